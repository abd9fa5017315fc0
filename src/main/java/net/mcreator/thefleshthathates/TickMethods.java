/*
 * Keeps the live FleshBlockSpread objects in static fields for the server. At server start they
 * are loaded from FleshBlockSavedData and given the level. At the END phase of each server tick
 * every spread is ticked and queued ones are merged in, and every 200 such ticks a copy is written
 * back to the saved data.
 */
package net.mcreator.thefleshthathates;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TickMethods {

	public static Set<FleshBlockSpread> fleshBlockSpreads = new HashSet<>();
	/**
	 * Spreads queued here join the set only after the tick loop, under a lock on this list, so the
	 * set does not grow while it is being iterated.
	 */
	public static List<FleshBlockSpread> newSpreadsToAdd = new ArrayList<>();
	private static int mobCapTickCounter = 0;
	private static final int MOB_CAP_INTERVAL = 600; // Every 30 seconds (20 ticks per second * 30)

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		new TickMethods();
	}

	@Mod.EventBusSubscriber
	private static class ForgeBusEvents {

		@SubscribeEvent
		public static void serverLoad(ServerStartingEvent event) {
			ServerLevel world = event.getServer().m_129783_();
			FleshBlockSavedData data = FleshBlockSavedData.get(world.m_8895_());
			List<FleshBlockSpread> spreads = data.getBlocksToSpread();
			// The set is static and outlives a server, so it is cleared before the saved spreads
			// are loaded.
			TickMethods.fleshBlockSpreads.clear();
			for (FleshBlockSpread spread : spreads) {
				spread.setLevel(world);
			}
			TickMethods.fleshBlockSpreads.addAll(spreads);
		}

		@OnlyIn(Dist.CLIENT)
		@SubscribeEvent
		public static void clientLoad(FMLClientSetupEvent event) {

		}

		private static int saveTickCounter = 0;
		private static final int SAVE_INTERVAL = 200; // Every 10 seconds (20 ticks per second * 10)

		@SubscribeEvent
		public static void onTick(TickEvent.ServerTickEvent event) {
			if (event.phase == TickEvent.Phase.END) {
				for (FleshBlockSpread spread : fleshBlockSpreads) {
					spread.tick();
				}

				synchronized (newSpreadsToAdd) {
					fleshBlockSpreads.addAll(newSpreadsToAdd);
					newSpreadsToAdd.clear();
				}

				// Save data
				saveTickCounter++;
				// Counts END phases only: saves happen on the 200th, 400th and later ticks, and
				// the counter restarts at 0 after each save.
				if (saveTickCounter >= SAVE_INTERVAL) {
					ServerLevel world = event.getServer().m_129783_();
					FleshBlockSavedData data = FleshBlockSavedData.get(world.m_8895_());
					data.saveFleshBlockSpreads(new ArrayList<>(fleshBlockSpreads));
					saveTickCounter = 0;
				}

			}
		}
	}


}
