// Stand-in for Minecraft 1.21.8: an arrow with the entity that shot it.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {
    /**
     * Fixed at construction here; the game's setOwner can change it later.
     */
    @Nullable
    private final Entity owner;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, @Nullable Entity owner) {
        super(type, level);
        this.owner = owner;
    }

    @Nullable
    public Entity getOwner() { return owner; }
}
