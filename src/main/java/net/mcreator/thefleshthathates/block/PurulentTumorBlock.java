/*
 * Declares a harder flesh block variant that keeps the fire-reacting tick inherited from
 * WorldFleshBlocks and returns constant values from its three overridden hooks. It uses the same
 * sounds as PurulentBlock except for a hard step sound.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.block.blockbehaviour.WorldFleshBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.util.ForgeSoundType;

public class PurulentTumorBlock extends WorldFleshBlocks {
	public PurulentTumorBlock() {
		// Both m_60913_ arguments are doubled compared with PurulentBlock, 3 and 20 instead of 1.5
		// and 10, which matches TumorBlock.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1, 1, () -> TheFleshThatHatesModSounds.BLOCK_HARD_STEP.get(), () -> TheFleshThatHatesModSounds.MEATDIG1.get(), () -> TheFleshThatHatesModSounds.MEATDIG2.get(),
				() -> TheFleshThatHatesModSounds.MEATDIG3.get(), () -> TheFleshThatHatesModSounds.MEATBREAK.get())).m_60913_(3f, 20f));
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 20;
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Flammability is lower than PurulentBlock's 7, while the spread speed stays at 20.
		return 3;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}
}
