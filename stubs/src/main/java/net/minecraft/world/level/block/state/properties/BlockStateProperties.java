// Stand-in for Minecraft 1.21.8: the block state properties that the mod sets.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;
import net.minecraft.core.Direction;

/**
 * Holds only four properties, unlike Minecraft's class, which defines many more.
 */
public final class BlockStateProperties {
    public static final Property<Boolean> WATERLOGGED = new Property<>("waterlogged", List.of(true, false));
    public static final Property<Boolean> SNOWY = new Property<>("snowy", List.of(true, false));
    public static final Property<Integer> LEVEL = new Property<>("level", IntStream.rangeClosed(0, 15).boxed().toList());
    public static final Property<Direction.Axis> AXIS = new Property<>("axis", List.of(Direction.Axis.values()));
}
