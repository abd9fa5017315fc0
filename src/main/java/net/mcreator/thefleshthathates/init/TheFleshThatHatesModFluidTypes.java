/*
 * Declares the pus fluid type in Forge's fluid type registry under the the_flesh_that_hates
 * namespace. The PUS_TYPE entry is only created when REGISTRY is attached to the mod event bus and
 * that registry fires.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.fluid.types.PusFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFleshThatHatesModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "the_flesh_that_hates");
	public static final RegistryObject<FluidType> PUS_TYPE = REGISTRY.register("pus", () -> new PusFluidType());
}
