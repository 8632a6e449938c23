// Stand-in for Minecraft 1.21.8: makes the damage sources of a level.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

/**
 * Sources here carry only a type name; in the game each holds a registered damage type.
 */
public class DamageSources {
    public DamageSource onFire() { return new DamageSource("on_fire", null, null); }
    public DamageSource sweetBerryBush() { return new DamageSource("sweet_berry_bush", null, null); }
    public DamageSource genericKill() { return new DamageSource("generic_kill", null, null); }
    public DamageSource playerAttack(Player player) { return new DamageSource("player", player, player); }
    public DamageSource arrow(AbstractArrow arrow, @Nullable Entity owner) { return new DamageSource("arrow", arrow, owner); }
}
