// Stand-in for Minecraft 1.21.8: a slab.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class SlabBlock extends Block {
    /**
     * No slab type property, unlike the game.
     */
    public SlabBlock(Properties properties) { super(properties, BlockStateProperties.WATERLOGGED, false); }
}
