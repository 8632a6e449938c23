// Stand-in for Minecraft 1.21.8: a living entity with attributes, health, effects and equipment; posts NeoForge's breathe and damage events.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingBreatheEvent;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes = new HashMap<>();
    private final Map<Holder<MobEffect>, MobEffectInstance> effects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    protected final RandomSource random = RandomSource.create();
    private float health;
    @SuppressWarnings("unchecked")
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        Object[] defaults = type.getDefaultAttributes();
        for (int i = 0; i < defaults.length; i += 2) attributes.put((Holder<Attribute>) defaults[i], new AttributeInstance((Double) defaults[i + 1]));
        health = getMaxHealth();
    }

    @Nullable
    public AttributeInstance getAttribute(Holder<Attribute> attribute) { return attributes.get(attribute); }
    public float getMaxHealth() { return (float) attributes.get(Attributes.MAX_HEALTH).getValue(); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0.0F, Math.min(health, getMaxHealth())); }
    @Override
    public boolean isAlive() { return super.isAlive() && health > 0.0F; }

    /**
     * The game merges a new effect into an existing one of the same kind and can refuse it. This
     * stub replaces the old effect and always returns true.
     */
    public boolean addEffect(MobEffectInstance effect) {
        effects.put(effect.getEffect(), effect);
        return true;
    }

    @Nullable
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect); }
    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public float getVoicePitch() { return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F; }
    protected float getSoundVolume() { return 1.0F; }
    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) { return SoundEvents.GENERIC_HURT; }
    @Nullable
    protected SoundEvent getDeathSound() { return SoundEvents.GENERIC_DEATH; }
    protected void makeSound(@Nullable SoundEvent sound) { if (sound != null) playSound(sound, getSoundVolume(), getVoicePitch()); }

    /** The damage taken is the new damage of LivingDamageEvent.Pre; at 0 health the entity dies. */
    public boolean hurt(DamageSource source, float amount) {
        if (!isAlive() || isInvulnerable() && !source.bypassesInvulnerability()) return false;
        float damage = NeoForge.EVENT_BUS.post(new LivingDamageEvent.Pre(this, source, amount)).getNewDamage();
        // There is no hurt cooldown here. The game briefly ignores repeat hits that are not
        // stronger than the last one.
        setHealth(health - damage);
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, damage));
        if (health > 0.0F) {
            makeSound(getHurtSound(source));
        } else {
            makeSound(getDeathSound());
            // The entity is removed at once here. The game calls die and removes the entity only
            // after a twenty-tick death animation.
            remove(RemovalReason.KILLED);
        }
        return true;
    }

    @Override
    public void kill(ServerLevel level) { hurt(damageSources().genericKill(), Float.MAX_VALUE); }
    @Override
    public void baseTick() {
        super.baseTick();
        NeoForge.EVENT_BUS.post(new LivingBreatheEvent(this));
    }

    @Override
    public void tick() {
        super.tick();
        setHealth(health); // refreshed attributes: health is clamped to a lowered max health
        if (!isRemoved()) aiStep();
    }

    public void aiStep() { }
}
