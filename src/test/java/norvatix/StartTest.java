package norvatix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biomes;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void loaderFindsConstructsAndAppliesMixins() throws Exception {
        Host.level(Level.OVERWORLD, Biomes.PLAINS);
        assertEquals("norvatix", ModLoader.modId());
        assertInstanceOf(Norvatix.class, ModLoader.mod());
        assertTrue(ModLoader.subscribers().stream().anyMatch(c -> c.getSimpleName().equals("ModSpawn")));
        assertEquals(List.of("norvatix.mixin.PhantomMixin", "norvatix.mixin.PiglinBruteMixin", "norvatix.mixin.VexMixin",
                "norvatix.mixin.VexMixin$VexChargeAttackGoalMixin"), ModLoader.appliedMixins());
    }
}
