// Stand-in for Minecraft 1.21.8: the mooshroom and its variant.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MushroomCow extends Animal {
    private Variant variant = Variant.RED;
    public MushroomCow(EntityType<? extends MushroomCow> type, Level level) { super(type, level); }
    public Variant getVariant() { return variant; }
    public void setVariant(Variant variant) { this.variant = variant; }
    public enum Variant { RED, BROWN }
}
