package norvatix.wgen;

import javax.annotation.Nullable;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * The keys of the mod's structures, each defined by data/norvatix/worldgen/structure/<name>.json.
 */
public class NorvatixStructures {
    public static final ResourceKey<Structure> BLOOD_CASTLE = ResourceKey.create(Registries.STRUCTURE, ResourceLocation.fromNamespaceAndPath("norvatix", "blood_castle"));

    /**
     * Looks the structure up in the level's structure registry; null when it is not there.
     */
    @Nullable
    public static Structure getStructure(ResourceKey<Structure> key, RegistryAccess registryAccess) {
        return registryAccess.lookupOrThrow(Registries.STRUCTURE).getValue(key);
    }
}
