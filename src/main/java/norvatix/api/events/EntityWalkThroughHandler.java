/*
 * Runs on each LivingBreatheEvent and reads the block state at the entity's block position. It
 * posts an EntityWalkThroughEvent when either of two cases holds: the entity is in water or a
 * waterlogged fire coral fan inside the blood heathland biome, or, on a 1-in-42 roll, it is moving
 * through a level-0 light block in the bramble biome or one of three taiga biomes. Air returns
 * early, before any biome lookups.
 */
package norvatix.api.events;

import norvatix.wgen.NorvatixBiomes;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CoralFanBlock;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingBreatheEvent;

@EventBusSubscriber(modid = "norvatix")
public class EntityWalkThroughHandler {

    @SubscribeEvent
    public static void onEntityWalk(LivingBreatheEvent event) {
        LivingEntity entity = event.getEntity();
        BlockPos pos = entity.blockPosition();
        Level level = entity.level();
        BlockState block = entity.level().getBlockState(entity.blockPosition());
        // Only the default air state exits here; any other block, including other air variants,
        // goes on to the biome checks below.
        if (block.equals(Blocks.AIR.defaultBlockState())) {
            return;
        }

        // Block states are shared instances per property combination, so == matches only the water
        // state with level 0 and only the fire coral fan state that differs from the default by
        // waterlogged=true alone.
        boolean bloodBlocks = block == Blocks.WATER.defaultBlockState() || block == Blocks.FIRE_CORAL_FAN.defaultBlockState().setValue(CoralFanBlock.WATERLOGGED, true);

        boolean bloodWater = level.getBiome(pos).is(NorvatixBiomes.BLOOD_HEATHLAND) && bloodBlocks;

        boolean brambleBiomes = level.getBiome(pos).is(NorvatixBiomes.BRAMBLE) || level.getBiome(pos).is(Biomes.TAIGA) || level.getBiome(pos).is(Biomes.OLD_GROWTH_PINE_TAIGA) || level.getBiome(pos).is(Biomes.OLD_GROWTH_SPRUCE_TAIGA);

        // A fresh RandomSource is made on every call, giving about one chance in 42 per check. The
        // entity must also have nonzero velocity and stand in a light block whose level is exactly
        // 0.
        boolean brambleZero = (RandomSource.create().nextInt(42) == 0) && brambleBiomes && !(entity.getDeltaMovement().equals(Vec3.ZERO)) && block == Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, 0);

        if (!bloodWater && !brambleZero) {
            return;
        }

        // No effect is applied here; whatever listens for EntityWalkThroughEvent decides what
        // happens.
        NeoForge.EVENT_BUS.post(new EntityWalkThroughEvent(entity, level, block));
    }
}
