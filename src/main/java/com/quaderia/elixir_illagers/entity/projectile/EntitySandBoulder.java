/*
 * A spinning projectile that damages and pushes living entities it strikes and bursts into
 * particles on impact. On each tick, after the parent update, it adds 20 and 12 to its two
 * rotation values and, on the client side only, emits one particle using the state of
 * Blocks.f_49992_. m_5790_ deals DAMAGE to a LivingEntity target and knocks it back. m_6532_
 * spawns 80 particles on the server and then calls m_146870_.
 */
package com.quaderia.elixir_illagers.entity.projectile;

import com.quaderia.elixir_illagers.registry.ElixirEntities;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

public class EntitySandBoulder extends ThrowableProjectile {

    private static final float DAMAGE = 12f;
    private static final float KNOCKBACK = 0.5f;

    public EntitySandBoulder(EntityType<? extends EntitySandBoulder> type, Level level) {
        super(type, level);
    }

    /**
     * Uses the registered SAND_BOULDER type and passes the thrower to the parent, while the other
     * constructor takes a type directly.
     */
    public EntitySandBoulder(Level level, LivingEntity thrower) {
        super(ElixirEntities.SAND_BOULDER.get(), thrower, level);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected float m_7139_() {
        return 0.04f;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        this.m_146922_(this.m_146908_() + 20f);
        this.m_146926_(this.m_146909_() + 12f);

        if (this.m_9236_().f_46443_) {
            this.m_9236_().m_7106_(new BlockParticleOption(
                            ParticleTypes.f_123794_,
                            Blocks.f_49992_.m_49966_()),
                    this.m_20185_(), this.m_20186_(), this.m_20189_(),
                    0, 0, 0);
        }
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        super.m_5790_(hitResult);
        Entity target = hitResult.m_82443_();

        if (target instanceof LivingEntity livingTarget) {
            DamageSource source = this.m_269291_().m_269299_(this, (LivingEntity) this.m_19749_());
            livingTarget.m_6469_(source, DAMAGE);

            // The push scales with the raw horizontal offset from the boulder: dx 2 and dz -1 give
            // (1.0, 0.5, -0.5), and the vertical part is always 0.5.
            double dx = livingTarget.m_20185_() - this.m_20185_();
            double dz = livingTarget.m_20189_() - this.m_20189_();
            livingTarget.m_5997_(dx * KNOCKBACK, KNOCKBACK, dz * KNOCKBACK);
        }
    }

    @Override
    protected void m_6532_(HitResult hitResult) {
        super.m_6532_(hitResult);

        // The burst and m_146870_ happen only on the server, while the client only draws the trail
        // in m_8119_.
        if (!this.m_9236_().f_46443_) {
            ServerLevel serverLevel = (ServerLevel) this.m_9236_();
            for (int i = 0; i < 80; i++) {
                serverLevel.m_8767_(
                        new BlockParticleOption(
                                ParticleTypes.f_123794_,
                                Blocks.f_49992_.m_49966_()),
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        1,
                        this.f_19796_.m_188583_() * 0.25,
                        this.f_19796_.m_188583_() * 0.25,
                        this.f_19796_.m_188583_() * 0.25,
                        0.02
                );
            }
            this.m_146870_();
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawn packet lets the client create this modded entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
