// Plain stand-in for Minecraft's Fluids, written from the mod's calls and the stand-in's own
// blocks: the vanilla fluids, registered under their ids in ForgeRegistries.FLUIDS (and their
// fluid types in FLUID_TYPES) when the class loads.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.ForgeRegistries;

public class Fluids {
    /** EMPTY */
    public static final Fluid f_76191_ = register("empty", new EmptyFluid());
    /** FLOWING_WATER */
    public static final FlowingFluid f_76192_ = register("flowing_water", new WaterFluid.Flowing());
    /** WATER */
    public static final FlowingFluid f_76193_ = register("water", new WaterFluid.Source());
    /** FLOWING_LAVA */
    public static final FlowingFluid f_76194_ = register("flowing_lava", new LavaFluid.Flowing());
    /** LAVA */
    public static final FlowingFluid f_76195_ = register("lava", new LavaFluid.Source());

    static {
        registerType("empty", EmptyFluid.TYPE);
        registerType("water", WaterFluid.TYPE);
        registerType("lava", LavaFluid.TYPE);
    }

    private static <T extends Fluid> T register(String name, T fluid) {
        ForgeRegistries.FLUIDS.register(new ResourceLocation("minecraft", name), fluid);
        return fluid;
    }

    private static void registerType(String name, FluidType type) {
        ForgeRegistries.FLUID_TYPES.register(new ResourceLocation("minecraft", name), type);
    }
}
