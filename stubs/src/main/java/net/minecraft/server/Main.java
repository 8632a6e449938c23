// Stand-in for the Minecraft server's main: loads the mod as FML does, makes an overworld and a nether, and prints
// what was loaded.
package net.minecraft.server;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.fml.ModLoader;
import terrablender.api.Region;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

public class Main {
    /**
     * Unlike the game's server main, this starts no server and ignores args: it loads the mod,
     * builds two levels that each have one biome everywhere, prints a summary and returns.
     */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        String modId = ModLoader.modId();
        ServerLevel overworld = new ServerLevel(Level.OVERWORLD, ModLoader.registryAccess(), pos -> Biomes.PLAINS);
        ServerLevel nether = new ServerLevel(Level.NETHER, ModLoader.registryAccess(), pos -> Biomes.CRIMSON_FOREST);
        System.out.println("Loaded mod " + modId + ": " + ModLoader.mod().getClass().getName());
        System.out.println("Levels: " + overworld.dimension().location() + ", " + nether.dimension().location());
        System.out.println("Blocks registered: " + BuiltInRegistries.BLOCK.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count());
        System.out.println("Items registered: " + BuiltInRegistries.ITEM.keySet().stream().filter(id -> id.getNamespace().equals(modId)).count());
        for (RegionType type : RegionType.values()) {
            for (Region region : Regions.get(type)) System.out.println("Region " + region.getName() + " (" + type + "), weight " + region.getWeight());
        }
        for (SurfaceRuleManager.RuleCategory category : SurfaceRuleManager.RuleCategory.values()) {
            System.out.println("Surface rules " + category + ": " + SurfaceRuleManager.getNamespacedRules(category).keySet());
        }
        System.out.println("Spawn placements replaced: " + ModLoader.replacedSpawnPlacements().size());
        System.out.println("Mixins applied: " + ModLoader.appliedMixins());
    }
}
