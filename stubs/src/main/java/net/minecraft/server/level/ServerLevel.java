// Stand-in for Minecraft 1.21.8: a server level with its structures.
package net.minecraft.server.level;

import java.util.function.Function;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final StructureManager structureManager = new StructureManager();
    public ServerLevel(ResourceKey<Level> dimension, RegistryAccess registryAccess, Function<BlockPos, ResourceKey<Biome>> biomes) { super(dimension, registryAccess, biomes); }
    @Override
    public ServerLevel getLevel() { return this; }
    public StructureManager structureManager() { return structureManager; }

    public int sendParticles(ParticleOptions particle, double x, double y, double z, int count, double xd, double yd, double zd, double speed) {
        return sendParticles(particle, false, false, x, y, z, count, xd, yd, zd, speed);
    }

    /**
     * Only records the particle and returns count, ignoring everything else; the game sends it to
     * nearby players and returns how many got it.
     */
    public int sendParticles(ParticleOptions particle, boolean overrideLimiter, boolean alwaysShow, double x, double y, double z, int count, double xd, double yd, double zd, double speed) {
        particles.add(particle);
        return count;
    }
}
