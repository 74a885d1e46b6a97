/*
 * Declares seven entity types under the mod id through one deferred register. Five are MONSTER
 * mobs built with the same arguments, and two are MISC types, the fang and the boulder, each with
 * its own arguments. Each field is a handle whose supplier runs only when the register fills the
 * registry. So get() works only after ModLoader.load, which the tests and the example run before
 * their reads.
 */
package com.quaderia.elixir_illagers.registry;

import com.quaderia.elixir_illagers.ElixirIllagers;
import com.quaderia.elixir_illagers.entity.EntityChefServant;
import com.quaderia.elixir_illagers.entity.EntityClarkager;
import com.quaderia.elixir_illagers.entity.EntityFoodFang;
import com.quaderia.elixir_illagers.entity.EntityMasterChef;
import com.quaderia.elixir_illagers.entity.EntitySandshifter;
import com.quaderia.elixir_illagers.entity.EntityScientologist;
import com.quaderia.elixir_illagers.entity.projectile.EntitySandBoulder;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Entity types of the mod; each is created when the entity type registry event fires.
 */
public class ElixirEntities {
    /**
     * Every register call below adds to this one register, so each id pairs MODID with that call's
     * name string.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ElixirIllagers.MODID);

    /**
     * The name here is the path that ElixirIllagersTest looks up with MODID, so renaming it breaks
     * that lookup and the renderer check.
     */
    public static final RegistryObject<EntityType<EntityClarkager>> CLARKAGER = ENTITY_TYPES.register("clarkager",
            () -> EntityType.Builder.m_20704_(EntityClarkager::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("clarkager"));
    public static final RegistryObject<EntityType<EntityMasterChef>> MASTER_CHEF = ENTITY_TYPES.register("master_chef",
            () -> EntityType.Builder.m_20704_(EntityMasterChef::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("master_chef"));
    public static final RegistryObject<EntityType<EntityChefServant>> CHEF_SERVANT = ENTITY_TYPES.register("chef_servant",
            () -> EntityType.Builder.m_20704_(EntityChefServant::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("chef_servant"));
    public static final RegistryObject<EntityType<EntitySandshifter>> SANDSHIFTER = ENTITY_TYPES.register("sandshifter",
            () -> EntityType.Builder.m_20704_(EntitySandshifter::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("sandshifter"));
    public static final RegistryObject<EntityType<EntityScientologist>> SCIENTOLOGIST = ENTITY_TYPES.register("scientologist",
            () -> EntityType.Builder.m_20704_(EntityScientologist::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20712_("scientologist"));
    /**
     * The explicit type argument fixes T for the constructor reference so the result is
     * EntityType<EntityFoodFang>, and SAND_BOULDER does the same.
     */
    public static final RegistryObject<EntityType<EntityFoodFang>> FOOD_FANG = ENTITY_TYPES.register("food_fang",
            () -> EntityType.Builder.<EntityFoodFang>m_20704_(EntityFoodFang::new, MobCategory.MISC).m_20699_(0.5F, 0.8F).m_20712_("food_fang"));
    public static final RegistryObject<EntityType<EntitySandBoulder>> SAND_BOULDER = ENTITY_TYPES.register("sand_boulder",
            () -> EntityType.Builder.<EntitySandBoulder>m_20704_(EntitySandBoulder::new, MobCategory.MISC).m_20699_(1.0F, 1.0F).m_20712_("sand_boulder"));
}
