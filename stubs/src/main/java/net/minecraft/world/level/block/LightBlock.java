// Stand-in for Minecraft 1.21.8: the invisible light block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class LightBlock extends Block {
    public static final Property<Integer> LEVEL = BlockStateProperties.LEVEL;
    public static final Property<Boolean> WATERLOGGED = BlockStateProperties.WATERLOGGED;
    public LightBlock(Properties properties) { super(properties.noCollission(), LEVEL, 15, WATERLOGGED, false); }
}
