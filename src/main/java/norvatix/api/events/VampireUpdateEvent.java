/*
 * Event posted by VampireUpdateHandler just before a vampire-tagged bat may turn into a piglin
 * brute, carrying the bat and its block position at that moment.
 */
package norvatix.api.events;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.ambient.Bat;
import net.neoforged.bus.api.Event;

public class VampireUpdateEvent extends Event {
    private final Bat bat;
    private final BlockPos position;

    public VampireUpdateEvent(Bat bat, BlockPos position) {
        this.bat = bat;
        this.position = position;
    }

    public Bat getBat() {
        return bat;
    }

    public BlockPos getPosition() {
        return position;
    }
}
