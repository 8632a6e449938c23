// Stand-in for Minecraft 1.21.8: the vex with its vanilla sounds and charge goal (VexMixin's target).
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Vex extends Monster implements TraceableEntity {
    private boolean charging;
    @Nullable
    private Mob owner;
    public Vex(EntityType<? extends Vex> type, Level level) { super(type, level); }
    /**
     * The game's tick also disables physics and gravity; this only calls the parent.
     */
    @Override
    public void tick() { super.tick(); }
    public boolean isCharging() { return charging; }
    public void setIsCharging(boolean charging) { this.charging = charging; }
    @Nullable
    @Override
    public Mob getOwner() { return owner; }
    @Override
    protected SoundEvent getAmbientSound() { return SoundEvents.VEX_AMBIENT; }
    @Override
    protected SoundEvent getDeathSound() { return SoundEvents.VEX_DEATH; }
    @Override
    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.VEX_HURT; }

    /** Private in the game; the mod's access transformer makes it public. */
    public class VexChargeAttackGoal extends Goal {
        @Override
        public boolean canUse() { return Vex.this.getTarget() != null && !Vex.this.isCharging(); }
        @Override
        public void start() {
            LivingEntity target = Vex.this.getTarget();
            if (target != null) {
                Vec3 eye = target.getEyePosition();
                Vex.this.getMoveControl().setWantedPosition(eye.x, eye.y, eye.z, 1.0D);
            }
            Vex.this.setIsCharging(true);
            Vex.this.playSound(SoundEvents.VEX_CHARGE, 1.0F, 1.0F);
        }
    }
}
