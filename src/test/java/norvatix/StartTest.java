/*
 * JUnit checks of what mod loading leaves behind: the loader finds and builds Norvatix and applies
 * four mixins, the 21 brick blocks each have an item, and the five TerraBlender regions pair their
 * biomes with vanilla ones. It also checks that surface rules, villager types and replaced spawn
 * placements are in place. Most tests call Host.level first only so that the mod is loaded before
 * global registries are read. POS at (0, 64, 0) is the shared test spot, and the block below it
 * serves as ground.
 */
package norvatix;

import static org.junit.jupiter.api.Assertions.*;

import norvatix.wgen.NorvatixBiomes;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

class StartTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @Test
    void loaderFindsConstructsAndAppliesMixins() throws Exception {
        Host.level(Level.OVERWORLD, Biomes.PLAINS);
        assertEquals("norvatix", ModLoader.modId());
        assertInstanceOf(Norvatix.class, ModLoader.mod());
        // ModSpawn must be among the event-bus subscriber classes the loader found.
        assertTrue(ModLoader.subscribers().stream().anyMatch(c -> c.getSimpleName().equals("ModSpawn")));
        // The list is compared in full and in order, so adding, removing or renaming a mixin,
        // including the nested charge-goal one, breaks this assertion.
        assertEquals(List.of("norvatix.mixin.PhantomMixin", "norvatix.mixin.PiglinBruteMixin", "norvatix.mixin.VexMixin",
                "norvatix.mixin.VexMixin$VexChargeAttackGoalMixin"), ModLoader.appliedMixins());
    }

    @Test
    void bricksAreBlocksWithItems() {
        Host.level(Level.OVERWORLD, Biomes.PLAINS);
        for (String kind : List.of("amethyst_deepslate", "crystal", "lapis", "prism", "gold", "ink", "quartz")) {
            Block bricks = block(kind + "_bricks");
            // assertInstanceOf returns the cast block, and the stairs' base state must be the very
            // same object as the bricks' default state.
            assertSame(bricks.defaultBlockState(), assertInstanceOf(StairBlock.class, block(kind + "_brick_stairs")).getBaseState());
            assertInstanceOf(SlabBlock.class, block(kind + "_brick_slab"));
            for (String name : List.of(kind + "_bricks", kind + "_brick_stairs", kind + "_brick_slab")) {
                // Each of the three names must map to a BlockItem whose block is the registered
                // block; any other item type makes the cast throw.
                assertSame(block(name), ((BlockItem) BuiltInRegistries.ITEM.getValue(ResourceLocation.fromNamespaceAndPath("norvatix", name))).getBlock());
            }
        }
        // 21 is 7 kinds times 3 blocks, so any other item in the norvatix namespace breaks the
        // count.
        assertEquals(21, BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals("norvatix")).count());
    }

    private static Block block(String name) {
        return BuiltInRegistries.BLOCK.getValue(ResourceLocation.fromNamespaceAndPath("norvatix", name));
    }

    @Test
    void regionsPlaceTheBiomesBesideVanillaOnes() {
        Host.level(Level.OVERWORLD, Biomes.PLAINS);
        List<String> regions = new ArrayList<>();
        // Regions come out in RegionType order, overworld then nether, and within a type in the
        // order Regions returns them.
        for (RegionType type : RegionType.values()) {
            for (Region region : Regions.get(type)) {
                // Each line reads type, name and weight, then one mod~vanilla pair per point the
                // region emits, e.g. NETHER norvatix:nether_8 8 hot_springs~basalt_deltas.
                StringBuilder line = new StringBuilder(type + " " + region.getName() + " " + region.getWeight());
                region.addBiomes(ModLoader.registryAccess().lookupOrThrow(Registries.BIOME),
                        point -> line.append(" ").append(point.getSecond().location().getPath()).append("~").append(point.getFirst().like().location().getPath()));
                regions.add(line.toString());
            }
        }
        assertEquals(List.of(
                "OVERWORLD norvatix:overworld_6 6 marshland~swamp savage_swamp~mangrove_swamp bramble~taiga birch_landscape~birch_forest fire_plains~plains",
                "OVERWORLD norvatix:overworld_4 4 sky_ruins~jagged_peaks crystal_valley~snowy_plains lava_rocks~desert mesa_landscape~badlands coral_cove~beach",
                "NETHER norvatix:nether_10 10 blood_heathland~crimson_forest",
                "NETHER norvatix:nether_8 8 hot_springs~basalt_deltas",
                "NETHER norvatix:nether_2 2 last_circle~soul_sand_valley"), regions);
    }

    @Test
    void surfaceRulesAreRegisteredPerDimension() {
        Host.level(Level.OVERWORLD, Biomes.PLAINS);
        String overworld = SurfaceRuleManager.getNamespacedRules(SurfaceRuleManager.RuleCategory.OVERWORLD).get("norvatix").toString();
        String nether = SurfaceRuleManager.getNamespacedRules(SurfaceRuleManager.RuleCategory.NETHER).get("norvatix").toString();
        for (String biome : List.of("crystal_valley", "sky_ruins", "coral_cove", "mesa_landscape", "lava_rocks", "marshland")) {
            assertTrue(overworld.contains("norvatix:" + biome));
        }
        for (String biome : List.of("last_circle", "hot_springs", "blood_heathland")) {
            assertTrue(nether.contains("norvatix:" + biome));
            assertFalse(overworld.contains("norvatix:" + biome));
        }
        // Last Circle: ceilings and floors each get their own ice rule; the floor's holds the gravel patches.
        String lastCircle = nether.substring(nether.indexOf("last_circle"), nether.indexOf("hot_springs"));
        assertTrue(lastCircle.contains("[0, true, 0, CEILING]") && lastCircle.contains("[0, true, 0, FLOOR]"));
    }

    @Test
    void overworldBiomesHaveVillagerTypes() {
        Host.level(Level.OVERWORLD, Biomes.PLAINS);
        for (String pair : ("marshland=swamp savage_swamp=jungle sky_ruins=plains crystal_valley=snow lava_rocks=desert bramble=taiga"
                + " mesa_landscape=desert birch_landscape=plains fire_plains=plains coral_cove=jungle").split(" ")) {
            String[] biome = pair.split("=");
            ResourceKey<Biome> key = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("norvatix", biome[0]));
            // BY_BIOME.get returns null for an unmapped biome, so a missing entry fails as a
            // NullPointerException rather than as an assertion.
            assertEquals(biome[1], VillagerType.BY_BIOME.get(key).location().getPath());
        }
    }

    private static boolean spawns(EntityType<?> type, ServerLevel level, BlockPos pos) {
        // Each check gets a fresh RandomSource, so any random part of a rule does not repeat
        // between calls.
        return SpawnPlacements.checkSpawnRules(type, level, EntitySpawnReason.NATURAL, pos, RandomSource.create());
    }

    /** A dark spot on stone, where the plain monster rules let a monster spawn. */
    private static ServerLevel darkGround(ResourceKey<Level> dimension, ResourceKey<Biome> biome) {
        ServerLevel level = Host.level(dimension, biome);
        level.setBlock(POS.below(), Blocks.STONE.defaultBlockState(), 3);
        level.setBrightness(LightLayer.SKY, POS, 0);
        return level;
    }

    @Test
    void spawnRulesAreReplacedAndKeepTheirBranches() {
        Host.level(Level.OVERWORLD, Biomes.PLAINS);
        // Set.copyOf drops order, so only which five types were replaced is compared.
        assertEquals(Set.of(EntityType.DROWNED, EntityType.STRAY, EntityType.FROG, EntityType.VEX, EntityType.PHANTOM), Set.copyOf(ModLoader.replacedSpawnPlacements()));
        // On the same dark stone, drowned spawn in marshland but not in vanilla swamp.
        assertTrue(spawns(EntityType.DROWNED, darkGround(Level.OVERWORLD, NorvatixBiomes.MARSHLAND), POS));
        assertFalse(spawns(EntityType.DROWNED, darkGround(Level.OVERWORLD, Biomes.SWAMP), POS));
        ServerLevel lastCircle = darkGround(Level.NETHER, NorvatixBiomes.LAST_CIRCLE);
        ServerLevel soulSandValley = darkGround(Level.NETHER, Biomes.SOUL_SAND_VALLEY);
        // Both levels get a stone roof over POS; with it, strays spawn in last circle but not in
        // soul sand valley.
        lastCircle.setBlock(POS.above(), Blocks.STONE.defaultBlockState(), 3);
        soulSandValley.setBlock(POS.above(), Blocks.STONE.defaultBlockState(), 3);
        assertTrue(spawns(EntityType.STRAY, lastCircle, POS));
        assertFalse(spawns(EntityType.STRAY, soulSandValley, POS));

        ServerLevel hotSprings = Host.level(Level.NETHER, NorvatixBiomes.HOT_SPRINGS);
        hotSprings.setBlock(POS.below(), Blocks.MUD.defaultBlockState(), 3);
        // Frogs in hot springs need mud underfoot and enough block light: 11 fails, 12 passes, and
        // swapping the mud for stone fails again.
        hotSprings.setBrightness(LightLayer.BLOCK, POS, 11);
        assertFalse(spawns(EntityType.FROG, hotSprings, POS));
        hotSprings.setBrightness(LightLayer.BLOCK, POS, 12);
        assertTrue(spawns(EntityType.FROG, hotSprings, POS));
        hotSprings.setBlock(POS.below(), Blocks.STONE.defaultBlockState(), 3);
        assertFalse(spawns(EntityType.FROG, hotSprings, POS));

        ServerLevel overworld = Host.level(Level.OVERWORLD, Biomes.PLAINS);
        // In a fresh plains level with nothing placed, a vex may spawn at POS; one block lower, or
        // with stone filling POS, it may not.
        assertTrue(spawns(EntityType.VEX, overworld, POS));
        assertFalse(spawns(EntityType.VEX, overworld, POS.below()));
        overworld.setBlock(POS, Blocks.STONE.defaultBlockState(), 3);
        assertFalse(spawns(EntityType.VEX, overworld, POS));
        // In crimson forest a vex needs the dark stone ground; the bare level refuses it.
        assertTrue(spawns(EntityType.VEX, darkGround(Level.NETHER, Biomes.CRIMSON_FOREST), POS));
        assertFalse(spawns(EntityType.VEX, Host.level(Level.NETHER, Biomes.CRIMSON_FOREST), POS));
        // Peaceful difficulty stops vex spawns above the stone now at POS.
        overworld.setDifficulty(Difficulty.PEACEFUL);
        assertFalse(spawns(EntityType.VEX, overworld, POS.above()));
    }

    @Test
    void skyRuinsPhantomsFollowTimeHeightAndLight() {
        ServerLevel skyRuins = Host.level(Level.OVERWORLD, NorvatixBiomes.SKY_RUINS);
        BlockPos high = new BlockPos(0, 140, 0);
        // high is y 140: at time 18000 a phantom may spawn there but not at y 139, and block light
        // 12 stops it.
        skyRuins.setDayTime(18000);
        assertTrue(spawns(EntityType.PHANTOM, skyRuins, high));
        assertFalse(spawns(EntityType.PHANTOM, skyRuins, high.below()));
        skyRuins.setBrightness(LightLayer.BLOCK, high, 12);
        assertFalse(spawns(EntityType.PHANTOM, skyRuins, high));
        // At time 30000 the same spot allows a spawn again despite that block light, until sky
        // light 11 stops it.
        skyRuins.setDayTime(30000);
        assertTrue(spawns(EntityType.PHANTOM, skyRuins, high));
        skyRuins.setBrightness(LightLayer.SKY, high, 11);
        assertFalse(spawns(EntityType.PHANTOM, skyRuins, high));
        // At y 64, day times 0, 12000 and 24000 all allow a spawn in sky ruins.
        for (long boundary : new long[] {0, 12000, 24000}) {
            skyRuins.setDayTime(boundary);
            assertTrue(spawns(EntityType.PHANTOM, skyRuins, POS));
        }
        // Plains phantoms may spawn at POS with nothing placed, and peaceful difficulty stops
        // them.
        ServerLevel plains = Host.level(Level.OVERWORLD, Biomes.PLAINS);
        assertTrue(spawns(EntityType.PHANTOM, plains, POS));
        plains.setDifficulty(Difficulty.PEACEFUL);
        assertFalse(spawns(EntityType.PHANTOM, plains, POS));
    }
}
