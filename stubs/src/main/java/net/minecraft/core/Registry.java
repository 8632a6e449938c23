// Stand-in for Minecraft 1.21.8: a registry keeps its entries by id, in registration order.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();
    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }
    public ResourceKey<? extends Registry<T>> key() { return key; }

    public <V extends T> V register(ResourceLocation id, V value) {
        // Nothing is frozen here: the game's registries reject writes once frozen, but this one
        // accepts them at any time.
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        return value;
    }

    @Nullable
    public T getValue(ResourceLocation id) { return entries.get(id); }
    @Nullable
    public T getValue(ResourceKey<T> key) { return entries.get(key.location()); }
    public Set<ResourceLocation> keySet() { return entries.keySet(); }
}
