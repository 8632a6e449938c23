/*
 * Event posted by VampireDamageHandler after a player's spectral arrow hits a vampire-tagged
 * piglin brute. It carries the brute, the shooting player and a fire damage source built from that
 * player's damage sources, not the arrow's own source.
 */
package norvatix.api.events;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public class VampireDamageEvent extends Event {
    private final PiglinBrute vampire;
    private final Player player;
    private final DamageSource source;

    public VampireDamageEvent(PiglinBrute vampire, Player player, DamageSource source) {
        this.vampire = vampire;
        this.player = player;
        this.source = source;
    }

    public PiglinBrute getVampire() {
        return vampire;
    }

    public Player getPlayer() {
        return player;
    }

    public DamageSource getSource() {
        return source;
    }
}
