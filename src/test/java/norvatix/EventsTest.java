/*
 * JUnit tests of the mod's gameplay events: weakening water and vampire bats in blood heathland,
 * bramble damage, spectral arrows burning vampires, and lantern trades with ignus vexes. listen
 * records posted events of one type from the NeoForge bus so tests can count them. The other
 * helpers build a scene in a Host level, where every position reports the same biome.
 */
package norvatix;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.entity.EntitySpawnReason.NATURAL;
import static net.minecraft.world.entity.EntityType.*;
import static org.junit.jupiter.api.Assertions.*;

import norvatix.api.events.*;
import norvatix.wgen.NorvatixBiomes;

import java.util.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.Test;

class EventsTest {
    @Test
    void bloodWaterWeakens() {
        var walks = listen(EntityWalkThroughEvent.class);
        // One tick standing in water in blood heathland must leave weakness with a duration of
        // 110.
        assertEquals(110, wade(blood()).getEffect(MobEffects.WEAKNESS).getDuration());
        // A nether level reporting plains gives no weakness, so the biome rather than the
        // dimension decides; across both wades exactly one walk-through event must be posted.
        assertTrue(wade(Host.level(Level.NETHER, Biomes.PLAINS)).getEffect(MobEffects.WEAKNESS) == null && walks.size() == 1);
    }

    @Test
    void bramblesHurt() {
        // A zombie pressed into azalea leaves in bramble loses exactly 2 health on its first hurt,
        // while a fox loses none within the whole tick limit.
        assertEquals(2, bramble(ZOMBIE));
        assertEquals(0, bramble(FOX));
    }

    @Test
    void vampireBatTurnsBrute() {
        var updates = listen(VampireUpdateEvent.class);
        var level = blood();
        var bat = Host.spawn(level, BAT, NATURAL, 10);
        var hit = level.damageSources().playerAttack(new Player(level));
        bat.hurt(hit, 1);
        assertTrue(bat.getTags().contains("vampire") && bat.isAlive() && updates.isEmpty());
        // With stone three blocks under the bat (y 7 for a bat at y 10), the next hit turns it
        // into a brute.
        level.setBlock(bat.blockPosition().below(3), Blocks.STONE.defaultBlockState(), 3);
        bat.hurt(hit, 1);
        assertTurned(level, bat, updates);

        // Second route: with a player at y 20, one tick leaves the new bat alone, but once flyDist
        // reads 64 the next tick turns it.
        bat = Host.spawn(level, BAT, NATURAL, 10);
        Host.spawn(level, PLAYER, NATURAL, 20);
        level.tick();
        assertTrue(bat.isAlive());
        bat.flyDist = 64;
        level.tick();
        assertTurned(level, bat, updates);
    }

    @Test
    void spectralArrowBurnsVampire() {
        var burns = listen(VampireDamageEvent.class);
        var level = blood();
        var player = new Player(level);
        var brute = Host.spawn(level, PIGLIN_BRUTE, NATURAL, 64);
        brute.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
        brute.setHealth(100);
        brute.hurt(level.damageSources().playerAttack(player), 5);
        assertTrue(brute.getHealth() == 95 && !brute.getTags().contains("burned"));
        brute.hurt(level.damageSources().arrow(new SpectralArrow(level, player), player), 5);
        // The spectral arrow's 5 damage costs 64 health (95 down to 31), tags the brute burned and
        // posts one damage event naming it, though the test never tags it vampire.
        assertTrue(brute.getHealth() == 31 && brute.getTags().contains("burned") && burns.size() == 1 && burns.get(0).getVampire() == brute);
        assertEquals(1, level.sounds.stream().filter(s -> s.sound() == SoundEvents.GENERIC_BURN).count());
    }

    @Test
    void lanternTrade() {
        var level = blood();
        var player = new Player(level);
        var vex = ignus(level);
        trade(player, vex, 2);
        // Two lanterns: one is spent and one stays in slot 0, the held slot, while the glinting
        // soul lantern lands in slot 1, the first free one.
        assertTrue(player.getItemInHand(MAIN_HAND).getCount() == 1 && glinting(player.getInventory().items.get(1)));
        assertTrue(!vex.isAlive() && vex.getTags().contains("jeck") && level.getBlockState(vex.getOnPos()).isAir());

        // With every slot filled with bows there is no room left, so the soul lantern must come
        // out as a dropped item entity.
        Collections.fill(player.getInventory().items, new ItemStack(Items.BOW));
        trade(player, ignus(level), 2);
        assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity item && glinting(item.getItem())));

        trade(player, vex = ignus(level), 0);
        assertTrue(vex.isAlive() && !vex.getTags().contains("jeck"));
    }

    <T extends Event> List<T> listen(Class<T> type) {
        var events = new ArrayList<T>();
        // Each call returns a fresh list, so counts start at zero per test even though listeners
        // from earlier calls stay on the shared bus.
        NeoForge.EVENT_BUS.addListener(type, events::add);
        return events;
    }

    ServerLevel blood() {
        return Host.level(Level.NETHER, NorvatixBiomes.BLOOD_HEATHLAND);
    }

    LivingEntity wade(ServerLevel level) {
        var zombie = Host.spawn(level, ZOMBIE, NATURAL, 64);
        level.setBlock(zombie.blockPosition(), Blocks.WATER.defaultBlockState(), 3);
        level.tick();
        return zombie;
    }

    // 1 tick in 42 hurts: 15000 ticks all miss under 1e-9.
    float bramble(EntityType<? extends LivingEntity> type) {
        var level = Host.level(Level.OVERWORLD, NorvatixBiomes.BRAMBLE);
        var mob = Host.spawn(level, type, NATURAL, 64);
        mob.setDeltaMovement(new Vec3(0.1, 0, 0));
        level.setBlock(mob.blockPosition(), Blocks.LIGHT.defaultBlockState().setValue(LightBlock.LEVEL, 0), 3);
        level.setBlock(mob.blockPosition().offset(1, 0, 0), Blocks.AZALEA_LEAVES.defaultBlockState(), 3);
        // The loop stops on the first tick that costs health, so the result is a single hit's
        // damage: 2 for a zombie, or 0 if all 15000 ticks pass unharmed.
        for (int i = 0; i < 15000 && mob.getHealth() == mob.getMaxHealth(); i++) level.tick();
        return mob.getMaxHealth() - mob.getHealth();
    }

    void assertTurned(Level level, Entity bat, List<VampireUpdateEvent> updates) {
        int n = updates.size();
        assertFalse(level.entities.contains(bat));
        // n counts every turn so far, and the level's particle and sound logs are never cleared,
        // so the second call expects two of each. Both bats start at (0.5, 10, 0.5), so two
        // vampire brutes must then share that block.
        assertEquals(n, Collections.frequency(level.particles, ParticleTypes.LARGE_SMOKE));
        assertEquals(n, level.sounds.stream().filter(s -> s.sound() == SoundEvents.BAT_TAKEOFF).count());
        assertEquals(n, level.entities.stream().filter(e -> e instanceof PiglinBrute && e.getTags().contains("vampire") && e.blockPosition().equals(bat.blockPosition())).count());
    }

    LivingEntity ignus(ServerLevel level) {
        var vex = Host.spawn(level, VEX, NATURAL, 64);
        vex.addTag("ignus");
        vex.setInvulnerable(true);
        level.setBlock(vex.getOnPos(), Blocks.LIGHT.defaultBlockState(), 3);
        return vex;
    }

    void trade(Player player, Entity vex, int lanterns) {
        player.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.LANTERN, lanterns));
        player.interactAt(vex, Vec3.ZERO, MAIN_HAND);
    }

    boolean glinting(ItemStack stack) {
        return stack.getItem() == Items.SOUL_LANTERN && Boolean.TRUE.equals(stack.get(DataComponents.ENCHANTMENT_GLINT_OVERRIDE));
    }
}
