/*
 * Runs when Forge builds the mod instance: the constructor fetches the mod event bus, reads two
 * config specs from the game's config directory, hands each deferred register to that bus, and
 * ends by setting up the packet handler.
 */
package net.mcreator.thefleshthathates;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.init.ModTab;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlockEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModFluidTypes;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModFluids;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModItems;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMenus;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModParticleTypes;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The mod's start: loads the config before anything reads it, then attaches every register to the
 * mod event bus.
 */
@Mod("the_flesh_that_hates")
public class TheFleshThatHatesMod {
	public TheFleshThatHatesMod() {
		// The mod's own event bus, not the game-wide one; the registers below listen on it for
		// their registration events.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// Two separate files: SPEC is read from the common file, DATAGEN_SPEC from the loot file.
		TFTHConfiguration.loadConfig(TFTHConfiguration.SPEC, FMLPaths.CONFIGDIR.get().resolve("the_flesh_that_hates-common.toml").toString());
		TFTHConfiguration.loadConfig(TFTHConfiguration.DATAGEN_SPEC, FMLPaths.CONFIGDIR.get().resolve("the_flesh_that_hates-loot.toml").toString());
		// Each register only attaches a listener here; its entries are created when the bus later
		// fires the registry events.
		TheFleshThatHatesModSounds.REGISTRY.register(bus);
		TheFleshThatHatesModBlocks.REGISTRY.register(bus);
		TheFleshThatHatesModItems.REGISTRY.register(bus);
		TheFleshThatHatesModEntities.REGISTRY.register(bus);
		TheFleshThatHatesModBlockEntities.REGISTRY.register(bus);
		TheFleshThatHatesModFluids.REGISTRY.register(bus);
		TheFleshThatHatesModFluidTypes.REGISTRY.register(bus);
		TheFleshThatHatesModMobEffects.REGISTRY.register(bus);
		TheFleshThatHatesModParticleTypes.REGISTRY.register(bus);
		ModTab.REGISTRY.register(bus);
		TheFleshThatHatesModMenus.REGISTRY.register(bus);
		// Called directly, not through a bus event, so it runs during construction.
		PacketHandler.register();
	}
}
