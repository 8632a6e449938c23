/*
 * Builds the overworld surface rule tree for the mod's biomes as one nested SurfaceRules source
 * returned from a static call. The top-level sequence applies the first rule that yields a block,
 * so the bedrock floor gradient comes before every biome branch. Each biome branch opens with a
 * deepslate gradient from y 0 to 8 and then adds its own layers. Within a branch, blocks are
 * chosen by depth below a floor or above a ceiling, by whether the position lies at or above the
 * water line, by height and by noise bands, with later rules acting as fallbacks. Mesa Landscape
 * uses the game's bandlands banding for its terracotta layers.
 */
package norvatix.wgen;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.levelgen.Noises;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

/**
 * Has no fields; each call to makeRules assembles a new tree. The deepslate gradients use
 * VerticalAnchor.absolute, so they follow y 0 to 8, while bedrock follows aboveBottom from the
 * world's lowest block.
 */
public class SurfaceRuleOverworld {

    // Creates the overworld surface rule source:
    // 1. Bedrock bottom gradient.
    // 2. Per-biome surfaces, each with a deepslate gradient near the bottom of the world.
    public static SurfaceRules.RuleSource makeRules() {
        // waterBlockCheck(0, 0) holds where no fluid lies above the column or the block sits at or
        // above the water height. Crystal Valley grass therefore needs dry ground, while the
        // negated branch puts sand under water, and Coral Cove likewise places sand only on
        // submerged floors. In Mesa Landscape, a SURFACE noise of 0.0 falls in the -0.1818 to
        // 0.1818 band and gives plain terracotta, while 0.3 matches no band and falls to
        // bandlands. In Marshland, a top floor block at y 61 with swamp noise of zero or above
        // becomes a level 0 water block, whereas y 63 fails the negated 63 check.
        return SurfaceRules.sequence(
            SurfaceRules.ifTrue(SurfaceRules.verticalGradient(
                    "minecraft:bedrock", VerticalAnchor.aboveBottom(0), VerticalAnchor.aboveBottom(5)), SurfaceRules.state(Blocks.BEDROCK.defaultBlockState())),

                SurfaceRules.ifTrue(SurfaceRules.isBiome(NorvatixBiomes.CRYSTAL_VALLEY, NorvatixBiomes.SKY_RUINS), SurfaceRules.sequence( // Deepslate gradient as the first layer in these biomes
                SurfaceRules.ifTrue(SurfaceRules.verticalGradient("minecraft:deepslate",
                        VerticalAnchor.absolute(0), VerticalAnchor.absolute(8)), SurfaceRules.state(Blocks.DEEPSLATE.defaultBlockState()
                        .setValue(BlockStateProperties.AXIS, Direction.Axis.Y))),
                SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(0, 0), SurfaceRules.ifTrue(SurfaceRules.abovePreliminarySurface(),
                    SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 1, CaveSurface.FLOOR),
                        SurfaceRules.state(Blocks.GRASS_BLOCK.defaultBlockState().setValue(BlockStateProperties.SNOWY, false))))),
                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.waterBlockCheck(0, 0)),
                    SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(-1, false, 3, CaveSurface.FLOOR),
                        SurfaceRules.state(Blocks.SAND.defaultBlockState()))),
                SurfaceRules.state(Blocks.STONE.defaultBlockState())
                )),
                SurfaceRules.ifTrue(SurfaceRules.isBiome(NorvatixBiomes.CORAL_COVE),
                        SurfaceRules.sequence(
                                SurfaceRules.ifTrue(SurfaceRules.verticalGradient("minecraft:deepslate", VerticalAnchor.absolute(0), VerticalAnchor.absolute(8)), SurfaceRules.state(Blocks.DEEPSLATE.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Y))),
                                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.waterBlockCheck(0, 0)), SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 0, CaveSurface.FLOOR), SurfaceRules.state(Blocks.SAND.defaultBlockState()))),
                                SurfaceRules.state(Blocks.TUFF.defaultBlockState())
                        )),
                SurfaceRules.ifTrue(SurfaceRules.isBiome(NorvatixBiomes.MESA_LANDSCAPE),
                    SurfaceRules.sequence(
                        SurfaceRules.ifTrue(SurfaceRules.verticalGradient("minecraft:deepslate", VerticalAnchor.absolute(0), VerticalAnchor.absolute(8)), SurfaceRules.state(Blocks.DEEPSLATE.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Y))),
                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(4, false, 0, CaveSurface.FLOOR), SurfaceRules.sequence(
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(256), 0), SurfaceRules.state(Blocks.ORANGE_TERRACOTTA.defaultBlockState())),
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(74), -1), SurfaceRules.sequence(
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SURFACE, -0.909, -0.5454), SurfaceRules.state(Blocks.TERRACOTTA.defaultBlockState())),
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SURFACE, -0.1818, 0.1818), SurfaceRules.state(Blocks.TERRACOTTA.defaultBlockState())),
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SURFACE, 0.5454, 0.909), SurfaceRules.state(Blocks.TERRACOTTA.defaultBlockState())),
                                        SurfaceRules.bandlands() // Bandlands (Mesa) semi-random block selection.
                                )),
                                SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-1, 0), SurfaceRules.sequence(
                                    SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 0, CaveSurface.CEILING),SurfaceRules.state(Blocks.SMOOTH_RED_SANDSTONE.defaultBlockState())),
                                    SurfaceRules.sequence(
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.NETHER_STATE_SELECTOR, 0.0D, Double.MAX_VALUE), SurfaceRules.state(Blocks.TERRACOTTA.defaultBlockState())),
                                        SurfaceRules.state(Blocks.ORANGE_TERRACOTTA.defaultBlockState()))
                                )),
                                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.hole()), SurfaceRules.state(Blocks.ORANGE_TERRACOTTA.defaultBlockState())),
                                SurfaceRules.sequence(
                                    SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 0, CaveSurface.CEILING), SurfaceRules.state(Blocks.STONE.defaultBlockState())),
                                    SurfaceRules.state(Blocks.GRAVEL.defaultBlockState()))
                        )),
                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(4, false, 0, CaveSurface.FLOOR), SurfaceRules.sequence(
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(256), 0), SurfaceRules.state(Blocks.ORANGE_TERRACOTTA.defaultBlockState())),
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(74), 1), SurfaceRules.sequence(
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SURFACE, -0.909, -0.5454), SurfaceRules.state(Blocks.TERRACOTTA.defaultBlockState())),
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SURFACE, -0.1818, 0.1818), SurfaceRules.state(Blocks.TERRACOTTA.defaultBlockState())),
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SURFACE, 0.5454, 0.909), SurfaceRules.state(Blocks.TERRACOTTA.defaultBlockState())),
                                        SurfaceRules.bandlands() // Bandlands (Mesa) semi-random block selection.
                                )),
                                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.hole()), SurfaceRules.state(Blocks.ORANGE_TERRACOTTA.defaultBlockState())),
                                SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-6, -1), SurfaceRules.state(Blocks.WHITE_TERRACOTTA.defaultBlockState())),
                                SurfaceRules.sequence(
                                    SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 0, CaveSurface.CEILING), SurfaceRules.state(Blocks.STONE.defaultBlockState())),
                                    SurfaceRules.state(Blocks.GRAVEL.defaultBlockState()))
                        )),
                        SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(63), -1), SurfaceRules.sequence(
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(6), 0), SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(74), 1)), SurfaceRules.state(Blocks.ORANGE_TERRACOTTA.defaultBlockState()))),
                                SurfaceRules.bandlands() // Bandlands (Mesa) semi-random block selection.
                        )),
                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, true, 0, CaveSurface.FLOOR),
                                SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-6, -1), SurfaceRules.state(Blocks.WHITE_TERRACOTTA.defaultBlockState())))
                )),
                SurfaceRules.ifTrue(SurfaceRules.isBiome(NorvatixBiomes.LAVA_ROCKS),
                    SurfaceRules.sequence(
                        SurfaceRules.ifTrue(SurfaceRules.verticalGradient("deepslate", VerticalAnchor.absolute(0), VerticalAnchor.absolute(8)), SurfaceRules.state(Blocks.DEEPSLATE.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Y))),
                        SurfaceRules.ifTrue(SurfaceRules.abovePreliminarySurface(), SurfaceRules.sequence(
                            SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(1, false, 1, CaveSurface.FLOOR), SurfaceRules.sequence(
                                SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.NETHER_STATE_SELECTOR, 0.0D, Double.MAX_VALUE), SurfaceRules.state(Blocks.SMOOTH_RED_SANDSTONE.defaultBlockState())),
                                SurfaceRules.state(Blocks.RED_SAND.defaultBlockState())
                            )),
                            SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(-5, false, 16, CaveSurface.FLOOR), SurfaceRules.state(Blocks.SMOOTH_RED_SANDSTONE.defaultBlockState()))
                        )),
                        SurfaceRules.state(Blocks.STONE.defaultBlockState()))),
                SurfaceRules.ifTrue(SurfaceRules.isBiome(NorvatixBiomes.MARSHLAND), SurfaceRules.sequence(
                        SurfaceRules.ifTrue(SurfaceRules.verticalGradient("minecraft:deepslate", VerticalAnchor.absolute(0), VerticalAnchor.absolute(8)), SurfaceRules.state(Blocks.DEEPSLATE.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.Y))),
                        SurfaceRules.ifTrue(SurfaceRules.abovePreliminarySurface(), SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 0, CaveSurface.FLOOR),
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(60), 0), SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(63), 0)),
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.SWAMP, 0.0D, Double.MAX_VALUE), SurfaceRules.state(Blocks.WATER.defaultBlockState().setValue(BlockStateProperties.LEVEL, 0))))))),
                        SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-3, -2), SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 16, CaveSurface.FLOOR),
                                SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.NETHER_STATE_SELECTOR, 0.0D, Double.MAX_VALUE), SurfaceRules.state(Blocks.MUD.defaultBlockState())),
                                SurfaceRules.state(Blocks.MUDDY_MANGROVE_ROOTS.defaultBlockState())))),
                        SurfaceRules.ifTrue(SurfaceRules.waterBlockCheck(-6, -1), SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, true, 16, CaveSurface.FLOOR),
                                SurfaceRules.state(Blocks.GRAY_TERRACOTTA.defaultBlockState()))),
                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, false, 1, CaveSurface.FLOOR), SurfaceRules.state(Blocks.GRAVEL.defaultBlockState())),
                        SurfaceRules.state(Blocks.STONE.defaultBlockState())
                ))
        );
    }
}
