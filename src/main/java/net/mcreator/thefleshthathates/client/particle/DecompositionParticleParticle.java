/*
 * Defines a client-only particle that steps through six sprite frames, along with the provider
 * that creates it from a SpriteSet. The provider's m_6966_ builds one particle per call using its
 * stored sprite set. The constructor applies fixed settings and an initial sprite through
 * m_108339_. The tick override then swaps the sprite from the same set, which is why the set is
 * kept as a field.
 */
package net.mcreator.thefleshthathates.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class DecompositionParticleParticle extends TextureSheetParticle {
	public static DecompositionParticleParticleProvider provider(SpriteSet spriteSet) {
		return new DecompositionParticleParticleProvider(spriteSet);
	}

	public static class DecompositionParticleParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DecompositionParticleParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DecompositionParticleParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected DecompositionParticleParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// The value is fixed at 6, with no random spread, unlike the randomised value in
		// DecompositionBoomParticle.
		this.f_107225_ = 6;
		this.f_107226_ = -0.5f;
		this.f_107219_ = true;
		// Multiplying by 1 keeps the incoming speeds exactly as the spawner passed them.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// A new frame is picked only while f_107220_ is false, and only after super.m_5989_() has
		// run. For a non-negative f_107224_, f_107224_ % 6 + 1 cycles from 1 to 6: 8 gives 3 and
		// 11 gives 6. The /1 leaves the integer unchanged.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 1 % 6 + 1, 6));
	}
}
