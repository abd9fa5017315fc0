/*
 * Shows holders a live distance to the nearest incubator entity. On the server, m_6883_ checks
 * whether the player holds a compass in either hand. It then searches a box of 500 around the
 * player for PlaqueincubatorstartEntity or PlaqueincubatoroneEntity and sends a DistancePacket to
 * that player. On the client, DistancePacket.handle copies the packet into the two static fields.
 * onRenderGui reads them each overlay frame, clearing the flag when no compass is in the inventory
 * and otherwise drawing the text centred near the bottom of the screen.
 */
package net.mcreator.thefleshthathates.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.Tesselator;

import java.util.List;
import java.util.function.Supplier;

import net.mcreator.thefleshthathates.PacketHandler;
import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The server's inventory tick sends each holder's reading to that player's client, whose static
 * fields carry it to the static render handler.
 */
@Mod.EventBusSubscriber
public class FleshCompassItem extends Item {
	/**
	 * Client-side copy of the last distance received; a negative value is shown as not found while
	 * the flag is on.
	 */
	private static double lastDistance = -1;
	/**
	 * Starts false, so nothing is drawn before the first packet arrives.
	 */
	private static boolean shouldRenderText = false;
	public FleshCompassItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack stack, Level world, Entity entity, int itemSlot, boolean isSelected) {
		// The ServerPlayer check is what lets the packet be addressed to this player;
		// findClosestIncubatorDistance casts world to ServerLevel, so it must stay behind this
		// guard.
		if (!world.m_5776_() && entity instanceof ServerPlayer player) {
			ItemStack mainHandItem = player.m_21205_();
			ItemStack offHandItem = player.m_21206_();

			// A compass in either hand counts, so a second compass carried unheld reads the same.
			// These locals are this player's; its client keeps them in the statics above.
			boolean shouldRenderText = (mainHandItem.m_41720_() == this || offHandItem.m_41720_() == this);
			// Reset to -1 on every call, so the value sent is the fresh search result when the
			// text is on and -1 otherwise; no older reading is carried over.
			double lastDistance = -1;

			// When the m_36063_ check against this stack fails, the text is turned off even with a
			// compass in hand.
			if (!player.m_150109_().m_36063_(stack)) {
				shouldRenderText = false;
			}

			if (shouldRenderText) {
				// The search repeats on every call while the text is on.
				double closestDistance = findClosestIncubatorDistance(world, player);
				if (closestDistance != lastDistance) {
					lastDistance = closestDistance;
				}
			} else {
				lastDistance = -1;
			}
			// A packet goes out on each call, on or off, so a false packet also switches the
			// client flag off.
			PacketHandler.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player), new DistancePacket(shouldRenderText, lastDistance));
		}
	}

	/**
	 * Returns the straight-line distance to the nearest matching entity, or -1 when none is in the
	 * box. It compares squared values and takes one square root at the end; for example, squared
	 * values 400 and 100 keep 100 and return 10. The box is built from the player's block position
	 * with m_82400_(500). world must be a ServerLevel.
	 */
	private double findClosestIncubatorDistance(Level world, Player player) {
		double closestDistance = Double.MAX_VALUE;

		List<Entity> entities = ((ServerLevel) world).m_6443_(Entity.class,
				new AABB(player.m_20183_()).m_82400_(500),
				e -> e instanceof PlaqueincubatorstartEntity || e instanceof PlaqueincubatoroneEntity);

		for (Entity e : entities) {
			double distance = e.m_20182_().m_82557_(player.m_20182_());
			if (distance < closestDistance) {
				closestDistance = distance;
			}
		}

		// Double.MAX_VALUE surviving the loop means the list was empty; it becomes -1, which
		// onRenderGui prints as the not-found text.
		return closestDistance != Double.MAX_VALUE ? Math.sqrt(closestDistance) : -1;
	}



	/**
	 * This handler can only clear shouldRenderText; only a DistancePacket sets it again.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
		Minecraft minecraft = Minecraft.m_91087_();
		Player player = minecraft.f_91074_;

		// Проверка, если игрок имеет компас в инвентаре
		boolean isInInventory = false;
		// With no local player, isInInventory stays false and the flag below is cleared, so
		// nothing draws.
		if (player != null) {
			NonNullList<ItemStack> inventory = player.m_150109_().f_35974_;
			// Only the list f_35974_ is scanned; a compass anywhere in it, held or not, keeps the
			// text on.
			for (ItemStack itemStack : inventory) {
				if (itemStack.m_41720_() instanceof FleshCompassItem) {
					isInInventory = true;
					break;
				}
			}
		}

		// Обновление состояния отображения текста
		shouldRenderText = shouldRenderText && isInInventory;

		if (shouldRenderText) {
			Font font = minecraft.f_91062_;
			// The >= 0 test covers 0 itself, so a distance of 0 prints 0.00; any negative, such as
			// the -1 sent when nothing is found, prints the fallback.
			String distanceText = lastDistance >= 0 ? String.format("Distance to nearest incubator: %.2f", lastDistance) : "Incubator not found";
			Component textComponent = Component.m_237113_(distanceText);

			PoseStack poseStack = new PoseStack();
			poseStack.m_85836_();

			int textWidth = font.m_92852_(textComponent);
			int screenWidth = event.getWindow().m_85445_();
			// Centres with unscaled widths; for example, screen width 400 and text width 100 give
			// 150.
			int xPosition = (screenWidth - textWidth) / 2;

			// Увеличение текста
			float scale = 1.2f; // Масштаб увеличения
			poseStack.m_85841_(scale, scale, scale);

			// Divided by the scale so that after scaling by 1.2 the text lands back near the
			// computed spot: 150 / 1.2 gives 125. The y value works the same way, 70 above the
			// bottom edge before scaling; for example, height 240 gives 170 / 1.2, truncated to
			// 141.
			int adjustedXPosition = (int) (xPosition / scale);
			int yPosition = (int) ((event.getWindow().m_85446_() - 70) / scale);

			poseStack.m_252880_(adjustedXPosition, yPosition, 0);

			MultiBufferSource.BufferSource bufferSource = MultiBufferSource.m_109898_(Tesselator.m_85913_().m_85915_());
			font.m_272077_(textComponent, 0, 0, -1, false, poseStack.m_85850_().m_252922_(), bufferSource, Font.DisplayMode.NORMAL, 0, 15728880);
			bufferSource.m_109911_();
			poseStack.m_85849_();
		}
	}

	/**
	 * One player's reading, sent by the server to that player's client.
	 */
	public static class DistancePacket {
		private final boolean shouldRenderText;
		private final double distance;

		/**
		 * Reads in the order encode writes, boolean first then double; changing one side without
		 * the other misreads the packet.
		 */
		public DistancePacket(FriendlyByteBuf buffer) {
			this(buffer.readBoolean(), buffer.readDouble());
		}

		public DistancePacket(boolean shouldRenderText, double distance) {
			this.shouldRenderText = shouldRenderText;
			this.distance = distance;
		}

		public void encode(FriendlyByteBuf buffer) {
			buffer.writeBoolean(shouldRenderText);
			buffer.writeDouble(distance);
		}

		public static void handle(DistancePacket packet, Supplier<NetworkEvent.Context> ctx) {
			// enqueueWork runs these writes on the game's main thread rather than the network
			// thread, the thread on which onRenderGui reads the same statics.
			ctx.get().enqueueWork(() -> {
				FleshCompassItem.shouldRenderText = packet.shouldRenderText;
				lastDistance = packet.distance;
			});
			ctx.get().setPacketHandled(true);
		}
	}
}
