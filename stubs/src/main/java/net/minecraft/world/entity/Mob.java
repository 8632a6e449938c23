// Stand-in for Minecraft 1.21.8: a mob with a spawn reason, a target, a move control, AI switch and drop chances.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    EntitySpawnReason spawnType;
    private boolean noAi;
    /**
     * The game's Mob sets this through setTarget; this stub has none, so getTarget stays null.
     */
    private LivingEntity target;
    private final MoveControl moveControl = new MoveControl(this);
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);
    protected Mob(EntityType<? extends Mob> type, Level level) { super(type, level); }
    @Nullable
    public EntitySpawnReason getSpawnType() { return spawnType; }
    public boolean isNoAi() { return noAi; }
    public void setNoAi(boolean noAi) { this.noAi = noAi; }
    @Nullable
    public LivingEntity getTarget() { return target; }
    public MoveControl getMoveControl() { return moveControl; }
    public void setDropChance(EquipmentSlot slot, float chance) { dropChances.put(slot, chance); }
    @Nullable
    protected SoundEvent getAmbientSound() { return null; }
    public void playAmbientSound() { makeSound(getAmbientSound()); }
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, ServerLevelAccessor level, EntitySpawnReason reason, BlockPos pos, RandomSource random) { return reason == EntitySpawnReason.SPAWNER || level.getBlockState(pos.below()).isValidSpawn(level.getLevel(), pos.below(), type); }
}
