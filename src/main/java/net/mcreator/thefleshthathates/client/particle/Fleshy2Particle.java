/*
 * Defines a client-only particle and the provider that creates it from a SpriteSet. Each m_6966_
 * call builds one particle. The constructor sets a 0.4 by 0.4 size, f_107225_ at 80 and f_107219_
 * to false, keeps the x and z speeds, and boosts the y speed. It sets the sprite once through
 * m_108335_. The tick override only defers to the parent, so no per-tick frame change happens
 * here.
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
public class Fleshy2Particle extends TextureSheetParticle {
	public static Fleshy2ParticleProvider provider(SpriteSet spriteSet) {
		return new Fleshy2ParticleProvider(spriteSet);
	}

	public static class Fleshy2ParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public Fleshy2ParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new Fleshy2Particle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected Fleshy2Particle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.4f, 0.4f);
		this.f_107225_ = 80;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		this.f_107215_ = vx * 1;
		// Only the vertical speed is scaled, by 1.5: an incoming ySpeed of 0.2 becomes 0.3, while
		// the x and z speeds stay as given.
		this.f_107216_ = vy * 1.5;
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
