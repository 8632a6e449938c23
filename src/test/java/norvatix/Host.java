package norvatix;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.fml.ModLoader;

/** Loads the mod once through the stand-in's loader, and makes levels and entities as the game does. */
final class Host {
    static ServerLevel level(ResourceKey<Level> dimension, ResourceKey<Biome> biome) {
        try {
            ModLoader.load();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return new ServerLevel(dimension, ModLoader.registryAccess(), pos -> biome);
    }

    /** Makes the entity at (0.5, y, 0.5) and adds it to the level. */
    static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, EntitySpawnReason reason, double y) {
        T entity = type.create(level, reason);
        entity.setPos(0.5, y, 0.5);
        level.addFreshEntity(entity);
        return entity;
    }
}
