// Stand-in for Minecraft 1.21.8: a level keeps block states, a biome per position, light, entities, time and
// difficulty, and the sounds and particles played in it; adding an entity posts EntityJoinLevelEvent.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public class Level {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public static final int TICKS_PER_DAY = 24000;
    private final ResourceKey<Level> dimension;
    private final RegistryAccess registryAccess;
    private final Function<BlockPos, ResourceKey<Biome>> biomes;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<LightLayer, Map<BlockPos, Integer>> light = new EnumMap<>(Map.of(LightLayer.SKY, new HashMap<>(), LightLayer.BLOCK, new HashMap<>()));
    private final DamageSources damageSources = new DamageSources();
    public final List<Entity> entities = new ArrayList<>();
    public final List<PlayedSound> sounds = new ArrayList<>();
    public final List<ParticleOptions> particles = new ArrayList<>();
    private long dayTime;
    private Difficulty difficulty = Difficulty.NORMAL;

    public Level(ResourceKey<Level> dimension, RegistryAccess registryAccess, Function<BlockPos, ResourceKey<Biome>> biomes) {
        this.dimension = dimension;
        this.registryAccess = registryAccess;
        this.biomes = biomes;
    }

    public ResourceKey<Level> dimension() { return dimension; }
    public RegistryAccess registryAccess() { return registryAccess; }

    public Holder<Biome> getBiome(BlockPos pos) {
        ResourceKey<Biome> key = biomes.apply(pos);
        return new Holder.Reference<>(key, registryAccess.lookupOrThrow(Registries.BIOME).getValue(key));
    }

    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /**
     * Flags are ignored and no neighbour is updated; the state is stored and true is returned for
     * any position, where the game returns false outside the build height.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        return true;
    }

    public boolean isEmptyBlock(BlockPos pos) { return getBlockState(pos).isAir(); }

    public boolean canSeeSky(BlockPos pos) {
        return blocks.entrySet().stream().noneMatch(e -> e.getKey().getX() == pos.getX() && e.getKey().getZ() == pos.getZ()
                && e.getKey().getY() > pos.getY() && !e.getValue().isAir());
    }

    /** Light is set per position; unset, the sky gives 15 in the overworld and nothing elsewhere. */
    public int getBrightness(LightLayer layer, BlockPos pos) { return light.get(layer).getOrDefault(pos, layer == LightLayer.SKY && dimension == OVERWORLD ? 15 : 0); }
    public void setBrightness(LightLayer layer, BlockPos pos, int value) { light.get(layer).put(pos, value); }
    public long getDayTime() { return dayTime; }
    public long dayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    /**
     * Reads only the time of day in the overworld, where the game also darkens the sky for rain
     * and thunder.
     */
    public boolean isBrightOutside() { return dimension == OVERWORLD && dayTime % 24000L < 12000L; }
    public Difficulty getDifficulty() { return difficulty; }
    public void setDifficulty(Difficulty difficulty) { this.difficulty = difficulty; }
    public DamageSources damageSources() { return damageSources; }

    public boolean addFreshEntity(Entity entity) {
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entities.add(entity);
        return true;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(box)).toList(); }

    /** Ticks every entity in the level. */
    public void tick() { for (Entity entity : List.copyOf(entities)) if (!entity.isRemoved()) entity.tick(); }
    /**
     * Only records the sound; the position and the excepted player are dropped, where the game
     * sends it to nearby players other than that one.
     */
    public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) { sounds.add(new PlayedSound(sound, source, volume, pitch)); }
    public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch); }
    public record PlayedSound(SoundEvent sound, SoundSource source, float volume, float pitch) { }
}
