/*
 * Drives the whole mod outside a game. It loads the mod, then prints what loading registered:
 * entity types, items, the creative tab's stacks and every raider type with the length of its wave
 * array. It lays a stone floor, adds a player, spawns a mob from each spawn egg item in a row and
 * runs 300 ticks. It then reads back what the level recorded during those ticks (entities, sounds,
 * particles and entity events) as sorted counts. Finally it draws one entity per type through the
 * loader's renderers and renders the boss overlay for the player. Order matters here: every
 * registry read needs the load first, and the drawing loop uses up the counts map.
 */
package example;

import java.util.Map;
import java.util.TreeMap;

import com.mojang.blaze3d.vertex.PoseStack;
import com.quaderia.elixir_illagers.ElixirIllagers;
import com.quaderia.elixir_illagers.registry.ElixirTabs;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/** Plays the host's part: loads the mod, spawns each mob by its egg near a player, ticks and draws. */
public class Example {
    /**
     * The renderer map gives EntityRenderer with a wildcard type, so it is used raw to accept any
     * Entity.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void main(String[] args) {
        // This must run first, because the registries, tab and raider types read below are filled
        // by this load, and the loader also holds the renderers used at the end.
        ModLoader loader = ModLoader.load(ElixirIllagers.class);
        ForgeRegistries.ENTITY_TYPES.getEntries().forEach((id, type) -> System.out.println("entity type " + id));
        ForgeRegistries.ITEMS.getEntries().forEach((id, item) -> System.out.println("item " + id));
        ElixirTabs.ELIXIR_ILLAGERS.get().getDisplayItems().forEach(stack -> System.out.println("tab " + ElixirTabs.ELIXIR_ILLAGERS.get().getDisplayName().getString() + ": " + stack));
        Raid.RaiderType.values().forEach(type -> System.out.println("raid type " + type.name + " " + type.entityType + " waves " + type.spawnsPerWaveBeforeBonus.length));

        ServerLevel level = new ServerLevel(1L);
        // The floor covers x and z from -30 to 30 inclusive, 61 by 61 blocks at y 0, so mobs
        // placed at y 1 stand on it.
        for (int x = -30; x <= 30; x++) {
            for (int z = -30; z <= 30; z++) {
                level.setBlockAndUpdate(new BlockPos(x, 0, z), Blocks.STONE.m_49966_());
            }
        }
        ServerPlayer player = new ServerPlayer(level, "Steve");
        // This matches TestWorld.player: the attribute's base goes to 1000 before setHealth(1000),
        // and the health printed after the ticks is read against that 1000.
        player.m_21051_(Attributes.f_22276_).setBaseValue(1000);
        player.setHealth(1000);
        player.m_6034_(0.5, 1, 0.5);
        level.m_7967_(player);

        // Each egg's mob goes 4 blocks further along x at z 6, so the first lands at x 6 and the
        // next ones at 2, -2 and -6.
        int offset = 0;
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof SpawnEggItem egg) {
                // For the chef egg, ElixirIllagersTest checks that m_43228_(null) gives the
                // matching entity type, and spawning by that type with SPAWN_EGG follows the egg's
                // path.
                Entity mob = egg.m_43228_(null).spawn(level, new BlockPos(6 - offset * 4, 1, 6), MobSpawnType.SPAWN_EGG);
                System.out.println(item + " spawned " + mob.m_6095_() + " at " + mob.m_20182_());
                offset++;
            }
        }
        for (int tick = 0; tick < 300; tick++) {
            level.tick();
        }

        System.out.println("player health " + player.m_21223_());
        for (Entity entity : level.getEntities()) {
            // Only Mob instances are listed, so the player and any entity that is not a Mob are
            // left out of this report.
            if (entity instanceof Mob mob) {
                System.out.println(mob.m_5446_().getString() + ": health " + mob.m_21223_() + ", target " + (mob.m_5448_() == null ? "none" : mob.m_5448_().m_5446_().getString())
                        + ", holds " + mob.m_21205_() + " / " + mob.m_21206_() + ", at " + mob.m_20182_());
            }
        }
        Map<String, Integer> counts = new TreeMap<>();
        // TreeMap keeps the keys sorted, and merge with Integer::sum adds 1 per entity, so three
        // entities of one type print as that type=3.
        level.getEntities().forEach(entity -> counts.merge(entity.m_6095_().toString(), 1, Integer::sum));
        System.out.println("entities in the world: " + counts);
        Map<String, Integer> sounds = new TreeMap<>();
        level.sounds.forEach(sound -> sounds.merge(sound.sound().toString(), 1, Integer::sum));
        System.out.println("sounds: " + sounds);
        Map<String, Integer> particles = new TreeMap<>();
        // Unlike sounds, each recorded send adds its own count, so one send of 20 particles adds
        // 20.
        level.particles.forEach(particle -> particles.merge(particle.options().getType().toString(), particle.count(), Integer::sum));
        System.out.println("particles: " + particles);
        System.out.println("entity events: " + level.entityEvents.size());

        for (Entity entity : level.getEntities()) {
            EntityRenderer renderer = loader.renderers.get(entity.m_6095_());
            // counts.remove returns non-null only the first time a type's key is removed, so each
            // type is drawn once, and entities with no renderer and the player are skipped.
            if (renderer != null && !(entity instanceof ServerPlayer) && counts.remove(entity.m_6095_().toString()) != null) {
                MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
                renderer.m_7392_(entity, entity.m_146908_(), 0.0F, new PoseStack(), buffers, 0xF000F0);
                System.out.println("drew " + entity.m_6095_() + " with " + renderer.getClass().getSimpleName() + ": " + buffers.vertices + (buffers.missingTextures.isEmpty() ? "" : ", missing " + buffers.missingTextures));
            }
        }
        // The overlay reads the client's player, so that field is set before render.
        Minecraft.m_91087_().player = player;
        GuiGraphics graphics = new GuiGraphics();
        new BossHealthOverlay(Minecraft.m_91087_()).render(graphics);
        graphics.blits.forEach(blit -> System.out.println("boss overlay blit " + blit));
        graphics.texts.forEach(text -> System.out.println("boss overlay text " + text));
    }
}
