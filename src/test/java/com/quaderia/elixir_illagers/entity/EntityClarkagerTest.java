/*
 * Tests the Clarkager's shield. Raising it near a player changes an attribute, and a hit from a
 * player holding the test's main-hand item takes it down. Hits of 3 or more wear it until it
 * breaks, and a static helper puts only a blocking player's shield on cooldown. Each test builds
 * its own flat world and reads results from the level's recorded sounds and entity events.
 */
package com.quaderia.elixir_illagers.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaderia.elixir_illagers.TestWorld;
import com.quaderia.elixir_illagers.registry.ElixirEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class EntityClarkagerTest {
    @Test
    void anAxeHitOnTheRaisedShieldDisablesItWithoutHealthLoss() {
        ServerLevel level = TestWorld.flat();
        ServerPlayer player = TestWorld.player(level, 0.5, 0.5);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42386_));
        EntityClarkager clarkager = TestWorld.spawn(ElixirEntities.CLARKAGER, level, 4, 0);
        // A fresh spawn must carry these two items, one in the main hand and one in the off hand.
        assertEquals(Items.f_42383_, clarkager.m_21205_().m_41720_());
        assertEquals(Items.f_42740_, clarkager.m_21206_().m_41720_());
        // Ticks until m_21254_() is true and the attribute is below 0.3; by then the player must
        // be the target and the value exactly 0.25.
        TestWorld.tickUntil(level, () -> clarkager.m_21254_() && clarkager.getAttributeValue(Attributes.f_22279_) < 0.3);
        assertEquals(player, clarkager.m_5448_());
        assertEquals(0.25, clarkager.getAttributeValue(Attributes.f_22279_), 1e-9);

        // Expects false with health still at 24.0F. The hit instead must start a 100-tick
        // cooldown, end m_21254_(), play a sound and send entity event 30.
        assertFalse(clarkager.m_6469_(player.m_269291_().playerAttack(player), 6.0F));
        assertEquals(24.0F, clarkager.m_21223_());
        assertEquals(100, clarkager.getShieldCooldownTime());
        assertFalse(clarkager.m_21254_());
        assertTrue(TestWorld.heard(level, SoundEvents.f_12347_) > 0);
        assertTrue(level.entityEvents.stream().anyMatch(event -> event.entity() == clarkager && event.id() == 30));
        level.tick();
        // One tick later the attribute must be back at 0.35 and the cooldown at 99, still without
        // m_21254_().
        assertEquals(0.35, clarkager.getAttributeValue(Attributes.f_22279_), 1e-9);
        assertEquals(99, clarkager.getShieldCooldownTime());
        assertFalse(clarkager.m_21254_());
    }

    @Test
    void hitsOfThreeOrMoreWearTheShieldUntilItBreaksOutOfBothSlots() {
        ServerLevel level = TestWorld.flat();
        EntityClarkager clarkager = TestWorld.spawn(ElixirEntities.CLARKAGER, level, 0, 0);
        ItemStack shield = clarkager.m_21206_();
        // m_6672_ on the off hand starts using the shield before the hits.
        clarkager.m_6672_(InteractionHand.OFF_HAND);
        DamageSource magic = clarkager.m_269291_().m_269425_();
        // A 2.9 hit leaves the shield undamaged but still plays a sound. A 4.6 hit adds 5 damage,
        // which fits 1 + floor(4.6), and health stays 24.0F.
        clarkager.m_6469_(magic, 2.9F);
        assertEquals(0, shield.getDamageValue());
        assertTrue(TestWorld.heard(level, SoundEvents.f_12346_) > 0);
        clarkager.f_19802_ = 0;
        clarkager.m_6469_(magic, 4.6F);
        assertEquals(5, shield.getDamageValue());
        assertEquals(24.0F, clarkager.m_21223_());

        // At damage 333, a 3.0 hit must break the shield: the off-hand slot and the m_21211_()
        // stack both end empty, m_21254_() is false and a sound plays.
        shield.setDamageValue(333);
        clarkager.f_19802_ = 0;
        clarkager.m_6469_(magic, 3.0F);
        assertTrue(clarkager.m_21206_().m_41619_());
        assertTrue(clarkager.m_21211_().m_41619_());
        assertFalse(clarkager.m_21254_());
        assertTrue(TestWorld.heard(level, SoundEvents.f_12347_) > 0);
    }

    @Test
    void theStaticHelperCoolsDownOnlyABlockingPlayersShield() {
        ServerLevel level = TestWorld.flat();
        ServerPlayer idle = TestWorld.player(level, 0.5, 0.5);
        ServerPlayer blocking = TestWorld.player(level, 3.5, 0.5);
        for (ServerPlayer player : new ServerPlayer[]{idle, blocking}) {
            player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
        }
        blocking.m_6672_(InteractionHand.OFF_HAND);
        // Both players get 60, but only the one that called m_6672_ gets a cooldown, stops
        // m_21254_() and causes the single event 30.
        EntityClarkager.disableShield(idle, 60);
        EntityClarkager.disableShield(blocking, 60);
        assertFalse(idle.m_36335_().m_41519_(Items.f_42740_));
        assertEquals(60, blocking.m_36335_().getRemaining(Items.f_42740_));
        assertFalse(blocking.m_21254_());
        assertEquals(1, level.entityEvents.stream().filter(event -> event.id() == 30).count());
    }
}
