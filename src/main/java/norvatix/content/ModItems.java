/*
 * Declares the mod's block items as deferred holders on one item register and gives an init hook
 * that attaches that register to the mod event bus. Nothing here builds an item when the class
 * loads: each holder only records an id and a factory. The game builds each BlockItem when the
 * item registry event fires, which can only happen after init has run. Each item takes its block
 * from a ModBlocks holder, which is resolved only at that point.
 */
package norvatix.content;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registers one BlockItem for each block in ModBlocks under the "norvatix" namespace. Each item id
 * matches its block's name, and each item is linked to the block holder from ModBlocks, so a block
 * added there needs its own entry here to get an item.
 */
public class ModItems {
    /**
     * Every item below is added to this one register. Each id is a path under the register's
     * namespace, so "crystal_bricks" becomes norvatix:crystal_bricks. Declaring the same path
     * twice on the register fails as soon as the second field is initialised.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("norvatix");

    /**
     * Each line follows one pattern: an id that must be a valid lowercase resource path, the
     * matching ModBlocks holder, and default Item.Properties, which give a stack size of 64 and no
     * extra behaviour. Changing an id here changes the registry name of the item, so saved stacks
     * and data files keyed by the old id stop matching it.
     */
    public static final DeferredItem<BlockItem> AMETHYST_DEEPSLATE_BRICKS = ITEMS.registerSimpleBlockItem("amethyst_deepslate_bricks", ModBlocks.AMETHYST_DEEPSLATE_BRICKS, new Item.Properties());
    public static final DeferredItem<BlockItem> AMETHYST_DEEPSLATE_BRICK_STAIRS = ITEMS.registerSimpleBlockItem("amethyst_deepslate_brick_stairs", ModBlocks.AMETHYST_DEEPSLATE_BRICK_STAIRS, new Item.Properties());
    public static final DeferredItem<BlockItem> AMETHYST_DEEPSLATE_BRICK_SLAB = ITEMS.registerSimpleBlockItem("amethyst_deepslate_brick_slab", ModBlocks.AMETHYST_DEEPSLATE_BRICK_SLAB, new Item.Properties());
    public static final DeferredItem<BlockItem> CRYSTAL_BRICKS = ITEMS.registerSimpleBlockItem("crystal_bricks", ModBlocks.CRYSTAL_BRICKS, new Item.Properties());
    public static final DeferredItem<BlockItem> CRYSTAL_BRICK_STAIRS = ITEMS.registerSimpleBlockItem("crystal_brick_stairs", ModBlocks.CRYSTAL_BRICK_STAIRS, new Item.Properties());
    public static final DeferredItem<BlockItem> CRYSTAL_BRICK_SLAB = ITEMS.registerSimpleBlockItem("crystal_brick_slab", ModBlocks.CRYSTAL_BRICK_SLAB, new Item.Properties());
    public static final DeferredItem<BlockItem> LAPIS_BRICKS = ITEMS.registerSimpleBlockItem("lapis_bricks", ModBlocks.LAPIS_BRICKS, new Item.Properties());
    public static final DeferredItem<BlockItem> LAPIS_BRICK_STAIRS = ITEMS.registerSimpleBlockItem("lapis_brick_stairs", ModBlocks.LAPIS_BRICK_STAIRS, new Item.Properties());
    public static final DeferredItem<BlockItem> LAPIS_BRICK_SLAB = ITEMS.registerSimpleBlockItem("lapis_brick_slab", ModBlocks.LAPIS_BRICK_SLAB, new Item.Properties());
    public static final DeferredItem<BlockItem> PRISM_BRICKS = ITEMS.registerSimpleBlockItem("prism_bricks", ModBlocks.PRISM_BRICKS, new Item.Properties());
    public static final DeferredItem<BlockItem> PRISM_BRICK_STAIRS = ITEMS.registerSimpleBlockItem("prism_brick_stairs", ModBlocks.PRISM_BRICK_STAIRS, new Item.Properties());
    public static final DeferredItem<BlockItem> PRISM_BRICK_SLAB = ITEMS.registerSimpleBlockItem("prism_brick_slab", ModBlocks.PRISM_BRICK_SLAB, new Item.Properties());
    public static final DeferredItem<BlockItem> GOLD_BRICKS = ITEMS.registerSimpleBlockItem("gold_bricks", ModBlocks.GOLD_BRICKS, new Item.Properties());
    public static final DeferredItem<BlockItem> GOLD_BRICK_STAIRS = ITEMS.registerSimpleBlockItem("gold_brick_stairs", ModBlocks.GOLD_BRICK_STAIRS, new Item.Properties());
    public static final DeferredItem<BlockItem> GOLD_BRICK_SLAB = ITEMS.registerSimpleBlockItem("gold_brick_slab", ModBlocks.GOLD_BRICK_SLAB, new Item.Properties());
    public static final DeferredItem<BlockItem> INK_BRICKS = ITEMS.registerSimpleBlockItem("ink_bricks", ModBlocks.INK_BRICKS, new Item.Properties());
    public static final DeferredItem<BlockItem> INK_BRICK_STAIRS = ITEMS.registerSimpleBlockItem("ink_brick_stairs", ModBlocks.INK_BRICK_STAIRS, new Item.Properties());
    public static final DeferredItem<BlockItem> INK_BRICK_SLAB = ITEMS.registerSimpleBlockItem("ink_brick_slab", ModBlocks.INK_BRICK_SLAB, new Item.Properties());
    public static final DeferredItem<BlockItem> QUARTZ_BRICKS = ITEMS.registerSimpleBlockItem("quartz_bricks", ModBlocks.QUARTZ_BRICKS, new Item.Properties());
    public static final DeferredItem<BlockItem> QUARTZ_BRICK_STAIRS = ITEMS.registerSimpleBlockItem("quartz_brick_stairs", ModBlocks.QUARTZ_BRICK_STAIRS, new Item.Properties());
    public static final DeferredItem<BlockItem> QUARTZ_BRICK_SLAB = ITEMS.registerSimpleBlockItem("quartz_brick_slab", ModBlocks.QUARTZ_BRICK_SLAB, new Item.Properties());

    /**
     * Call this with the mod event bus during mod construction, before registry events fire. Until
     * the register is attached, every holder above stays unbound, and calling get() on one throws.
     */
    public static void init(IEventBus modEventBus) {
        ITEMS.register(modEventBus);
    }
}
