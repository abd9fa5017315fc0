/*
 * Defines a client-only particle that cycles through sixteen sprite frames, plus the provider that
 * creates it from a SpriteSet. Each m_6966_ call constructs one particle at the given position.
 * The constructor scales f_107663_ by 9 and fixes f_107225_ at 16. It also discards the incoming
 * speeds and sets the initial sprite with m_108339_. The tick override then reselects the sprite
 * from the same stored set.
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
public class FleshParticle extends TextureSheetParticle {
	public static FleshParticleProvider provider(SpriteSet spriteSet) {
		return new FleshParticleProvider(spriteSet);
	}

	public static class FleshParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public FleshParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new FleshParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	private final SpriteSet spriteSet;

	protected FleshParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2f, 0.2f);
		// The scaling is relative to whatever value the super constructor left in f_107663_, so it
		// is nine times that value rather than an absolute setting.
		this.f_107663_ *= 9f;
		this.f_107225_ = 16;
		this.f_107226_ = 0f;
		this.f_107219_ = true;
		// Multiplying by 0 throws away the incoming speeds, so every particle starts with zero on
		// all three axes whatever the spawner passes.
		this.f_107215_ = vx * 0;
		this.f_107216_ = vy * 0;
		this.f_107217_ = vz * 0;
		this.m_108339_(spriteSet);
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// A frame is chosen only while f_107220_ is false. For a non-negative f_107224_, f_107224_
		// % 16 + 1 runs from 1 to 16: 20 gives 5 and 15 gives 16.
		if (!this.f_107220_)
			this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 1 % 16 + 1, 16));
	}
}
