/*
 * A softer flesh block that works like the plank variant: setShouldSpread arms an instance flag,
 * and the placement hook, on the server only, queues a FleshBlockSpread for the new position into
 * TickMethods.newSpreadsToAdd under a lock on that list, then disarms the flag. It breaks faster
 * than the plank and has lower fire values, while blocking the same amount of light.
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

public class FleshSandBlock extends BaseFleshBlock {

	/**
	 * Registered by the state builder; the constructor sets it false in the default state, and
	 * placement logic here reads the instance flag instead.
	 */
	public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");

	public FleshSandBlock() {
		// Strength takes hardness 0.5 and blast resistance 3, half the plank's hardness.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1, 1, () -> TheFleshThatHatesModSounds.SOFT_STEP.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG1.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG2.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG3.get(), () -> TheFleshThatHatesModSounds.MEATBREAK.get()))
				.m_60913_(0.5f, 3f).m_60977_());
		m_49959_(f_49792_.m_61090_().m_61124_(SPREAD, false));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(SPREAD);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 10;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 10;
	}

	/**
	 * A single value shared by every position holding this block type; setShouldSpread must run
	 * before the placement that should spread.
	 */
	private boolean shouldSpread = false;

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, world, pos, oldState, isMoving);

		// Check if we are not on the client side and if shouldSpread is true
		if (!world.m_5776_() && shouldSpread) {
			// Safe to cast because the server-side check above already passed.
			FleshBlockSpread spread = new FleshBlockSpread((ServerLevel) world, pos);

			// Holding the list's monitor keeps the add atomic with respect to any other code that
			// synchronizes on the same list.
			synchronized (TickMethods.newSpreadsToAdd) {
				TickMethods.newSpreadsToAdd.add(spread);
			}
		}

		// Reset shouldSpread to false
		shouldSpread = false;
	}

	public void setShouldSpread(boolean spread) {
		shouldSpread = spread;
	}

}
