/*
 * Backs a placed FleshForgeBlock with a GeckoLib animation and one saved item slot. predicate
 * picks the animation from the ANIMATION value of the block state. getCapability exposes the slot
 * to Forge item-handler lookups. m_183515_ writes the slot under the key "Inventory", and
 * m_142466_ reads it back from that key.
 */
package net.mcreator.thefleshthathates.block.entity;

import net.mcreator.thefleshthathates.block.FleshForgeBlock;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlockEntities;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * GeckoLib animatable of FleshForgeBlock (drawn by FleshForgeTileRenderer). The block's ANIMATION value
 * names the animation: 0 loops "0", any other value plays once under its number. It holds the
 * one item slot that FleshForgeMenu reads through ForgeCapabilities.ITEM_HANDLER.
 */
public class FleshForgeTileEntity extends BlockEntity implements GeoBlockEntity {
	/**
	 * Per block entity; getAnimatableInstanceCache returns this same object on each call.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Sized 1, so slot index 0 is the only valid index for anything using the handler.
	 */
	private final ItemStackHandler inventory = new ItemStackHandler(1);
	/**
	 * Wraps the same inventory object, so every capability lookup reaches the one slot that is
	 * saved and loaded below.
	 */
	private final LazyOptional<IItemHandler> inventoryHandler = LazyOptional.of(() -> inventory);

	public FleshForgeTileEntity(BlockPos pos, BlockState state) {
		super(TheFleshThatHatesModBlockEntities.FLESH_FORGE.get(), pos, state);
	}

	private PlayState predicate(AnimationState<FleshForgeTileEntity> event) {
		// Read on each call, so for example setting ANIMATION to 4 makes the next predicate call
		// play "4" once, and 0 returns to the "0" loop.
		int animation = this.m_58900_().m_61143_(FleshForgeBlock.ANIMATION);
		if (animation == 0) {
			event.getController().setAnimation(RawAnimation.begin().thenLoop("0"));
		} else {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(String.valueOf(animation)));
		}
		return PlayState.CONTINUE;
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		// The side argument is never checked, so the slot is offered on every face and for a null
		// side alike.
		if (cap == ForgeCapabilities.ITEM_HANDLER) return inventoryHandler.cast();
		return super.getCapability(cap, side);
	}

	@Override
	public void m_142466_(CompoundTag tag) {
		super.m_142466_(tag);
		// Must use the same "Inventory" key that m_183515_ writes; renaming the key in only one of
		// the two methods would lose saved items on the next load.
		inventory.deserializeNBT(tag.m_128469_("Inventory"));
	}

	@Override
	protected void m_183515_(CompoundTag tag) {
		super.m_183515_(tag);
		// super runs first, and the slot contents are then added under "Inventory" beside what the
		// base class wrote.
		tag.m_128365_("Inventory", inventory.serializeNBT());
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller with 0 transition ticks, so a change of ANIMATION switches clips with no
		// blend.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
