/*
 * Binds a sprite-set provider to each of the six particle types from
 * TheFleshThatHatesModParticleTypes, on the client only. It does this while handling
 * RegisterParticleProvidersEvent on the mod bus. That event fires after registries are filled, so
 * calling get() on the RegistryObject handles is allowed here.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.client.particle.BloodParticle;
import net.mcreator.thefleshthathates.client.particle.DecompositionBoomParticle;
import net.mcreator.thefleshthathates.client.particle.DecompositionParticleParticle;
import net.mcreator.thefleshthathates.client.particle.FleshParticle;
import net.mcreator.thefleshthathates.client.particle.Fleshy2Particle;
import net.mcreator.thefleshthathates.client.particle.FleshyParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from being subscribed on a dedicated server, where the client
 * particle classes are not loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheFleshThatHatesModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {

		// registerSpriteSet gives each provider factory the sprite set loaded for the particle's
		// registry name, so every type needs its own line here.
		event.registerSpriteSet(TheFleshThatHatesModParticleTypes.FLESH.get(), FleshParticle::provider);

		event.registerSpriteSet(TheFleshThatHatesModParticleTypes.DECOMPOSITION_PARTICLE.get(),
				DecompositionParticleParticle::provider);
		event.registerSpriteSet(TheFleshThatHatesModParticleTypes.DECOMPOSITION_BOOM.get(),
				DecompositionBoomParticle::provider);
		event.registerSpriteSet(TheFleshThatHatesModParticleTypes.FLESHY.get(), FleshyParticle::provider);
		event.registerSpriteSet(TheFleshThatHatesModParticleTypes.FLESHY_2.get(), Fleshy2Particle::provider);
		event.registerSpriteSet(TheFleshThatHatesModParticleTypes.BLOOD.get(), BloodParticle::provider);
	}
}
