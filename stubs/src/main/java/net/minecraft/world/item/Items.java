// Stand-in for Minecraft 1.21.8: the vanilla items that the mod names.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = item();
    public static final Item LANTERN = item();
    public static final Item SOUL_LANTERN = item();
    public static final Item PLAYER_HEAD = item();
    public static final Item WITHER_SKELETON_SKULL = item();
    public static final Item BOW = item();
    public static final Item IRON_SWORD = item();
    public static final Item TIPPED_ARROW = item();
    /**
     * All plain Items here; in the game lanterns and skulls are BlockItems.
     */
    private static Item item() { return new Item(new Item.Properties()); }
}
