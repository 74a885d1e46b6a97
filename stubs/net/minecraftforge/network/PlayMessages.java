// Stand-in for Forge, not the real code.
package net.minecraftforge.network;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayMessages {
    /**
     * Unlike Forge, this message is itself the packet, with fewer fields.
     */
    public record SpawnEntity(ResourceLocation typeId, UUID uuid, Vec3 position, Vec3 motion, float yRot, float xRot) implements Packet<ClientGamePacketListener> {
        public SpawnEntity(Entity entity) {
            this(ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()), entity.m_20148_(), entity.m_20182_(), entity.m_20184_(), entity.m_146908_(), entity.m_146909_());
        }
    }
}
