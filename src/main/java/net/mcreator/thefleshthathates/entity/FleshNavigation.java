package net.mcreator.thefleshthathates.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.Path;

/**
 * Ground navigation that may swap the requested target for a nearby position when the column below
 * the target fails the air-over-solid check.
 */
public class FleshNavigation extends GroundPathNavigation {
    private final PathfinderMob mob;
    private final Level world;

    public FleshNavigation(PathfinderMob mob, Level world) {
        super(mob, world);
        this.mob = mob;
        this.world = world;
    }

    /**
     * findAlternativeTarget falls back to the original position rather than null, so when the
     * check fails, super receives either a found position or the original one.
     */
    @Override
    @Nullable
    public Path m_7864_(BlockPos targetPos, int maxDistance) {
        // Проверяем, подходит ли цель для прямого пути
        if (shouldFindAlternativePath(targetPos)) {
            // Ищем обходной путь: первую безопасную позицию рядом с целью
            BlockPos alternativeTarget = findAlternativeTarget(targetPos);
            if (alternativeTarget != null) {
                return super.m_7864_(alternativeTarget, maxDistance);
            }
        }
        // Если обходной путь не нужен, используем стандартный путь
        return super.m_7864_(targetPos, maxDistance);
    }

    private boolean shouldFindAlternativePath(BlockPos targetPos) {
        // Проверяем столбец блоков под целью
        return !isPathSafe(targetPos, 10); // Проверяем 10 блоков вглубь
    }

    /**
     * Checks pos, pos-1, ... down to pos-(distance-1). One level passing is enough (ground lies
     * within distance below), so the first pass ends the scan, and a distance of 0 returns false.
     */
    private boolean isPathSafe(BlockPos pos, int distance) {
        // Проверяем каждый блок на пути
        for (int i = 0; i < distance; i++) {
            BlockPos currentPos = pos.m_7918_(0, -i, 0); // Проверяем блоки вглубь
            if (isBlockSafeForWalking(world, currentPos)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A position passes only if it is air and the block directly below satisfies m_60804_.
     */
    private boolean isBlockSafeForWalking(BlockGetter world, BlockPos pos) {
        // Блок безопасен, если это воздух над твердым блоком
        return world.m_8055_(pos).m_60713_(Blocks.f_50016_) && world.m_8055_(pos.m_7495_()).m_60804_(world, pos.m_7495_());
    }

    /**
     * Scans the 11×11×11 cube around the target (1331 positions) in m_121940_ order and stops at
     * the first match. Candidates are checked only 5 deep, against 10 for the target, so a worst
     * case is 1331 × 5 column checks.
     */
    private BlockPos findAlternativeTarget(BlockPos originalTarget) {
        // Ищем первую безопасную позицию в радиусе 5 блоков
        int radius = 5;
        for (BlockPos pos : BlockPos.m_121940_(
                originalTarget.m_7918_(-radius, -radius, -radius),
                originalTarget.m_7918_(radius, radius, radius))) {
            if (isPathSafe(pos, radius)) {
                return pos;
            }
        }
        return originalTarget; // Если не нашли безопасную позицию, используем оригинальную
    }
}
