// Stand-in for Minecraft 1.21.8.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class SpectralArrow extends AbstractArrow {
    /**
     * Game constructor adds two ItemStacks.
     */
    public SpectralArrow(Level level, LivingEntity owner) { super(EntityType.SPECTRAL_ARROW, level, owner); }
}
