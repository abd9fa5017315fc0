/*
 * Right-clicking looks for the first stack in the inventory's f_35974_ list whose item is
 * CLAY_BOMB_AMMO. Where world.f_46443_ is false it spawns a ClayBombEntity at the player's
 * position, aimed by the player's rotation, then takes one from that ammo stack.
 */
package net.mcreator.thefleshthathates.item;

import net.mcreator.thefleshthathates.entity.ClayBombEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModItems;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Throws a ClayBombEntity, using up one clay bomb ammo from the inventory unless the player is in
 * creative mode.
 */
public class ClayBombItem extends Item {
	public ClayBombItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
		// If no stack matches, ammo stays f_41583_, and the m_41619_ test below is what catches
		// that case.
		ItemStack ammo = ItemStack.f_41583_;
		for (ItemStack stack : player.m_150109_().f_35974_) {
			if (stack.m_41720_() == TheFleshThatHatesModItems.CLAY_BOMB_AMMO.get()) {
				ammo = stack;
				break;
			}
		}
		if (ammo.m_41619_() && !player.m_150110_().f_35937_)
			return InteractionResultHolder.m_19100_(itemstack);
		// The entity is created only where f_46443_ is false, but the ammo change below runs on
		// both sides.
		if (!world.f_46443_) {
			ClayBombEntity bomb = new ClayBombEntity(TheFleshThatHatesModEntities.CLAY_BOMB.get(), world);
			bomb.m_5602_(player);
			bomb.m_6034_(player.m_20185_(), player.m_20188_() - 0.1, player.m_20189_());
			bomb.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
			world.m_7967_(bomb);
		}
		// The same f_35937_ check guards the early return and this m_41774_ call. So when the flag
		// is set and no ammo matched, f_41583_ never reaches m_41774_.
		if (!player.m_150110_().f_35937_)
			ammo.m_41774_(1);
		return InteractionResultHolder.m_19090_(itemstack);
	}
}
