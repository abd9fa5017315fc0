/*
 * Registers six simple particle types, which carry no extra data, in a deferred register under the
 * the_flesh_that_hates namespace. The client-side class in TheFleshThatHatesModParticles calls
 * get() on each of these handles to bind a sprite provider, so a type added here also needs a line
 * there.
 */
package net.mcreator.thefleshthathates.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFleshThatHatesModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES,
			"the_flesh_that_hates");

	/**
	 * The boolean is SimpleParticleType's overrideLimiter flag: the first three types pass true,
	 * and the last three pass false.
	 */
	public static final RegistryObject<SimpleParticleType> FLESH = REGISTRY.register("flesh",
			() -> new SimpleParticleType(true));

	public static final RegistryObject<SimpleParticleType> DECOMPOSITION_PARTICLE = REGISTRY.register("decomposition_particle",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> DECOMPOSITION_BOOM = REGISTRY.register("decomposition_boom",
			() -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> FLESHY = REGISTRY.register("fleshy",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FLESHY_2 = REGISTRY.register("fleshy_2",
			() -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLOOD = REGISTRY.register("blood",
			() -> new SimpleParticleType(false));
}
