// Plain stand-in for Minecraft's Heightmap, written from the mod's calls: the kinds of surface a
// column's height can be asked for, each with the blocks it counts.
package net.minecraft.world.level.levelgen;

import java.util.function.Predicate;
import net.minecraft.world.level.block.state.BlockState;

public class Heightmap {
    public enum Types {
        /** The highest block that is not air. */
        WORLD_SURFACE(state -> !state.m_60795_());

        private final Predicate<BlockState> isOpaque;

        Types(Predicate<BlockState> isOpaque) {
            this.isOpaque = isOpaque;
        }

        /** isOpaque: whether a block counts for this surface */
        public Predicate<BlockState> m_64299_() {
            return isOpaque;
        }
    }
}
