// Stand-in for Minecraft 1.21.8: marks hostile mobs.
package net.minecraft.world.entity.monster;

public interface Enemy { }
