package net.mcreator.thefleshthathates.fluid.types;

import net.minecraftforge.fluids.FluidType;

/**
 * Fluid type of pus (the_flesh_that_hates:pus), with Forge's default fluid properties.
 */
public class PusFluidType extends FluidType {
	public PusFluidType() {
		super(FluidType.Properties.create());
	}
}
