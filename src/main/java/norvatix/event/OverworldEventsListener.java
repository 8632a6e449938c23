/*
 * Damages living entities that pass through a level-0 light block in the bramble biome or one of
 * three taiga biomes, when azalea is next to them. Foxes, skeletons and bees are exempt.
 */
package norvatix.event;

import norvatix.api.events.EntityWalkThroughEvent;
import norvatix.wgen.NorvatixBiomes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber
public class OverworldEventsListener {

    @SubscribeEvent
    public static void onBrambleWalk(EntityWalkThroughEvent event) {
        LivingEntity entity = event.getEntity();
        BlockPos pos = entity.blockPosition();
        Level level = event.getLevel();
        BlockState block = event.getBlock();
        // Below the entity, either azalea leaves or an azalea bush counts. On the four horizontal
        // sides only azalea leaves count. Diagonals and the block above are not checked.
        boolean nearAzalea = level.getBlockState(pos.offset(0, -1, 0)).is(Blocks.AZALEA_LEAVES)
                || level.getBlockState(pos.offset(0, -1, 0)).is(Blocks.AZALEA)
                || level.getBlockState(pos.offset(1, 0, 0)).is(Blocks.AZALEA_LEAVES)
                || level.getBlockState(pos.offset(-1, 0, 0)).is(Blocks.AZALEA_LEAVES)
                || level.getBlockState(pos.offset(0, 0, -1)).is(Blocks.AZALEA_LEAVES)
                || level.getBlockState(pos.offset(0, 0, 1)).is(Blocks.AZALEA_LEAVES);
        boolean brambleBiomes = level.getBiome(pos).is(NorvatixBiomes.BRAMBLE)
                || level.getBiome(pos).is(Biomes.TAIGA)
                || level.getBiome(pos).is(Biomes.OLD_GROWTH_PINE_TAIGA)
                || level.getBiome(pos).is(Biomes.OLD_GROWTH_SPRUCE_TAIGA);
        // == on the canonical state matches only a light block at level 0, so any other light
        // level leaves brambleZero false.
        boolean brambleZero = brambleBiomes && block == Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, 0);

        boolean mobVulnerable = !(entity instanceof Fox) && !(entity instanceof Skeleton) && !(entity instanceof Bee);
        if (mobVulnerable && brambleZero && nearAzalea) {
            DamageSource brambleDamage = entity.damageSources().sweetBerryBush();
            // Each qualifying event deals 2.0F, one heart, and uses the sweet berry bush damage
            // source, so death messages follow that source.
            entity.hurt(brambleDamage, 2.0F);
        }
    }
}
