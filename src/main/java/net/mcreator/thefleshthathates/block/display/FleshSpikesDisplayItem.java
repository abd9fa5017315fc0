/*
 * Gives the FleshSpikes block's item a GeckoLib animation and a custom renderer. initializeClient
 * registers an extension that supplies a FleshSpikesDisplayItemRenderer. registerControllers adds
 * a single controller, whose predicate holds the looping animation "0". The state that drives it
 * is kept in the cache from getAnimatableInstanceCache.
 */
package net.mcreator.thefleshthathates.block.display;

import java.util.function.Consumer;

import net.mcreator.thefleshthathates.block.renderer.FleshSpikesDisplayItemRenderer;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * Item form of its block, animated by GeckoLib like the placed block's tile entity (animation "0").
 */
public class FleshSpikesDisplayItem extends BlockItem implements GeoItem {
	/**
	 * One cache for this item object, made at construction; getAnimatableInstanceCache always
	 * hands back this same field.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public FleshSpikesDisplayItem(Block block, Item.Properties settings) {
		super(block, settings);
	}

	/**
	 * Does not inspect the event state; every call sets "0" to loop and returns CONTINUE, so the
	 * controller never stops or changes clip.
	 */
	private PlayState predicate(AnimationState<FleshSpikesDisplayItem> event) {
		event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Controller named "controller" with 0 transition ticks, so there is no blend into "0".
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		super.initializeClient(consumer);
		consumer.accept(new IClientItemExtensions() {
			// Built when the extension is created and reused: each getCustomRenderer call returns
			// this one renderer.
			private final BlockEntityWithoutLevelRenderer renderer = new FleshSpikesDisplayItemRenderer();

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				return renderer;
			}
		});
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
