/*
 * Passes each EntityJoinLevelEvent that occurs on a server level on to listeners as a
 * VariantJoinStructureEvent.
 */
package norvatix.api.events;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid = "norvatix")
public class VariantJoinStructureHandler {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        // Joins on a client level stop here, so the posted event always carries a ServerLevel.
        if (!(entity.level() instanceof ServerLevel serverLevel)) return;
        NeoForge.EVENT_BUS.post(new VariantJoinStructureEvent(entity, serverLevel));
    }
}
