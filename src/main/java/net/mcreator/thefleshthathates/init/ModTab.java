/*
 * Defines the mod's own creative-menu tab and adds one of its blocks to an existing tab. REGISTRY
 * holds a deferred entry named the_flesh_that_hates. Its supplier builds the tab from a translated
 * title, an icon taken from the LOGO item, and a lambda that passes entries from the mod's block
 * and item holders. Because the tab and its contents come from suppliers, every
 * RegistryObject.get() inside them runs only after the block and item registries have been filled.
 * buildTabContentsVanilla separately listens for the content-building event of existing tabs.
 */
package net.mcreator.thefleshthathates.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * The MOD bus is needed here because the tab-contents event is posted on the mod event bus; a
 * Forge-bus subscriber would never receive it.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModTab {
	/**
	 * Entries in this DeferredRegister are created only once the register is hooked up and the
	 * creative-tab registry fires. The namespace combined with the entry name below gives the id
	 * the_flesh_that_hates:the_flesh_that_hates.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "the_flesh_that_hates");
	/**
	 * The outer lambda delays building the tab until registration. The icon supplier likewise
	 * delays LOGO.get(), which would throw if it ran before the item is registered.
	 */
	public static final RegistryObject<CreativeModeTab> THE_FLESH_THAT_HATES = REGISTRY.register("the_flesh_that_hates",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.the_flesh_that_hates.the_flesh_that_hates")).m_257737_(() -> new ItemStack(TheFleshThatHatesModItems.LOGO.get())).m_257501_((parameters, tabData) -> {
				// Block entries go through m_5456_() on the block before being passed in, while
				// the item entries further down are passed directly. The lambda passes entries in
				// this written sequence each time it runs.
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_BLOCK.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_SAND.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_TREE.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_FOLIAGE.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_PLANK.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_COUBLESTONE.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_BRICKS.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_PILE.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.TUMOR.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.PURULENT_TUMOR.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.PURULENT.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_BOIL.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_BOIL_PHASE_TWO.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_GRASS.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_SMALL_GRASS.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_SPIKE_GRASS.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_TERNS.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_SPIKES.get().m_5456_());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_HEART.get());
				tabData.m_246326_(TheFleshThatHatesModItems.PIECE_OF_FLESH.get());
				tabData.m_246326_(TheFleshThatHatesModItems.PIECE_OF_FLESH_COOKED.get());
				tabData.m_246326_(TheFleshThatHatesModItems.MUTANT_HAND.get());
				tabData.m_246326_(TheFleshThatHatesModItems.MUTATED_FLESH.get());
				tabData.m_246326_(TheFleshThatHatesModItems.BUNDLE_OF_FLESH.get());
				tabData.m_246326_(TheFleshThatHatesModItems.DAMNED_FLESH_EYE.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_HUMAN_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_VILLAGER_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_PILLAGER_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_VINDICATOR_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_PIG_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_COW_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_SHEEP_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_DOG_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_PIECE_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.PLAQUECONTAMINATOR_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.PLAQUECREATUREONE_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.BRUTEPLAQUECREATUREONE_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_HOWLER_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_HUMAN_HEAD_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_SUFFER_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_BOOMER_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.PLAQUECREATURETWO_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_HUNTER_TWO_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_HUNTER_THREE_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.PLAQUETHREELEGCREATURE_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_COMMUNITY_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.PLAQUEINCUBATORONE_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.PLAQUEINCUBATORSTART_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_JUSTICE_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_SERVANT_SPAWN_EGG.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_MASK_HELMET.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_CHEST_CHESTPLATE.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_PANTS_LEGGINGS.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_BOOT_BOOTS.get());
				tabData.m_246326_(TheFleshThatHatesModItems.SKELETAL_HELMET_HELMET.get());
				tabData.m_246326_(TheFleshThatHatesModItems.SKELETAL_CHESTPLATE_CHESTPLATE.get());
				tabData.m_246326_(TheFleshThatHatesModItems.SKELETAL_PANTS_LEGGINGS.get());
				tabData.m_246326_(TheFleshThatHatesModItems.SKELETAL_BOOTS_BOOTS.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_AXE.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_SWORD.get());
				tabData.m_246326_(TheFleshThatHatesModItems.HYSTERIZER_REVENGE.get());
				tabData.m_246326_(TheFleshThatHatesModItems.CLAY_BOMB.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FLESH_COMPASS.get());
				tabData.m_246326_(TheFleshThatHatesModItems.PUS_BUCKET.get());
				tabData.m_246326_(TheFleshThatHatesModItems.FOSSA_DISC.get());
			}).m_257652_());

	/**
	 * Called for every tab whose contents are being built, vanilla and modded alike, so each
	 * branch must filter by tab key.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are interned ResourceKey instances, so == compares them correctly here.
		if (tabData.getTabKey() == CreativeModeTabs.f_256788_) {
			// FLESH_BLOCK is added to this tab as well as to the mod's own tab above, so it
			// appears in both.
			tabData.m_246326_(TheFleshThatHatesModBlocks.FLESH_BLOCK.get().m_5456_());
		}
		if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
		}
	}
}
