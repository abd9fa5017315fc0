/*
 * Flammable flesh trunk block built on WorldFleshBlocks: fire spreads to it and burns it at rate 5
 * from every face, and it holds a SPREAD flag that starts false.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.block.blockbehaviour.WorldFleshBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.util.ForgeSoundType;

/**
 * Trunk of the flesh tree (FleshConfiguredFeatures) and what FleshBlockSpread turns logs into. It
 * carries a SPREAD property because FleshBlockSpread sets FleshBlockBlock.SPREAD on its state.
 */
public class FleshTreeBlock extends WorldFleshBlocks {
	public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");

	public FleshTreeBlock() {
		// ForgeSoundType order: break, step, place, hit, fall.
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1, 1, () -> TheFleshThatHatesModSounds.MEATBREAK.get(), () -> TheFleshThatHatesModSounds.SOFT_STEP.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG1.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG2.get(), () -> TheFleshThatHatesModSounds.SOFTMEATDIG3.get()))
				.m_60913_(2f, 5f));
		// New trunks start with SPREAD false.
		m_49959_(f_49792_.m_61090_().m_61124_(SPREAD, false));
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Forge fire hook: the same value for every state, position and face.
		return 5;
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Also 5 regardless of face; together with getFireSpreadSpeed this makes the block
		// burnable.
		return 5;
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// Without this line SPREAD would not exist on the state, and setting it in the
		// constructor's default state would fail.
		builder.m_61104_(SPREAD);
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 15 for every state, matching the other solid flesh blocks.
		return 15;
	}
}
