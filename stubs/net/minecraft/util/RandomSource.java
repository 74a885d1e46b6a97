// Stand-in for Minecraft, not the real code.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            public double m_188500_() { return random.nextDouble(); }
            public float m_188501_() { return random.nextFloat(); }
            public int m_188503_(int bound) { return random.nextInt(bound); }
            public double m_188583_() { return random.nextGaussian(); }
            public long nextLong() { return random.nextLong(); }
        };
    }

    double m_188500_();

    float m_188501_();

    int m_188503_(int bound);

    double m_188583_();

    long nextLong();
}
