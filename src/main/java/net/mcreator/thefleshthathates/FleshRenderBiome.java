/*
 * Darkens and tints client fog when the local player is close to the mod's flesh blocks. A player
 * tick handler rescans the blocks around the player every 40 ticks. It stores a count-based
 * density and the squared distance to the nearest block in static fields. The two fog handlers
 * read those fields each frame, so fog reflects the last scan until the next one. Fog distances
 * and a fixed dark red colour are applied only while the stored near flag is set.
 */
package net.mcreator.thefleshthathates;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.block.FleshBlocks;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class FleshRenderBiome {
    private static int tickCounter = 0;
    private static final int FLESH_BLOCK_COUNT_THRESHOLD = 2; // Пороговое значение для количества блоков
    private static final int MAX_RADIUS = 30; // Радиус в блоках
    private static final double FOG_START_DISTANCE = 2D; // Минимальное расстояние для начального тумана
    private static final double MAX_FOG_APPEARANCE_DISTANCE = 4D; // Максимальное расстояние для появления тумана
    private static final int MAX_IMPACT_BLOCKS = 30; // Максимальное количество блоков для полного воздействия

    /**
     * Shared between the tick handler that writes these fields and the fog handlers that read
     * them.
     */
    private static boolean isNearFleshBlocks = false;
    private static float fleshBlockDensity = 0;
    private static double nearestFleshBlockDistance = Double.MAX_VALUE;

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if(!TFTHConfiguration.isFleshRenderBiomeEnabled()) return;

        // Counts only client-side START phases of this client's own player, so the counter advances
        // once per tick of that player rather than twice, or for every other player in view.
        if (event.player.m_9236_().f_46443_ && event.phase == TickEvent.Phase.START && event.player == Minecraft.m_91087_().f_91074_) {
            tickCounter++;
            // At 20 ticks per second, 40 counted ticks means a scan about every two seconds.
            if (tickCounter >= 40) {
                checkAndUpdateFog(event.player);
                tickCounter = 0;
            }
        }
    }

    private static void checkAndUpdateFog(Player player) {
        Level level = player.m_9236_();
        BlockPos playerPos = player.m_20183_();
        final int radius = MAX_RADIUS;

        int fleshBlockCount = 0;
        nearestFleshBlockDistance = Double.MAX_VALUE;

        // Walks every position in a 61 by 61 by 61 cube centred on the player, which is 226,981
        // block reads per scan.
        for (BlockPos pos : BlockPos.m_121940_(playerPos.m_7918_(-radius, -radius, -radius), playerPos.m_7918_(radius, radius, radius))) {
            Block block = level.m_8055_(pos).m_60734_();
            if (FleshBlocks.isModBlock(block)) {
                fleshBlockCount++;
                // Squared distance, so the nearest block is found without square roots; the limit
                // of 72 checked next is about 8.49 blocks.
                double distance = pos.m_123331_(playerPos);
                if (distance < nearestFleshBlockDistance) {
                    nearestFleshBlockDistance = distance;
                }
            }
        }

        // Расстояние хранится в квадрате
        isNearFleshBlocks = fleshBlockCount > FLESH_BLOCK_COUNT_THRESHOLD && nearestFleshBlockDistance <= 72.0;

        // Density grows linearly with the count and caps at 1 from 30 blocks upward; 15 blocks
        // give 0.5.
        if (fleshBlockCount > MAX_IMPACT_BLOCKS) {
            fleshBlockDensity = 1f;
        } else {
            fleshBlockDensity = fleshBlockCount / (float) MAX_IMPACT_BLOCKS;
        }
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onRenderFogEvent(ViewportEvent.RenderFog event) {
        if (isNearFleshBlocks) {
            // With density 0.5 and the nearest block 2 blocks away, the factor is 1 - 2/4 = 0.5,
            // giving far 50 * (1.5 - 0.25) = 62.5 and near 2 + 10 * 0.25 = 4.5; at 4 or more
            // blocks the factor is 0, so far is 75 and near is 2.
            double distance = Math.sqrt(nearestFleshBlockDistance);
            double distanceFactor = Math.max(0, 1D - (distance / MAX_FOG_APPEARANCE_DISTANCE)); // Учитываем расстояние от игрока до блока

            // Увеличиваем дальность дальней границы тумана в зависимости от количества блоков
            float farPlane = (float) (50D * (1.5 - (fleshBlockDensity * distanceFactor)));
            float nearPlane = (float) (2f + (10f * fleshBlockDensity * distanceFactor));

            event.setNearPlaneDistance(nearPlane);
            event.setFarPlaneDistance(farPlane);
            // Forge applies the changed near and far distances only when this event is cancelled.
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public static void onComputeFogColorEvent(ViewportEvent.ComputeFogColor event) {
        // The colour is the same fixed value at any distance or density while the near flag is
        // set.
        if (isNearFleshBlocks) {
            double distance = Math.sqrt(nearestFleshBlockDistance);
            float distanceFactor = (float) Math.max(0, 1D - (distance / MAX_FOG_APPEARANCE_DISTANCE));

            float red = 0.2F; // Красный: 51/255
            float green = 0.047058824F; // Зеленый: 12/255
            float blue = 0.03529412F; // Синий: 9/255

            event.setRed(red);
            event.setGreen(green);
            event.setBlue(blue);
        }
    }
}
