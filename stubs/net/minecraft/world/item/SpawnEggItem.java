// Stand-in for Minecraft, not the real code.
package net.minecraft.world.item;

import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public SpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, Properties properties) {
        super(properties);
        this.type = type;
    }

    /**
     * The tag is ignored here, while Minecraft takes the type from its EntityTag id when one is
     * present.
     */
    public EntityType<?> m_43228_(CompoundTag tag) {
        return type.get();
    }
}
