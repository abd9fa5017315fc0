package net.mcreator.thefleshthathates;

import net.minecraftforge.fml.common.Mod;

/**
 * Registers a class with no handlers on the mod event bus.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MobSpawn {
}
