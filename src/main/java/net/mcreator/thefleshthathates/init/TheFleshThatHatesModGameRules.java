/*
 * Creates the oneOfUsMobs game rule in the MOBS category, built from the value false, when the
 * class is first loaded. The resulting key is kept in ONEOFUSMOBS.
 */
package net.mcreator.thefleshthathates.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TheFleshThatHatesModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> ONEOFUSMOBS = GameRules.m_46189_("oneOfUsMobs", GameRules.Category.MOBS, GameRules.BooleanValue.m_46250_(false));
}
