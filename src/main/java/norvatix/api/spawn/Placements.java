/*
 * Each predicate has the spawn-rule signature and first tests the biome or dimension at the
 * position. In the marshland, drowned use the generic monster test, and in the last circle strays
 * do the same. Hot-spring frogs need frog-spawnable ground and bright block light, overworld vexes
 * need an empty block at height 64 or more, and sky-ruins phantoms follow a split between day and
 * night.
 */
package norvatix.api.spawn;

import norvatix.wgen.NorvatixBiomes;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Spawn predicates that swap in custom rules inside specific Norvatix biomes or the overworld, and
 * otherwise defer to the entity's own rules.
 */
public class Placements {

    public static boolean checkDrownedSpawnRules(EntityType<Drowned> pDrowned, ServerLevelAccessor pServerLevel, EntitySpawnReason pMobSpawnType, BlockPos pPos, RandomSource pRandom) {
        if (pServerLevel.getBiome(pPos).is(NorvatixBiomes.MARSHLAND)) {
            // The inherited monster check applies here instead of Drowned's own rule.
            return Zombie.checkMonsterSpawnRules(pDrowned, pServerLevel, pMobSpawnType, pPos, pRandom);
        }
        return Drowned.checkDrownedSpawnRules(pDrowned, pServerLevel, pMobSpawnType, pPos, pRandom);
    }

    public static boolean checkStraySpawnRules(EntityType<Stray> pStray, ServerLevelAccessor pServerLevel, EntitySpawnReason pMobSpawnType, BlockPos pPos, RandomSource pRandom) {
        if (pServerLevel.getBiome(pPos).is(NorvatixBiomes.LAST_CIRCLE)) {
            // The inherited monster check applies here, bypassing Stray's own rule.
            return Skeleton.checkMonsterSpawnRules(pStray, pServerLevel, pMobSpawnType, pPos, pRandom);
        }
        return Stray.checkStraySpawnRules(pStray, pServerLevel, pMobSpawnType, pPos, pRandom);
    }

    public static boolean checkFrogSpawnRules(EntityType<Frog> pFrog, ServerLevelAccessor pServerLevel, EntitySpawnReason pMobSpawnType, BlockPos pPos, RandomSource pRandom) {
        if (pServerLevel.getBiome(pPos).is(NorvatixBiomes.HOT_SPRINGS)) {
            // Only the ground tag and block light count here: block light 12 passes, while 11
            // fails.
            return pServerLevel.getBlockState(pPos.below()).is(BlockTags.FROGS_SPAWNABLE_ON) && pServerLevel.getBrightness(LightLayer.BLOCK, pPos) > 11;
        }
        return Frog.checkFrogSpawnRules(pFrog, pServerLevel, pMobSpawnType, pPos, pRandom);
    }

    public static boolean checkVexSpawnRules(EntityType<Vex> pVex, ServerLevelAccessor pServerLevel, EntitySpawnReason pMobSpawnType, BlockPos pPos, RandomSource pRandom) {
        if (pServerLevel.getLevel().dimension() == Level.OVERWORLD) {
            // Overworld vexes ignore light: any position that is not peaceful, at y 64 or above
            // and in an empty block passes, while y 63 fails.
            return pServerLevel.getDifficulty() != Difficulty.PEACEFUL && pPos.getY() >= 64 && pServerLevel.isEmptyBlock(pPos);
        }
        // In other dimensions, vexes use the generic monster check.
        return Vex.checkMonsterSpawnRules(pVex, pServerLevel, pMobSpawnType, pPos, pRandom);
    }

    public static boolean checkPhantomSpawnRules(EntityType<Phantom> pPhantom, ServerLevelAccessor pServerLevel, EntitySpawnReason pMobSpawnType, BlockPos pPos, RandomSource pRandom) {
        if (pServerLevel.getBiome(pPos).is(NorvatixBiomes.SKY_RUINS)) {
            // Day time modulo 24000 picks the branch: above 12000 is night, which needs y 140 or
            // higher and block light under 12.
            if ((pServerLevel.getLevel().getDayTime() % Level.TICKS_PER_DAY > 12000L) && (pServerLevel.getLevel().getDayTime() % Level.TICKS_PER_DAY < Level.TICKS_PER_DAY)) {
                return pServerLevel.getDifficulty() != Difficulty.PEACEFUL && pPos.getY() >= 140 && pServerLevel.getBrightness(LightLayer.BLOCK, pPos) < 12;
            } else if ((pServerLevel.getLevel().getDayTime() % Level.TICKS_PER_DAY > 0L) && (pServerLevel.getLevel().getDayTime() % Level.TICKS_PER_DAY < 12000L)) {
                return pServerLevel.getDifficulty() != Difficulty.PEACEFUL && pPos.getY() >= 140 && pServerLevel.getBrightness(LightLayer.SKY, pPos) >= 12;
            }
            // A remainder of exactly 0 or 12000 fits neither strict range, so only the difficulty
            // is tested.
            return pServerLevel.getDifficulty() != Difficulty.PEACEFUL;
        }
        // Outside the sky ruins, phantoms face only the difficulty check, with no light or height
        // limit.
        return pServerLevel.getDifficulty() != Difficulty.PEACEFUL;
    }
}
