// Stand-in for Minecraft 1.21.8.
package net.minecraft.world.entity;

/**
 * Markers without position checks.
 */
public final class SpawnPlacementTypes {
    public static final SpawnPlacementType ON_GROUND = new SpawnPlacementType() { };
    public static final SpawnPlacementType NO_RESTRICTIONS = new SpawnPlacementType() { };
}
