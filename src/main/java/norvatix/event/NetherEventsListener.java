/*
 * Weakens living entities that walk through water or waterlogged fire coral fans while in the
 * blood heathland biome, by listening for the mod's walk-through event.
 */
package norvatix.event;

import norvatix.api.events.EntityWalkThroughEvent;
import norvatix.api.events.VampireDamageEvent;
import norvatix.api.events.VampireUpdateEvent;
import norvatix.wgen.NorvatixBiomes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CoralFanBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber(modid = "norvatix")
public class NetherEventsListener {

    @SubscribeEvent
    public static void onBloodWalk(EntityWalkThroughEvent event) {
        LivingEntity entity = event.getEntity();
        BlockPos pos = entity.blockPosition();
        Level level = event.getLevel();
        BlockState block = event.getBlock();
        // BlockStates are shared canonical objects, so == matches only these exact states. That
        // means still source water at level 0, not flowing water, and a fire coral fan with
        // waterlogged set to true.
        boolean bloodBlocks = block == Blocks.WATER.defaultBlockState() || block == Blocks.FIRE_CORAL_FAN.defaultBlockState().setValue(CoralFanBlock.WATERLOGGED, true);
        // The biome is read at the entity's own block position, not at the event's block. Weakness
        // lasts 110 ticks, which is 5.5 seconds, at level I.
        if (level.getBiome(pos).is(NorvatixBiomes.BLOOD_HEATHLAND) && bloodBlocks)
            entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 110));
    }

    @SubscribeEvent
    public static void onVampireDamage(VampireDamageEvent event) {
    }

    @SubscribeEvent
    public static void onVampireUpdate(VampireUpdateEvent event) {
    }
}
