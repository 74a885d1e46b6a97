// Stand-in for Minecraft, not the real code.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11861_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.evoker.ambient"));
    public static final SoundEvent f_11862_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.evoker.cast_spell"));
    public static final SoundEvent f_11863_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.evoker.celebrate"));
    public static final SoundEvent f_11864_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.evoker.death"));
    public static final SoundEvent f_11865_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.evoker_fangs.attack"));
    public static final SoundEvent f_11866_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.evoker.hurt"));
    public static final SoundEvent f_11867_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.evoker.prepare_attack"));
    public static final SoundEvent f_11912_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.generic.eat"));
    public static final SoundEvent f_12321_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.player.burp"));
    public static final SoundEvent f_12331_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("block.sand.break"));
    public static final SoundEvent f_12346_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("item.shield.block"));
    public static final SoundEvent f_12347_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("item.shield.break"));
    public static final SoundEvent f_12437_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.splash_potion.throw"));
    public static final SoundEvent f_12576_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.vindicator.ambient"));
    public static final SoundEvent f_12577_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.vindicator.celebrate"));
    public static final SoundEvent f_12578_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.vindicator.death"));
    public static final SoundEvent f_12579_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.vindicator.hurt"));
    public static final SoundEvent f_12644_ = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.zombie_villager.cure"));
    public static final SoundEvent GENERIC_HURT = SoundEvent.createVariableRangeEvent(new ResourceLocation("entity.generic.hurt"));
}
