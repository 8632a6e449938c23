/*
 * Gives tagged vexes their sounds and per-tick behaviour. Sound methods check tags in a fixed
 * order and fall back to the normal Vex sounds. At the start of each tick, a "fatuus" vex over
 * soul ground or a black candle turns "ignus": its AI stops, it becomes invulnerable, and it holds
 * a light block that dims until the vex dies at age 1400. "zanzara" and "lucciola" vexes trail
 * dust, and a "lucciola" carries a level-10 light along with it. A nested mixin changes the
 * charge-attack sound.
 */
package norvatix.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Vex.class)
public abstract class VexMixin extends Monster implements TraceableEntity {
    @Shadow
    public abstract void setIsCharging(boolean pIsCharging);

    @Override
    public Vex self() {
        return (Vex) (Object) this;
    }

    protected VexMixin(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }


    /**
     * An "ignus" vex still carries "fatuus", so its ambient sound is soul escape.
     */
    @Overwrite
    protected SoundEvent getAmbientSound() {
        if (self().getTags().contains("fatuus")) {
            return SoundEvents.SOUL_ESCAPE.value();
        }
        if (self().getTags().contains("zanzara")) {
            return SoundEvents.BEE_LOOP;
        }
        if (self().getTags().contains("lucciola")) {
            return SoundEvents.FIREFLY_BUSH_IDLE;
        }
        return SoundEvents.VEX_AMBIENT;
    }

    /**
     * "ignus" is tested before "fatuus" because an ignus vex keeps its fatuus tag; this order
     * makes it die with the candle-extinguish sound.
     */
    @Overwrite
    protected SoundEvent getDeathSound() {
        if (self().getTags().contains("ignus")) {
            return SoundEvents.CANDLE_EXTINGUISH;
        }
        if (self().getTags().contains("fatuus")) {
            return SoundEvents.SOUL_ESCAPE.value();
        }
        if (self().getTags().contains("zanzara")) {
            return SoundEvents.BEE_DEATH;
        }
        return SoundEvents.VEX_DEATH;
    }

    @Overwrite
    protected SoundEvent getHurtSound(DamageSource pDamageSource) {
        if (self().getTags().contains("zanzara")) {
            return SoundEvents.BEE_HURT;
        }
        return SoundEvents.VEX_HURT;
    }


    /**
     * Base state for every light this vex places, set not waterlogged. Most call sites override
     * LEVEL, but the ignus transition keeps the block's default level.
     */
    BlockState lightBlock = Blocks.LIGHT.defaultBlockState().setValue(LightBlock.WATERLOGGED, false);

    @Inject(method = "tick", at = @At("HEAD"))
    public void tick(CallbackInfo ci) {

        //fatuus
        if (self().getTags().contains("fatuus") && !self().getTags().contains("ignus") && isSoulBelow(self(), self().level())) {
            self().addTag("ignus");
            self().setNoAi(true);
            self().setInvulnerable(true);
            // Flags 0 place the light without neighbour updates or a client sync; the later
            // dimming steps use UPDATE_ALL.
            self().level().setBlock(self().getOnPos(), lightBlock, 0);
        }
        if (self().getTags().contains("ignus")){
            // tickCount is the vex's own age, not the time since turning ignus. A vex that becomes
            // ignus at age 1500 passes every threshold below in that same tick and is killed at
            // once.
            if (self().tickCount % 5 == 0 && self().tickCount < 1300) {
                if (self().level() instanceof ServerLevel serverLevel) serverLevel.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, true, true, self().getX(), self().getY(), self().getZ(), 0, 0.00001, 0.0001, 0.00001, 1.0);
            }
            self().playSound(SoundEvents.CANDLE_AMBIENT, 1.0F, 0.01F);
            // The checks are separate ifs, not else-if, so later ones overwrite earlier ones in
            // the same tick. At age 1350 the block is set to 6, then 4, then 2, and level 2 stays.
            if (self().tickCount >= 470)
                self().level().setBlock(self().getOnPos(), lightBlock.setValue(LightBlock.LEVEL, 6), Block.UPDATE_ALL);
            if (self().tickCount >= 1000)
                self().level().setBlock(self().getOnPos(), lightBlock.setValue(LightBlock.LEVEL, 4), Block.UPDATE_ALL);
            if (self().tickCount >= 1300)
                self().level().setBlock(self().getOnPos(), lightBlock.setValue(LightBlock.LEVEL, 2), Block.UPDATE_ALL);
            if (self().tickCount >= 1400) {
                self().level().setBlock(self().getOnPos(), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
              if(self().level() instanceof ServerLevel serverLevel) self().kill(serverLevel);
            }

        }

        // Dust colour is packed RGB: 0 is black and 0xFFFF99 is a pale yellow. Both are built anew
        // each tick.
        DustParticleOptions blackDust = new DustParticleOptions(0, 1.0F);
        DustParticleOptions yellowDust = new DustParticleOptions(0xFFFF99, 1.0F);
        //zanzara
        if (self().getTags().contains("zanzara") && !self().getTags().contains("lucciola")) {
            if (self().level() instanceof ServerLevel serverLevel) serverLevel.sendParticles(blackDust, true, true, self().getX(), self().getY() ,self().getZ(), 0, 0, 0, 0, 1.0);
        }

        //lucciola
        if (self().getTags().contains("lucciola") && !self().getTags().contains("zanzara")) {
            if (self().level() instanceof ServerLevel serverLevel) serverLevel.sendParticles(yellowDust, true, true, self().getX(), self().getY() , self().getZ(), 0, 0, 0, 0, 1.0);
            // Removes every light block in the 3×3×3 cube around the on-position except the
            // centre. This clears the light left one block behind as the vex moves, along with any
            // other light block in that cube.
            for (int x = -1; x <= 1; x++) {
                for (int y = -1; y <= 1; y++) {
                    for (int z = -1; z <= 1; z++) {
                        if (self().level().getBlockState(self().getOnPos().offset(x, y, z)).getBlock() == Blocks.LIGHT && (x != 0 || y != 0 || z != 0)) {
                            self().level().setBlock(self().getOnPos().offset(x, y, z), Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
                        }
                    }
                }
            }
            // The light is only written over air or an existing light block, so solid blocks,
            // water and other blocks at the on-position are never replaced.
            if (self().level().getBlockState(self().getOnPos()).getBlock() == Blocks.AIR || self().level().getBlockState(self().getOnPos()).getBlock() == Blocks.LIGHT) {
                self().level().setBlock(self().getOnPos(), lightBlock.setValue(LightBlock.LEVEL, 10), Block.UPDATE_ALL);
            }
        }
    }

    /**
     * Returns true when the on-position holds a black candle. It also returns true when that block
     * and the one below are air and soul soil, mud or muddy mangrove roots lies 2 to 4 blocks
     * down. Example: with an on-position at y 64, air at 64 and 63, and mud at 62, the result is
     * true.
     */
    private static boolean isSoulBelow(Entity entity, Level world) {
        BlockPos entityPos = entity.getOnPos();

        if (world.getBlockState(entityPos).getBlock() == Blocks.BLACK_CANDLE)
            return true;

        if (world.getBlockState(entityPos).getBlock() == Blocks.AIR && world.getBlockState(entityPos.below(1)).getBlock() == Blocks.AIR) {
            for (int i = 2; i <= 4; i++) {
                BlockPos checkPos = entityPos.below(i);
                if (world.getBlockState(checkPos).getBlock() == Blocks.SOUL_SOIL || world.getBlockState(checkPos).getBlock() == Blocks.MUD || world.getBlockState(checkPos).getBlock() == Blocks.MUDDY_MANGROVE_ROOTS) {
                    return true;
                }
            }
        }
        return false;
    }

    @Mixin(Vex.VexChargeAttackGoal.class)
    public static abstract class VexChargeAttackGoalMixin extends Goal{
        // Outer Vex instance of the inner goal class, resolved by its synthetic name
        @Final
        @Shadow(remap = false)
        private Vex this$0;

        public Vex self() {
            return this$0;
        }

        /**
         * Aims the vex at the target's eyes when a target exists and marks it charging. A
         * "zanzara" vex then plays a high-pitched aggressive bee loop at half volume, and any
         * other vex plays the normal charge sound.
         */
        @Overwrite
        public void start() {
            LivingEntity livingentity = self().getTarget();
            if (livingentity != null) {
                Vec3 vec3 = livingentity.getEyePosition();
                self().getMoveControl().setWantedPosition(vec3.x, vec3.y, vec3.z, 1.0D);
            }
            self().setIsCharging(true);
            if (self().getTags().contains("zanzara")) {
                self().playSound(SoundEvents.BEE_LOOP_AGGRESSIVE, 0.5F, 2.0F);
            } else {
                self().playSound(SoundEvents.VEX_CHARGE, 1.0F, 1.0F);
            }
        }
    }

}
