package net.mcreator.thefleshthathates.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Test block ("testo"): registered with an item and a tab entry, no behaviour of its own.
 */
public class TestoBlock extends Block 
{
	public TestoBlock() 
	{
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56739_).m_60913_(1F, 10F));
	}
}
