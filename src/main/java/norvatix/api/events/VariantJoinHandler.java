/*
 * Relays each entity-join event it receives to the NeoForge game bus as a VariantJoinEvent
 * carrying the same entity and level.
 */
package norvatix.api.events;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

@EventBusSubscriber(modid = "norvatix")
public class VariantJoinHandler {

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        NeoForge.EVENT_BUS.post(new VariantJoinEvent(event.getEntity(), event.getLevel()));
    }
}
