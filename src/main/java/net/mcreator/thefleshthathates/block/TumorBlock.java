/*
 * Defines a solid flesh block with a SPREAD state property and a one-shot shouldSpread flag. On
 * the next m_6807_ call that flag queues a FleshBlockSpread into TickMethods.newSpreadsToAdd.
 * Unlike the purulent blocks, it extends Block directly, so it lacks the WorldFleshBlocks tick
 * that removes the block near Blocks.f_50083_ or Blocks.f_49991_.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.FleshBlockSpread;
import net.mcreator.thefleshthathates.TickMethods;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.util.ForgeSoundType;

public class TumorBlock extends Block {
	public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");

	public TumorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1, 1, () -> TheFleshThatHatesModSounds.BLOCK_HARD_STEP.get(), () -> TheFleshThatHatesModSounds.MEATDIG1.get(), () -> TheFleshThatHatesModSounds.MEATDIG2.get(),
				() -> TheFleshThatHatesModSounds.MEATDIG3.get(), () -> TheFleshThatHatesModSounds.MEATBREAK.get())).m_60913_(3f, 20f));
		// SPREAD starts false, and setSpreadTrueOnSpawn is the only method here that turns it on.
		m_49959_(this.f_49792_.m_61090_().m_61124_(SPREAD, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Adds SPREAD to the state definition; the default state set in the constructor depends on
		// it being there.
		builder.m_61104_(SPREAD);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// A fire spread speed of 5 is a quarter of the purulent blocks' 20, while flammability 3
		// matches PurulentTumorBlock.
		return 5;
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 3;
	}

	public void setSpreadTrueOnSpawn(Level world, BlockPos pos) {
		if (!world.f_46443_) {
			// Does nothing when world.f_46443_ is true. Otherwise the position gets the default
			// state with SPREAD true, which resets any other property values there.
			world.m_7731_(pos, m_49966_().m_61124_(SPREAD, true), 3);
		}
	}

	/**
	 * There is one flag for the whole block object, not one per position. setShouldSpread(true)
	 * followed by a placement makes that placement, and only that one, start a spread.
	 */
	private boolean shouldSpread = false;

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, world, pos, oldState, isMoving);

		if (!world.m_5776_() && shouldSpread) {
			FleshBlockSpread spread = new FleshBlockSpread((ServerLevel) world, pos);
			// The add is made while holding the list's own monitor, which is the same object any
			// other synchronized user of newSpreadsToAdd locks.
			synchronized (TickMethods.newSpreadsToAdd) {
				TickMethods.newSpreadsToAdd.add(spread);
			}
		}

		// Reset the flag after placement
		shouldSpread = false;
	}

	// Track whether the block should spread
	public void setShouldSpread(boolean spread) {
		this.shouldSpread = spread;
	}
}
