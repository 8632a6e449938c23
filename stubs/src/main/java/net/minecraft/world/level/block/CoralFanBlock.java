// Stand-in for Minecraft 1.21.8: a coral fan, waterlogged by default.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;

public class CoralFanBlock extends Block {
    public static final Property<Boolean> WATERLOGGED = BlockStateProperties.WATERLOGGED;
    public CoralFanBlock(Properties properties) { super(properties.noCollission(), WATERLOGGED, true); }
}
