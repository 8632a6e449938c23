// Stand-in for Minecraft 1.21.8: an item.
package net.minecraft.world.item;

public class Item {
    public Item(Properties properties) { }
    public static class Properties { }
}
