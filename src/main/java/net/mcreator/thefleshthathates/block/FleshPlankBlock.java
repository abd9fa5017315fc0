/*
 * A flammable flesh block that can queue a spread from where it is placed. A caller sets the
 * instance flag through setShouldSpread before the block is set; the placement hook then, on the
 * server only, builds a FleshBlockSpread for the placed position and adds it to
 * TickMethods.newSpreadsToAdd while holding that list's lock. The flag is cleared at the end of
 * every placement call, whether or not a spread was queued.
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

public class FleshPlankBlock extends BaseFleshBlock {

	/**
	 * Block-state flag registered by the state builder below; the constructor sets it false in the
	 * default state.
	 */
	public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");

	public FleshPlankBlock() {
		// Strength takes hardness 1 and blast resistance 5; the sound type wraps the mod's step,
		// dig and break sounds as suppliers, so they are looked up only when played.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1, 1, () -> TheFleshThatHatesModSounds.SOFT_STEP.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG1.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG2.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG3.get(), () -> TheFleshThatHatesModSounds.MEATBREAK.get()))
				.m_60913_(1f, 5f));
		m_49959_(f_49792_.m_61090_().m_61124_(SPREAD, false));
	}

	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 20;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 20;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(SPREAD);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	/**
	 * Lives on the block object rather than in the block state, so it is a single value for this
	 * block type, not one per position, and only the next placement call reads it.
	 */
	private boolean shouldSpread = false;

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, world, pos, oldState, isMoving);

		if (!world.m_5776_() && shouldSpread) {
			// The cast holds because the client-side case was excluded just above.
			FleshBlockSpread spread = new FleshBlockSpread((ServerLevel) world, pos);

			// The add happens while holding the list's monitor, so code that also synchronizes on
			// newSpreadsToAdd never sees it half done.
			synchronized (TickMethods.newSpreadsToAdd) {
				TickMethods.newSpreadsToAdd.add(spread);
			}
		}

		// Cleared even on the client or when nothing was queued, so the flag does not carry over
		// to a later placement.
		shouldSpread = false;
	}

	public void setShouldSpread(boolean spread) {
		shouldSpread = spread;
	}
}
