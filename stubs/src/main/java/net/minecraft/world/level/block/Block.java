// Stand-in for Minecraft 1.21.8: a block, holding its canonical states.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class Block extends BlockBehaviour {
    public static final int UPDATE_ALL = 3;
    private final Map<Map<Property<?>, Comparable<?>>, BlockState> states = new HashMap<>();
    private final BlockState defaultState;

    /** The defaults come as pairs: a property, then its default value. */
    public Block(Properties properties, Object... defaults) {
        super(properties);
        Map<Property<?>, Comparable<?>> values = new HashMap<>();
        for (int i = 0; i < defaults.length; i += 2) values.put((Property<?>) defaults[i], (Comparable<?>) defaults[i + 1]);
        defaultState = state(values);
    }

    public final BlockState defaultBlockState() { return defaultState; }
    /**
     * Makes any requested state on demand, with no check of its keys; the game builds each block's
     * full state set up front.
     */
    public final BlockState state(Map<Property<?>, Comparable<?>> values) { return states.computeIfAbsent(Map.copyOf(values), v -> new BlockState(this, v)); }
    public final Properties properties() { return properties; }
}
