/*
 * Registers the source and flowing forms of pus as two fluid entries. On the client, setup gives
 * both forms the same m_110466_ render layer, so they are drawn alike. That setup runs after the
 * registry has created both fluids.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.fluid.PusFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFleshThatHatesModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "the_flesh_that_hates");
	/**
	 * The source and flowing forms are separate registry entries, each with its own id. Each
	 * supplier builds its fluid instance only when the registry fires, not when this class loads.
	 */
	public static final RegistryObject<FlowingFluid> PUS = REGISTRY.register("pus", () -> new PusFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_PUS = REGISTRY.register("flowing_pus", () -> new PusFluid.Flowing());

	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class ClientSideHandler {
		/**
		 * Client setup runs after registration, so PUS.get() and FLOWING_PUS.get() return the
		 * created fluids here. Calling them in a static initializer would fail, because the
		 * entries would not exist yet.
		 */
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			ItemBlockRenderTypes.setRenderLayer(PUS.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_PUS.get(), RenderType.m_110466_());
		}
	}
}
