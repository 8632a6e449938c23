// Stand-in for Minecraft 1.21.8: a structure, as read from its data file.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonObject;

public record Structure(JsonObject json) { }
