// Stand-in for Minecraft 1.21.8: the phantom burns under the day sky (PhantomMixin's target).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class Phantom extends Mob implements Enemy {
    public Phantom(EntityType<? extends Phantom> type, Level level) { super(type, level); }
    @Override
    public void aiStep() {
        if (isAlive() && level().isBrightOutside() && level().canSeeSky(blockPosition())) setRemainingFireTicks(160);
        super.aiStep();
    }
}
