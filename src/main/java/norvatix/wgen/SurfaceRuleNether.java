/*
 * Builds the Nether's surface rule tree as one nested SurfaceRules source returned from a static
 * call, which the game evaluates per block position to choose a block. The top-level sequence uses
 * the first rule that yields a block, so the bedrock floor and roof rules take priority over every
 * biome branch near the bottom and top of the world. Each biome branch chooses blocks by depth
 * below a floor or above a ceiling, by height and by noise. Last Circle and Blood Heathland end in
 * an unconditional block, while Hot Springs does not, so Hot Springs positions below its floor
 * layers get no block from these rules.
 */
package norvatix.wgen;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Noises;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.CaveSurface;

/**
 * Has no fields; each call to makeRules assembles a new rule tree.
 */
public class SurfaceRuleNether {

    // Creates the nether surface rule source:
    // 1. Bedrock bottom gradient and a rule that fills the upper part of the ceiling with bedrock.
    // 2. Per-biome surfaces for Last Circle (ice), Hot Springs (terracotta) and Blood Heathland (dirt and basalt).
    public static SurfaceRules.RuleSource makeRules() {
        // Inside a sequence, an ifTrue whose inner rule yields nothing lets the next sibling run;
        // for example, a Last Circle floor block at y 40 fails the gravel window, so it gets ice
        // where the state-selector noise is zero or above and packed ice otherwise. A
        // stoneDepthCheck with offset 0 and no surface depth matches only the exposed block,
        // offset 2 covers three blocks (the Hot Springs band) and offset 3 covers four (Blood
        // Heathland dirt). Last Circle's check against five below the top turns any roof-band
        // block that the roof gradient left without bedrock into blue ice.
        return SurfaceRules.sequence(
                SurfaceRules.ifTrue(SurfaceRules.verticalGradient(
                        "minecraft:bedrock_floor", VerticalAnchor.aboveBottom(0), VerticalAnchor.aboveBottom(5)), SurfaceRules.state(Blocks.BEDROCK.defaultBlockState())),
                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.verticalGradient(
                        "minecraft:bedrock_roof", VerticalAnchor.belowTop(5), VerticalAnchor.belowTop(0))), SurfaceRules.state(Blocks.BEDROCK.defaultBlockState())),
                SurfaceRules.ifTrue(SurfaceRules.isBiome(NorvatixBiomes.LAST_CIRCLE),
                        SurfaceRules.sequence(
                                SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.belowTop(5), 0), SurfaceRules.state(Blocks.BLUE_ICE.defaultBlockState())),
                                SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, true, 0, CaveSurface.CEILING),
                                        SurfaceRules.sequence(
                                                SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.NETHER_STATE_SELECTOR, 0.0D, Double.MAX_VALUE),
                                                        SurfaceRules.state(Blocks.ICE.defaultBlockState())),
                                                SurfaceRules.state(Blocks.PACKED_ICE.defaultBlockState())
                                        )),
                                SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, true, 0, CaveSurface.FLOOR),
                                        SurfaceRules.sequence(
                                                SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.PATCH, -0.012D, Double.MAX_VALUE),
                                                        SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(30), 0), // Gravel patches between y 30 and 35
                                                                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(35), 0)),
                                                                SurfaceRules.state(Blocks.GRAVEL.defaultBlockState())))),
                                                SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.NETHER_STATE_SELECTOR, 0.0D, Double.MAX_VALUE),
                                                        SurfaceRules.state(Blocks.ICE.defaultBlockState())),
                                                SurfaceRules.state(Blocks.PACKED_ICE.defaultBlockState())
                                        )),
                                SurfaceRules.state(Blocks.BLUE_ICE.defaultBlockState())
                        )),
                SurfaceRules.ifTrue(SurfaceRules.isBiome(NorvatixBiomes.HOT_SPRINGS), SurfaceRules.sequence(
                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(2, false, 0, CaveSurface.FLOOR), SurfaceRules.sequence(
                                SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(1, true, 0, CaveSurface.FLOOR), SurfaceRules.sequence(
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.NETHER_STATE_SELECTOR, 0.0D, Double.MAX_VALUE),SurfaceRules.state(Blocks.TERRACOTTA.defaultBlockState())),
                                        SurfaceRules.state(Blocks.ORANGE_TERRACOTTA.defaultBlockState()))),
                                SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(2, true, 0, CaveSurface.FLOOR), SurfaceRules.sequence(SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.PATCH, -0.012D, Double.MAX_VALUE),
                                        SurfaceRules.ifTrue(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(30), 0),
                                                SurfaceRules.ifTrue(SurfaceRules.not(SurfaceRules.yBlockCheck(VerticalAnchor.absolute(35), 0)),
                                                SurfaceRules.state(Blocks.SMOOTH_RED_SANDSTONE.defaultBlockState())))),
                                        SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.NETHER_STATE_SELECTOR, 0.0D, Double.MAX_VALUE),
                                        SurfaceRules.state(Blocks.TERRACOTTA.defaultBlockState())),
                                        SurfaceRules.state(Blocks.ORANGE_TERRACOTTA.defaultBlockState()))))),
                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, true, 0, CaveSurface.FLOOR), SurfaceRules.state(Blocks.SMOOTH_RED_SANDSTONE.defaultBlockState()))
                        )),
                SurfaceRules.ifTrue(SurfaceRules.isBiome(NorvatixBiomes.BLOOD_HEATHLAND), SurfaceRules.sequence(
                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(3, false, 0, CaveSurface.FLOOR), SurfaceRules.sequence(
                                SurfaceRules.ifTrue(SurfaceRules.noiseCondition(Noises.NETHER_STATE_SELECTOR, 0.0D, Double.MAX_VALUE),
                                        SurfaceRules.state(Blocks.COARSE_DIRT.defaultBlockState())),
                                SurfaceRules.state(Blocks.ROOTED_DIRT.defaultBlockState()))),
                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, true, 6, CaveSurface.CEILING),
                                SurfaceRules.state(Blocks.SMOOTH_BASALT.defaultBlockState())),
                        SurfaceRules.ifTrue(SurfaceRules.stoneDepthCheck(0, true, 6, CaveSurface.FLOOR),
                                SurfaceRules.state(Blocks.SMOOTH_BASALT.defaultBlockState())),
                        SurfaceRules.state(Blocks.NETHERRACK.defaultBlockState())
                ))
                );
    }
}
