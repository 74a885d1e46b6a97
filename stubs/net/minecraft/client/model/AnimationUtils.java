// Stand-in for Minecraft, not the real code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class AnimationUtils {
    public static void m_102091_(ModelPart rightArm, ModelPart leftArm, Mob mob, float attackTime, float ageInTicks) {
        ModelPart weapon = mob.m_21526_() ? leftArm : rightArm;
        ModelPart other = weapon == rightArm ? leftArm : rightArm;
        // Linear swing plus cosine sway; the real helper follows sine curves of attackTime.
        float sway = (float) Math.cos(ageInTicks * 0.1F) * 0.05F;
        weapon.f_104203_ = -1.9F + attackTime * 1.9F + sway;
        weapon.f_104204_ = weapon == rightArm ? 0.15F : -0.15F;
        weapon.f_104205_ = 0.0F;
        other.f_104203_ = -0.4F - sway;
        other.f_104204_ = -weapon.f_104204_;
        other.f_104205_ = 0.0F;
    }

    public static void m_102097_(ModelPart rightArm, ModelPart leftArm, ModelPart head, boolean rightHanded) {
        ModelPart holding = rightHanded ? rightArm : leftArm;
        ModelPart supporting = rightHanded ? leftArm : rightArm;
        float side = rightHanded ? 1.0F : -1.0F;
        holding.f_104204_ = head.f_104204_ - 0.3F * side;
        holding.f_104203_ = head.f_104203_ - (float) Math.PI / 2 + 0.1F;
        supporting.f_104204_ = head.f_104204_ + 0.6F * side;
        supporting.f_104203_ = head.f_104203_ - 1.5F;
    }

    public static void m_102086_(ModelPart rightArm, ModelPart leftArm, LivingEntity entity, boolean rightHanded) {
        // All or nothing; the real helper scales the pull by ticks spent charging.
        float pull = entity.m_6117_() ? 1.0F : 0.0F;
        ModelPart holding = rightHanded ? rightArm : leftArm;
        ModelPart pulling = rightHanded ? leftArm : rightArm;
        float side = rightHanded ? 1.0F : -1.0F;
        holding.f_104204_ = -0.8F * side;
        holding.f_104203_ = -0.97F;
        pulling.f_104203_ = -0.97F;
        pulling.f_104204_ = (0.4F + pull * 0.45F) * side;
    }
}
