/*
 * Subscribes an empty handler to the common setup event on the mod event bus, so setup does
 * nothing here.
 */
package net.mcreator.thefleshthathates.FEvents;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventSubscriber {
    @SubscribeEvent
    public static void onModSetup(FMLCommonSetupEvent event) {}
}
