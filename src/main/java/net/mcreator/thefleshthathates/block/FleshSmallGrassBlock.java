/*
 * A decorative flesh plant built on the sugar-cane block but kept from growing. Its survival check
 * accepts only another block of the same kind, or a block FleshBlocks.isAllowedBlock approves,
 * directly below. Its random tick is emptied so it never extends upward. It has no collision,
 * breaks instantly, is shifted sideways per position by its XZ offset and is destroyed instead of
 * pushed by pistons.
 */
package net.mcreator.thefleshthathates.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.SugarCaneBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraftforge.common.PlantType;

public class FleshSmallGrassBlock extends SugarCaneBlock {

	public FleshSmallGrassBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60977_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_222979_(BlockBehaviour.OffsetType.XZ)
				.m_278166_(PushReaction.DESTROY));
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Catches fire at 20 but spreads it at 60, so fire passes on from it faster than it
		// ignites.
		return 20;
	}

	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	// Method to determine if the block can survive at a given position
	@Override
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Only the single block directly below is tested; blocks beside or further down do not
		// count.
		BlockPos blockpos = pos.m_7495_();
		// The comparison is made on blocks, not states, so any state of the block below gives the
		// same answer.
		Block groundBlock = worldIn.m_8055_(blockpos).m_60734_();
		// For example, grass placed on another FleshSmallGrassBlock survives, because the default
		// state's block is this block.
		return this.m_49966_().m_60734_() == groundBlock || FleshBlocks.isAllowedBlock(groundBlock); // Same block or an allowed flesh block below
	}

	// Declare the plant type for this block
	@Override
	public PlantType getPlantType(net.minecraft.world.level.BlockGetter world, net.minecraft.core.BlockPos pos) {
		// Fixed regardless of world or position.
		return PlantType.PLAINS;
	}

	// Random ticks do nothing, so the plant never grows
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos blockpos, RandomSource random) {

	}

}
