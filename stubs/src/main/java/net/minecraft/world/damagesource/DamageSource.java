// Stand-in for Minecraft 1.21.8: a damage source with its causing and direct entities.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public record DamageSource(String type, @Nullable Entity getDirectEntity, @Nullable Entity getEntity) {
    public boolean bypassesInvulnerability() { return type.equals("generic_kill"); }
}
