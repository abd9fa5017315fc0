/*
 * Listens on the client's mod event bus. On client setup it queues work that binds
 * FleshForgeScreen's constructor to the FLESH_FORGE menu type, so that menu opens that screen on
 * the client.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.client.gui.FleshForgeScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheFleshThatHatesModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread instead of running it inside the setup
		// event.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(TheFleshThatHatesModMenus.FLESH_FORGE.get(), FleshForgeScreen::new);
		});
	}
}
