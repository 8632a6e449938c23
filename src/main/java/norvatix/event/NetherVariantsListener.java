/*
 * Gives mobs biome- or structure-based variants as they join a level, through static handlers for
 * the mod's VariantJoinEvent and VariantJoinStructureEvent. Each handler checks the entity type
 * and the biome or castle structure at the block under the entity. It then changes equipment, base
 * attributes or variant, and most handlers mark the mob with a tag such as "spa", "angel",
 * "vampire" or "dark". The handlers are independent, so a piglin brute can be converted by both
 * the biome and the castle handler, each applying the same changes.
 */
package norvatix.event;

import com.mojang.authlib.properties.Property;
import com.mojang.authlib.properties.PropertyMap;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import norvatix.api.events.VariantJoinEvent;
import norvatix.api.events.VariantJoinStructureEvent;
import norvatix.wgen.NorvatixBiomes;
import norvatix.wgen.NorvatixStructures;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.component.ResolvableProfile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber
public class NetherVariantsListener {

    /**
     * Turns a blaze into its spa variant based on a biome check.
     *
     * @param event The VariantJoinEvent event.
     */
    @SubscribeEvent
    public static void onBlazeHotSprings(VariantJoinEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        // getOnPos is the block under the entity's feet, so the biome sampled is that block's.
        if (entity instanceof Blaze blaze && world.getBiome(entity.getOnPos()).is(NorvatixBiomes.HOT_SPRINGS)) {
            blaze.addTag("spa");
            // A base follow range of 8 limits how far the blaze tracks a target. requireNonNull
            // turns a missing attribute into a NullPointerException instead of silently skipping
            // it.
            Objects.requireNonNull(blaze.getAttribute(Attributes.FOLLOW_RANGE)).setBaseValue(8.0D);
        }
    }

    /**
     * Turns a vex into its angel variant based on a biome check.
     *
     * @param event The VariantJoinEvent event.
     */
    @SubscribeEvent
    public static void onVexLastCircle(VariantJoinEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        // The parentheses group the two biome checks, so a vex matches in either the last circle
        // or vanilla soul sand valley. The Vex type check still applies in both cases.
        if (entity instanceof Vex vex
                && ((world.getBiome(entity.getOnPos())).is(NorvatixBiomes.LAST_CIRCLE)
                || (world.getBiome(entity.getOnPos())).is(Biomes.SOUL_SAND_VALLEY))) {
            vex.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
            vex.addTag("angel");
        }
    }

    /**
     * Turns a mooshroom into its brown variant based on a biome check.
     *
     * @param event The VariantJoinEvent event.
     */
    @SubscribeEvent
    public static void onMushroomCowBlood(VariantJoinEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        if (entity instanceof MushroomCow mushroomCow && (world.getBiome(entity.getOnPos())).is(NorvatixBiomes.BLOOD_HEATHLAND)) {
            // Only the variant changes and no tag is added, so nothing else marks this cow as
            // converted.
            mushroomCow.setVariant(MushroomCow.Variant.BROWN);
        }
    }

    /**
     * Turns a bat or a piglin brute into its "vampire" variant based on a biome check.
     *
     * @param event The VariantJoinEvent event.
     */
    @SubscribeEvent
    public static void onVampireBlood(VariantJoinEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        if (entity instanceof Bat bat && (world.getBiome(entity.getOnPos())).is(NorvatixBiomes.BLOOD_HEATHLAND)
        ) {
            // Max health is raised before setHealth because setHealth clamps to the current
            // maximum. In the other order, the bat would be clamped to its default maximum.
            Objects.requireNonNull(bat.getAttribute(Attributes.MAX_HEALTH)).setBaseValue(25.0D);
            bat.setHealth(25.0F);
            bat.addTag("vampire");
        } else if (entity instanceof PiglinBrute brute && (entity.getTags().contains("vampire") || (world.getBiome(entity.getOnPos())).is(NorvatixBiomes.BLOOD_HEATHLAND))) {
            ItemStack customHead = new ItemStack(Items.PLAYER_HEAD);
            // The encoded texture value is passed through unchanged as the profile's "textures"
            // property.
            String base64Texture = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNjgzYjQ1NWFlZDRkNWE3MzI2MDQzYmU0MzQ0YWE3Y2U2MzgxMTI3OGU2NTQxZGI4ZmE3MmZiYjk1MWIyNDhiMiJ9fX0=";
            PropertyMap propertyMap = new PropertyMap();
            propertyMap.put("textures", new Property("textures", base64Texture));

            customHead.set(DataComponents.CUSTOM_NAME, Component.literal("Beast Soul Head"));
            // The profile has no name and no UUID, only the texture property, so the head's look
            // comes from that property rather than from a player lookup.
            customHead.set(DataComponents.PROFILE, new ResolvableProfile(Optional.empty(), Optional.empty(), propertyMap));

            // The main hand is emptied and the head slot replaced, so whatever the brute held in
            // those two slots is lost.
            brute.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
            brute.setItemSlot(EquipmentSlot.HEAD, customHead);
            // A base speed of 0.6 and attack damage of 4.0 replace the brute's base values.
            // Attribute modifiers still apply on top of them.
            Objects.requireNonNull(brute.getAttribute(Attributes.MOVEMENT_SPEED)).setBaseValue(0.6D);
            Objects.requireNonNull(brute.getAttribute(Attributes.ATTACK_DAMAGE)).setBaseValue(4.0D);

            brute.addTag("vampire");
        }
    }

    /**
     * Turns a piglin brute into its "vampire" variant based on a structure check.
     *
     * @param event The VariantJoinStructureEvent event.
     */
    @SubscribeEvent
    public static void onVampireCastle(VariantJoinStructureEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        ServerLevel world = event.getServerLevel();
        // This lookup runs for every joining entity, before the type check. Outside any castle
        // piece it yields a start with no pieces, so the check below is false.
        StructureStart structureStart = world.structureManager().getStructureWithPieceAt(entity.getOnPos(),
                NorvatixStructures.getStructure(NorvatixStructures.BLOOD_CASTLE, world.registryAccess()));

        if (entity instanceof PiglinBrute brute && (world.structureManager().structureHasPieceAt(entity.getOnPos(), structureStart))) {
            // The same head, equipment and attribute changes as the biome-based brute conversion,
            // applied here to brutes standing in the castle.
            ItemStack customHead = new ItemStack(Items.PLAYER_HEAD);
            String base64Texture = "eyJ0ZXh0dXJlcyI6eyJTS0lOIjp7InVybCI6Imh0dHA6Ly90ZXh0dXJlcy5taW5lY3JhZnQubmV0L3RleHR1cmUvNjgzYjQ1NWFlZDRkNWE3MzI2MDQzYmU0MzQ0YWE3Y2U2MzgxMTI3OGU2NTQxZGI4ZmE3MmZiYjk1MWIyNDhiMiJ9fX0=";
            PropertyMap propertyMap = new PropertyMap();
            propertyMap.put("textures", new Property("textures", base64Texture));

            customHead.set(DataComponents.CUSTOM_NAME, Component.literal("Beast Soul Head"));
            customHead.set(DataComponents.PROFILE, new ResolvableProfile(Optional.empty(), Optional.empty(), propertyMap));

            brute.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);
            brute.setItemSlot(EquipmentSlot.HEAD, customHead);
            Objects.requireNonNull(brute.getAttribute(Attributes.MOVEMENT_SPEED)).setBaseValue(0.6D);
            Objects.requireNonNull(brute.getAttribute(Attributes.ATTACK_DAMAGE)).setBaseValue(4.0D);

            brute.addTag("vampire");
        }
    }

    /**
     * Turns a skeleton into its "dark" variant based on a structure check.
     *
     * @param event The VariantJoinStructureEvent event.
     */
    @SubscribeEvent
    public static void onSkeletonCastle(VariantJoinStructureEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        ServerLevel world = event.getServerLevel();
        StructureStart structureStart = world.structureManager().getStructureWithPieceAt(entity.getOnPos(),
                NorvatixStructures.getStructure(NorvatixStructures.BLOOD_CASTLE, world.registryAccess()));

        if (entity instanceof Skeleton skeleton && (world.structureManager().structureHasPieceAt(entity.getOnPos(), structureStart))) {
            // A fresh RandomSource is created on each call, separate from the level's own random.
            RandomSource random = RandomSource.create();

            skeleton.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.BOW, 1));
            skeleton.setItemSlot(EquipmentSlot.OFFHAND, createCustomArrow());
            // 0.07f gives the offhand arrow a 7% chance to drop on death.
            skeleton.setDropChance(EquipmentSlot.OFFHAND, 0.07f);
            // nextInt(100) returns 0 to 99 and the 15 values 0 to 14 pass, so about 15% of castle
            // skeletons get a wither skeleton skull, which has a 3% drop chance.
            if (random.nextInt(100) <= 14) {
                skeleton.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.WITHER_SKELETON_SKULL, 1));
                skeleton.setDropChance(EquipmentSlot.HEAD, 0.03f);
            }
            // The tag is added whether or not the skull was given.
            skeleton.addTag("dark");
        }
    }

    /**
     * Builds the offhand arrow for castle skeletons: a tipped arrow with no base potion, a custom
     * color and one Wither effect. The effect lasts 600 ticks, which is 30 seconds, at amplifier
     * 1, which is level II.
     */
    public static ItemStack createCustomArrow() {
        RandomSource random = RandomSource.create();
        // Create a new item stack for the tipped arrow with a random count between 0 and 1
        ItemStack arrowStack = new ItemStack(Items.TIPPED_ARROW, random.nextInt(2));

        // Create a custom effect content for the arrow
        PotionContents witherEffect = new PotionContents(Optional.empty(), Optional.of(0x1d1d21),
                List.of(new MobEffectInstance(MobEffects.WITHER, 600, 1)), Optional.empty());

        // Apply the custom effect/name to the arrow stack
        arrowStack.set(DataComponents.CUSTOM_NAME, Component.literal("wither arrow"));
        arrowStack.set(DataComponents.POTION_CONTENTS, witherEffect);

        return arrowStack;
    }
}
