/*
 * JUnit tests that the mod's mixins change vex, piglin brute and phantom behaviour according to
 * entity tags, with untagged entities as the vanilla baseline. The plains level is built when the
 * test class is instantiated. heard empties a level's sound log, so each check sees only the
 * sounds played since the one before.
 */
package norvatix;

import static net.minecraft.sounds.SoundEvents.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.Level.PlayedSound;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LightBlock;

import org.junit.jupiter.api.Test;

class MixinsTest {
    private final ServerLevel level = Host.level(Level.OVERWORLD, Biomes.PLAINS);

    /**
     * Unlike Host.spawn, this tags the entity before adding it, so whatever reacts when the entity
     * joins already sees the tag.
     */
    private static <T extends Entity> T spawn(ServerLevel level, EntityType<T> type, String tag) {
        T entity = type.create(level, EntitySpawnReason.NATURAL);
        entity.setPos(0.5, 64, 0.5);
        entity.addTag(tag);
        level.addFreshEntity(entity);
        return entity;
    }

    // Asserts the last sound played since the previous call (there must be one).
    private static PlayedSound heard(Level level, SoundEvent expected) {
        List<PlayedSound> sounds = level.sounds;
        // Only the last sound is checked and earlier ones since the previous call are dropped; an
        // empty log makes remove(-1) throw.
        PlayedSound last = sounds.remove(sounds.size() - 1);
        sounds.clear();
        assertEquals(expected, last.sound());
        return last;
    }

    @Test
    void vexesTurnIgnusLightAndSoundByTag() {
        Vex vex = spawn(level, EntityType.VEX, "fatuus");
        BlockPos pos = vex.getOnPos();
        vex.playAmbientSound();
        heard(level, SOUL_ESCAPE.value());
        level.tick();
        assertFalse(vex.getTags().contains("ignus"));
        // Mud two blocks below the on-position is what lets the next tick turn the fatuus vex
        // ignus; the tick before, without it, changed nothing.
        level.setBlock(pos.below(2), Blocks.MUD.defaultBlockState(), 3);
        level.tick();
        assertTrue(vex.getTags().contains("ignus") && vex.isNoAi() && vex.isInvulnerable());
        assertEquals(Blocks.LIGHT, level.getBlockState(pos).getBlock());
        // The light fades as tickCount grows: level 6 at 470, 4 at 1000 and 2 at 1300; by 1400 the
        // light is gone and the vex is dead.
        for (int[] step : new int[][] {{470, 6}, {1000, 4}, {1300, 2}}) {
            vex.tickCount = step[0];
            level.tick();
            assertEquals(step[1], level.getBlockState(pos).getValue(LightBlock.LEVEL));
        }
        // Tags live on the server only, so the server sends the particles to the clients.
        assertTrue(level.particles.contains(ParticleTypes.SOUL_FIRE_FLAME));
        vex.tickCount = 1400;
        level.tick();
        assertEquals(Blocks.AIR, level.getBlockState(pos).getBlock());
        assertFalse(vex.isAlive());
        heard(level, CANDLE_EXTINGUISH);

        Vex lucciola = spawn(level, EntityType.VEX, "lucciola");
        // The lucciola vex spawns at the same spot, so pos ends up with light level 10, and the
        // extra light block placed one east is cleared.
        level.setBlock(pos.offset(1, 0, 0), Blocks.LIGHT.defaultBlockState(), 3);
        level.tick();
        assertEquals(10, level.getBlockState(pos).getValue(LightBlock.LEVEL));
        assertEquals(Blocks.AIR, level.getBlockState(pos.offset(1, 0, 0)).getBlock());
        assertTrue(level.particles.contains(new DustParticleOptions(0xFFFF99, 1.0F)));
        lucciola.playAmbientSound();
        heard(level, FIREFLY_BUSH_IDLE);

        Vex zanzara = spawn(level, EntityType.VEX, "zanzara");
        level.tick();
        assertTrue(level.particles.contains(new DustParticleOptions(0, 1.0F)));
        zanzara.playAmbientSound();
        heard(level, BEE_LOOP);
        zanzara.hurt(level.damageSources().onFire(), 1);
        heard(level, BEE_HURT);
        // Starting the goal directly, outside any goal selector, must set charging and play the
        // aggressive bee loop at half volume.
        zanzara.new VexChargeAttackGoal().start();
        assertTrue(zanzara.isCharging());
        assertEquals(0.5F, heard(level, BEE_LOOP_AGGRESSIVE).volume());

        // An untagged, summoned vex keeps the vanilla ambient and charge sounds.
        Vex plain = Host.spawn(level, EntityType.VEX, EntitySpawnReason.MOB_SUMMONED, 64);
        plain.playAmbientSound();
        heard(level, VEX_AMBIENT);
        plain.new VexChargeAttackGoal().start();
        heard(level, VEX_CHARGE);
    }

    @Test
    void vampireBruteSoundsSwap() throws Exception {
        ServerLevel nether = Host.level(Level.NETHER, Biomes.CRIMSON_FOREST);
        // playAngrySound is private, so it is reached through reflection; getDeclaredMethod finds
        // it only if PiglinBrute itself declares it.
        var angry = PiglinBrute.class.getDeclaredMethod("playAngrySound");
        angry.setAccessible(true);
        PiglinBrute brute = spawn(nether, EntityType.PIGLIN_BRUTE, "vampire");
        brute.playAmbientSound();
        heard(nether, BAT_LOOP);
        brute.hurt(nether.damageSources().onFire(), 1);
        heard(nether, PANDA_BITE);
        angry.invoke(brute);
        // A vampire brute's angry sound is the vex death sound at volume 0.7, while an untagged
        // brute keeps the vanilla one at 1.0.
        assertEquals(0.7F, heard(nether, VEX_DEATH).volume());
        brute.kill(nether);
        heard(nether, VEX_DEATH);

        PiglinBrute plain = Host.spawn(nether, EntityType.PIGLIN_BRUTE, EntitySpawnReason.NATURAL, 64);
        plain.playAmbientSound();
        heard(nether, PIGLIN_BRUTE_AMBIENT);
        angry.invoke(plain);
        assertEquals(1.0F, heard(nether, PIGLIN_BRUTE_ANGRY).volume());
    }

    @Test
    void burningPhantomIsPutOutUnlessSky() {
        Phantom phantom = Host.spawn(level, EntityType.PHANTOM, EntitySpawnReason.NATURAL, 64);
        Phantom sky = spawn(level, EntityType.PHANTOM, "sky");
        // Both phantoms burn for 100 ticks; after one tick only the sky-tagged one is still on
        // fire.
        phantom.setRemainingFireTicks(100);
        sky.setRemainingFireTicks(100);
        level.tick();
        assertFalse(phantom.isOnFire());
        assertTrue(sky.isOnFire());
    }
}
