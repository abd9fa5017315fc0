/*
 * A sapling that copies an existing vanilla block's properties and hands its growth into a tree to
 * FleshTreeGrower.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.features.tree.FleshTreeGrower;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FleshSaplingBlock extends SaplingBlock {
	// Constructor
	public FleshSaplingBlock() {
		super(new FleshTreeGrower(), BlockBehaviour.Properties.m_60926_(Blocks.f_50746_));
	}
}
