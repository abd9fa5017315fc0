/*
 * Binds a client-side renderer to each entity type listed below from TheFleshThatHatesModEntities,
 * and to four block entity types from TheFleshThatHatesModBlockEntities, when Forge fires the
 * renderer registration event. The single handler reads each type from its RegistryObject and
 * passes a factory rather than a finished renderer. The game later calls that factory with a
 * context it supplies to build the renderer. Most entity types get their own renderer class, while
 * two reuse the vanilla item renderer.
 */
package net.mcreator.thefleshthathates.init;

import net.mcreator.thefleshthathates.block.renderer.FleshBoilPhaseTwoTileRenderer;
import net.mcreator.thefleshthathates.block.renderer.FleshBoilTileRenderer;
import net.mcreator.thefleshthathates.block.renderer.FleshForgeTileRenderer;
import net.mcreator.thefleshthathates.block.renderer.FleshSpikesTileRenderer;
import net.mcreator.thefleshthathates.client.renderer.BruteplaquecreatureoneRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshBoomerRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshCocoonRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshCommunityRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshCowRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshDogRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshHowlerRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshHumanHeadRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshHumanRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshHunterThreeRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshHunterTwoRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshJusticeRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshPieceRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshPigRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshPillagerRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshServantRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshSheepRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshSufferRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshVillagerRenderer;
import net.mcreator.thefleshthathates.client.renderer.FleshVindicatorRenderer;
import net.mcreator.thefleshthathates.client.renderer.PlaquecontaminatorRenderer;
import net.mcreator.thefleshthathates.client.renderer.PlaquecreaturebaseoneRenderer;
import net.mcreator.thefleshthathates.client.renderer.PlaquecreatureoneRenderer;
import net.mcreator.thefleshthathates.client.renderer.PlaquecreaturetwoRenderer;
import net.mcreator.thefleshthathates.client.renderer.PlaqueincubatoroneRenderer;
import net.mcreator.thefleshthathates.client.renderer.PlaqueincubatorstartRenderer;
import net.mcreator.thefleshthathates.client.renderer.PlaquethreelegcreatureRenderer;
import net.mcreator.thefleshthathates.entity.test.ImageHolderRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Listens on the mod bus because EntityRenderersEvent.RegisterRenderers is fired there, not on the
 * game bus. Dist.CLIENT keeps the class from being loaded on a dedicated server, where client
 * renderer classes such as ThrownItemRenderer are absent.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TheFleshThatHatesModEntityRenderers {
	/**
	 * Forge calls this while the client loads, after the entity and block entity registries have
	 * been filled. That is why calling get() on the RegistryObjects below works here, when it
	 * would fail at class load. Each registration call stands on its own, so adding or moving a
	 * line does not affect the others.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The constructor reference is the factory: the event stores it and calls it later with a
		// renderer context. No renderer object exists yet when this line runs, so each renderer
		// class needs a constructor that takes that context.
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), FleshHumanRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), FleshSheepRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_DOG.get(), FleshDogRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_COW.get(), FleshCowRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_PIG.get(), FleshPigRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_PIECE.get(), FleshPieceRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_VILLAGER.get(), FleshVillagerRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.BRUTEPLAQUECREATUREONE.get(), BruteplaquecreatureoneRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.PLAQUECREATUREBASEONE.get(), PlaquecreaturebaseoneRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), PlaquecontaminatorRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.PLAQUECREATUREONE.get(), PlaquecreatureoneRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.PLAQUECREATURETWO.get(), PlaquecreaturetwoRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.PLAQUETHREELEGCREATURE.get(), PlaquethreelegcreatureRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), FleshCommunityRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get(), PlaqueincubatoroneRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), PlaqueincubatorstartRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(), FleshVindicatorRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_HUMAN_HEAD.get(), FleshHumanHeadRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_SUFFER.get(), FleshSufferRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), FleshBoomerRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(), FleshHunterTwoRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), FleshHowlerRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_SERVANT.get(), FleshServantRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_JUSTICE.get(), FleshJusticeRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_HUNTER_THREE.get(), FleshHunterThreeRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_COCOON.get(), FleshCocoonRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_PILLAGER.get(), FleshPillagerRenderer::new);
		// FLESH_CROSSBOW and CLAY_BOMB reuse the vanilla ThrownItemRenderer, which draws the
		// entity as its item image rather than a model of its own. Its generic bound requires both
		// entity classes to supply an item to draw, so changing either class can break this line
		// at compile time.
		event.registerEntityRenderer(TheFleshThatHatesModEntities.FLESH_CROSSBOW.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(TheFleshThatHatesModEntities.CLAY_BOMB.get(), ThrownItemRenderer::new);
		// ImageHolderRenderer is taken from the entity.test package rather than client.renderer,
		// but it is registered the same way as the renderers above.
		event.registerEntityRenderer(TheFleshThatHatesModEntities.IMAGE_HOLDER.get(), ImageHolderRenderer::new);
		// The GeckoLib block entities are drawn by their tile renderers, registered on the same event.
		event.registerBlockEntityRenderer(TheFleshThatHatesModBlockEntities.FLESH_BOIL.get(), context -> new FleshBoilTileRenderer());
		// As in the FLESH_BOIL line, the lambda ignores the context argument and calls a
		// no-argument constructor. These tile renderers therefore receive nothing from the context
		// that the entity factories get.
		event.registerBlockEntityRenderer(TheFleshThatHatesModBlockEntities.FLESH_BOIL_PHASE_TWO.get(), context -> new FleshBoilPhaseTwoTileRenderer());
		event.registerBlockEntityRenderer(TheFleshThatHatesModBlockEntities.FLESH_SPIKES.get(), context -> new FleshSpikesTileRenderer());
		event.registerBlockEntityRenderer(TheFleshThatHatesModBlockEntities.FLESH_FORGE.get(), context -> new FleshForgeTileRenderer());
	}
}
