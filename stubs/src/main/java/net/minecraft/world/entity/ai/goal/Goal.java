// Stand-in for Minecraft 1.21.8: an AI goal.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    public abstract boolean canUse();
    public void start() { }
}
