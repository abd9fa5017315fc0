/*
 * Static predicates that decide which block states flesh may spread into and which configured
 * category a block belongs to, plus helpers that list neighbouring positions. Each predicate
 * resolves the block's registry id and compares its string form against lists read through
 * TFTHConfiguration on each call. Replaceability also rejects the flesh blocks themselves and
 * weighs the block's explosion resistance against configured limits.
 */
package net.mcreator.thefleshthathates;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.block.FleshBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockAlgorithms {
    
    /**
     * Built once when the class loads, as a copy of FleshBlocks.ALL_BLOCKS, so flesh never
     * replaces its own blocks; later changes to that collection are not seen here.
     */
    private static final Set<Block> UNREPLACEABLE_BLOCKS = new HashSet<>(FleshBlocks.ALL_BLOCKS);

    /**
     * Checks run in order: own flesh blocks, then the configured deny list by id, then resistance,
     * and a block with no registry id skips the deny list. Resistance is compared inclusively:
     * with a threshold of 6.0, resistance 6.0 passes and 6.1 fails.
     */
    public static boolean canBeReplacedByFleshBlock(BlockState state) {
        Block block = state.m_60734_();
        if (UNREPLACEABLE_BLOCKS.contains(block)) {
            return false;
        }
        ResourceLocation blockRegistryName = ForgeRegistries.BLOCKS.getKey(block);
        if (blockRegistryName == null) {
            return block.m_7325_() <= TFTHConfiguration.BLOCK_EXPLOSION_RESISTANCE_THRESHOLD.get().floatValue();
        }
        if (TFTHConfiguration.getNonInfectableBlocks().contains(blockRegistryName.toString())) {
            return false;
        }
        return block.m_7325_() <= TFTHConfiguration.BLOCK_EXPLOSION_RESISTANCE_THRESHOLD.get().floatValue();
    }
    /**
     * Variant for a specific flesh block: only the TUMOR block can ever yield true, and only when
     * resistance lies in the inclusive tumor min..max range. With min 1.0 and max 5.0, both 1.0
     * and 5.0 pass while 0.5 fails; any other fleshBlock always gets false.
     */
    public static boolean canBeReplacedByFleshBlock(BlockState state, Block fleshBlock) {
        Block block = state.m_60734_();
        if (UNREPLACEABLE_BLOCKS.contains(block)) {
            return false;
        }
        ResourceLocation blockRegistryName = ForgeRegistries.BLOCKS.getKey(block);
        // Blocks without a registry id skip the deny-list lookup but still face the same tumor
        // range test.
        if (blockRegistryName == null) {
            float resistance = block.m_7325_();
            if (fleshBlock == TheFleshThatHatesModBlocks.TUMOR.get()) {
                return resistance >= TFTHConfiguration.TUMOR_MIN_EXPLOSION_RESISTANCE.get().floatValue()
                    && resistance <= TFTHConfiguration.TUMOR_MAX_EXPLOSION_RESISTANCE.get().floatValue();
            }
            return false;
        }
        if (TFTHConfiguration.getNonInfectableBlocks().contains(blockRegistryName.toString())) {
            return false;
        }
        float resistance = block.m_7325_();
        if (fleshBlock == TheFleshThatHatesModBlocks.TUMOR.get()) {
            if (resistance >= TFTHConfiguration.TUMOR_MIN_EXPLOSION_RESISTANCE.get().floatValue()
                    && resistance <= TFTHConfiguration.TUMOR_MAX_EXPLOSION_RESISTANCE.get().floatValue()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Each category check below has the same shape: registry id to string, then membership in one
     * configured list; a block without a registry id is never in any category.
     */
    public static boolean isSandBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockRegistryName = ForgeRegistries.BLOCKS.getKey(block);

        if (blockRegistryName != null) {
            String blockName = blockRegistryName.toString();
            return TFTHConfiguration.sandInfectableBlocks().contains(blockName);
        }
        return false;
    }

    public static boolean isWoodenPlankBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockRegistryName = ForgeRegistries.BLOCKS.getKey(block);

        if (blockRegistryName != null) {
            String blockName = blockRegistryName.toString();
            return TFTHConfiguration.plankInfectableBlocks().contains(blockName);
        }
        return false;
    }
    public static boolean isBrickBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockRegistryName = ForgeRegistries.BLOCKS.getKey(block);

        if (blockRegistryName != null) {
            String blockName = blockRegistryName.toString();
            return TFTHConfiguration.brickInfectableBlocks().contains(blockName);
        }
        return false;
    }

    public static boolean isStoneOrCobblestoneBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockRegistryName = ForgeRegistries.BLOCKS.getKey(block);

        if (blockRegistryName != null) {
            String blockName = blockRegistryName.toString();
            return TFTHConfiguration.stoneInfectableBlocks().contains(blockName);
        }
        return false;
    }
    public static boolean isWoodenBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockRegistryName = ForgeRegistries.BLOCKS.getKey(block);

        if (blockRegistryName != null) {
            String blockName = blockRegistryName.toString();
            return TFTHConfiguration.logInfectableBlocks().contains(blockName);
        }
        return false;
    }
    public static boolean isLeafBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockRegistryName = ForgeRegistries.BLOCKS.getKey(block);

        if (blockRegistryName != null) {
            String blockName = blockRegistryName.toString();
            return TFTHConfiguration.leavesInfectableBlocks().contains(blockName);
        }
        return false;
    }

    public static boolean isLiquidBlock(BlockState state) {
        Block block = state.m_60734_();
        ResourceLocation blockRegistryName = ForgeRegistries.BLOCKS.getKey(block);

        if (blockRegistryName != null) {
            String blockName = blockRegistryName.toString();
            return TFTHConfiguration.liquidInfectableBlocks().contains(blockName);
        }
        return false;
    }

    /**
     * Returns the 3x3x3 cube of offsets around current: 27 positions with includeOrigin, 26
     * without. The second offset varies slowest, so positions come grouped by it.
     */
    public static ArrayList<BlockPos> getNeighborsCube(BlockPos current, BlockPos origin, boolean includeOrigin) {
        ArrayList<BlockPos> neighbors = new ArrayList<>();
        for (int j = -1; j <= 1; j++) {
            for (int i = -1; i <= 1; i++) {
                for (int k = -1; k <= 1; k++) {
                    if (i == 0 && j == 0 && k == 0 && !includeOrigin) continue;
                    neighbors.add(current.m_7918_(i, j, k));
                }
            }
        }
        return neighbors;
    }
    
    /**
     * Returns six positions, one per call below and in that order, with no world or bounds checks;
     * each call builds a new list.
     */
    public static ArrayList<BlockPos> getAdjacentNeighbors(BlockPos origin) {
        ArrayList<BlockPos> neighbors = new ArrayList<>();
        neighbors.add(origin.m_122012_());
        neighbors.add(origin.m_122029_());
        neighbors.add(origin.m_122019_());
        neighbors.add(origin.m_122024_());
        neighbors.add(origin.m_7494_());
        neighbors.add(origin.m_7495_());
        return neighbors;
    }
}
