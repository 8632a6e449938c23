// Stand-in for Minecraft 1.21.8.
package net.minecraft.sounds;

public enum SoundSource { AMBIENT, HOSTILE, NEUTRAL, PLAYERS }
