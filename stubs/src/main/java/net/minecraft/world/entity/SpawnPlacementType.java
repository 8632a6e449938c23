// Stand-in for Minecraft 1.21.8: where a mob may be placed.
package net.minecraft.world.entity;

public interface SpawnPlacementType { }
