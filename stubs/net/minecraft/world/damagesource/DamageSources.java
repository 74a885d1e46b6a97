// Stand-in for Minecraft, not the real code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource m_269425_() {
        return new DamageSource("magic", null, null);
    }

    public DamageSource m_269104_(Entity direct, Entity causer) {
        return new DamageSource("indirectMagic", direct, causer);
    }

    public DamageSource m_269299_(Entity projectile, LivingEntity owner) {
        // Minecraft gives mob projectile damage the message id "mob" rather than this one.
        return new DamageSource("mob_projectile", projectile, owner);
    }

    public DamageSource mobAttack(LivingEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource("player", player, player);
    }
}
