// Stand-in for Minecraft 1.21.8: a height, absolute or from the bottom or top of the world.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(String kind, int value) {
    public static VerticalAnchor absolute(int y) { return new VerticalAnchor("absolute", y); }
    public static VerticalAnchor aboveBottom(int offset) { return new VerticalAnchor("above_bottom", offset); }
    public static VerticalAnchor belowTop(int offset) { return new VerticalAnchor("below_top", offset); }
}
