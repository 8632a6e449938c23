// Stand-in for Minecraft 1.21.8: a block with property values; states are canonical, one instance each.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block block, Map<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() { return block; }
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " of " + this);
        return (T) values.get(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property) || !property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
        }
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.state(changed);
    }

    public boolean is(Block block) { return this.block == block; }
    /**
     * Reads BlockTags.CONTENTS, not the game's loaded tag data.
     */
    public boolean is(TagKey<Block> tag) { return BlockTags.CONTENTS.getOrDefault(tag, Set.of()).contains(block); }
    public boolean isAir() { return block.properties().air; }

    /** Solid ground takes a spawn on its top. */
    public boolean isValidSpawn(Level level, BlockPos pos, EntityType<?> type) { return block.properties().solid; }
    @Override
    public String toString() { return block + "" + values; }
}
