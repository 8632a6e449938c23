// Stand-in for Minecraft 1.21.8: a status effect, by name.
package net.minecraft.world.effect;

public record MobEffect(String name) { }
