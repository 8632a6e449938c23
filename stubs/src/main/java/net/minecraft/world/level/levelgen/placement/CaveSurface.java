// Stand-in for Minecraft 1.21.8.
package net.minecraft.world.level.levelgen.placement;

public enum CaveSurface { CEILING, FLOOR }
