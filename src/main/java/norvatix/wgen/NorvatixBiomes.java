/*
 * Makes one ResourceKey per mod biome, thirteen in all, in the biome registry under the norvatix
 * namespace. A key is only a registry name, so making one at class load touches no registry, and
 * an unknown name shows up only when something resolves the key.
 */
package norvatix.wgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

/**
 * The keys of the mod's biomes, each defined by data/norvatix/worldgen/biome/<name>.json.
 */
public class NorvatixBiomes {
    /**
     * Three of these keys go to nether regions (blood heathland, last circle, hot springs); the
     * other ten go to the two overworld regions.
     */
    public static final ResourceKey<Biome> BLOOD_HEATHLAND = register("blood_heathland");
    public static final ResourceKey<Biome> BRAMBLE = register("bramble");
    public static final ResourceKey<Biome> MARSHLAND = register("marshland");
    public static final ResourceKey<Biome> LAST_CIRCLE = register("last_circle");
    public static final ResourceKey<Biome> HOT_SPRINGS = register("hot_springs");
    public static final ResourceKey<Biome> SKY_RUINS = register("sky_ruins");
    public static final ResourceKey<Biome> SAVAGE_SWAMP = register("savage_swamp");
    public static final ResourceKey<Biome> CRYSTAL_VALLEY = register("crystal_valley");
    public static final ResourceKey<Biome> LAVA_ROCKS = register("lava_rocks");
    public static final ResourceKey<Biome> MESA_LANDSCAPE = register("mesa_landscape");
    public static final ResourceKey<Biome> BIRCH_LANDSCAPE = register("birch_landscape");
    public static final ResourceKey<Biome> FIRE_PLAINS = register("fire_plains");
    public static final ResourceKey<Biome> CORAL_COVE = register("coral_cove");

    private static ResourceKey<Biome> register(String name) {
        // For example, register("bramble") yields norvatix:bramble in minecraft:worldgen/biome; a
        // name with characters not allowed in a path makes fromNamespaceAndPath throw.
        return ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("norvatix", name));
    }
}
