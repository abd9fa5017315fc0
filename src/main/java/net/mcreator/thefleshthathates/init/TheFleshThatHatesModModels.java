/*
 * Registers the four Modelflesh layer definitions on the client. On the layer-definition event,
 * each model's LAYER_LOCATION is paired with its createBodyLayer factory. Each model's constructor
 * depends on the parts that its factory defines under that location.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.client.model.Modelflesh_boot;
import net.mcreator.thefleshthathates.client.model.Modelflesh_chest;
import net.mcreator.thefleshthathates.client.model.Modelflesh_mask;
import net.mcreator.thefleshthathates.client.model.Modelflesh_pants;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * This runs only on the client dist and listens on the mod bus; the static handler needs no
 * instance of this class.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheFleshThatHatesModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// These are method references, so each factory runs when the event invokes it, not at this
		// line. A model left out of this list has no definition under its key.
		event.registerLayerDefinition(Modelflesh_chest.LAYER_LOCATION, Modelflesh_chest::createBodyLayer);
		event.registerLayerDefinition(Modelflesh_boot.LAYER_LOCATION, Modelflesh_boot::createBodyLayer);
		event.registerLayerDefinition(Modelflesh_mask.LAYER_LOCATION, Modelflesh_mask::createBodyLayer);
		event.registerLayerDefinition(Modelflesh_pants.LAYER_LOCATION, Modelflesh_pants::createBodyLayer);
	}
}
