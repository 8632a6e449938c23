/*
 * Event posted for each entity that joins a server-side level, pairing the entity with that
 * ServerLevel so subscribers need not check the side or cast.
 */
package norvatix.api.events;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;

public class VariantJoinStructureEvent extends Event {
    private final Entity entity;
    private final ServerLevel serverLevel;

    public VariantJoinStructureEvent(Entity entity, ServerLevel serverLevel) {
        this.entity = entity;
        this.serverLevel = serverLevel;
    }

    public Entity getEntity() {
        return entity;
    }

    public ServerLevel getServerLevel() {
        return serverLevel;
    }
}
