/*
 * Spawns vanilla mobs into levels got from Host for a given dimension and biome, then asserts that
 * the mod reshapes each mob for where and when it joins: its tags, base attributes, health,
 * equipment and variant. Every mob goes through join, which hands it a lantern and places it
 * before adding it, so a cleared or replaced main hand is visible. Setup must come before the
 * spawn it affects: the Blood Castle start is added to the structure manager, and the day time is
 * set, before the mobs are added. Mobs spawned outside the structure or with reason MOB_SUMMONED
 * are controls that must stay untouched.
 */
package norvatix;

import static net.minecraft.core.component.DataComponents.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.entity.EntitySpawnReason.*;
import static net.minecraft.world.entity.EntityType.*;
import static net.minecraft.world.entity.EquipmentSlot.*;
import static net.minecraft.world.entity.ai.attributes.Attributes.*;
import static net.minecraft.world.entity.animal.Parrot.Variant.byId;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.biome.Biomes.*;
import static norvatix.wgen.NorvatixBiomes.*;
import static norvatix.wgen.NorvatixStructures.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.*;

import org.junit.jupiter.api.Test;

class VariantsTest {
    static ServerLevel nether(ResourceKey<Biome> biome) { return Host.level(Level.NETHER, biome); }
    static ServerLevel overworld(ResourceKey<Biome> biome) { return Host.level(Level.OVERWORLD, biome); }

    // Mobs join holding a lantern, so a changed hand shows.
    static <T extends LivingEntity> T join(ServerLevel level, EntityType<T> type, EntitySpawnReason reason, double x) {
        // Hand and position are set before addFreshEntity, so whatever runs when the mob joins
        // sees the lantern and the final spot; only x varies, with y 10 and z 0.5 fixed.
        var entity = type.create(level, reason);
        entity.setItemSlot(MAINHAND, new ItemStack(LANTERN));
        entity.setPos(x, 10, 0.5);
        level.addFreshEntity(entity);
        return entity;
    }

    /**
     * x 0.5 lies inside the Blood Castle box used in bloodCastle (x from -8 to 8), while join at x
     * 100 lies outside it.
     */
    static <T extends LivingEntity> T add(ServerLevel level, EntityType<T> type) { return join(level, type, NATURAL, 0.5); }
    static double base(LivingEntity entity, Holder<Attribute> attribute) { return entity.getAttribute(attribute).getBaseValue(); }
    /**
     * Compares the whole set, so an extra tag fails, and with no tags given it asserts that the
     * entity has none.
     */
    static void assertTags(Entity entity, String... tags) { assertEquals(Set.of(tags), entity.getTags()); }

    /**
     * Shared by the Blood Heathland and Blood Castle checks, so both routes must give the same
     * brute.
     */
    static void assertVampire(PiglinBrute brute) {
        var head = brute.getItemBySlot(HEAD);
        assertEquals("Beast Soul Head", head.get(CUSTOM_NAME).getString());
        assertTrue(head.getItem() == PLAYER_HEAD && head.get(PROFILE).properties().containsKey("textures"));
        assertEquals(0.6, base(brute, MOVEMENT_SPEED));
        assertEquals(4, base(brute, ATTACK_DAMAGE));
        assertTags(brute, "vampire");
    }

    @Test
    void netherVariants() {
        var spa = add(nether(HOT_SPRINGS), BLAZE);
        assertTags(spa, "spa");
        assertEquals(8, base(spa, FOLLOW_RANGE));
        // Basalt Deltas is the control: an unchanged blaze has no tags and follow range 48, so the
        // 8 above comes from the Hot Springs variant.
        var blaze = add(nether(BASALT_DELTAS), BLAZE);
        assertTags(blaze);
        assertEquals(48, base(blaze, FOLLOW_RANGE));
        for (var biome : List.of(LAST_CIRCLE, SOUL_SAND_VALLEY)) {
            var vex = add(nether(biome), VEX);
            assertTags(vex, "angel");
            assertTrue(vex.getItemBySlot(MAINHAND).isEmpty());
        }
        var blood = nether(BLOOD_HEATHLAND);
        assertEquals(MushroomCow.Variant.BROWN, add(blood, MOOSHROOM).getVariant());
        var bat = add(blood, BAT);
        // Both must be 25, so current health is raised along with the maximum instead of being
        // left at the old value.
        assertTrue(bat.getMaxHealth() == 25 && bat.getHealth() == 25);
        assertTags(bat, "vampire");
        assertVampire(add(blood, PIGLIN_BRUTE));
    }

    @Test
    void overworldVariants() {
        assertEquals(0.3, base(add(overworld(MARSHLAND), DROWNED), MOVEMENT_SPEED));
        assertEquals(IRON_SWORD, add(overworld(FIRE_PLAINS), SKELETON).getItemBySlot(MAINHAND).getItem());
        var sky = overworld(SKY_RUINS);
        assertTags(add(sky, PHANTOM), "sky");
        var seen = new HashSet<>();
        for (int i = 0; i < 400; i++) seen.add(add(sky, PARROT).getVariant());
        // Id 4 must appear, and no id outside 4, 2 and 3 may; 400 spawns give 4 many chances to
        // show if the choice is random.
        assertTrue(seen.contains(byId(4)) && Set.of(byId(4), byId(2), byId(3)).containsAll(seen));
    }

    @Test
    void bloodCastle() {
        var level = nether(CRIMSON_FOREST);
        // The start must exist before the spawns; its one piece spans -8..8 in x and z and 0..40
        // in y, so join's y 10 and z 0.5 with x 0.5 is inside, and x 100 is outside.
        level.structureManager().addStart(new StructureStart(getStructure(BLOOD_CASTLE, level.registryAccess()),
                List.of(new StructurePiece(new BoundingBox(-8, 0, -8, 8, 40, 8)))));
        assertVampire(add(level, PIGLIN_BRUTE));
        var arrow = ItemStack.EMPTY;
        // Spawns up to 40 dark skeletons and stops at the first with an offhand item; if none gets
        // one, arrow stays EMPTY and the check below fails.
        for (int i = 0; i < 40 && arrow.isEmpty(); i++) {
            var dark = add(level, SKELETON);
            assertTags(dark, "dark");
            assertEquals(BOW, dark.getItemBySlot(MAINHAND).getItem());
            arrow = dark.getItemBySlot(OFFHAND);
        }
        assertEquals(TIPPED_ARROW, arrow.getItem());
        // Exactly one custom effect: Wither with amplifier 1 for 600 ticks, which is 30 seconds at
        // 20 ticks a second.
        assertEquals(List.of(new MobEffectInstance(WITHER, 600, 1)), arrow.get(POTION_CONTENTS).customEffects());
        for (var type : List.of(PIGLIN_BRUTE, SKELETON)) {
            var outside = join(level, type, NATURAL, 100);
            assertTags(outside);
            assertEquals(LANTERN, outside.getItemBySlot(MAINHAND).getItem());
        }
    }

    @Test
    void overworldVexes() {
        var fatuus = add(overworld(MARSHLAND), VEX);
        assertTags(fatuus, "fatuus");
        // The invisibility must have no end rather than a timed duration.
        assertEquals(-1, fatuus.getEffect(INVISIBILITY).getDuration());
        assertTrue(fatuus.getItemBySlot(MAINHAND).isEmpty() && fatuus.isInvulnerable());
        assertEquals(0, base(fatuus, ATTACK_DAMAGE));
        var level = overworld(PLAINS);
        // 6000 is noon and 18000 midnight on the game's clock, so the vexes below are the Plains
        // day and night variants.
        level.setDayTime(6000);
        var zanzara = add(level, VEX);
        assertTags(zanzara, "zanzara");
        assertEquals(1, zanzara.getMaxHealth());
        assertEquals(1, base(zanzara, ATTACK_DAMAGE));
        level.setDayTime(18000);
        var lucciola = add(level, VEX);
        assertTags(lucciola, "lucciola");
        assertTrue(lucciola.isSilent());
        assertEquals(2, lucciola.getMaxHealth());
        assertEquals(0, base(lucciola, ATTACK_DAMAGE));
        // One level tick must leave both at full health.
        level.tick();
        assertTrue(zanzara.getHealth() == 1 && lucciola.getHealth() == 2);
        // Same night Plains level, but with reason MOB_SUMMONED the vex must get no tag and no
        // invisibility.
        var summoned = join(level, VEX, MOB_SUMMONED, 0.5);
        assertTags(summoned);
        assertNull(summoned.getEffect(INVISIBILITY));
        // The light is placed by hand, with flag 3 updating neighbours and clients, so the check
        // after discard only tests that removing the lucciola clears a light at its on-position.
        level.setBlock(lucciola.getOnPos(), Blocks.LIGHT.defaultBlockState(), 3);
        lucciola.discard();
        assertTrue(level.getBlockState(lucciola.getOnPos()).isAir());
    }
}
