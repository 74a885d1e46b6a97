/*
 * Throws a potion with a randomly chosen effect at an EntityScientologist's current target,
 * rate-limited by a counter in the entity's persistent data. Calls do nothing when world.f_46443_
 * is true, the entity is null or of another type, or there is no target. Any other call either
 * counts ScientologistCooldown down by one or, at zero, throws. A throw resets the counter, sets
 * ThrowingPotionTicks and the throwing flag, then plays a sound, spawns particles and spawns an
 * aimed ThrownPotion.
 */
package com.quaderia.elixir_illagers.entity.ai;

import com.quaderia.elixir_illagers.entity.EntityScientologist;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;

public class ScientistThrow {

    public static void execute(Level world, LivingEntity entity) {
        if (entity == null) return;

        if (world.f_46443_) return;

        if(entity instanceof EntityScientologist scientologist) {
            LivingEntity target = scientologist.m_5448_();
            if (target == null) return;

            // A missing key reads as 0, so the first call throws at once.
            int cooldown = entity.getPersistentData().m_128451_("ScientologistCooldown");

            // Count the cooldown down one step per call before throwing again
            if(cooldown > 0) {
                entity.getPersistentData().m_128405_("ScientologistCooldown", cooldown - 1);
                return;
            }

            scientologist.getPersistentData().m_128405_("ThrowingPotionTicks", 10);
            // After a throw the next 45 calls only count down, so the 46th call throws again.
            entity.getPersistentData().m_128405_("ScientologistCooldown", 45);
            scientologist.setThrowingPotion(true);

            world.m_5594_(null, entity.m_20183_(), SoundEvents.f_12437_,
                    SoundSource.HOSTILE, 1.0f, 1.0f);

            // Ten particles appear one block above the entity's y, each offset by up to half a
            // block on x and z.
            for (int i = 0; i < 10; i++) {
                ((ServerLevel) world).m_8767_(ParticleTypes.f_123809_,
                        entity.m_20185_() + (world.f_46441_.m_188500_() - 0.5),
                        entity.m_20186_() + 1,
                        entity.m_20189_() + (world.f_46441_.m_188500_() - 0.5),
                        0, 0.0, 0.05, 0.0, 1.0);
            }

            ThrownPotion potion = new ThrownPotion(world, entity);

            ItemStack stack = new ItemStack(Items.f_42736_);

            Potion potionType;

            // m_188503_(3) yields 0, 1 or 2, and 2 falls to the default branch, giving three
            // outcomes.
            switch (entity.m_217043_().m_188503_(3)) {
                case 0:
                    potionType = Potions.f_43584_;
                    break;
                case 1:
                    potionType = Potions.f_43582_;
                    break;
                default:
                    potionType = Potions.f_43615_;
            }

            potion.m_37446_(PotionUtils.m_43549_(stack, potionType));

            double dx = target.m_20185_() - entity.m_20185_();
            double dy = target.m_20188_() - entity.m_20188_();
            double dz = target.m_20189_() - entity.m_20189_();
            // This distance is horizontal only: with dx 6 and dz 8 it is 10, so the upward lift
            // below adds 2.0 to dy.
            double distance = Math.sqrt(dx * dx + dz * dz);

            // Aim slightly upward to compensate for the arc over longer distances
            potion.m_6686_(dx, dy + distance * 0.2, dz, 1.5f, 1f);

            world.m_7967_(potion);

        }
    }
}
