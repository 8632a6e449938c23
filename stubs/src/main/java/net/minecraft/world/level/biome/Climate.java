// Stand-in for Minecraft 1.21.8: biome placement; a point stands for where a vanilla biome lies.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceKey;

public final class Climate {
    public record ParameterPoint(ResourceKey<Biome> like) { }
}
