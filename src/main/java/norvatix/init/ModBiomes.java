/*
 * Hooks custom world generation into TerraBlender and ties custom biomes to vanilla villager
 * looks. setupTerraBlender registers two Overworld and three Nether regions, plus one surface-rule
 * set per dimension. setupVillagerTypes fills the global biome-to-villager-type map. Both methods
 * are static and keep no state of their own.
 */
package norvatix.init;

import norvatix.wgen.NorvatixBiomes;
import norvatix.wgen.NetherCanon;
import norvatix.wgen.NetherCommon;
import norvatix.wgen.NetherRare;
import norvatix.wgen.OverworldPrimary;
import norvatix.wgen.OverworldSecondary;
import norvatix.wgen.SurfaceRuleNether;
import norvatix.wgen.SurfaceRuleOverworld;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.level.biome.Biome;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

public class ModBiomes {

    /**
     * Each region name carries the weight passed as its second argument. A weight sets how often
     * TerraBlender picks that region relative to the other regions of the same dimension. Surface
     * rules are added under the "norvatix" namespace, one set per dimension.
     */
    public static void setupTerraBlender() {
        // Overworld
        Regions.register(new OverworldPrimary(ResourceLocation.fromNamespaceAndPath("norvatix", "overworld_6"), 6));
        // Between the two Overworld regions the split is 6 to 4, so the primary is picked one and
        // a half times as often as the secondary.
        Regions.register(new OverworldSecondary(ResourceLocation.fromNamespaceAndPath("norvatix", "overworld_4"), 4));
        SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.OVERWORLD, "norvatix", SurfaceRuleOverworld.makeRules());

        // Nether
        Regions.register(new NetherCanon(ResourceLocation.fromNamespaceAndPath("norvatix", "nether_10"), 10));
        Regions.register(new NetherCommon(ResourceLocation.fromNamespaceAndPath("norvatix", "nether_8"), 8));
        // Nether weights are 10, 8 and 2, so the rare region carries a fifth of the canon region's
        // weight.
        Regions.register(new NetherRare(ResourceLocation.fromNamespaceAndPath("norvatix", "nether_2"), 2));
        SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.NETHER, "norvatix", SurfaceRuleNether.makeRules());
    }

    /**
     * Several biomes share one vanilla type: marshland villagers look like swamp villagers, while
     * lava rocks and mesa landscape both take the desert look.
     */
    public static void setupVillagerTypes() {
        registerVillagerType(NorvatixBiomes.MARSHLAND, VillagerType.SWAMP);
        registerVillagerType(NorvatixBiomes.SAVAGE_SWAMP, VillagerType.JUNGLE);
        registerVillagerType(NorvatixBiomes.SKY_RUINS, VillagerType.PLAINS);
        registerVillagerType(NorvatixBiomes.CRYSTAL_VALLEY, VillagerType.SNOW);
        registerVillagerType(NorvatixBiomes.LAVA_ROCKS, VillagerType.DESERT);
        registerVillagerType(NorvatixBiomes.BRAMBLE, VillagerType.TAIGA);
        registerVillagerType(NorvatixBiomes.MESA_LANDSCAPE, VillagerType.DESERT);
        registerVillagerType(NorvatixBiomes.BIRCH_LANDSCAPE, VillagerType.PLAINS);
        registerVillagerType(NorvatixBiomes.FIRE_PLAINS, VillagerType.PLAINS);
        registerVillagerType(NorvatixBiomes.CORAL_COVE, VillagerType.JUNGLE);
    }

    private static void registerVillagerType(ResourceKey<Biome> biome, ResourceKey<VillagerType> type) {
        // Map.put replaces any earlier entry for the same biome, so the last registration for a
        // key wins.
        VillagerType.BY_BIOME.put(biome, type);
    }

}
