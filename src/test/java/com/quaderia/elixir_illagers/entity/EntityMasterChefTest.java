/*
 * Drives the Master Chef boss, its servants and its food fangs through flat TestWorld levels,
 * comparing entity counts, sounds, particles and m_21223_ values against fixed numbers. Each test
 * builds its own level and spawns entities at block coordinates. Some tests let level ticks run
 * the AI. Others call goal methods directly on inner goals, which Java can only create through an
 * enclosing chef instance with chef.new. Two tests leave the server path: one checks a fang's
 * event handling in a ClientLevel, and one saves a fang to a CompoundTag and loads it back.
 */
package com.quaderia.elixir_illagers.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaderia.elixir_illagers.TestWorld;
import com.quaderia.elixir_illagers.registry.ElixirEntities;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class EntityMasterChefTest {
    /**
     * The state value must go 1, then 0, then 1 again before any servant appears. Setting 127.5,
     * half the 255 read at spawn, must make the bar's m_142717_ read 0.5 after one tick. After
     * m_146870_ and a tick, the player must hold no boss events.
     */
    @Test
    void theBossShowsItsBarSummonsServantsAndHitsAgainAfterTheCooldown() {
        ServerLevel level = TestWorld.flat();
        ServerPlayer player = TestWorld.player(level, 0.5, 0.5);
        EntityMasterChef chef = TestWorld.spawn(ElixirEntities.MASTER_CHEF, level, 6, 0);
        assertEquals(255.0F, chef.m_21223_());
        assertEquals(Items.f_42421_, chef.m_21205_().m_41720_());
        assertEquals("Master Chef", player.bossEvents.iterator().next().m_18861_().getString());

        TestWorld.tickUntil(level, () -> chef.getStates() == 1);
        assertTrue(chef.isSprinting());
        TestWorld.tickUntil(level, () -> chef.getStates() == 0);
        TestWorld.tickUntil(level, () -> chef.getStates() == 1);
        // The count is checked without another tick, so all three servants must already exist on
        // the tick the first one shows up.
        TestWorld.tickUntil(level, () -> !level.m_45976_(EntityChefServant.class, TestWorld.AROUND).isEmpty());
        assertEquals(3, level.m_45976_(EntityChefServant.class, TestWorld.AROUND).size());
        level.m_45976_(EntityChefServant.class, TestWorld.AROUND).forEach(servant -> assertEquals(chef, servant.getOwner()));

        chef.setHealth(127.5F);
        level.tick();
        assertEquals(0.5F, player.bossEvents.iterator().next().m_142717_());
        chef.m_146870_();
        level.tick();
        assertTrue(player.bossEvents.isEmpty());
    }

    /**
     * One servant lives in the server level; the other is made straight in a ClientLevel. After
     * m_8107_ only the server one may copy the owner's target. Once the player's health is 0, a
     * fresh servant must take no target.
     */
    @Test
    void servantsTakeTheOwnersLiveTargetOnlyOnTheServer() {
        ServerLevel level = TestWorld.flat();
        ServerPlayer player = TestWorld.player(level, 0.5, 0.5);
        EntityMasterChef chef = TestWorld.spawn(ElixirEntities.MASTER_CHEF, level, 6, 0);
        chef.m_6710_(player);
        EntityChefServant servant = TestWorld.spawn(ElixirEntities.CHEF_SERVANT, level, 3, 3);
        EntityChefServant remote = ElixirEntities.CHEF_SERVANT.get().m_20615_(new ClientLevel(1L));
        servant.setOwner(chef);
        remote.setOwner(chef);
        servant.m_8107_();
        remote.m_8107_();
        assertEquals(player, servant.m_5448_());
        assertNull(remote.m_5448_());

        EntityChefServant other = TestWorld.spawn(ElixirEntities.CHEF_SERVANT, level, -3, 3);
        other.setOwner(chef);
        player.setHealth(0);
        other.m_8107_();
        assertNull(other.m_5448_());
    }

    @Test
    void eatingStartsOncePerHealthMarkAndHealsTen() {
        ServerLevel level = TestWorld.flat();
        EntityMasterChef chef = TestWorld.spawn(ElixirEntities.MASTER_CHEF, level, 0, 0);
        chef.m_6710_(TestWorld.player(level, 4.5, 0.5));
        // EatGoal is an inner class, so it needs chef.new. Its start check is probed here without
        // ticking the level.
        EntityMasterChef.EatGoal eat = chef.new EatGoal(chef);
        assertFalse(eat.m_8036_());
        chef.setHealth(140.0F);
        assertTrue(eat.m_8036_());
        eat.m_8056_();
        // While eating, the "Eating" flag in persistent data must be set, and a second start check
        // must fail.
        assertTrue(chef.getPersistentData().m_128471_("Eating"));
        assertFalse(eat.m_8036_());
        // Runs the goal by hand until m_8045_ fails. m_8041_ must then leave m_21223_ at 150,
        // which is 140 plus ten. Five of the first sound and one of the second must be heard, and
        // the starting item must be back.
        while (eat.m_8045_()) {
            eat.m_8037_();
        }
        eat.m_8041_();
        assertEquals(150.0F, chef.m_21223_());
        assertEquals(5, TestWorld.heard(level, SoundEvents.f_11912_));
        assertEquals(1, TestWorld.heard(level, SoundEvents.f_12321_));
        assertEquals(Items.f_42421_, chef.m_21205_().m_41720_());
        chef.setHealth(140.0F);
        assertFalse(eat.m_8036_());
        // At 140 a second try already fails, but at 99 the check must pass twice and then fail,
        // with no eating in between.
        chef.setHealth(99.0F);
        assertTrue(eat.m_8036_());
        assertTrue(eat.m_8036_());
        assertFalse(eat.m_8036_());
    }

    @Test
    void fangsFormRingsAroundTheChefForANearTargetAndLinesForAFarOne() {
        ServerLevel level = TestWorld.flat();
        EntityMasterChef chef = TestWorld.spawn(ElixirEntities.MASTER_CHEF, level, 0, 0);
        chef.m_6710_(TestWorld.player(level, 2.5, 0.5));
        // With the target 2.5 blocks off, one call must place 21 fangs, all at y 1.2. With the
        // target 12.5 off, a second call must add 48 more, for 69 in total.
        chef.new ConjureFangsGoal().m_8130_();
        assertEquals(21, level.m_45976_(EntityFoodFang.class, TestWorld.AROUND).size());
        level.m_45976_(EntityFoodFang.class, TestWorld.AROUND).forEach(fang -> assertEquals(1.2, fang.m_20186_(), 1e-9));
        chef.m_6710_(TestWorld.player(level, 12.5, 0.5));
        chef.new ConjureFangsGoal().m_8130_();
        assertEquals(21 + 48, level.m_45976_(EntityFoodFang.class, TestWorld.AROUND).size());
    }

    /**
     * A fang with warmup 3 and the chef as owner does nothing for 3 + 7 ticks and bites on the
     * next. The player's m_21223_ must drop from 1000 to 994, and m_21188_ must give the chef. The
     * husk must end at 14, six below a husk's vanilla 20. The servant must stay at 24 and the chef
     * at 255, and byte event 4 must be sent exactly once.
     */
    @Test
    void aFangBitesOnceForSixSparingItsOwnerAndAlliesThenGoes() {
        ServerLevel level = TestWorld.flat();
        EntityMasterChef chef = TestWorld.spawn(ElixirEntities.MASTER_CHEF, level, 0, 0);
        chef.setNoAi(true);
        ServerPlayer player = TestWorld.player(level, 4.5, 0.5);
        EntityChefServant ally = TestWorld.spawn(ElixirEntities.CHEF_SERVANT, level, 4, 0);
        Husk husk = EntityType.f_20458_.spawn(level, new net.minecraft.core.BlockPos(4, 1, 0), null);
        EntityFoodFang fang = new EntityFoodFang(level, 4.5, 1, 0.5, 0, 3, chef);
        level.m_7967_(fang);
        // Moving the chef onto the fang's spot puts the owner in the bite, yet its 255 must hold.
        chef.m_6034_(4.5, 1, 0.5);
        TestWorld.tick(level, 3 + 7);
        assertEquals(1000.0F, player.m_21223_());
        level.tick();
        assertEquals(994.0F, player.m_21223_());
        assertEquals(chef, player.m_21188_());
        assertEquals(14.0F, husk.m_21223_());
        assertEquals(24.0F, ally.m_21223_());
        assertEquals(255.0F, chef.m_21223_());
        assertEquals(1, level.entityEvents.stream().filter(event -> event.entity() == fang && event.id() == 4).count());
        // The fang must outlast 14 more ticks and be removed on the 15th.
        TestWorld.tick(level, 14);
        assertFalse(fang.isRemoved());
        level.tick();
        assertTrue(fang.isRemoved());

        EntityFoodFang lone = new EntityFoodFang(level, 4.5, 1, 0.5, 0, 0, null);
        level.m_7967_(lone);
        // f_19802_ is zeroed before an ownerless fang with warmup 0 is ticked 9 times. The test
        // expects another 6, so 994 drops to 988.
        player.f_19802_ = 0;
        TestWorld.tick(level, 9);
        assertEquals(988.0F, player.m_21223_());
    }

    /**
     * On a client fang, byte event 4 must play one sound at once. It must also yield 12 particles
     * within 8 ticks, and getAnimationProgress(0) must rise from 0 to 1 within 28 ticks.
     */
    @Test
    void onTheClientEventFourPlaysTheBiteAndItsSparks() {
        ClientLevel level = new ClientLevel(3L);
        EntityFoodFang fang = ElixirEntities.FOOD_FANG.get().m_20615_(level);
        level.m_7967_(fang);
        assertEquals(0.0F, fang.getAnimationProgress(0));
        fang.m_7822_((byte) 4);
        assertEquals(1, TestWorld.heard(level, SoundEvents.f_11865_));
        TestWorld.tick(level, 8);
        assertEquals(12, level.particles.size());
        TestWorld.tick(level, 20);
        assertEquals(1.0F, fang.getAnimationProgress(0));
    }

    @Test
    void aSavedFangFindsItsOwnerAgainAfterLoading() {
        ServerLevel level = TestWorld.flat();
        EntityMasterChef chef = TestWorld.spawn(ElixirEntities.MASTER_CHEF, level, 0, 0);
        // Warmup 7 is saved, and the loaded fang must find the same chef in the level and report
        // Warmup 7 again when saved.
        CompoundTag tag = new EntityFoodFang(level, 0, 1, 0, 0, 7, chef).saveWithoutId(new CompoundTag());
        EntityFoodFang loaded = ElixirEntities.FOOD_FANG.get().m_20615_(level);
        loaded.load(tag);
        assertEquals(chef, loaded.getOwner());
        assertEquals(7, loaded.saveWithoutId(new CompoundTag()).m_128451_("Warmup"));
    }
}
