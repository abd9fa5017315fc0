/*
 * Plain flesh ground block: it keeps BaseFleshBlock's behaviour and sets only the bass-drum
 * instrument, its meat sounds, destroy time 1.5 and explosion resistance 10.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.util.ForgeSoundType;

/**
 * Flesh ground block with a single state; flesh vegetation may stand on it (FleshBlocks).
 */
public class FleshCanalsBlock extends BaseFleshBlock 
{
	public FleshCanalsBlock() 
	{
		// ForgeSoundType order: break, step, place, hit, fall.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1.0f, 1.0f, () -> TheFleshThatHatesModSounds.MEATBREAK.get(), () -> TheFleshThatHatesModSounds.SOFT_STEP.get(), () -> TheFleshThatHatesModSounds.MEATDIG1.get(), () -> TheFleshThatHatesModSounds.MEATDIG2.get(), () -> TheFleshThatHatesModSounds.MEATDIG3.get())).m_60913_(1.5F, 10F));
	}
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) 
	{ 
		// Returns 15 for every state, the same value FleshBlockBlock and FleshTreeBlock return.
		return 15; 
	}
}
