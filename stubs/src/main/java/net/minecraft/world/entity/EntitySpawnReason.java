// Stand-in for Minecraft 1.21.8: why an entity was made.
package net.minecraft.world.entity;

public enum EntitySpawnReason { NATURAL, SPAWNER, STRUCTURE, MOB_SUMMONED, CONVERSION, COMMAND }
