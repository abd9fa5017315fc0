/*
 * Holds static membership sets of mod blocks and block entity types, filled once in the static
 * initializer and queried through the contains helpers. Every entry comes from a .get() on the
 * mod's registry holders, so the class must not be initialized before those entries exist.
 * ALLOWED_BLOCKS is derived from ALL_BLOCKS, which makes the order inside the initializer matter.
 * FLESH_VEGETATION is the pool that BaseFleshBlock draws from when it grows plants above flesh.
 */
package net.mcreator.thefleshthathates.block;

import java.util.HashSet;
import java.util.Set;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlockEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class FleshBlocks {
    public static final Set<Block> ALL_BLOCKS = new HashSet<>();
    public static final Set<Block> ALLOWED_BLOCKS = new HashSet<>();
    /**
     * This set holds three grass variants, and BaseFleshBlock picks uniformly among them.
     */
    public static final Set<Block> FLESH_VEGETATION = new HashSet<>();
    public static final Set<Block> FLESH_WATER = new HashSet<>();
    public static final Set<BlockEntityType<?>> ALL_BLOCK_ENTITIES = new HashSet<>();


    static {
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_BLOCK.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_TREE.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.PURULENT.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_GRASS.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_SMALL_GRASS.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_SPIKE_GRASS.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_FOLIAGE.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_CANALS.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_TERNS.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_COUBLESTONE.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_BRICKS.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_SAND.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_PLANK.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.FLESH_PILE.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.TUMOR.get());
        ALL_BLOCKS.add(TheFleshThatHatesModBlocks.PURULENT_TUMOR.get());

        FLESH_VEGETATION.add(TheFleshThatHatesModBlocks.FLESH_GRASS.get());
        FLESH_VEGETATION.add(TheFleshThatHatesModBlocks.FLESH_SMALL_GRASS.get());
        FLESH_VEGETATION.add(TheFleshThatHatesModBlocks.FLESH_SPIKE_GRASS.get());

        FLESH_WATER.add(TheFleshThatHatesModBlocks.PUS.get());

        // This runs only after ALL_BLOCKS is fully filled, so ALLOWED_BLOCKS ends up as ALL_BLOCKS
        // minus PURULENT, FLESH_TREE and FLESH_FOLIAGE, 13 of the 16 blocks. A block added to
        // ALL_BLOCKS after this line would not be allowed.
        ALLOWED_BLOCKS.addAll(ALL_BLOCKS);
        ALLOWED_BLOCKS.remove(TheFleshThatHatesModBlocks.PURULENT.get());
        ALLOWED_BLOCKS.remove(TheFleshThatHatesModBlocks.FLESH_TREE.get());
        ALLOWED_BLOCKS.remove(TheFleshThatHatesModBlocks.FLESH_FOLIAGE.get());

        ALL_BLOCK_ENTITIES.add(TheFleshThatHatesModBlockEntities.FLESH_BOIL.get());
        ALL_BLOCK_ENTITIES.add(TheFleshThatHatesModBlockEntities.FLESH_BOIL_PHASE_TWO.get());
        ALL_BLOCK_ENTITIES.add(TheFleshThatHatesModBlockEntities.FLESH_SPIKES.get());

    }

    /**
     * Blocks removed above return false here but still return true from isModBlock.
     */
    public static boolean isAllowedBlock(Block block) {
        return ALLOWED_BLOCKS.contains(block);
    }

    public static boolean isModBlock(Block block) {
        return ALL_BLOCKS.contains(block);
    }
    public static boolean isFleshVegetation(Block block) {
        return FLESH_VEGETATION.contains(block);
    }
    public static boolean isFleshWater(Block block) {
        return FLESH_WATER.contains(block);
    }
    public static boolean isModBlockEntity(BlockEntityType<?> blockEntity) {
        // Covers only the three registered types: FLESH_BOIL, FLESH_BOIL_PHASE_TWO and
        // FLESH_SPIKES.
        return ALL_BLOCK_ENTITIES.contains(blockEntity);
    }
}
