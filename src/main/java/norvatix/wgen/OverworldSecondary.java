/*
 * A TerraBlender overworld region that pairs five more mod biomes with vanilla ones, each mod
 * biome taking its partner's climate points. All five also appear in the mod's overworld surface
 * rules checked by StartTest.
 */
package norvatix.wgen;

import java.util.function.Consumer;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;

import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * An overworld region; each of its biomes lies where the vanilla biome beside it would.
 */
public class OverworldSecondary extends Region {

    public OverworldSecondary(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // Call order matters to StartTest, which expects these five pairs in exactly this order
        // under weight 4.
        this.addBiomeSimilar(mapper, Biomes.JAGGED_PEAKS, NorvatixBiomes.SKY_RUINS);
        this.addBiomeSimilar(mapper, Biomes.SNOWY_PLAINS, NorvatixBiomes.CRYSTAL_VALLEY);
        this.addBiomeSimilar(mapper, Biomes.DESERT, NorvatixBiomes.LAVA_ROCKS);
        this.addBiomeSimilar(mapper, Biomes.BADLANDS, NorvatixBiomes.MESA_LANDSCAPE);
        this.addBiomeSimilar(mapper, Biomes.BEACH, NorvatixBiomes.CORAL_COVE);
    }
}
