package norvatix;

import norvatix.content.ModBlocks;
import norvatix.content.ModItems;
import norvatix.init.ModBiomes;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * The mod's entry point. Blocks and their items are registered on the mod bus; the TerraBlender regions, surface
 * rules and villager types are added during common setup.
 */
@Mod("norvatix")
public class Norvatix {

    public Norvatix(IEventBus modEventBus) {
        ModBlocks.init(modEventBus);
        ModItems.init(modEventBus);
        modEventBus.addListener(this::commonSetup);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            ModBiomes.setupTerraBlender();
            ModBiomes.setupVillagerTypes();
        });
    }
}
