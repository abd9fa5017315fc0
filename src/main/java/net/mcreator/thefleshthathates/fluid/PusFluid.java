/*
 * Defines the source and flowing forms of the pus fluid, which share one static PROPERTIES with
 * explosion resistance 100 and differ in how they report their amount and whether they count as a
 * source.
 */
package net.mcreator.thefleshthathates.fluid;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModFluidTypes;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModFluids;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.fluids.ForgeFlowingFluid;

/**
 * The pus fluid, as a source and a flowing form. Type, fluids, bucket and block are reached
 * through suppliers, because fluids are registered before fluid types, blocks and items.
 */
public abstract class PusFluid extends ForgeFlowingFluid {
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> TheFleshThatHatesModFluidTypes.PUS_TYPE.get(), () -> TheFleshThatHatesModFluids.PUS.get(),
			() -> TheFleshThatHatesModFluids.FLOWING_PUS.get()).explosionResistance(100f).bucket(() -> TheFleshThatHatesModItems.PUS_BUCKET.get()).block(() -> (LiquidBlock) TheFleshThatHatesModBlocks.PUS.get());

	/**
	 * Private, so only Source and Flowing, nested here, can extend it.
	 */
	private PusFluid() {
		super(PROPERTIES);
	}

	public static class Source extends PusFluid {
		@Override
		public int m_7430_(FluidState state) {
			// Fixed at 8 and read from no state property, so a source always reports the same
			// amount.
			return 8;
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends PusFluid {
		@Override
		protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.m_7180_(builder);
			// Adds f_75948_ after the parent's properties; m_7430_ below reads it back with
			// m_61143_, which needs the property registered here.
			builder.m_61104_(f_75948_);
		}

		@Override
		public int m_7430_(FluidState state) {
			return state.m_61143_(f_75948_);
		}

		@Override
		public boolean m_7444_(FluidState state) {
			return false;
		}
	}
}
