/*
 * Replaces the spawn-placement rules of drowned, strays, frogs, vexes and phantoms with the checks
 * in Placements. Each handler registers with the REPLACE operation at LOW priority. It therefore
 * runs after listeners of higher priority and replaces what they set.
 */
package norvatix.init;

import norvatix.api.spawn.Placements;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

@EventBusSubscriber(modid = "norvatix")
public class ModSpawn {
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onDrownedSpawnPlacement(RegisterSpawnPlacementsEvent event) throws Exception {
        // ON_GROUND needs a block to stand on. The NO_LEAVES heightmap ignores leaves, so surface
        // positions are found under tree canopies rather than on top of them.
        event.register(
                EntityType.DROWNED,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Placements::checkDrownedSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onStraySpawnPlacement(RegisterSpawnPlacementsEvent event) throws Exception {
        event.register(
                EntityType.STRAY,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Placements::checkStraySpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onFrogSpawnPlacement(RegisterSpawnPlacementsEvent event) throws Exception {
        event.register(
                EntityType.FROG,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                Placements::checkFrogSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onVexSpawnPlacement(RegisterSpawnPlacementsEvent event) throws Exception {
        // Unlike the three mobs above, vexes use the MOTION_BLOCKING heightmap, which counts
        // leaves, so surface placement can land on top of canopies.
        event.register(
                EntityType.VEX,
                SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING,
                Placements::checkVexSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onPhantomSpawnPlacement(RegisterSpawnPlacementsEvent event) throws Exception {
        // NO_RESTRICTIONS drops the ground check, leaving phantom placement to
        // checkPhantomSpawnRules alone.
        event.register(
                EntityType.PHANTOM,
                SpawnPlacementTypes.NO_RESTRICTIONS,
                Heightmap.Types.MOTION_BLOCKING,
                Placements::checkPhantomSpawnRules,
                RegisterSpawnPlacementsEvent.Operation.REPLACE
        );
    }
}
