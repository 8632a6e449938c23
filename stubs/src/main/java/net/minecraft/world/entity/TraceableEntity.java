// Stand-in for Minecraft 1.21.8: an entity with an owner.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

public interface TraceableEntity {
    @Nullable
    Entity getOwner();
}
