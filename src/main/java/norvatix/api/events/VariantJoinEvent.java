package norvatix.api.events;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.Event;

/**
 * Fired for every entity joining a level; carries the entity and that level.
 */
public class VariantJoinEvent extends Event {
    private final Entity entity;
    private final Level level;

    public VariantJoinEvent(Entity entity, Level level) {
        this.entity = entity;
        this.level = level;
    }

    public Entity getEntity() {
        return entity;
    }

    public Level getLevel() {
        return level;
    }
}
