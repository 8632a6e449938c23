// Stand-in for Minecraft 1.21.8: surface rules, built as a plain tree of rule and condition objects.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public final class SurfaceRules {
    public interface RuleSource { }
    public interface ConditionSource { }
    /**
     * Inert records of a kind and its arguments that nothing here evaluates, where the game's
     * rules place blocks during world generation.
     */
    public record Rule(String kind, List<Object> args) implements RuleSource { }
    public record Condition(String kind, List<Object> args) implements ConditionSource { }
    private static Rule rule(String kind, Object... args) { return new Rule(kind, List.of(args)); }
    private static Condition condition(String kind, Object... args) { return new Condition(kind, List.of(args)); }
    public static RuleSource sequence(RuleSource... rules) { return rule("sequence", (Object[]) rules); }
    public static RuleSource ifTrue(ConditionSource condition, RuleSource then) { return rule("if_true", condition, then); }
    public static RuleSource state(BlockState state) { return rule("state", state); }
    /**
     * Carries no band data; the game's bandlands rule picks its terracotta band from the position.
     */
    public static RuleSource bandlands() { return rule("bandlands"); }
    public static ConditionSource not(ConditionSource condition) { return condition("not", condition); }
    @SafeVarargs
    public static ConditionSource isBiome(ResourceKey<Biome>... biomes) { return condition("biome", (Object[]) biomes); }
    public static ConditionSource verticalGradient(String randomName, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) { return condition("vertical_gradient", randomName, trueAtAndBelow, falseAtAndAbove); }
    public static ConditionSource yBlockCheck(VerticalAnchor anchor, int surfaceDepthMultiplier) { return condition("y_above", anchor, surfaceDepthMultiplier); }
    public static ConditionSource stoneDepthCheck(int offset, boolean addSurfaceDepth, int secondaryDepthRange, CaveSurface surfaceType) { return condition("stone_depth", offset, addSurfaceDepth, secondaryDepthRange, surfaceType); }
    public static ConditionSource noiseCondition(ResourceKey<NormalNoise.NoiseParameters> noise, double minThreshold, double maxThreshold) { return condition("noise_threshold", noise, minThreshold, maxThreshold); }
    public static ConditionSource waterBlockCheck(int offset, int surfaceDepthMultiplier) { return condition("water", offset, surfaceDepthMultiplier); }
    public static ConditionSource abovePreliminarySurface() { return condition("above_preliminary_surface"); }
    public static ConditionSource hole() { return condition("hole"); }
}
