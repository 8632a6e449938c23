// Stand-in for Minecraft 1.21.8: the game profile of a player head.
package net.minecraft.world.item.component;

import java.util.Optional;
import java.util.UUID;
import com.mojang.authlib.properties.PropertyMap;

public record ResolvableProfile(Optional<String> name, Optional<UUID> id, PropertyMap properties) { }
