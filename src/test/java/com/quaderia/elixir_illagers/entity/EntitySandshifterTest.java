/*
 * Exercises the Sandshifter in flat server worlds: its thrown boulder, its flight from a close
 * player, its husk summoning and a boulder striking the floor. Some tests let level ticks run the
 * AI. Others set setNoAi and call goal methods such as m_8036_ and m_8130_ directly, so each step
 * can be checked on its own.
 */
package com.quaderia.elixir_illagers.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaderia.elixir_illagers.TestWorld;
import com.quaderia.elixir_illagers.entity.ai.AvoidEntityTargetGoalSprint;
import com.quaderia.elixir_illagers.entity.projectile.EntitySandBoulder;
import com.quaderia.elixir_illagers.registry.ElixirEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.monster.Husk;
import org.junit.jupiter.api.Test;

class EntitySandshifterTest {
    /**
     * From 6 blocks off, the first hit must take the player's m_21223_ from 1000 to exactly 988,
     * with m_21188_ naming the sandshifter. Afterwards m_20184_ must show f_82480_ of 0.5 and a
     * positive f_82479_.
     */
    @Test
    void aThrownBoulderHitsThePlayerForTwelveAndPushesIt() {
        ServerLevel level = TestWorld.flat();
        ServerPlayer player = TestWorld.player(level, 6.5, 0.5);
        EntitySandshifter sandshifter = TestWorld.spawn(ElixirEntities.SANDSHIFTER, level, 0, 0);
        assertEquals(55.0F, sandshifter.m_21223_());
        TestWorld.tickUntil(level, () -> player.m_21223_() != 1000.0F);
        assertEquals(988.0F, player.m_21223_());
        assertEquals(sandshifter, player.m_21188_());
        assertEquals(0.5, player.m_20184_().f_82480_, 1e-6);
        assertTrue(player.m_20184_().f_82479_ > 0);
        assertTrue(TestWorld.heard(level, SoundEvents.f_12331_) > 0);
    }

    @Test
    void itSprintsAwayFromAPlayerThatComesClose() {
        ServerLevel level = TestWorld.flat();
        ServerPlayer player = TestWorld.player(level, 2.5, 0.5);
        EntitySandshifter sandshifter = TestWorld.spawn(ElixirEntities.SANDSHIFTER, level, 0, 0);
        // Waits for sprinting to start and then stop. By then the target must be cleared and the
        // gap must exceed 3.
        TestWorld.tickUntil(level, sandshifter::isSprinting);
        TestWorld.tickUntil(level, () -> !sandshifter.isSprinting());
        assertNull(sandshifter.m_5448_());
        assertTrue(sandshifter.m_20270_(player) > 3.0F);
    }

    @Test
    void fleeingStartsOnlyWithinReachAndStopsWhenHurt() {
        ServerLevel level = TestWorld.flat();
        EntitySandshifter sandshifter = TestWorld.spawn(ElixirEntities.SANDSHIFTER, level, 0, 0);
        sandshifter.setNoAi(true);
        // A target 4.5 blocks off must not start the goal, while one 2.5 off must.
        AvoidEntityTargetGoalSprint flee = new AvoidEntityTargetGoalSprint(sandshifter, 3.0F, 1.0);
        sandshifter.m_6710_(TestWorld.player(level, 4.5, 0.5));
        assertFalse(flee.m_8036_());
        sandshifter.m_6710_(TestWorld.player(level, 2.5, 0.5));
        assertTrue(flee.m_8036_());
        flee.m_8056_();
        assertTrue(sandshifter.isSprinting());
        assertTrue(flee.m_8045_());
        // A nonzero f_20916_ must end the goal at once. m_8041_ then clears sprinting and the
        // target.
        sandshifter.f_20916_ = 3;
        assertFalse(flee.m_8045_());
        flee.m_8041_();
        assertFalse(sandshifter.isSprinting());
        assertNull(sandshifter.m_5448_());
    }

    @Test
    void summoningCallsThreeHusksByDayAndTwoByNight() {
        ServerLevel level = TestWorld.flat();
        EntitySandshifter sandshifter = TestWorld.spawn(ElixirEntities.SANDSHIFTER, level, 0, 0);
        sandshifter.new SummonGoal().m_8130_();
        assertEquals(3, level.m_45976_(Husk.class, TestWorld.AROUND).size());
        // At day time 14000 the summon must add two husks instead of three, so the total after
        // both calls is five.
        level.setDayTime(14000);
        sandshifter.new SummonGoal().m_8130_();
        assertEquals(5, level.m_45976_(Husk.class, TestWorld.AROUND).size());
    }

    @Test
    void aBoulderLandingOnTheFloorBurstsAndHurtsNobody() {
        ServerLevel level = TestWorld.flat();
        EntitySandshifter sandshifter = TestWorld.spawn(ElixirEntities.SANDSHIFTER, level, 0, 0);
        EntitySandBoulder boulder = new EntitySandBoulder(level, sandshifter);
        // Placed 1.5 up and aimed straight down, the boulder must be gone after one tick. It must
        // leave 80 particles and its owner still at 55.
        boulder.m_6034_(3.5, 1.5, 0.5);
        boulder.m_6686_(0, -1, 0, 1.0F, 0.0F);
        level.m_7967_(boulder);
        level.tick();
        assertTrue(boulder.isRemoved());
        assertEquals(80, level.particles.size());
        assertEquals(55.0F, sandshifter.m_21223_());
    }
}
