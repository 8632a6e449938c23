// Stand-in for Minecraft 1.21.8: a stray spawns under open sky.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class Stray extends Monster {
    public Stray(EntityType<? extends Stray> type, Level level) { super(type, level); }
    /**
     * The game first climbs through powder snow above pos before its sky check.
     */
    public static boolean checkStraySpawnRules(EntityType<Stray> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) { return checkMonsterSpawnRules(type, level, reason, pos, random) && (reason == EntitySpawnReason.SPAWNER || level.canSeeSky(pos)); }
}
