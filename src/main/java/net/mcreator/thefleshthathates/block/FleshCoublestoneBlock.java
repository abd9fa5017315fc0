/*
 * Provides a cobblestone-style flesh block, built like the bricks block apart from its strength
 * values. It has a boolean SPREAD state property set false by default, fixed fire spread and
 * flammability, and a per-instance flag. When the flag is set before a server-side placement, a
 * FleshBlockSpread rooted at that position is queued on the shared TickMethods list, and the flag
 * is cleared after every placement.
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

public class FleshCoublestoneBlock extends BaseFleshBlock 
{
	public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");			
	public FleshCoublestoneBlock() 
	{
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1.0f, 1.0f, () -> TheFleshThatHatesModSounds.BLOCK_HARD_STEP.get(), () -> TheFleshThatHatesModSounds.BONEDIG1.get(), () -> TheFleshThatHatesModSounds.BONEDIG2.get(), () -> TheFleshThatHatesModSounds.BONEDIG3.get(), () -> TheFleshThatHatesModSounds.BONEBREAK.get())).m_60913_(1.8F, 10F));
		// SPREAD starts false in the default state; it must stay registered in the builder below.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(SPREAD, false));
	}
	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) 
	{ 
		return 10;
	}
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) 
	{ 
		return 5;
	}
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) 
	{ 
		builder.m_61104_(SPREAD);
	}
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) 
	{ 
		return 15; 
	}

	/**
	 * One flag for the block instance, shared by every position; it is not part of the saved block
	 * state.
	 */
	private boolean shouldSpread = false;

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, world, pos, oldState, isMoving);
		// If the block is being placed on the server-side and the shouldSpread flag is set
		if (!world.m_5776_() && this.shouldSpread) {
			// Relies on the client-side check above to treat the level as a ServerLevel.
			FleshBlockSpread spread = new FleshBlockSpread((ServerLevel) world, pos);
			// Locks the shared static queue while adding, so concurrent additions do not
			// interleave.
			synchronized(TickMethods.newSpreadsToAdd) {
				TickMethods.newSpreadsToAdd.add(spread);
			}
		}
		// Reset the flag
		this.shouldSpread = false;
	}

	/**
	 * Arms the next placement of this block to start a spread; placement clears it again whether
	 * or not a spread was queued.
	 */
	public void setShouldSpread(boolean spread) {
		this.shouldSpread = spread;
	}
}
