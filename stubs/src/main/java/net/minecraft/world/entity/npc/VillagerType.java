// Stand-in for Minecraft 1.21.8: villager types, and the villager type of each biome.
package net.minecraft.world.entity.npc;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public final class VillagerType {
    public static final ResourceKey<VillagerType> DESERT = key("desert");
    public static final ResourceKey<VillagerType> JUNGLE = key("jungle");
    public static final ResourceKey<VillagerType> PLAINS = key("plains");
    public static final ResourceKey<VillagerType> SNOW = key("snow");
    public static final ResourceKey<VillagerType> SWAMP = key("swamp");
    public static final ResourceKey<VillagerType> TAIGA = key("taiga");
    /** Private in the game; the mod's access transformer makes it public. */
    public static final Map<ResourceKey<Biome>, ResourceKey<VillagerType>> BY_BIOME = new HashMap<>();
    private static ResourceKey<VillagerType> key(String name) { return new ResourceKey<>(ResourceLocation.withDefaultNamespace("villager_type"), ResourceLocation.withDefaultNamespace(name)); }
}
