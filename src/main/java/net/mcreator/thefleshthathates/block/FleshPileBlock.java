/*
 * Provides a plain flesh pile block with soft-meat sounds and no state properties, so it has a
 * single block state; it takes no part in spreading.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.util.ForgeSoundType;

public class FleshPileBlock extends BaseFleshBlock 
{
	public FleshPileBlock() 
	{
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1.0f, 1.0f, () -> TheFleshThatHatesModSounds.BLOCK_HARD_STEP.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG1.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG2.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG3.get(), () -> TheFleshThatHatesModSounds.MEATBREAK.get())).m_60913_(3F, 10F));
	}
	/**
	 * Adds no properties, leaving the block with exactly one state.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) 
	{

	}
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) 
	{ 
		return 15; 
	}
}
