/*
 * Generates blockstate and model files for the the_flesh_that_hates namespace.
 * registerStatesAndModels passes only the flesh sapling through saplingBlock, which gives it a
 * cross-shaped model.
 */
package net.mcreator.thefleshthathates.datagen;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "the_flesh_that_hates", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

        //sapling
        saplingBlock(TheFleshThatHatesModBlocks.FLESH_SAPLING);
    }

    /**
     * Builds a cross model named from the block's registry key and textured with the block's
     * default texture, then binds it as the block's only state. The cutout render type makes
     * transparent texture pixels show as holes instead of filling them solid.
     */
    private void saplingBlock(RegistryObject<Block> blockRegistryObject) {
        simpleBlock(blockRegistryObject.get(), models().cross(ForgeRegistries.BLOCKS.getKey(blockRegistryObject.get()).m_135815_(),
                blockTexture(blockRegistryObject.get())).renderType("cutout"));
    }

    /**
     * Gives a block one full-cube model with the same texture on all faces, plus a matching item
     * model.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
