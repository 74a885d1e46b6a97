/*
 * Checks the Scientologist's potion throws, its retreat from targets, its refusal of potion and
 * cloud damage, and its turning of seen horses into ravagers, all in flat server worlds. Tests
 * either tick the level after m_6710_ sets a target, or call escapeFromTarget and m_6469_
 * directly. They then compare velocities, m_21223_, sounds and particle counts with fixed values.
 */
package com.quaderia.elixir_illagers.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.quaderia.elixir_illagers.TestWorld;
import com.quaderia.elixir_illagers.registry.ElixirEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class EntityScientologistTest {
    /**
     * One tick with a target must throw exactly one potion, owned by the thrower and named as one
     * of three potions. Its f_82479_ must exceed 1 toward the player at x 6.5, with 10 particles
     * and one sound. The pose must hold CROSSBOW_HOLD for 9 more ticks and turn NEUTRAL on the
     * tenth.
     */
    @Test
    void itThrowsAPotionAtItsTargetAndHoldsItsArmUpForTenTicks() {
        ServerLevel level = TestWorld.flat();
        ServerPlayer player = TestWorld.player(level, 6.5, 0.5);
        EntityScientologist scientologist = TestWorld.spawn(ElixirEntities.SCIENTOLOGIST, level, 0, 0);
        assertEquals(30.0F, scientologist.m_21223_());
        assertEquals(3.0, scientologist.getAttributeValue(Attributes.f_22284_));
        assertEquals(Items.f_42736_, scientologist.m_21205_().m_41720_());
        scientologist.m_6710_(player);
        level.tick();
        ThrownPotion potion = level.m_45976_(ThrownPotion.class, TestWorld.AROUND).get(0);
        assertEquals(scientologist, potion.m_19749_());
        assertTrue(List.of("minecraft:poison", "minecraft:harming", "minecraft:slowness").contains(PotionUtils.getPotionName(potion.getItem())));
        assertTrue(potion.m_20184_().f_82479_ > 1.0);
        assertEquals(10, level.particles.size());
        assertEquals(1, TestWorld.heard(level, SoundEvents.f_12437_));
        TestWorld.tick(level, 9);
        assertEquals(AbstractIllager.IllagerArmPose.CROSSBOW_HOLD, scientologist.m_6768_());
        level.tick();
        assertEquals(AbstractIllager.IllagerArmPose.NEUTRAL, scientologist.m_6768_());
    }

    @Test
    void itThrowsAgainEvery46TicksAndBacksOffFasterFromNonPlayers() {
        ServerLevel level = TestWorld.flat();
        EntityScientologist scientologist = TestWorld.spawn(ElixirEntities.SCIENTOLOGIST, level, 0, 0);
        scientologist.m_6710_(TestWorld.player(level, 5.5, 0.5));
        // 46 ticks give one throw and the 47th a second, so throws come 46 ticks apart.
        TestWorld.tick(level, 46);
        assertEquals(1, TestWorld.heard(level, SoundEvents.f_12437_));
        level.tick();
        assertEquals(2, TestWorld.heard(level, SoundEvents.f_12437_));

        // Velocity is zeroed before each call, so each assert sees only that call's push.
        scientologist.m_20334_(0, 0, 0);
        scientologist.m_6034_(0.5, 1, 0.5);
        scientologist.escapeFromTarget();
        assertEquals(-0.1, scientologist.m_20184_().f_82479_, 1e-9);
        scientologist.m_20334_(0, 0, 0);
        scientologist.m_6710_(EntityType.HORSE.spawn(level, new BlockPos(5, 1, 0), null));
        scientologist.escapeFromTarget();
        // The same call pushes -0.1 from a player but -0.6 from a horse, six times as much.
        assertEquals(-0.6, scientologist.m_20184_().f_82479_, 1e-9);
    }

    @Test
    void potionsAndCloudsCannotHurtItButOtherDamageDoes() {
        ServerLevel level = TestWorld.flat();
        EntityScientologist scientologist = TestWorld.spawn(ElixirEntities.SCIENTOLOGIST, level, 0, 0);
        // Indirect magic carried by a thrown potion or by an area effect cloud must be refused,
        // leaving 30. Damage from m_269291_().m_269425_() must still take 4, bringing 30 to 26.
        assertFalse(scientologist.m_6469_(new DamageSource("indirectMagic", new ThrownPotion(level, scientologist), scientologist), 4.0F));
        assertFalse(scientologist.m_6469_(new DamageSource("indirectMagic", EntityType.AREA_EFFECT_CLOUD.m_20615_(level), null), 4.0F));
        assertEquals(30.0F, scientologist.m_21223_());
        assertTrue(scientologist.m_6469_(scientologist.m_269291_().m_269425_(), 4.0F));
        assertEquals(26.0F, scientologist.m_21223_());
    }

    @Test
    void aHorseInSightBecomesARavagerAfter41TicksAndOneBehindAWallStays() {
        ServerLevel level = TestWorld.flat();
        EntityScientologist scientologist = TestWorld.spawn(ElixirEntities.SCIENTOLOGIST, level, 0, 0);
        scientologist.setNoAi(true);
        // Builds a stone wall at x 2, y 1 to 4, z -2 to 2, which blocks the horse at x 4 from the
        // origin. The horse at z 4 keeps a clear line.
        for (int y = 1; y <= 4; y++) {
            for (int z = -2; z <= 2; z++) {
                level.setBlockAndUpdate(new BlockPos(2, y, z), Blocks.STONE.m_49966_());
            }
        }
        Horse hidden = EntityType.HORSE.spawn(level, new BlockPos(4, 1, 0), null);
        Horse seen = EntityType.HORSE.spawn(level, new BlockPos(0, 1, 4), null);
        // The seen horse must survive 40 ticks and be replaced on the 41st by a ravager at its
        // exact position. The hidden horse must never gain a ConvertTimer entry.
        TestWorld.tick(level, 40);
        assertFalse(seen.isRemoved());
        level.tick();
        assertTrue(seen.isRemoved());
        Ravager ravager = level.m_45976_(Ravager.class, TestWorld.AROUND).get(0);
        assertEquals(seen.m_20182_().toString(), ravager.m_20182_().toString());
        assertTrue(TestWorld.heard(level, SoundEvents.f_12644_) > 0);
        assertFalse(hidden.isRemoved());
        assertFalse(hidden.getPersistentData().m_128441_("ConvertTimer"));
    }
}
