/*
 * Drives the client side of the mod through client frames and server ticks, then checks what
 * results. It covers particles built from server-sent types, the pus render layer, music chosen
 * near flesh blocks, fog, the camera sway under GOH, the compass HUD line, the forge screen and
 * the flesh armour food drain. Tests that place blocks, items, effects or other players remove
 * them again, several before asserting, so a failure leaves the shared level as it was. Results
 * are read from Main.Frame values, the sound manager's playing list and the Tesselator's record of
 * what was drawn.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import net.mcreator.thefleshthathates.client.gui.FleshForgeScreen;
import net.mcreator.thefleshthathates.client.particle.BloodParticle;
import net.mcreator.thefleshthathates.client.particle.DecompositionBoomParticle;
import net.mcreator.thefleshthathates.client.particle.DecompositionParticleParticle;
import net.mcreator.thefleshthathates.client.particle.FleshParticle;
import net.mcreator.thefleshthathates.client.particle.Fleshy2Particle;
import net.mcreator.thefleshthathates.client.particle.FleshyParticle;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModFluids;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModItems;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.Test;

class ClientEffectsTest extends ClientTestBase {
    /**
     * Runs n client frames and returns the Main.Frame of the last one. frames(0) returns null, so
     * callers that read the frame pass at least 1.
     */
    static Main.Frame frames(int n) {
        Main.Frame frame = null;
        for (int i = 0; i < n; i++)
            frame = Main.clientFrame();
        return frame;
    }

    /** A player the client sees besides its own (as a remote player), at dx from its own. */
    static Player remotePlayer(int dx) {
        return new Player(Minecraft.m_91087_().f_91073_, example.player.m_20183_().m_7918_(dx, 0, 0), 0.0F, "Other") {
        };
    }

    /** The remote player's tick on the client: the host posts PlayerTickEvent for it too. */
    static void remoteTick(Player remote) {
        // Both phases are posted, START before END, so handlers subscribed to either phase run
        // once per call.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, remote));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, remote));
    }

    /** Sets count flesh blocks (or air) on the surface in a row at x = dx from the player, centred on it. */
    static void fleshRow(int dx, int count, boolean flesh) {
        // x is the absolute dx, not an offset, and z runs upward from -count/2. For example, count
        // 20 covers z -10 to 9, count 15 covers -7 to 7 and count 2 covers -1 to 0. Passing false
        // writes the air state over the same cells, which is how each test undoes its row.
        for (int i = 0; i < count; i++)
            level().m_7731_(new BlockPos(dx, 64, i - count / 2),
                    (flesh ? TheFleshThatHatesModBlocks.FLESH_BLOCK.get() : Blocks.f_50016_).m_49966_(), 2);
    }

    @Test
    void particlesSentByTheServerAreMadeByTheirProvider() {
        // Pairs six particle types with the class their provider must build. Map.of fixes no
        // iteration order, so each pass takes its own snapshot rather than relying on the previous
        // one.
        Map<SimpleParticleType, Class<?>> providers = Map.of(TheFleshThatHatesModParticleTypes.FLESH.get(), FleshParticle.class,
                TheFleshThatHatesModParticleTypes.DECOMPOSITION_PARTICLE.get(), DecompositionParticleParticle.class,
                TheFleshThatHatesModParticleTypes.DECOMPOSITION_BOOM.get(), DecompositionBoomParticle.class,
                TheFleshThatHatesModParticleTypes.FLESHY.get(), FleshyParticle.class,
                TheFleshThatHatesModParticleTypes.FLESHY_2.get(), Fleshy2Particle.class,
                TheFleshThatHatesModParticleTypes.BLOOD.get(), BloodParticle.class);
        for (var e : providers.entrySet()) {
            // The snapshot makes made hold only this type's new particles, even while earlier ones
            // are still alive.
            List<Particle> before = List.copyOf(Minecraft.m_91087_().f_91061_.particles());
            // Sends at (3.5, 65.0, 0.5) with a count of 2, which is the number of new particles
            // asserted after one frame.
            level().m_8767_(e.getKey(), 3.5, 65.0, 0.5, 2, 0.0, 0.0, 0.0, 0.5);
            frames(1);
            List<Particle> made = Minecraft.m_91087_().f_91061_.particles().stream().filter(p -> !before.contains(p)).toList();
            assertEquals(2, made.size(), e.getKey().toString());
            assertTrue(made.stream().allMatch(e.getValue()::isInstance), e.getValue().getSimpleName());
        }
        // FleshParticle drops the speed it was sent with; Fleshy keeps it, vertical speed x1.5
        level().m_8767_(TheFleshThatHatesModParticleTypes.FLESH.get(), 3.5, 65.0, 0.5, 0, 1.0, 1.0, 0.0, 0.2);
        level().m_8767_(TheFleshThatHatesModParticleTypes.FLESHY.get(), 3.5, 65.0, 0.5, 0, 0.0, 1.0, 0.0, 0.2);
        // Both sends use count 0, which turns the three offsets times the last argument into
        // velocity. FLESHY's vertical speed is 1.0 × 0.2 = 0.2, then ×1.5 = 0.3, and the asserted
        // 0.3 × 0.98 is that after one frame. FLESH was sent first, so it sits second to last and
        // must have zero speed despite its (1, 1, 0) direction.
        frames(1);
        List<Particle> all = Minecraft.m_91087_().f_91061_.particles();
        assertEquals(0.0, all.get(all.size() - 2).speed().m_82553_(), 1e-9);
        assertEquals(0.3 * 0.98, all.get(all.size() - 1).speed().f_82480_, 1e-6);
    }

    @Test
    void pusIsDrawnTranslucent() {
        // The still and the flowing pus fluid are checked separately, since each must map to
        // m_110466_ on its own.
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(TheFleshThatHatesModFluids.PUS.get()));
        assertEquals(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(TheFleshThatHatesModFluids.FLOWING_PUS.get()));
    }

    @Test
    void fleshMusicReplacesVanillaMusicNearFleshBlocks() {
        SoundManager sounds = Minecraft.m_91087_().m_91106_();
        Set<String> tracks = Set.of("the_flesh_that_hates:gallbladder", "the_flesh_that_hates:fossa", "the_flesh_that_hates:epiglottis",
                "the_flesh_that_hates:theyfound");
        // 101 frames with no flesh placed let vanilla music start, giving the baseline the final
        // assertion expects back.
        frames(101);
        assertTrue(sounds.playing().contains(new SoundManager.Playing(new net.minecraft.resources.ResourceLocation("music.game"), SoundSource.MUSIC)));

        // Twenty blocks at x = 2, z -10 to 9, put flesh close by. Afterwards exactly one sound may
        // be playing, so vanilla music must have been stopped, not merely joined.
        fleshRow(2, 20, true);
        frames(101);
        assertEquals(1, sounds.playing().size(), sounds.playing().toString());
        assertTrue(tracks.contains(sounds.playing().get(0).id().toString()));
        assertEquals(SoundSource.RECORDS, sounds.playing().get(0).source());

        // The near row is cleared first so that only the x = 6 row counts in the next phase.
        fleshRow(2, 20, false);
        fleshRow(6, 20, true); // enough blocks, but none within 5
        frames(101);
        // The row is cleared before asserting, so no flesh is left for later tests. The expected
        // list holds vanilla music alone, so the flesh track must have stopped.
        fleshRow(6, 20, false);
        assertEquals(List.of(new SoundManager.Playing(new net.minecraft.resources.ResourceLocation("music.game"), SoundSource.MUSIC)),
                sounds.playing());
    }

    @Test
    void aRemotePlayerNearFleshBlocksStartsNoMusicAndLeavesItFreeToStartHere() {
        SoundManager sounds = Minecraft.m_91087_().m_91106_();
        // The remote player stands at x = 40 beside a row at x = 42. Each of the 101 frames
        // follows one posted tick for it, so any music started by its ticks would already be
        // playing here.
        Player remote = remotePlayer(40);
        fleshRow(42, 20, true);
        for (int i = 0; i < 101; i++) {
            remoteTick(remote);
            frames(1);
        }
        fleshRow(42, 20, false);
        fleshRow(2, 20, true);
        frames(101);
        fleshRow(2, 20, false);
        // The result is taken now but asserted only after another 101 frames. That way the row is
        // gone and the music has moved on before the next test, even if the assertion fails.
        boolean fleshMusic = sounds.playing().stream().anyMatch(p -> p.source() == SoundSource.RECORDS);
        frames(101);
        assertTrue(fleshMusic, "flesh music starts here");
    }

    @Test
    void fogIsReckonedAroundThisClientsOwnPlayerAlone() {
        Player remote = remotePlayer(40);
        fleshRow(42, 15, true);
        frames(41);
        // red turns true if any single frame in either half shows 0.2, the flesh fog red that
        // fogThickensAndReddensNearFleshBlocks expects near flesh.
        boolean red = false;
        for (int half = 0; half < 2; half++) {
            for (int i = 0; i < 41; i++) {
                remoteTick(remote);
                red |= frames(1).fogRed() == 0.2F;
            }
            remoteTick(remote); // the other half starts on the other player's turn
        }
        // The row is cleared before asserting so later fog tests start without it.
        fleshRow(42, 15, false);
        assertFalse(red, "no flesh near this client's player");
    }

    @Test
    void fogThickensAndReddensNearFleshBlocks() {
        fleshRow(2, 15, true); // density 15/30, nearest 2 away: factor 1 - 2/4
        // With density 0.5 and factor 0.5 from the comment above, fogNear = 2 + 10 × 0.5 × 0.5 =
        // 4.5 and fogFar = 50 × (1.5 - 0.25) = 62.5, read after 40 frames.
        Main.Frame frame = frames(40);
        assertEquals(2.0F + 10.0F * 0.5F * 0.5F, frame.fogNear(), 1e-4);
        assertEquals(50.0F * (1.5F - 0.5F * 0.5F), frame.fogFar(), 1e-4);
        assertEquals(List.of(0.2F, 0.047058824F, 0.03529412F), List.of(frame.fogRed(), frame.fogGreen(), frame.fogBlue()));

        fleshRow(2, 15, false);
        fleshRow(2, 2, true); // fog needs more than 2 blocks
        frame = frames(40);
        // The two-block row is cleared before asserting. fogFar 192 and fogRed 0.7 are the
        // readings when flesh fog does not apply.
        fleshRow(2, 2, false);
        assertEquals(192.0F, frame.fogFar());
        assertEquals(0.7F, frame.fogRed());
    }

    @Test
    void gohSwaysTheCameraAndSwingsTheFieldOfView() {
        // GOH is applied with duration 200 and amplifier 1.
        example.player.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.GOH.get(), 200, 1));
        example.tick(3); // game time away from 0, where the swing is 0
        Main.Frame frame = frames(1);
        // The expected values are recomputed from the level's game time read after the frame. At
        // time 3, for example, fov = 70 + 40 × sin 0.6 ≈ 92.6 and yaw = player yaw + 50 × cos 0.3
        // ≈ player yaw + 47.8. Yaw and pitch allow 0.5 of slack.
        float time = level().m_46467_();
        assertEquals(70.0 + 40.0F * Math.sin(time * 0.2), frame.fov(), 1e-3);
        assertEquals(example.player.m_146908_() + 50.0F * Math.cos(time * 0.1), frame.yaw(), 0.5);
        assertEquals(example.player.m_146909_() + 50.0F * Math.sin(time * 0.15), frame.pitch(), 0.5);

        // Once the effect is removed, a single frame must give back fov 70 and the player's own
        // yaw exactly, with no slack.
        example.player.m_21195_(TheFleshThatHatesModMobEffects.GOH.get());
        frame = frames(1);
        assertEquals(70.0, frame.fov());
        assertEquals(example.player.m_146908_(), frame.yaw());
        example.player.m_20256_(net.minecraft.world.phys.Vec3.f_82478_); // GOH's random pushes moved it; the other tests
        example.player.m_6034_(0.5, 64, 0.5); // draw around the spawn
    }

    @Test
    void compassShowsTheDistanceToTheNearestIncubator() {
        // A compass held in the main hand with no incubator spawned must show the not-found line.
        example.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheFleshThatHatesModItems.FLESH_COMPASS.get()));
        example.tick(1);
        frames(1);
        assertEquals(List.of("Incubator not found"), hudText());

        Entity incubator = TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get().m_20615_(level());
        // Offsets of 3 on x and 4 on z put the incubator sqrt(9 + 16) = 5 blocks away, shown with
        // two decimals as 5.00.
        incubator.m_6034_(example.player.m_20185_() + 3.0, example.player.m_20186_(), example.player.m_20189_() + 4.0);
        level().m_7967_(incubator);
        example.tick(1);
        frames(1);
        assertEquals(List.of("Distance to nearest incubator: 5.00"), hudText());

        // With the hand emptied the HUD line must vanish. The incubator is removed before the
        // check, which reads only text already drawn.
        example.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        example.tick(1);
        frames(1);
        incubator.m_146870_();
        assertEquals(List.of(), hudText());
    }

    @Test
    void usingTheForgeOpensItsScreenOnTheClient() {
        BlockPos pos = new BlockPos(2, 64, 2);
        level().m_46597_(pos, TheFleshThatHatesModBlocks.FLESH_FORGE.get().m_49966_());
        example.player.useItemOn(InteractionHand.MAIN_HAND, pos, net.minecraft.core.Direction.UP);
        frames(1);
        Minecraft client = Minecraft.m_91087_();
        // The screen must be the forge's own, titled Flesh Forge, and hold the very menu object in
        // the client player's f_36096_.
        FleshForgeScreen screen = assertInstanceOf(FleshForgeScreen.class, client.f_91080_);
        assertEquals("Flesh Forge", screen.m_96636_().getString());
        assertSame(client.f_91074_.f_36096_, screen.m_6262_());
        assertEquals(37, screen.m_6262_().f_38839_.size()); // the forge's slot, then the player's 36
        // The background must be drawn from the crafting table GUI texture, matched against an
        // exact Blit record.
        assertTrue(com.mojang.blaze3d.vertex.Tesselator.m_85913_().m_85915_().getDrawn().contains(
                new GuiGraphics.Blit(new net.minecraft.resources.ResourceLocation("textures/gui/container/crafting_table.png"), 125, 37, 0, 0, 176, 166)));
        // Closing the screen and removing the forge keep later tests from starting with an open
        // menu or a block at (2, 64, 2).
        client.m_91152_(null);
        level().m_46597_(pos, Blocks.f_50016_.m_49966_());
    }

    @Test
    void compassShowsItsHoldersOwnReadingWhateverElseIsCarried() {
        Entity incubator = TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get().m_20615_(level());
        incubator.m_6034_(example.player.m_20185_() + 3.0, example.player.m_20186_(), example.player.m_20189_() + 4.0);
        level().m_7967_(incubator);
        // A second ServerPlayer 20 blocks along x holds a compass in its main hand, while the own
        // player carries one only in inventory slot 20. Neither should put a line on this client's
        // HUD.
        ServerPlayer other = new ServerPlayer(example.server, level(), "Other");
        other.m_6034_(example.player.m_20185_() + 20.0, example.player.m_20186_(), example.player.m_20189_());
        example.server.m_6846_().m_11261_(other);
        other.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheFleshThatHatesModItems.FLESH_COMPASS.get()));
        example.player.m_150109_().f_35974_.set(20, new ItemStack(TheFleshThatHatesModItems.FLESH_COMPASS.get()));
        example.tick(1);
        frames(1);
        List<String> shown = hudText();
        // The other player is removed before asserting, so it is gone even when the check fails.
        example.server.m_6846_().m_11286_(other);
        assertEquals(List.of(), shown, "another player's compass is not shown here");

        example.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheFleshThatHatesModItems.FLESH_COMPASS.get()));
        example.tick(1);
        frames(1);
        assertEquals(List.of("Distance to nearest incubator: 5.00"), hudText(), "a second compass carried unheld");
        // Both compasses and the incubator are cleared, then one tick and one frame run so the HUD
        // is redrawn without them.
        example.player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
        example.player.m_150109_().f_35974_.set(20, ItemStack.f_41583_);
        incubator.m_146870_();
        example.tick(1);
        frames(1);
    }

    @Test
    void fullFleshArmourDrainsOnTheServersTicksOfItsWearerAlone() {
        var player = example.player;
        List<EquipmentSlot> slots = List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET);
        List<net.minecraft.world.item.Item> set = List.of(TheFleshThatHatesModItems.FLESH_MASK_HELMET.get(), TheFleshThatHatesModItems.FLESH_CHEST_CHESTPLATE.get(),
                TheFleshThatHatesModItems.FLESH_PANTS_LEGGINGS.get(), TheFleshThatHatesModItems.FLESH_BOOT_BOOTS.get());
        // slots and set share indices, so i pairs HEAD with the mask, CHEST with the chestplate,
        // LEGS with the leggings and FEET with the boots.
        for (int i = 0; i < 4; i++)
            player.m_8061_(slots.get(i), new ItemStack(set.get(i)));
        player.m_21153_(1.0F); // hurt, so the drain applies
        // 299 server ticks, each followed by a client frame, must leave food untouched. The frames
        // give the client side its chances to drain, and it must take none.
        for (int i = 0; i < 299; i++) {
            example.tick(1);
            frames(1);
        }
        int food = player.m_36324_().m_38702_();
        // The 300th server tick runs with no frame after it and must lower food from 20 to 18, a
        // single drain of 2.
        example.tick(1);
        int drained = player.m_36324_().m_38702_();
        // Armour is taken off and health and food put back to 20 before asserting, so a failure
        // does not carry the set or low food into later tests.
        slots.forEach(slot -> player.m_8061_(slot, ItemStack.f_41583_));
        player.m_21219_();
        player.m_21153_(20.0F);
        player.m_36324_().m_38705_(20);
        assertEquals(List.of(20, 18), List.of(food, drained), "one drain each 300 server ticks");
    }

    /**
     * Returns the text of each Font.DrawnText in the Tesselator builder's drawn record, in order,
     * skipping blits and other entries. Callers compare whole lists, so any other HUD text would
     * fail them.
     */
    static List<String> hudText() {
        return com.mojang.blaze3d.vertex.Tesselator.m_85913_().m_85915_().getDrawn().stream()
                .filter(d -> d instanceof Font.DrawnText).map(d -> ((Font.DrawnText) d).text()).toList();
    }
}
