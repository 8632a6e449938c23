/*
 * Holds seven brick families, each with bricks, stairs and a slab, as deferred entries on a single
 * block register. The static fields are handles that resolve only after init has attached the
 * register to the mod bus and the block registry event has run. Stairs are the only entries that
 * reach another entry while being built, so their construction sits in a supplier. Every entry's
 * properties are a full copy of the named vanilla block.
 */
package norvatix.content;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers the bricks, brick stairs and brick slab of each kind under the "norvatix" namespace, each with the
 * properties of a close vanilla block. ModItems gives each of them its block item.
 */
public class ModBlocks {
    /**
     * Every field below adds its entry to this register when the class loads; no block object
     * exists until the register fires on the mod bus.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("norvatix");

    public static final DeferredBlock<Block> AMETHYST_DEEPSLATE_BRICKS = BLOCKS.registerSimpleBlock("amethyst_deepslate_bricks", BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_BRICKS));
    /**
     * Stairs need the bricks' block state, which exists only once the bricks block is built, so
     * they go through the helper rather than a plain registerBlock call.
     */
    public static final DeferredBlock<StairBlock> AMETHYST_DEEPSLATE_BRICK_STAIRS = registerStairs("amethyst_deepslate_brick_stairs", AMETHYST_DEEPSLATE_BRICKS, Blocks.DEEPSLATE_BRICKS);
    /**
     * A slab needs nothing but properties, so its constructor reference goes straight to
     * registerBlock.
     */
    public static final DeferredBlock<SlabBlock> AMETHYST_DEEPSLATE_BRICK_SLAB = BLOCKS.registerBlock("amethyst_deepslate_brick_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.DEEPSLATE_BRICKS));
    public static final DeferredBlock<Block> CRYSTAL_BRICKS = BLOCKS.registerSimpleBlock("crystal_bricks", BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK));
    public static final DeferredBlock<StairBlock> CRYSTAL_BRICK_STAIRS = registerStairs("crystal_brick_stairs", CRYSTAL_BRICKS, Blocks.AMETHYST_BLOCK);
    public static final DeferredBlock<SlabBlock> CRYSTAL_BRICK_SLAB = BLOCKS.registerBlock("crystal_brick_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.AMETHYST_BLOCK));
    public static final DeferredBlock<Block> LAPIS_BRICKS = BLOCKS.registerSimpleBlock("lapis_bricks", BlockBehaviour.Properties.ofFullCopy(Blocks.LAPIS_BLOCK));
    public static final DeferredBlock<StairBlock> LAPIS_BRICK_STAIRS = registerStairs("lapis_brick_stairs", LAPIS_BRICKS, Blocks.LAPIS_BLOCK);
    public static final DeferredBlock<SlabBlock> LAPIS_BRICK_SLAB = BLOCKS.registerBlock("lapis_brick_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.LAPIS_BLOCK));
    public static final DeferredBlock<Block> PRISM_BRICKS = BLOCKS.registerSimpleBlock("prism_bricks", BlockBehaviour.Properties.ofFullCopy(Blocks.PRISMARINE_BRICKS));
    public static final DeferredBlock<StairBlock> PRISM_BRICK_STAIRS = registerStairs("prism_brick_stairs", PRISM_BRICKS, Blocks.PRISMARINE_BRICKS);
    public static final DeferredBlock<SlabBlock> PRISM_BRICK_SLAB = BLOCKS.registerBlock("prism_brick_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.PRISMARINE_BRICKS));
    public static final DeferredBlock<Block> GOLD_BRICKS = BLOCKS.registerSimpleBlock("gold_bricks", BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK));
    public static final DeferredBlock<StairBlock> GOLD_BRICK_STAIRS = registerStairs("gold_brick_stairs", GOLD_BRICKS, Blocks.GOLD_BLOCK);
    public static final DeferredBlock<SlabBlock> GOLD_BRICK_SLAB = BLOCKS.registerBlock("gold_brick_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK));
    public static final DeferredBlock<Block> INK_BRICKS = BLOCKS.registerSimpleBlock("ink_bricks", BlockBehaviour.Properties.ofFullCopy(Blocks.POLISHED_BLACKSTONE_BRICKS));
    public static final DeferredBlock<StairBlock> INK_BRICK_STAIRS = registerStairs("ink_brick_stairs", INK_BRICKS, Blocks.POLISHED_BLACKSTONE_BRICKS);
    public static final DeferredBlock<SlabBlock> INK_BRICK_SLAB = BLOCKS.registerBlock("ink_brick_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.POLISHED_BLACKSTONE_BRICKS));
    /**
     * The path quartz_bricks repeats a vanilla name, but the norvatix namespace keeps this a
     * separate block that only copies the vanilla one's properties.
     */
    public static final DeferredBlock<Block> QUARTZ_BRICKS = BLOCKS.registerSimpleBlock("quartz_bricks", BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BRICKS));
    public static final DeferredBlock<StairBlock> QUARTZ_BRICK_STAIRS = registerStairs("quartz_brick_stairs", QUARTZ_BRICKS, Blocks.QUARTZ_BRICKS);
    public static final DeferredBlock<SlabBlock> QUARTZ_BRICK_SLAB = BLOCKS.registerBlock("quartz_brick_slab", SlabBlock::new, BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BRICKS));

    /**
     * Stairs are made on the default state of their bricks, which are registered just before them.
     */
    private static DeferredBlock<StairBlock> registerStairs(String name, DeferredBlock<Block> bricks, Block properties) {
        // bricks.get() sits inside the lambda so that it runs when the register builds this block,
        // after the earlier bricks entry of the same register. Called at class load, it would find
        // the handle unbound. The copied properties come from the vanilla block passed in, not
        // from the mod bricks, though in every family here that is the same vanilla block the
        // bricks copy.
        return BLOCKS.registerBlock(name, props -> new StairBlock(bricks.get().defaultBlockState(), props), BlockBehaviour.Properties.ofFullCopy(properties));
    }

    /**
     * Must be called with the mod event bus during mod construction, like ModItems.init.
     */
    public static void init(IEventBus modEventBus) {
        // A DeferredRegister can be attached to only one bus, and a second call throws. Once it is
        // attached, all 21 blocks are built in declaration order when the bus fires the block
        // registry event.
        BLOCKS.register(modEventBus);
    }
}
