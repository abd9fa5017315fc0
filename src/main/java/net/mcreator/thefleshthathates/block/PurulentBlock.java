/*
 * Defines a flesh block that inherits the fire-reacting tick of WorldFleshBlocks and gives the
 * mod's decomposition effect to living entities through m_141947_. The effect is looked up from
 * the Forge registry by its id. It is applied only to entities that do not already carry it, so
 * repeated calls do not refresh its duration.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.block.blockbehaviour.WorldFleshBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ForgeRegistries;

public class PurulentBlock extends WorldFleshBlocks {
	public PurulentBlock() {
		// The mod sounds are passed as suppliers, so each one is fetched with get() only when the
		// sound type asks for it, not while the block is being constructed. Volume and pitch are
		// both 1.
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(new ForgeSoundType(1, 1, () -> TheFleshThatHatesModSounds.SOFT_STEP.get(), () -> TheFleshThatHatesModSounds.MEATDIG1.get(), () -> TheFleshThatHatesModSounds.MEATDIG2.get(),
				() -> TheFleshThatHatesModSounds.MEATDIG3.get(), () -> TheFleshThatHatesModSounds.MEATBREAK.get())).m_60913_(1.5f, 10f));
	}

	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return 15;
	}

	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 20;
	}

	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 7;
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
	}

	public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entityIn) {
	    // Only living entities are affected; anything else returns at once.
	    if (!(entityIn instanceof LivingEntity livingEntity)) return;

		// Check if the entity already has the "decomposition" potion effect
		if (livingEntity.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(
				new ResourceLocation("the_flesh_that_hates:decomposition")
		))) {
			return; // Do not apply potion if entity already has the effect
		}

		MobEffect decompositionEffect = ForgeRegistries.MOB_EFFECTS.getValue(
				new ResourceLocation("the_flesh_that_hates:decomposition")
		);
		// A fresh 80-tick instance is applied each time the check above passes, so an entity that
		// stays here gets the effect again once the previous one has ended.
		livingEntity.m_7292_(new MobEffectInstance(decompositionEffect, 80));

	}
}
