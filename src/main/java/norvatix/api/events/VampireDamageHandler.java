/*
 * Before damage lands on a piglin brute, checks that the brute has the vampire tag, that the
 * attacking entity is a player and that the direct entity is a spectral arrow. When all of these
 * hold, it tags the brute burned, sets the damage to 64, posts a VampireDamageEvent with a fire
 * source and plays a burn sound at the player.
 */
package norvatix.api.events;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "norvatix")
public class VampireDamageHandler {

    @SubscribeEvent
    public static void onVampireDamage(LivingDamageEvent.Pre event) {
        if (!(event.getEntity() instanceof PiglinBrute vampire)) {
            return;
        }

        // Only brutes tagged "vampire", as batTransition adds, take the spectral-arrow damage.
        if (!vampire.getTags().contains("vampire")) {
            return;
        }

        if (!(event.getSource().getEntity() instanceof Player player)) {
            return;
        }

        if (!(event.getSource().getDirectEntity() instanceof SpectralArrow)) {
            return;
        }

        vampire.addTag("burned");
        // This fire source only travels in the posted event; the brute's actual damage still comes
        // from the arrow's source.
        DamageSource fireDamage = player.damageSources().onFire();
        // Replaces the incoming amount rather than adding to it, so every qualifying hit deals 64
        // here.
        event.setNewDamage(64f);

        NeoForge.EVENT_BUS.post(new VampireDamageEvent(vampire, player, fireDamage));
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.GENERIC_BURN, SoundSource.HOSTILE, 64.0F, 0.81F);
    }
}
