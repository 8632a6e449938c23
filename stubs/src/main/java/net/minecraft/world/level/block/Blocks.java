// Stand-in for Minecraft 1.21.8: the vanilla blocks that the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class Blocks {
    public static final Block AIR = new Block(Properties.of().air());
    /**
     * A plain Block here; in the game water and lava are LiquidBlocks.
     */
    public static final Block WATER = new Block(Properties.of().noCollission(), BlockStateProperties.LEVEL, 0);
    public static final Block LAVA = new Block(Properties.of().noCollission(), BlockStateProperties.LEVEL, 0);
    public static final Block LIGHT = new LightBlock(Properties.of());
    public static final Block FIRE_CORAL_FAN = new CoralFanBlock(Properties.of());
    public static final Block AZALEA = new Block(Properties.of());
    /**
     * No state properties here, where the game's leaves carry distance, persistent and
     * waterlogged.
     */
    public static final Block AZALEA_LEAVES = new Block(Properties.of());
    /**
     * No candles, lit or waterlogged properties here, unlike the game's candle.
     */
    public static final Block BLACK_CANDLE = new Block(Properties.of().noCollission());
    public static final Block STONE = solid();
    public static final Block DEEPSLATE = new Block(Properties.of(), BlockStateProperties.AXIS, Direction.Axis.Y);
    public static final Block GRASS_BLOCK = new Block(Properties.of(), BlockStateProperties.SNOWY, false);
    public static final Block SOUL_SOIL = solid();
    public static final Block MUD = solid();
    public static final Block MANGROVE_ROOTS = solid();
    public static final Block MUDDY_MANGROVE_ROOTS = solid();
    public static final Block BEDROCK = solid();
    public static final Block BLUE_ICE = solid();
    public static final Block ICE = solid();
    public static final Block PACKED_ICE = solid();
    public static final Block GRAVEL = solid();
    public static final Block SAND = solid();
    public static final Block RED_SAND = solid();
    public static final Block TUFF = solid();
    public static final Block TERRACOTTA = solid();
    public static final Block ORANGE_TERRACOTTA = solid();
    public static final Block WHITE_TERRACOTTA = solid();
    public static final Block GRAY_TERRACOTTA = solid();
    public static final Block SMOOTH_RED_SANDSTONE = solid();
    public static final Block COARSE_DIRT = solid();
    public static final Block ROOTED_DIRT = solid();
    public static final Block SMOOTH_BASALT = solid();
    public static final Block NETHERRACK = solid();
    public static final Block DEEPSLATE_BRICKS = solid();
    public static final Block AMETHYST_BLOCK = solid();
    public static final Block LAPIS_BLOCK = solid();
    public static final Block PRISMARINE_BRICKS = solid();
    public static final Block GOLD_BLOCK = solid();
    public static final Block POLISHED_BLACKSTONE_BRICKS = solid();
    public static final Block QUARTZ_BRICKS = solid();
    private static Block solid() { return new Block(Properties.of()); }
}
