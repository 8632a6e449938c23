// Stand-in for Minecraft 1.21.8: a stack of items with its data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.component.DataComponentType;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();
    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean isEmpty() { return item == Items.AIR || count <= 0; }
    public Item getItem() { return isEmpty() ? Items.AIR : item; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }
    @Nullable
    public <T> T set(DataComponentType<T> type, @Nullable T value) { return type.cast(components.put(type, value)); }
    /**
     * Gives only values set on this stack; the game also falls back to the item's default
     * components.
     */
    @Nullable
    public <T> T get(DataComponentType<T> type) { return type.cast(components.get(type)); }
}
