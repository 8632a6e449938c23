// Stand-in for NeoForge 21.8: posted on the mod bus once for each registry.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final Registry<?> registry;
    public RegisterEvent(Registry<?> registry) { this.registry = registry; }
    public ResourceKey<? extends Registry<?>> getRegistryKey() { return registry.key(); }
    /**
     * Takes no registry key, unlike NeoForge's, which skips other registries.
     */
    @SuppressWarnings("unchecked")
    public <T> T register(ResourceLocation id, Supplier<T> value) { return ((Registry<T>) registry).register(id, value.get()); }
}
