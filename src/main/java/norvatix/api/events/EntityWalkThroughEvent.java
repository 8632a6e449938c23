/*
 * Event that carries a living entity, its level and the block state found at its position.
 * EntityWalkThroughHandler posts it when that entity stands in certain blocks within certain
 * biomes, and subscribers read the three values through the getters.
 */
package norvatix.api.events;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;

public class EntityWalkThroughEvent extends Event {
    private final LivingEntity entity;
    private final Level level;
    /**
     * Holds the exact state from the entity's block position, so properties such as waterlogging
     * or light level stay visible to subscribers.
     */
    private final BlockState block;


    public EntityWalkThroughEvent(LivingEntity entity, Level level, BlockState block) {
        this.entity = entity;
        this.level = level;
        this.block = block;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public Level getLevel() {
        return level;
    }

    public BlockState getBlock() {
        return block;
    }
}
