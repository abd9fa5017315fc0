// Plain stand-in for Minecraft's ContainerLevelAccess, written from the mod's calls: the level and
// position a menu was opened at.
package net.minecraft.world.inventory;

import java.util.function.BiFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    /** evaluate: the function applied to the level and position */
    <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback);

    /** create */
    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) {
        return new ContainerLevelAccess() {
            @Override
            public <T> T m_39299_(BiFunction<Level, BlockPos, T> function, T fallback) {
                return function.apply(level, pos);
            }
        };
    }
}
