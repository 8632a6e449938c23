/*
 * A TerraBlender overworld region that gives five mod biomes the climate points of five vanilla
 * ones, each vanilla biome used once. The constructor weight sets TerraBlender's relative chance
 * of picking this region among overworld regions.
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
public class OverworldPrimary extends Region {

    public OverworldPrimary(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // StartTest compares the exact text of these pairs in this call order, so reordering the
        // lines fails its regions check; it expects weight 6 here.
        this.addBiomeSimilar(mapper, Biomes.SWAMP, NorvatixBiomes.MARSHLAND);
        this.addBiomeSimilar(mapper, Biomes.MANGROVE_SWAMP, NorvatixBiomes.SAVAGE_SWAMP);
        this.addBiomeSimilar(mapper, Biomes.TAIGA, NorvatixBiomes.BRAMBLE);
        this.addBiomeSimilar(mapper, Biomes.BIRCH_FOREST, NorvatixBiomes.BIRCH_LANDSCAPE);
        this.addBiomeSimilar(mapper, Biomes.PLAINS, NorvatixBiomes.FIRE_PLAINS);
    }
}
