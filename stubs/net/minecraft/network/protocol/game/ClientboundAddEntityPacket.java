// Stand-in for Minecraft, not the real code.
package net.minecraft.network.protocol.game;

import java.util.UUID;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public record ClientboundAddEntityPacket(EntityType<?> type, UUID uuid, Vec3 position, Vec3 motion) implements Packet<ClientGamePacketListener> {
    public ClientboundAddEntityPacket(Entity entity) {
        // Unlike Minecraft's packet, this one carries no entity id, rotation or data.
        this(entity.m_6095_(), entity.m_20148_(), entity.m_20182_(), entity.m_20184_());
    }
}
