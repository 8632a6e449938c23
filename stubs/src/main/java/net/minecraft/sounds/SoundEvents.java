// Stand-in for Minecraft 1.21.8: the sounds that the mod and the stand-in's mobs play.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

/**
 * None of these is registered here, and SOUL_ESCAPE's holder has no key, so its is() is false for
 * every key, unlike the game's registered holder.
 */
public final class SoundEvents {
    public static final SoundEvent GENERIC_BURN = of("entity.generic.burn");
    public static final SoundEvent GENERIC_HURT = of("entity.generic.hurt");
    public static final SoundEvent GENERIC_DEATH = of("entity.generic.death");
    public static final SoundEvent BAT_TAKEOFF = of("entity.bat.takeoff");
    public static final SoundEvent BAT_LOOP = of("entity.bat.loop");
    public static final SoundEvent GHAST_SHOOT = of("entity.ghast.shoot");
    public static final Holder<SoundEvent> SOUL_ESCAPE = Holder.direct(of("particle.soul_escape"));
    public static final SoundEvent BEE_LOOP = of("entity.bee.loop");
    public static final SoundEvent BEE_LOOP_AGGRESSIVE = of("entity.bee.loop_aggressive");
    public static final SoundEvent BEE_HURT = of("entity.bee.hurt");
    public static final SoundEvent BEE_DEATH = of("entity.bee.death");
    public static final SoundEvent FIREFLY_BUSH_IDLE = of("block.firefly_bush.idle");
    public static final SoundEvent CANDLE_AMBIENT = of("block.candle.ambient");
    public static final SoundEvent CANDLE_EXTINGUISH = of("block.candle.extinguish");
    public static final SoundEvent VEX_AMBIENT = of("entity.vex.ambient");
    public static final SoundEvent VEX_HURT = of("entity.vex.hurt");
    public static final SoundEvent VEX_DEATH = of("entity.vex.death");
    public static final SoundEvent VEX_CHARGE = of("entity.vex.charge");
    public static final SoundEvent PANDA_BITE = of("entity.panda.bite");
    public static final SoundEvent PIGLIN_BRUTE_AMBIENT = of("entity.piglin_brute.ambient");
    public static final SoundEvent PIGLIN_BRUTE_HURT = of("entity.piglin_brute.hurt");
    public static final SoundEvent PIGLIN_BRUTE_DEATH = of("entity.piglin_brute.death");
    public static final SoundEvent PIGLIN_BRUTE_ANGRY = of("entity.piglin_brute.angry");
    private static SoundEvent of(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
