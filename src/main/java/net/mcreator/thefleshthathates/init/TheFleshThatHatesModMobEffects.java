/*
 * Declares a Forge deferred register of mob effects under the the_flesh_that_hates namespace, with
 * six entries that each pair a registry path with a supplier that builds the effect object. Forge
 * invokes those suppliers during registration, which happens only once REGISTRY has been
 * registered on the mod event bus. So other code should call get() on these handles after that
 * point, not while classes are first loading.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.potion.AnabiosisMobEffect;
import net.mcreator.thefleshthathates.potion.DecompositionMobEffect;
import net.mcreator.thefleshthathates.potion.FleshRageEffect;
import net.mcreator.thefleshthathates.potion.GOHMobEffect;
import net.mcreator.thefleshthathates.potion.OneOfUsMobEffect;
import net.mcreator.thefleshthathates.potion.ParalysisMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFleshThatHatesModMobEffects {
	/**
	 * The namespace string forms the first half of every registry name, so one_of_us becomes
	 * the_flesh_that_hates:one_of_us.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
			"the_flesh_that_hates");
	/**
	 * Each supplier builds a new instance when Forge asks for it, and calling get() on a
	 * RegistryObject before its entry is registered throws.
	 */
	public static final RegistryObject<MobEffect> ONE_OF_US = REGISTRY.register("one_of_us", () -> new OneOfUsMobEffect());
	public static final RegistryObject<MobEffect> DECOMPOSITION = REGISTRY.register("decomposition",
			() -> new DecompositionMobEffect());
	public static final RegistryObject<MobEffect> ANABIOSIS = REGISTRY.register("anabiosis", () -> new AnabiosisMobEffect());
	public static final RegistryObject<MobEffect> PARALYSIS = REGISTRY.register("paralysis", () -> new ParalysisMobEffect());
	public static final RegistryObject<MobEffect> GOH = REGISTRY.register("goh", () -> new GOHMobEffect());
	public static final RegistryObject<MobEffect> FLESH_RAGE = REGISTRY.register("flesh_rage", () -> new FleshRageEffect());
}
