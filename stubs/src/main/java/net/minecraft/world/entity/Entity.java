// Stand-in for Minecraft 1.21.8: an entity with position, movement, tags and fire; leaving its level posts EntityLeaveLevelEvent.
package net.minecraft.world.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    private double x;
    private double y;
    private double z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private final Set<String> tags = new HashSet<>();
    private boolean invulnerable;
    private boolean silent;
    private boolean removed;
    private int remainingFireTicks;
    public int tickCount;
    public float flyDist;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }

    /** NeoForge's IEntityExtension.self(). */
    public Entity self() { return this; }
    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos blockPosition() { return BlockPos.containing(x, y, z); }

    /** The block the entity stands on. */
    public BlockPos getOnPos() { return BlockPos.containing(x, y - 0.2, z); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }

    public AABB getBoundingBox() {
        double w = type.getWidth() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + type.getHeight(), z + w);
    }

    public Vec3 getEyePosition() { return new Vec3(x, y + type.getHeight() * 0.85, z); }
    public Set<String> getTags() { return tags; }
    /**
     * The game's addTag returns false once an entity already has 1024 tags; this stub has no such
     * limit.
     */
    public boolean addTag(String tag) { return tags.add(tag); }
    public boolean isInvulnerable() { return invulnerable; }
    public void setInvulnerable(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean isSilent() { return silent; }
    public void setSilent(boolean silent) { this.silent = silent; }
    public boolean isOnFire() { return remainingFireTicks > 0; }
    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }
    public boolean isRemoved() { return removed; }
    public boolean isAlive() { return !removed; }
    public DamageSources damageSources() { return level.damageSources(); }
    public SoundSource getSoundSource() { return SoundSource.NEUTRAL; }
    public void playSound(SoundEvent sound, float volume, float pitch) { if (!silent) level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch); }
    public void tick() { baseTick(); }

    public void baseTick() {
        tickCount++;
        if (remainingFireTicks > 0) remainingFireTicks--;
    }

    public void remove(RemovalReason reason) {
        if (removed) return;
        removed = true;
        NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(this, level));
        level.entities.remove(this);
    }

    public void discard() { remove(RemovalReason.DISCARDED); }
    public void kill(ServerLevel level) { remove(RemovalReason.KILLED); }
    public enum RemovalReason { KILLED, DISCARDED }
}
