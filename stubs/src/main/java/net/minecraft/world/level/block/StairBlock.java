// Stand-in for Minecraft 1.21.8: stairs made on a base block state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class StairBlock extends Block {
    private final BlockState baseState;

    public StairBlock(BlockState baseState, Properties properties) {
        // Only waterlogged here; the game adds facing, half and shape.
        super(properties, BlockStateProperties.WATERLOGGED, false);
        this.baseState = baseState;
    }

    public BlockState getBaseState() { return baseState; }
}
