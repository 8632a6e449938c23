// Stand-in for TerraBlender: keeps the surface rules of each namespace per category.
package terrablender.api;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.levelgen.SurfaceRules;

public final class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);
    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) { RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules); }
    public static Map<String, SurfaceRules.RuleSource> getNamespacedRules(RuleCategory category) { return RULES.getOrDefault(category, Map.of()); }
    public enum RuleCategory { OVERWORLD, NETHER }
}
