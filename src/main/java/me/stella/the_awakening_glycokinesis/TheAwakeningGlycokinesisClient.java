/*
 * Client-only entry point for the mod. Its constructor registers NeoForge's generic
 * ConfigurationScreen as the config screen factory. A static subscriber on the client event bus
 * logs a greeting and the local user's name during client setup.
 */
package me.stella.the_awakening_glycokinesis;

import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

@Mod(value = "the_awakening_glycokenisis", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "the_awakening_glycokenisis", value = Dist.CLIENT)
public class TheAwakeningGlycokinesisClient {
    public TheAwakeningGlycokinesisClient(ModContainer container) {
        // The constructor reference acts as the factory, so the mod's config button opens
        // NeoForge's generic configuration screen instead of a custom one.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * This only runs on the physical client, because the class is bound to Dist.CLIENT, so calling
     * Minecraft.getInstance() here is valid.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        TheAwakeningGlycokenisis.LOGGER.info("HELLO FROM CLIENT SETUP");
        TheAwakeningGlycokenisis.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }
}
