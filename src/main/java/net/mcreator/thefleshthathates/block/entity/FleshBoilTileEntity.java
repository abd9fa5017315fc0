/*
 * Drives the GeckoLib animation of a placed FleshBoilBlock. The one controller from
 * registerControllers calls predicate, which reads ANIMATION from the block's current state. Other
 * code therefore changes the animation by changing that state property.
 */
package net.mcreator.thefleshthathates.block.entity;

import net.mcreator.thefleshthathates.block.FleshBoilBlock;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib animatable of FleshBoilBlock (drawn by FleshBoilTileRenderer). The block's ANIMATION value
 * names the animation: 0 loops "0", any other value plays once under its number.
 */
public class FleshBoilTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Made with the block entity; getAnimatableInstanceCache returns it as is.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public FleshBoilTileEntity(BlockPos pos, BlockState state) {
		super(TheFleshThatHatesModBlockEntities.FLESH_BOIL.get(), pos, state);
	}

	private PlayState predicate(AnimationState<FleshBoilTileEntity> event) {
		// Looked up on every call rather than stored, so the animation always follows the current
		// block state.
		int animation = this.m_58900_().m_61143_(FleshBoilBlock.ANIMATION);
		if (animation == 0) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
		} else {
			// For example, ANIMATION 5 is turned into "5" and played once; only 0 loops.
			event.getController().setAnimation(RawAnimation.begin().thenPlay(String.valueOf(animation)));
		}
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Transition time 0 ticks, so switches between clips are not blended.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
