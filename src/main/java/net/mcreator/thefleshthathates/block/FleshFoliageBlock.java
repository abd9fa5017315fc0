/*
 * Provides a non-solid flesh foliage block built on WorldFleshBlocks, with a SPREAD state property
 * defaulting to false and higher flammability than the stone-like flesh blocks. Its drop list
 * falls back to a stack of itself when the loot table yields nothing. A one-shot flag set through
 * setShouldSpread makes the next server-side placement queue a FleshBlockSpread on the shared
 * TickMethods list.
 */
package net.mcreator.thefleshthathates.block;

import java.util.Collections;
import java.util.List;

import net.mcreator.thefleshthathates.FleshBlockSpread;
import net.mcreator.thefleshthathates.TickMethods;
import net.mcreator.thefleshthathates.block.blockbehaviour.WorldFleshBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.storage.loot.LootParams;

public class FleshFoliageBlock extends WorldFleshBlocks 
{
	public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");			
	public FleshFoliageBlock() 
	{
		super(BlockBehaviour.Properties.m_284310_().m_278183_().m_60918_(SoundType.f_154674_).m_60913_(0.5F, 10F).m_60955_());
		// The default state has SPREAD false; the property is registered in the state builder
		// below.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(SPREAD, false));
	}
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) 
	{ 
		builder.m_61104_(SPREAD); 
	}
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) 
	{ 
		return 13; 
	}
	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) 
	{ 
		return 20; 
	}
	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) 
	{ 
		return 40; 
	}
	@Override
	public List<ItemStack> m_49635_(BlockState state, LootParams.Builder builder) 
	{
	   List<ItemStack> dropsOriginal = super.m_49635_(state, builder);
	   if (!dropsOriginal.isEmpty()) return dropsOriginal;
	   return Collections.singletonList(new ItemStack(this, 0));
	}

	/**
	 * This flag is per block instance, so it is shared by all foliage positions and survives only
	 * until the next placement.
	 */
	private boolean shouldSpread = false;
		
	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, world, pos, oldState, isMoving);
		// If the block is being placed on the server-side and the shouldSpread flag is set
		if (!world.m_5776_() && this.shouldSpread) {
			// The cast depends on the preceding client check, which leaves server levels here.
			FleshBlockSpread spread = new FleshBlockSpread((ServerLevel) world, pos);
			// Adds under a lock on the shared static list so concurrent producers do not
			// interleave.
			synchronized(TickMethods.newSpreadsToAdd) {
				TickMethods.newSpreadsToAdd.add(spread);
			}
		}
		// Reset the flag
		this.shouldSpread = false;
	}

	/**
	 * Set this just before placing foliage that should grow outward; the placement hook resets it.
	 */
	public void setShouldSpread(boolean spread) {
		this.shouldSpread = spread;
	}
}
