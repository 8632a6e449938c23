/*
 * Turns vampire-tagged bats into vampire-tagged piglin brutes. Two triggers lead to the shared
 * batTransition: the bat is damaged by a player, or, on a breathe check, it has a flyDist of at
 * least 64 and a player is within its box grown by 11. Both triggers first require the block three
 * below to be neither air nor lava, and both post a VampireUpdateEvent before transitioning.
 * batTransition then checks that block for a valid brute spawn, and only if it passes does it
 * spawn the brute at the bat's position, show smoke and sound on the server, and remove the bat.
 */
package norvatix.api.events;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingBreatheEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "norvatix")
public class VampireUpdateHandler {

    @SubscribeEvent
    public static void onBatDamage(LivingDamageEvent.Post event) {
        if (!(event.getEntity() instanceof Bat bat)) {
            return;
        }

        Level level = bat.level();
        BlockPos pos = bat.blockPosition();

        if (!bat.getTags().contains("vampire")) {
            return;
        }

        // Footing is checked three blocks under the bat; air or lava there cancels, and
        // batTransition rechecks the same spot.
        BlockPos belowPos = pos.below(3);

        if (level.getBlockState(belowPos).isAir() || level.getBlockState(belowPos).getBlock() == Blocks.LAVA) {
            return;
        }

        // Uses the causing entity, so an arrow shot by a player counts as well as a melee hit.
        if (!(event.getSource().getEntity() instanceof Player)) {
            return;
        }

        // The event is posted even if batTransition then rejects the block, because its spawn
        // check is stricter than the air-or-lava test above.
        NeoForge.EVENT_BUS.post(new VampireUpdateEvent(bat, pos));
        batTransition(bat);
    }

    /**
     * LOW priority lets handlers of higher priority for the same breathe event run before this
     * one.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onBatTick(LivingBreatheEvent event) {
        if (!(event.getEntity() instanceof Bat bat)) {
            return;
        }

        Level level = bat.level();
        BlockPos pos = bat.blockPosition();

        if (!bat.getTags().contains("vampire")) {
            return;
        }

        BlockPos belowPos = pos.below(3);

        if (level.getBlockState(belowPos).isAir() || level.getBlockState(belowPos).getBlock() == Blocks.LAVA) {
            return;
        }

        boolean hasFlownEnough = bat.flyDist >= 64f;
        // inflate(11.0D) grows the bat's box by 11 blocks on every side, so a player anywhere
        // inside that enlarged box counts as nearby.
        List<Player> nearbyPlayers = level.getEntitiesOfClass(Player.class, bat.getBoundingBox().inflate(11.0D));

        if (!hasFlownEnough || nearbyPlayers.isEmpty()) {
            return;
        }

        NeoForge.EVENT_BUS.post(new VampireUpdateEvent(bat, pos));
        batTransition(bat);
    }

    private static void batTransition(Bat entity) {
        BlockPos belowPos = entity.blockPosition().below(3);
        BlockState blockState = entity.level().getBlockState(belowPos);

        // Besides rejecting air, this rejects water and lava and asks the block whether a piglin
        // brute may spawn on it. If any test fails, nothing happens and the bat stays.
        if (blockState.isValidSpawn(entity.level(), belowPos, EntityType.PIGLIN_BRUTE)
                && !blockState.isAir()
                && !blockState.is(Blocks.WATER)
                && !blockState.is(Blocks.LAVA)) {
            PiglinBrute piglinBrute = EntityType.PIGLIN_BRUTE.create(entity.level(), EntitySpawnReason.CONVERSION);
            if (piglinBrute != null) {
                // The tag lets VampireDamageHandler apply its spectral-arrow damage to this brute.
                piglinBrute.addTag("vampire");
                // Uses the bat's exact coordinates, not the block three below that was checked.
                piglinBrute.setPos(entity.getX(), entity.getY(), entity.getZ());
                entity.level().addFreshEntity(piglinBrute);
            }

            // The smoke particles and the takeoff sound are produced only when the level is a
            // ServerLevel.
            if (entity.level() instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(ParticleTypes.LARGE_SMOKE, entity.getX(), entity.getY() + 0.3D, entity.getZ(), 90, 0.42D, 0.52D, 0.42D, 0.032D);
                entity.level().playSound(null, entity.blockPosition(), SoundEvents.BAT_TAKEOFF, SoundSource.HOSTILE, 10.0F, 0.52F);
            }
            entity.setSilent(true);
            // Removes the bat directly rather than through damage, so no further damage event
            // fires for it.
            entity.remove(Entity.RemovalReason.KILLED);
        }
    }
}
