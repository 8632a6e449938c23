// Stand-in for Minecraft 1.21.8: where a mob wants to move.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;

public class MoveControl {
    protected final Mob mob;
    private Vec3 wanted;
    private double speedModifier;
    public MoveControl(Mob mob) { this.mob = mob; }

    public void setWantedPosition(double x, double y, double z, double speed) {
        // This only stores the position; the game steers toward it.
        wanted = new Vec3(x, y, z);
        speedModifier = speed;
    }
}
