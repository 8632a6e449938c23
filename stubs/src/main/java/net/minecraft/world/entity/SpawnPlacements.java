// Stand-in for Minecraft 1.21.8: the spawn predicate of each entity type, and the check of a spawn with it.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.level.ServerLevelAccessor;

public final class SpawnPlacements {
    /**
     * Only these four types have a predicate, so others such as ZOMBIE always pass; the game
     * registers predicates for those too.
     */
    public static final Map<EntityType<?>, SpawnPredicate<?>> PREDICATES = new HashMap<>(Map.of(
            EntityType.DROWNED, (SpawnPredicate<Drowned>) Drowned::checkDrownedSpawnRules,
            EntityType.STRAY, (SpawnPredicate<Stray>) Stray::checkStraySpawnRules,
            EntityType.FROG, (SpawnPredicate<Frog>) Frog::checkFrogSpawnRules,
            EntityType.VEX, (SpawnPredicate<Monster>) Monster::checkMonsterSpawnRules));
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) {
        SpawnPredicate<T> predicate = (SpawnPredicate<T>) PREDICATES.get(type);
        return predicate == null || predicate.test(type, level, reason, pos, random);
    }

    @FunctionalInterface
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random);
    }
}
