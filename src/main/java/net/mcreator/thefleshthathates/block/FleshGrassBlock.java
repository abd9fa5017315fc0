/*
 * Provides a sugar-cane-based flesh grass plant with no collision, an XZ render offset and
 * destroy-on-push behaviour. It stands only on itself or on blocks accepted by
 * FleshBlocks.isAllowedBlock, reports the plains plant type, and has a random-tick handler that
 * does nothing.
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

public class FleshGrassBlock extends SugarCaneBlock
{
	public FleshGrassBlock() 
	{ 
		// Inherits sugar cane behaviour except where overridden below, so survival and growth
		// rules come from this class.
		super(BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283915_).m_60977_().m_60918_(SoundType.f_56740_).m_60966_().m_60910_().m_222979_(BlockBehaviour.OffsetType.XZ).m_278166_(PushReaction.DESTROY));
	}
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) 
	{ 
		return 20; 
	}
	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) 
	{ 
		return 60; 
	}
	/**
	 * Checks only the block directly below. Another flesh grass counts, which lets it stack; any
	 * other ground must pass FleshBlocks.isAllowedBlock, and sugar cane's water rule is not
	 * consulted.
	 */
	@Override
	@SuppressWarnings("deprecation")
	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) 
	{
		BlockPos blockpos = pos.m_7495_();
		Block groundBlock = worldIn.m_8055_(blockpos).m_60734_();
		// The default state's block is this block, so this compares the ground against flesh grass
		// itself.
		return this.m_49966_().m_60734_() == groundBlock || FleshBlocks.isAllowedBlock(groundBlock);
	}
	@Override
	public PlantType getPlantType(BlockGetter world, BlockPos pos)
	{ 
		return PlantType.PLAINS; 
	}
	// No random growth, unlike sugar cane
	@Override
	@SuppressWarnings("removal")
	public void m_213898_(BlockState blockstate, ServerLevel world, BlockPos blockpos, RandomSource random) {

	}
}
