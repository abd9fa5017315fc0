/*
 * Decides which blocks the flesh infection may overwrite, performs those overwrites, and lists
 * neighbor positions for spreading. Eligibility combines a fixed set built from
 * FleshBlocks.ALL_BLOCKS, the configured non-infectable id list and a threshold on each block's
 * m_7325_ value. Each category predicate matches a block's registry id string against one
 * configured list. Each replaceWith method reads the state at a position and runs its matching
 * predicate, and only on a match sets the default state of one flesh block, so a non-matching
 * block leaves the world unchanged. The neighbor helpers only build positions and never read the
 * level.
 */
package net.mcreator.thefleshthathates.util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Random;
import java.util.Set;

import net.mcreator.thefleshthathates.block.FleshBlocks;
import net.mcreator.thefleshthathates.configuration.TFTHConfiguration;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockAlgorithms {
    /**
     * Copied once when the class loads, so both canBeReplacedByFleshBlock overloads always refuse
     * the blocks in FleshBlocks.ALL_BLOCKS as they were at that moment.
     */
    private static final Set<Block> UNREPLACEABLE_BLOCKS = new HashSet<>(FleshBlocks.ALL_BLOCKS);

    /**
     * Checks run in order: the fixed flesh set first, then the configured non-infectable ids
     * compared as "namespace:path" strings, then the m_7325_ value, which must be at most 1.5. A
     * value of exactly 1.5 passes and 1.6 fails.
     */
    public static boolean canBeReplacedByFleshBlock(BlockState blockState) {
        Block block = blockState.m_60734_();

        if (UNREPLACEABLE_BLOCKS.contains(block)) return false;

        // A block without a registry key skips the configuration check and is decided by the
        // threshold alone.
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);

        if (blockId != null && TFTHConfiguration.getNonInfectableBlocks().contains(blockId.toString())) {
            return false;
        }

        return block.m_7325_() <= 1.5F;
    }

    /**
     * Same pattern as every replaceWith method below: read, test the category predicate, then
     * write the default state. The predicate keeps a call on an unrelated block from having any
     * effect.
     */
    public static void replaceWithFleshTree(Level level, BlockPos position) {
        BlockState state = level.m_8055_(position);
        if (isWoodenBlock(state)) {
            level.m_46597_(position, TheFleshThatHatesModBlocks.FLESH_TREE.get().m_49966_());
        }
    }

    public static void replaceWithFleshFoliage(Level level, BlockPos position){
        BlockState state = level.m_8055_(position);
        if (isLeafBlock(state)) {
            level.m_46597_(position, TheFleshThatHatesModBlocks.FLESH_FOLIAGE.get().m_49966_());
        }
    }

    /**
     * The configured stone list decides eligibility, and a match becomes FLESH_COUBLESTONE.
     */
    public static void replaceWithFleshCoublestone(Level level, BlockPos position){
        BlockState state = level.m_8055_(position);
        if (isStoneOrCobblestoneBlock(state)) {
            level.m_46597_(position, TheFleshThatHatesModBlocks.FLESH_COUBLESTONE.get().m_49966_());
        }
    }

    public static void replaceWithFleshSand(Level level, BlockPos position){
        BlockState state = level.m_8055_(position);
        if (isSandBlock(state)) {
            level.m_46597_(position, TheFleshThatHatesModBlocks.FLESH_SAND.get().m_49966_());
        }
    }

    public static void replaceWithFleshBricks(Level level, BlockPos position){
        BlockState state = level.m_8055_(position);
        if (isBrickBlock(state)) {
            level.m_46597_(position, TheFleshThatHatesModBlocks.FLESH_BRICKS.get().m_49966_());
        }
    }

    public static void replaceWithFleshPlank(Level level, BlockPos position){
        BlockState state = level.m_8055_(position);
        if (isWoodenPlankBlock(state)) {
            level.m_46597_(position, TheFleshThatHatesModBlocks.FLESH_PLANK.get().m_49966_());
        }
    }

    /**
     * Positions whose block is in the configured liquid list become PUS.
     */
    public static void replaceWithFleshLiquid(Level level, BlockPos position){
        BlockState state = level.m_8055_(position);
        if (isLiquidBlock(state)) {
            level.m_46597_(position, TheFleshThatHatesModBlocks.PUS.get().m_49966_());
        }
    }

    /**
     * Applies the same two exclusions as the other overload. It returns true only when
     * infectionBlock is the registered TUMOR block and m_7325_ lies in the closed range 2.0 to
     * 2.5. For example, TUMOR with 2.0 gives true and TUMOR with 3.0 gives false. Any other
     * infection block always gets false.
     */
    public static boolean canBeReplacedByFleshBlock(BlockState blockState, Block infectionBlock) {
        Block block = blockState.m_60734_();

        if (UNREPLACEABLE_BLOCKS.contains(block)) {
            return false;
        }

        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);
        if (blockId != null && TFTHConfiguration.getNonInfectableBlocks().contains(blockId.toString())) {
            return false;
        }

        float resistance = block.m_7325_();

        // Reference comparison against the instance held by the TUMOR registry object.
        if (infectionBlock == TheFleshThatHatesModBlocks.TUMOR.get()) {
            if (resistance >= 2.0F && resistance <= 2.5F) {
                return true;
            }
        }

        return false;
    }

    /**
     * Every category predicate returns false for an unregistered block. Each one fetches its list
     * from TFTHConfiguration on every call, so the result follows whatever that method currently
     * returns.
     */
    public static boolean isSandBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);

        if (blockId != null) {
            String blockIdString = blockId.toString();
            return TFTHConfiguration.sandInfectableBlocks().contains(blockIdString);
        }

        return false;
    }


    public static boolean isWoodenPlankBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);

        if (blockId != null) {
            String blockIdString = blockId.toString();
            return TFTHConfiguration.plankInfectableBlocks().contains(blockIdString);
        }

        return false;
    }

    public static boolean isBrickBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);

        if (blockId != null) {
            String blockIdString = blockId.toString();
            return TFTHConfiguration.brickInfectableBlocks().contains(blockIdString);
        }

        return false;
    }

    public static boolean isStoneOrCobblestoneBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);

        if (blockId != null) {
            String blockIdString = blockId.toString();
            return TFTHConfiguration.stoneInfectableBlocks().contains(blockIdString);
        }

        return false;
    }

    public static boolean isWoodenBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);

        if (blockId != null) {
            String blockIdString = blockId.toString();
            return TFTHConfiguration.logInfectableBlocks().contains(blockIdString);
        }

        return false;
    }

    public static boolean isLeafBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);

        if (blockId != null) {
            String blockIdString = blockId.toString();
            return TFTHConfiguration.leavesInfectableBlocks().contains(blockIdString);
        }

        return false;
    }

    public static boolean isLiquidBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockId = ForgeRegistries.BLOCKS.getKey(block);

        if (blockId != null) {
            String blockIdString = blockId.toString();
            return TFTHConfiguration.liquidInfectableBlocks().contains(blockIdString);
        }

        return false;
    }

    /**
     * Returns the full 3x3 layers at y+1 and y, then a random subset of the 9 positions one layer
     * below. The two full layers give 17 entries, or 18 with includeSelf.
     */
    public static ArrayList<BlockPos> getNeighborsCube(BlockPos position, BlockPos origin, boolean includeSelf) {
        ArrayList<BlockPos> neighbors = new ArrayList<>();
        LinkedList<BlockPos> belowNeighbors = new LinkedList<>();

        // y counts down from the upper layer, and within a layer x varies slower than z, which
        // fixes the list order.
        for (int y = 1; y >= 0; y--) {
            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    // The position itself only occurs in the y=0 layer, so includeSelf adds at
                    // most one entry.
                    if (x != 0 || y != 0 || z != 0 || includeSelf) {
                        neighbors.add(position.m_7918_(x, y, z));
                    }
                }
            }
        }

        // Blocks below are included with a chance that shrinks the deeper the position is below the origin
        for (int y = -1; y >= -1; y--) {
            // Depth is measured from the origin to position, not to the layer being sampled. For a
            // position 2 below the origin, the probability is exp(-1), about 0.37 per cell. At or
            // above the origin the depth is zero or negative, so the probability is at least 1 and
            // all 9 cells are kept.
            int depthFromOrigin = origin.m_123342_() - position.m_123342_();
            double probability = Math.exp(-0.5 * depthFromOrigin);

            for (int x = -1; x <= 1; x++) {
                for (int z = -1; z <= 1; z++) {
                    // y is -1 throughout this loop, so the condition is always true.
                    if (x != 0 || y != 0 || z != 0 || includeSelf) {
                        // Each candidate rolls independently, using a fresh Random for every roll.
                        if (new Random().nextFloat() < probability) {
                            belowNeighbors.add(position.m_7918_(x, y, z));
                        }
                    }
                }
            }
        }

        // Sampled lower positions go after the 17 or 18 fixed ones.
        neighbors.addAll(belowNeighbors);

        return neighbors;
    }

    /**
     * Builds a new list of six positions each call, one from each listed BlockPos method, always
     * in this order.
     */
    public static ArrayList<BlockPos> getAdjacentNeighbors(BlockPos pos) {
        ArrayList<BlockPos> neighbors = new ArrayList<>();
        neighbors.add(pos.m_122012_());
        neighbors.add(pos.m_122029_());
        neighbors.add(pos.m_122019_());
        neighbors.add(pos.m_122024_());
        neighbors.add(pos.m_7494_());
        neighbors.add(pos.m_7495_());
        return neighbors;
    }

}
