// Stand-in for Minecraft 1.21.8.
package net.minecraft.world.level.levelgen;

public final class Heightmap {
    /**
     * The game has more types.
     */
    public enum Types { MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES }
}
