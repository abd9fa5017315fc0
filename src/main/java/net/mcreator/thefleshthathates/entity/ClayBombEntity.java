/*
 * Thrown projectile that shows the clay bomb ammo item and reaches clients through Forge's
 * spawning packet. The entity-hit handler adds a fixed hit of damage after the superclass's
 * handling, and the general hit handler removes the bomb on the server side only.
 */
package net.mcreator.thefleshthathates.entity;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModItems;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Thrown clay bomb, drawn as the clay bomb ammo item. It deals thrown damage to the entity it hits
 * and breaks on any hit.
 */
public class ClayBombEntity extends ThrowableItemProjectile {

	public ClayBombEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(TheFleshThatHatesModEntities.CLAY_BOMB.get(), world);
	}

	public ClayBombEntity(EntityType<? extends ClayBombEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected Item m_7881_() {
		return TheFleshThatHatesModItems.CLAY_BOMB_AMMO.get();
	}

	@Override
	protected void m_5790_(EntityHitResult hitResult) {
		super.m_5790_(hitResult);
		// The damage source is built from this bomb and from m_19749_; the 4.0 amount is not
		// scaled by any config value.
		hitResult.m_82443_().m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), 4.0F);
	}

	@Override
	protected void m_6532_(HitResult hitResult) {
		super.m_6532_(hitResult);
		// The client copy does not discard itself; only the server removes the bomb.
		if (!this.m_9236_().f_46443_) {
			this.m_146870_();
		}
	}
}
