// Stand-in for Minecraft, not the real code.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(String name) {
        super(name);
    }

    @Override
    public ParticleType<?> getType() {
        return this;
    }
}
