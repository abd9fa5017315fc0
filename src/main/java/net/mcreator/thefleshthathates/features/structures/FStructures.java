/*
 * Places saved structure templates from the_flesh_that_hates namespace into a server level. Each
 * public spawn method shifts the given position up one block and passes a template name to
 * spawnStructure, which looks the template up and places it. The tree and pus methods first pick
 * one of three names at random.
 */
package net.mcreator.thefleshthathates.features.structures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class FStructures {

    // Spawn the "Mouth" structure
    public void spawnMouth(ServerLevel world, BlockPos pos) {
        spawnStructure(world, pos.m_7494_(), "mouth1");
    }
    
    // Spawn the "Spine" structure upwards
    public void spawnSpine(ServerLevel world, BlockPos pos) {
        spawnStructure(world, pos.m_7494_(), "spine1");
    }

    // Spawn one of the "Flesh Trees" randomly
    public void spawnFleshTrees(ServerLevel world, BlockPos pos) {
        String[] treeStructures = {"tree1", "tree2", "tree3"};
        RandomSource random = RandomSource.m_216327_();
        // A new random source is made on each call, and the bound of 3 gives an index of 0, 1 or
        // 2, so any of the three names can be chosen.
        int index = random.m_188503_(treeStructures.length);
        spawnStructure(world, pos.m_7494_(), treeStructures[index]);
    }

    public void spawnHouse(ServerLevel world, BlockPos pos) {
        spawnStructure(world, pos.m_7494_(), "house1");
    }
    
    public void spawnPus(ServerLevel world, BlockPos pos) {
        String[] pusStructures = {"pus1", "pus2", "pus3"};
        RandomSource random = RandomSource.m_216327_();
        int index = random.m_188503_(pusStructures.length);
        spawnStructure(world, pos.m_7494_(), pusStructures[index]);
    }

    // Utility method to spawn a structure based on its NBT file name
    public void spawnStructure(ServerLevel world, BlockPos pos, String structureName) {
        ResourceLocation structureLocation = new ResourceLocation("the_flesh_that_hates", structureName);
        StructureTemplate structure = world.m_215082_().m_230359_(structureLocation);
        
        // When the lookup yields null, nothing is placed and the method returns quietly.
        if (structure != null) {
            BlockPos spawnPos = pos;
            // The same position is used as both placement origin and pivot, with default place
            // settings and flag value 3.
            structure.m_230328_(world, spawnPos, spawnPos, new StructurePlaceSettings(), RandomSource.m_216327_(), 3);
        }
    }
}
