// Stand-in for Minecraft 1.21.8: a hostile mob and the plain monster spawn rule.
package net.minecraft.world.entity.monster;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Monster extends Mob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }
    @Override
    public SoundSource getSoundSource() { return SoundSource.HOSTILE; }
    /**
     * The thresholds are fixed here; the game's check takes a random source and the dimension's
     * light limits.
     */
    public static boolean isDarkEnoughToSpawn(ServerLevelAccessor level, BlockPos pos) { return level.getBrightness(LightLayer.BLOCK, pos) == 0 && level.getBrightness(LightLayer.SKY, pos) < 8; }
    public static boolean checkMonsterSpawnRules(EntityType<? extends Monster> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) { return level.getDifficulty() != Difficulty.PEACEFUL && isDarkEnoughToSpawn(level, pos) && checkMobSpawnRules(type, level, reason, pos, random); }
}
