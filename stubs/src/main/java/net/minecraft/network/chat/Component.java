// Stand-in for Minecraft 1.21.8: a text component.
package net.minecraft.network.chat;

public interface Component {
    String getString();
    static Component literal(String text) { return () -> text; }
}
