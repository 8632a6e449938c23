/*
 * A TerraBlender nether region that puts last circle on the climate points vanilla assigns to soul
 * sand valley. The weight given to the constructor decides how often it is picked among nether
 * regions.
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
 * A nether region; each of its biomes lies where the vanilla biome beside it would.
 */
public class NetherRare extends Region {

    public NetherRare(ResourceLocation name, int weight) {
        super(name, RegionType.NETHER, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // StartTest expects this lone pair under weight 2, the smallest of the nether regions.
        this.addBiomeSimilar(mapper, Biomes.SOUL_SAND_VALLEY, NorvatixBiomes.LAST_CIRCLE);
    }
}
