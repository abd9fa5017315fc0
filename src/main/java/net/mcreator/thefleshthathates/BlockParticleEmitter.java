/*
 * Spawns one decorative particle just above a block on the server, picking one of two flesh
 * particle types at random.
 */
package net.mcreator.thefleshthathates;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public class BlockParticleEmitter {
    
    public static void emitFleshParticles(ServerLevel serverLevel, BlockPos pos, RandomSource random) {
            // x and z use the same random call scaled by 0.02, while y uses a different one scaled
            // by 0.05.
            double xSpeed = random.m_188583_() * 0.02;
            double ySpeed = random.m_188501_() * 0.05;
            double zSpeed = random.m_188583_() * 0.02;

            SimpleParticleType decompositionParticle = random.m_188499_() 
                ? TheFleshThatHatesModParticleTypes.FLESHY.get()
                : TheFleshThatHatesModParticleTypes.FLESHY_2.get();

            // The position is the centre of the block's top face: x and z are offset by 0.5 and y
            // by 1. The count is 1, followed by the three random values and 0.1.
            serverLevel.m_8767_(
                decompositionParticle, 
                pos.m_123341_() + 0.5,
                pos.m_123342_() + 1,
                pos.m_123343_() + 0.5,
                1, 
                xSpeed, 
                ySpeed, 
                zSpeed, 
                0.1
            );
        }

}
