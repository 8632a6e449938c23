// Stand-in for Minecraft 1.21.8: the parrot and its colour variant.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Parrot extends Animal {
    private Variant variant = Variant.RED_BLUE;
    public Parrot(EntityType<? extends Parrot> type, Level level) { super(type, level); }
    public Variant getVariant() { return variant; }
    public void setVariant(Variant variant) { this.variant = variant; }

    public enum Variant {
        RED_BLUE, BLUE, GREEN, YELLOW_BLUE, GRAY;
        /**
         * Bad ids throw here; the game gives RED_BLUE instead.
         */
        public static Variant byId(int id) { return values()[id]; }
    }
}
