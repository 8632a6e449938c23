// Stand-in for Minecraft 1.21.8: noise settings, by name only.
package net.minecraft.world.level.levelgen.synth;

public final class NormalNoise {
    public record NoiseParameters() { }
}
