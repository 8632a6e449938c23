// Stand-in for Minecraft 1.21.8: the keys of the noises that the surface rules read.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

/**
 * Holds only four noise keys, unlike Minecraft's Noises, which defines many.
 */
public final class Noises {
    private static final ResourceKey<Registry<NormalNoise.NoiseParameters>> NOISE = ResourceKey.createRegistryKey(ResourceLocation.withDefaultNamespace("worldgen/noise"));
    public static final ResourceKey<NormalNoise.NoiseParameters> SURFACE = key("surface");
    public static final ResourceKey<NormalNoise.NoiseParameters> SWAMP = key("surface_swamp");
    public static final ResourceKey<NormalNoise.NoiseParameters> PATCH = key("patch");
    public static final ResourceKey<NormalNoise.NoiseParameters> NETHER_STATE_SELECTOR = key("nether_state_selector");
    private static ResourceKey<NormalNoise.NoiseParameters> key(String name) { return ResourceKey.create(NOISE, ResourceLocation.withDefaultNamespace(name)); }
}
