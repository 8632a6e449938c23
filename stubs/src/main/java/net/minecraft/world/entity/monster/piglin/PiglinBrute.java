// Stand-in for Minecraft 1.21.8: the piglin brute with its vanilla sounds (PiglinBruteMixin's target).
package net.minecraft.world.entity.monster.piglin;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class PiglinBrute extends Monster {
    public PiglinBrute(EntityType<? extends PiglinBrute> type, Level level) { super(type, level); }
    @Override
    protected SoundEvent getAmbientSound() { return SoundEvents.PIGLIN_BRUTE_AMBIENT; }
    @Override
    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.PIGLIN_BRUTE_HURT; }
    @Override
    protected SoundEvent getDeathSound() { return SoundEvents.PIGLIN_BRUTE_DEATH; }

    /** Played by the brute's AI when it turns angry. */
    protected void playAngrySound() { this.playSound(SoundEvents.PIGLIN_BRUTE_ANGRY, 1.0F, this.getVoicePitch()); }
}
