// Stand-in for Minecraft 1.21.8: a player's 36 slots; the first is the selected one.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));
    public ItemStack getSelectedItem() { return items.get(0); }
    public void setSelectedItem(ItemStack stack) { items.set(0, stack); }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) if (items.get(i).isEmpty()) return i;
        return -1;
    }

    /**
     * Fills the first empty slot only; the game also merges into matching stacks.
     */
    public boolean add(ItemStack stack) {
        int slot = getFreeSlot();
        if (slot < 0) return false;
        items.set(slot, stack);
        return true;
    }
}
