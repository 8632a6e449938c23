// Stand-in for Minecraft 1.21.8: a drowned spawns in water.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class Drowned extends Zombie {
    public Drowned(EntityType<? extends Drowned> type, Level level) { super(type, level); }
    /**
     * The game's rule also weighs biome and depth below sea level, with random chances.
     */
    public static boolean checkDrownedSpawnRules(EntityType<Drowned> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) { return level.getDifficulty() != Difficulty.PEACEFUL && (reason == EntitySpawnReason.SPAWNER || level.getBlockState(pos).is(Blocks.WATER)) && isDarkEnoughToSpawn(level, pos); }
}
