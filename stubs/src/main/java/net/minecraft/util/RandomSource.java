// Stand-in for Minecraft 1.21.8: a source of random numbers.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int nextInt(int bound);
    float nextFloat();

    /**
     * Backed by java.util.Random rather than the game's own generator.
     */
    static RandomSource create() {
        Random random = new Random();
        return new RandomSource() {
            public int nextInt(int bound) { return random.nextInt(bound); }
            public float nextFloat() { return random.nextFloat(); }
        };
    }
}
