/*
 * Defines a client-only textured particle and the provider that creates it. The static provider
 * method wraps a SpriteSet, and each m_6966_ call builds one particle at the given position,
 * handing over the incoming speeds and that sprite set. The constructor sets a 0.2 by 0.2 size, a
 * randomised f_107225_, f_107226_ and f_107219_, then calls m_108335_ with the sprite set. The
 * tick method m_5989_ only defers to the parent.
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
public class DecompositionBoomParticle extends TextureSheetParticle {
	public static DecompositionBoomParticleProvider provider(SpriteSet spriteSet) {
		return new DecompositionBoomParticleProvider(spriteSet);
	}

	public static class DecompositionBoomParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public DecompositionBoomParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new DecompositionBoomParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected DecompositionBoomParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// The value is 20 plus f_107223_.m_188503_(10) minus 5, with Math.max keeping it at least
		// 1; for example, a result of 2 gives 20 + (2 - 5) = 17.
		this.f_107225_ = Math.max(1, 20 + (this.f_107223_.m_188503_(10) - 5));
		this.f_107226_ = 0.5f;
		this.f_107219_ = true;
		// Multiplying by 1 passes the incoming speeds through unchanged.
		this.f_107215_ = vx * 1;
		this.f_107216_ = vy * 1;
		this.f_107217_ = vz * 1;
		this.m_108335_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
