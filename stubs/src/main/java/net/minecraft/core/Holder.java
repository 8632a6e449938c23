// Stand-in for Minecraft 1.21.8: a value, with the key it is registered under where it has one.
package net.minecraft.core;

import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();
    boolean is(ResourceKey<T> key);
    static <T> Holder<T> direct(T value) { return new Reference<>(null, value); }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(@Nullable ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }
        @Override
        public T value() { return value; }
        @Override
        public boolean is(ResourceKey<T> key) { return key.equals(this.key); }
    }
}
