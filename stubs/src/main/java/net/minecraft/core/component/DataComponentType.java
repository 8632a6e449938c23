// Stand-in for Minecraft 1.21.8: the type of an item's data component.
package net.minecraft.core.component;

public record DataComponentType<T>(String name) {
    @SuppressWarnings("unchecked")
    public T cast(Object value) { return (T) value; }
}
