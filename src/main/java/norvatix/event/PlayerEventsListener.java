/*
 * Turns a Vex tagged "ignus" into a glinting soul lantern when a player uses a lantern on it. The
 * held lantern is used up, and the new item goes to the inventory or drops at the player. Two
 * sounds play and the Vex is killed when its level is a ServerLevel.
 */
package norvatix.event;

import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class PlayerEventsListener {
    @SubscribeEvent
    public static void onVexInteract(PlayerInteractEvent.EntityInteractSpecific event) {
        Player player = event.getEntity();
        Entity entity = event.getTarget();

        // Four gates apply: the target is a Vex, it is tagged "ignus", it is not yet tagged
        // "jeck", and a lantern is in the main hand. The "jeck" tag added next stops a second
        // interaction with the same Vex from paying out again before it is removed.
        if (entity instanceof Vex && entity.getTags().contains("ignus") && !entity.getTags().contains("jeck") && player.getItemInHand(InteractionHand.MAIN_HAND).getItem() == Items.LANTERN) {
            entity.getTags().add("jeck");
            player.getItemInHand(InteractionHand.MAIN_HAND).shrink(1);

            // Crea un nuovo ItemStack di SOUL_LANTERN
            ItemStack soulLantern = new ItemStack(Items.SOUL_LANTERN);

            // The glint override gives the stack the enchanted shimmer with no enchantment
            // attached.
            soulLantern.set(DataComponents.ENCHANTMENT_GLINT_OVERRIDE,true);

            // Controlla se il giocatore ha uno slot libero nell'inventario
            if (player.getInventory().getFreeSlot() != -1) {
                player.getInventory().add(soulLantern);
            } else {
                player.drop(soulLantern, false);
            }

            event.getLevel().playSound(player,player.getOnPos(), SoundEvents.GHAST_SHOOT, SoundSource.HOSTILE, 0.09F, 2.0F);
            event.getLevel().playSound(player,player.getOnPos(), SoundEvents.SOUL_ESCAPE.value(), SoundSource.AMBIENT, 10.0F, 1.8F);
            // kill needs a ServerLevel, so on the client this step is skipped.
            if(entity.level() instanceof ServerLevel serverLevel) entity.kill(serverLevel);
        }
    }
}
