// Stand-in for NeoForge 21.8: posted on the mod bus to register spawn predicates into SpawnPlacements.
package net.neoforged.neoforge.event.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public final List<EntityType<?>> replaced = new ArrayList<>();
    /**
     * Placement type and heightmap are ignored here; NeoForge stores them for a REPLACE.
     */
    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.SpawnPredicate<T> old = (SpawnPlacements.SpawnPredicate<T>) SpawnPlacements.PREDICATES.get(type);
        SpawnPlacements.SpawnPredicate<T> combined = old == null || operation == Operation.REPLACE ? predicate
                : operation == Operation.AND ? (t, l, r, p, rnd) -> old.test(t, l, r, p, rnd) && predicate.test(t, l, r, p, rnd)
                : (t, l, r, p, rnd) -> old.test(t, l, r, p, rnd) || predicate.test(t, l, r, p, rnd);
        SpawnPlacements.PREDICATES.put(type, combined);
        if (operation == Operation.REPLACE) replaced.add(type);
    }

    public enum Operation { REPLACE, AND, OR }
}
