package norvatix.event;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import norvatix.api.events.VariantJoinEvent;
import norvatix.wgen.NorvatixBiomes;

import java.util.Objects;
import java.util.Random;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

@EventBusSubscriber
public class OverworldVariantsListener {

    /**
     * Turns a drowned into its marsh variant based on a biome check.
     *
     * @param event The VariantJoinEvent event.
     */
    @SubscribeEvent
    public static void onDrownedMarshland(VariantJoinEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        if (entity instanceof Drowned drowned && (world.getBiome(entity.getOnPos()).is(NorvatixBiomes.MARSHLAND))) {
            // Sets the base movement speed to 0.3. requireNonNull throws if the attribute is
            // absent.
            Objects.requireNonNull(drowned.getAttribute(Attributes.MOVEMENT_SPEED)).setBaseValue(0.3D);
        }
    }

    /**
     * Turns a skeleton into its fire_plains variant based on a biome check.
     *
     * @param event The VariantJoinEvent event.
     */
    @SubscribeEvent
    public static void onSkeletonFirePlains(VariantJoinEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        if (entity instanceof Skeleton skeleton && (world.getBiome(entity.getOnPos()).is(NorvatixBiomes.FIRE_PLAINS))) {
            // Replaces any main-hand item the skeleton spawned with.
            skeleton.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.IRON_SWORD));
        }
    }

    /**
     * Picks a random parrot color based on a biome check.
     *
     * @param event The VariantJoinEvent event.
     */
    @SubscribeEvent
    public static void onParrotSkyRuins(VariantJoinEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        Level world = event.getLevel();
        // Rolled for every joining entity, even those that are not parrots.
        int random = new Random().nextInt(100);

        if (entity instanceof Parrot parrot && world.getBiome(entity.getOnPos()).is(NorvatixBiomes.SKY_RUINS)) {
            // The roll is 0 to 99. Values 0 to 70 (71%) give variant id 4, 71 to 95 (25%) give id
            // 2, and 96 to 99 (4%) give id 3.
            if (random <= 70) {
                parrot.setVariant(Parrot.Variant.byId(4));
            } else if (random <= 95) {
                parrot.setVariant(Parrot.Variant.byId(2));
            } else {
                parrot.setVariant(Parrot.Variant.byId(3));
            }
        }
    }

    /**
     * Turns a phantom into its sky variant based on a biome check.
     *
     * @param event The VariantJoinEvent event.
     */
    @SubscribeEvent
    public static void onPhantomSkyRuins(VariantJoinEvent event) throws CommandSyntaxException {
        Entity entity = event.getEntity();
        Level world = event.getLevel();

        if (entity instanceof Phantom phantom && world.getBiome(entity.getOnPos()).is(NorvatixBiomes.SKY_RUINS)) {
            // Only the tag marks the variant here; no stats or equipment are changed.
            phantom.addTag("sky");
        }
    }

}
