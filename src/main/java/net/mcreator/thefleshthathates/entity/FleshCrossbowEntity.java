/*
 * Arrow projectile that reaches clients through Forge's spawning packet and supplies an arrow item
 * stack for display. m_5790_ checks the struck entity first. A living entity whose type is listed
 * in FleshMobs.ENTITY_TYPES makes it return before the superclass runs, so none of the arrow's hit
 * handling applies to that entity. Every other entity gets the normal arrow handling.
 */
package net.mcreator.thefleshthathates.entity;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Crossbow bolt of the flesh pillager, drawn as an arrow item. Like the pillager's own arrow it
 * passes over flesh mobs, and it cannot be picked up.
 */
public class FleshCrossbowEntity extends AbstractArrow implements ItemSupplier {

	public FleshCrossbowEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TheFleshThatHatesModEntities.FLESH_CROSSBOW.get(), world);
	}

	public FleshCrossbowEntity(EntityType<? extends FleshCrossbowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(Items.f_42412_);
	}

	@Override
	protected ItemStack m_7941_() {
		// Returns the shared empty stack, so picking the bolt up hands back no item.
		return ItemStack.f_41583_;
	}

	@Override
	protected void m_5790_(EntityHitResult hitResult) {
		Entity hitEntity = hitResult.m_82443_();
		// Non-living entities are never skipped, even if their type is listed, because the
		// instanceof test must pass before the list is checked.
		if (hitEntity instanceof LivingEntity livingHitEntity && FleshMobs.ENTITY_TYPES.contains(livingHitEntity.m_6095_())) {
			return;
		}
		super.m_5790_(hitResult);
	}
}
