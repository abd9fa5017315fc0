package net.mcreator.thefleshthathates.helpers;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class BlockHelper {

    // Retrieves the BlockState at a given position
    public static BlockState getBlockState(LevelAccessor world, BlockPos pos) {
        return world.m_8055_(pos);
    }

    // Sets a block at a given position
    public static void setBlock(LevelAccessor world, BlockPos pos, BlockState state, int flags) {
        world.m_7731_(pos, state, flags);
    }

    // Destroys a block at a given position
    public static void destroyBlock(LevelAccessor world, BlockPos pos, boolean dropBlock) {
        world.m_46961_(pos, dropBlock);
    }

    // Checks if a block is solid (inverse of isNotSolid)
    public static boolean isSolid(ServerLevel level, BlockPos pos) {
        return !isNotSolid(level, pos);
    }

    // Determines if a block at a given position is considered "not solid"
    public static boolean isNotSolid(ServerLevel level, BlockPos pos) {
        // A block counts as solid only if it passes all four checks; any single failing check
        // makes it not solid.
        BlockState state = level.m_8055_(pos);
        boolean canNotOcclude = !state.m_60815_();
        boolean isNotSolid = !state.m_280296_();
        boolean isAir = state.m_60795_();
        boolean isNotSolidRender = !state.m_60804_(level, pos);

        return canNotOcclude || isNotSolid || isAir || isNotSolidRender;
    }

    // Determines if a block at a given position is flat using isSolid
    private static boolean isBlockFlat(ServerLevel level, BlockPos pos) {
        // True when pos is not solid but pos.m_7495_() is, or when a solid run starting at pos
        // ends within two m_7494_() steps.
        if (!isSolid(level, pos) && isSolid(level, pos.m_7495_())) {
            return true;
        }
        if (isSolid(level, pos) && !isSolid(level, pos.m_7494_())) {
            return true;
        }
        if (isSolid(level, pos) && isSolid(level, pos.m_7494_()) && !isSolid(level, pos.m_7494_().m_7494_())) {
            return true;
        }

        return false;
    }

    // Gets the ground block position by moving down through empty blocks
    public static BlockPos getGroundBlockPos(Level level, BlockPos origin, int startHeight) {
        // Only X and Z come from origin. The scan starts at startHeight, not at origin's Y.
        BlockPos.MutableBlockPos mutable = new BlockPos.MutableBlockPos(origin.m_123341_(), startHeight, origin.m_123343_());

        // Stops at the m_141937_() limit even if every block is empty, so the result is never
        // below it.
        while (mutable.m_123342_() > level.m_141937_() && level.m_46859_(mutable)) {
            mutable.m_122173_(Direction.DOWN);
        }

        return mutable;
    }

    // Method to get a safe mob spawn position at a given position
    public BlockPos getSafeMobSpawnPosition(ServerLevel world, BlockPos pos) {
        // One mutable position is reused for every candidate in the search.
        BlockPos.MutableBlockPos mutablePos = pos.m_122032_();

        // Check surrounding 7x3x7 area for safe spawn position
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                for (int y = 1; y <= 3; y++) {  // Start checking above the given position
                    mutablePos.m_122178_(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z);

                    // Ensure there is space for the mob and it doesn't spawn in water
                    if (world.m_46859_(mutablePos) && world.m_46859_(mutablePos.m_7494_())
                            && world.m_46859_(mutablePos.m_6630_(2))  // mutablePos.above() = 1, mutablePos.above(2) = 2
                            && !world.m_8055_(mutablePos.m_7495_()).m_60795_()  // Ensure there's solid ground
                            && world.m_6425_(mutablePos.m_7495_()).m_76178_()) {  // Do not spawn in water
                        return mutablePos.m_7949_();
                    }
                }
            }
        }

        // If no safe position is found, return the original position
        return pos;
    }
    
    /**
     * Method to generate a line of blocks from start to end.
     * @param world The level to place the blocks in.
     * @param start The block position to start from.
     * @param end The block position to end at.
     * @param state The block state to place.
     * @param flags The flags for setting the block (e.g., notify neighbors).
     */
    public static void drawLine(LevelAccessor world, BlockPos start, BlockPos end, BlockState state, int flags) {
        // Get all positions between start and end
        BlockPos.m_121990_(start, end).forEach(pos -> setBlock(world, pos, state, flags));
    }

    /**
     * Method to generate a square grid of blocks with a given center and radius.
     * @param world The level to place the blocks in.
     * @param center The center of the square grid.
     * @param radius The radius (distance from the center) to extend the square grid.
     * @param state The block state to place.
     * @param flags The flags for setting the block (e.g., notify neighbors).
     */
    public static void drawSquare(LevelAccessor world, BlockPos center, int radius, BlockState state, int flags) {
        // Covers (2r+1)² blocks in one layer, e.g. radius 2 gives 25. Radius 0 sets only center.
        BlockPos.m_121990_(center.m_7918_(-radius, 0, -radius), center.m_7918_(radius, 0, radius))
                .forEach(pos -> setBlock(world, pos, state, flags));
    }

    /**
     * Method to generate a circular grid of blocks with a given center and radius.
     * @param world The level to place the blocks in.
     * @param center The center of the circular grid.
     * @param radius The radius of the circle.
     * @param state The block state to place.
     * @param flags The flags for setting the block (e.g., notify neighbors).
     */
    public static void drawCircle(LevelAccessor world, BlockPos center, int radius, BlockState state, int flags) {
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Keeps points with squared distance up to r², e.g. radius 2 gives 13 blocks. A
                // negative radius places nothing. radius * radius overflows past 46340.
                if (x * x + z * z <= radius * radius) {
                    BlockPos pos = center.m_7918_(x, 0, z);
                    setBlock(world, pos, state, flags);
                }
            }
        }
    }
}
