/*
 * Provides a brick flesh block with a boolean SPREAD state property defaulting to false, fixed
 * fire values and a one-shot flag. Callers set the flag through setShouldSpread before placing the
 * block. The placement hook then, on the server, queues a FleshBlockSpread for that position on
 * the shared TickMethods list and clears the flag.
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

public class FleshBricksBlock extends BaseFleshBlock 
{
	public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");			
	public FleshBricksBlock() 
	{
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1.0f, 1.0f, () -> TheFleshThatHatesModSounds.BLOCK_HARD_STEP.get(), () -> TheFleshThatHatesModSounds.BONEDIG1.get(), () -> TheFleshThatHatesModSounds.BONEDIG2.get(), () -> TheFleshThatHatesModSounds.BONEDIG3.get(), () -> TheFleshThatHatesModSounds.BONEBREAK.get())).m_60913_(2F, 10F));
		// Default state has SPREAD false; this only works because SPREAD is also added in the
		// state builder.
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
	 * Held on the block instance, not per position, so it applies to whichever placement of this
	 * block happens next, anywhere.
	 */
	private boolean shouldSpread = false;

	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, world, pos, oldState, isMoving);
		// If the block is being placed on the server-side and the shouldSpread flag is set
		if (!world.m_5776_() && this.shouldSpread) {
			// The cast leans on the client check just above: a non-client level reaching this line
			// is taken to be a ServerLevel.
			FleshBlockSpread spread = new FleshBlockSpread((ServerLevel) world, pos);
			// The queue is a shared static list, so the add happens under a lock on the list
			// itself.
			synchronized(TickMethods.newSpreadsToAdd) {
				TickMethods.newSpreadsToAdd.add(spread);
			}
		}
		// Reset the flag
		this.shouldSpread = false;
	}

	/**
	 * Must be called right before the placement it is meant for, since the next placement of any
	 * bricks block consumes and resets it.
	 */
	public void setShouldSpread(boolean spread) {
		this.shouldSpread = spread;
	}
}
