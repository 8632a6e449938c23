// Stand-in for Minecraft 1.21.8: a biome, as read from its data file.
package net.minecraft.world.level.biome;

import com.google.gson.JsonObject;

public record Biome(JsonObject json) { }
