// Stand-in for Minecraft 1.21.8: a potion.
package net.minecraft.world.item.alchemy;

public class Potion { }
