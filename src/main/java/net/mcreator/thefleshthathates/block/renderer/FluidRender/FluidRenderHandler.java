/*
 * On the client, assigns one render layer to both the still and flowing pus fluids during client
 * setup, so both variants draw through the same render type.
 */
package net.mcreator.thefleshthathates.block.renderer.FluidRender;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModFluids;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client setup is posted on the mod event bus, and Dist.CLIENT keeps this class from subscribing
 * on a dedicated server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class FluidRenderHandler {
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		Fluid pusFluid = TheFleshThatHatesModFluids.PUS.get();
		Fluid flowingPusFluid = TheFleshThatHatesModFluids.FLOWING_PUS.get();

		ItemBlockRenderTypes.setRenderLayer(pusFluid, RenderType.m_110451_());
		// Still and flowing pus are separate Fluid instances, so each needs its own layer entry.
		ItemBlockRenderTypes.setRenderLayer(flowingPusFluid, RenderType.m_110451_());
	}
}
