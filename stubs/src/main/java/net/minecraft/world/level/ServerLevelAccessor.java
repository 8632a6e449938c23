// Stand-in for Minecraft 1.21.8: what a spawn rule reads of a server level.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Only what spawn rules read; the game's interface is far larger.
 */
public interface ServerLevelAccessor {
    ServerLevel getLevel();
    Holder<Biome> getBiome(BlockPos pos);
    BlockState getBlockState(BlockPos pos);
    int getBrightness(LightLayer layer, BlockPos pos);
    Difficulty getDifficulty();
    boolean isEmptyBlock(BlockPos pos);
    boolean canSeeSky(BlockPos pos);
}
