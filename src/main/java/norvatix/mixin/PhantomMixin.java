/*
 * Replaces Phantom.aiStep so that a living, burning phantom without the "sky" tag has its fire
 * ticks set to -20 before Mob's AI step runs. A negative value means it no longer counts as on
 * fire.
 */
package norvatix.mixin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(Phantom.class)
public abstract class PhantomMixin extends Mob implements Enemy {

    protected PhantomMixin(EntityType<? extends Mob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }
    @Override
    public Phantom self() {
        return (Phantom) (Object) this;
    }

    @Override
    @Overwrite
    public void aiStep() {
        if (self().isAlive() && self().isOnFire() && !self().getTags().contains("sky")) {
            self().setRemainingFireTicks( -20 );
        }
        super.aiStep();
    }
}
