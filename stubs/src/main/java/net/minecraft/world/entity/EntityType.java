// Stand-in for Minecraft 1.21.8: entity types with their size, default attributes and factory.
package net.minecraft.world.entity;

import static net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE;
import static net.minecraft.world.entity.ai.attributes.Attributes.FOLLOW_RANGE;
import static net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH;
import static net.minecraft.world.entity.ai.attributes.Attributes.MOVEMENT_SPEED;

import java.util.function.BiFunction;

import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    /**
     * Only max health is given here, so getAttribute gives null for the rest. In the game a zombie
     * also has defaults for follow range, movement speed, attack damage, armor and reinforcement
     * chance.
     */
    public static final EntityType<Zombie> ZOMBIE = new EntityType<>(Zombie::new, 0.6F, 1.95F, MAX_HEALTH, 20.0);
    public static final EntityType<Drowned> DROWNED = new EntityType<>(Drowned::new, 0.6F, 1.95F, MAX_HEALTH, 20.0, MOVEMENT_SPEED, 0.23);
    public static final EntityType<Skeleton> SKELETON = new EntityType<>(Skeleton::new, 0.6F, 1.99F, MAX_HEALTH, 20.0);
    public static final EntityType<Stray> STRAY = new EntityType<>(Stray::new, 0.6F, 1.99F, MAX_HEALTH, 20.0);
    public static final EntityType<Blaze> BLAZE = new EntityType<>(Blaze::new, 0.6F, 1.8F, MAX_HEALTH, 20.0, FOLLOW_RANGE, 48.0);
    public static final EntityType<Vex> VEX = new EntityType<>(Vex::new, 0.4F, 0.8F, MAX_HEALTH, 14.0, ATTACK_DAMAGE, 4.0);
    public static final EntityType<Phantom> PHANTOM = new EntityType<>(Phantom::new, 0.9F, 0.5F, MAX_HEALTH, 20.0);
    public static final EntityType<PiglinBrute> PIGLIN_BRUTE = new EntityType<>(PiglinBrute::new, 0.6F, 1.95F, MAX_HEALTH, 50.0, MOVEMENT_SPEED, 0.35, ATTACK_DAMAGE, 7.0);
    public static final EntityType<Bat> BAT = new EntityType<>(Bat::new, 0.5F, 0.9F, MAX_HEALTH, 6.0);
    public static final EntityType<MushroomCow> MOOSHROOM = new EntityType<>(MushroomCow::new, 0.9F, 1.4F, MAX_HEALTH, 10.0);
    public static final EntityType<Parrot> PARROT = new EntityType<>(Parrot::new, 0.5F, 0.9F, MAX_HEALTH, 6.0);
    public static final EntityType<Frog> FROG = new EntityType<>(Frog::new, 0.5F, 0.5F, MAX_HEALTH, 10.0);
    public static final EntityType<Fox> FOX = new EntityType<>(Fox::new, 0.6F, 0.7F, MAX_HEALTH, 10.0);
    public static final EntityType<Bee> BEE = new EntityType<>(Bee::new, 0.7F, 0.6F, MAX_HEALTH, 10.0);
    public static final EntityType<Player> PLAYER = new EntityType<>((type, level) -> new Player(level), 0.6F, 1.8F, MAX_HEALTH, 20.0);
    /**
     * With a null factory, create throws NullPointerException for this type and the next one; the
     * game can create both.
     */
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F);
    public static final EntityType<SpectralArrow> SPECTRAL_ARROW = new EntityType<>(null, 0.5F, 0.5F);

    private final BiFunction<EntityType<T>, Level, T> factory;
    private final float width;
    private final float height;
    private final Object[] attributes;

    /** The attributes come as pairs: an attribute, then its default base value. */
    public EntityType(BiFunction<EntityType<T>, Level, T> factory, float width, float height, Object... attributes) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.attributes = attributes;
    }

    public T create(Level level, EntitySpawnReason reason) {
        T entity = factory.apply(this, level);
        if (entity instanceof Mob mob) mob.spawnType = reason;
        return entity;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public Object[] getDefaultAttributes() {
        return attributes;
    }
}
