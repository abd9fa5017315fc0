package net.mcreator.thefleshthathates;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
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
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		TFTHConfiguration.loadConfig(TFTHConfiguration.SPEC, FMLPaths.CONFIGDIR.get().resolve("the_flesh_that_hates-common.toml").toString());
		TFTHConfiguration.loadConfig(TFTHConfiguration.DATAGEN_SPEC, FMLPaths.CONFIGDIR.get().resolve("the_flesh_that_hates-loot.toml").toString());
		TheFleshThatHatesModSounds.REGISTRY.register(bus);
	}
}
