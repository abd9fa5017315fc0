/*
 * Exercises the mod's items, armour sets, creative tabs, forge menu and stage packet against the
 * shared test server held by ServerTestBase. Each test arms `example.player`, drives it through
 * use, attack or ticks, and asserts on the world, the inventory or the recorded hurts. A Forge
 * event listener, registered once for the class, appends every LivingHurtEvent to the static
 * `hurts` list. `resetPlayer` empties that list and restores the player before each test, so
 * counts such as `bonusHits` only see the current test's hits.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.block.entity.FleshForgeTileEntity;
import net.mcreator.thefleshthathates.client.gui.FleshForgeMenu;
import net.mcreator.thefleshthathates.entity.ClayBombEntity;
import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.mcreator.thefleshthathates.init.ModTab;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModItems;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Tests run on one shared player and level, so each test either undoes its own changes or relies
 * on `resetPlayer`.
 */
class ItemsTest extends ServerTestBase {
    /** The hurt events of this class's tests: the entity, the damage type and the amount. */
    record Hurt(LivingEntity entity, String type, float amount) {
    }

    /**
     * Shared by all tests and filled from the event bus; it only holds the current test's events
     * because `resetPlayer` clears it before each test.
     */
    static final List<Hurt> hurts = new ArrayList<>();

    static {
        // Registered in the static initializer so the listener is added once per class load, not
        // once per test, which would record each hurt twice.
        MinecraftForge.EVENT_BUS.addListener(LivingHurtEvent.class,
                (LivingHurtEvent e) -> hurts.add(new Hurt(e.getEntity(), e.getSource().m_19385_(), e.getAmount())));
    }

    /**
     * Runs before each test: clears every equipment slot and inventory slot, calls the player's
     * reset methods and zeroes `f_19802_`, so no earlier test's gear, effects or hurt state leaks
     * in.
     */
    @BeforeEach
    void resetPlayer() {
        var player = example.player;
        for (EquipmentSlot slot : EquipmentSlot.values())
            player.m_8061_(slot, ItemStack.f_41583_);
        // Replaces every inventory slot in place with the empty stack rather than rebuilding the
        // list, so the list object the player holds stays the same.
        player.m_150109_().f_35974_.replaceAll(s -> ItemStack.f_41583_);
        player.m_21219_();
        player.m_21153_(player.m_21233_());
        player.f_19802_ = 0;
        // Without this, hurts from earlier tests would inflate the counts of `bonusHits` and the
        // `findFirst` lookups.
        hurts.clear();
    }

    /**
     * The player's current block position, the anchor for every placement and spawn offset in this
     * class.
     */
    static BlockPos feet() {
        return example.player.m_20183_();
    }

    /**
     * Spawns a flesh cow two blocks along x from the player, close enough for the direct attack
     * calls below to land.
     */
    static FleshCowEntity cow() {
        return (FleshCowEntity) TheFleshThatHatesModEntities.FLESH_COW.get().m_20592_(level(), feet().m_7918_(2, 0, 0), MobSpawnType.COMMAND);
    }

    /**
     * Counts the "invisattack" hurts recorded against exactly this entity; identity comparison
     * keeps cows that were spawned earlier and then discarded out of the count.
     */
    static long bonusHits(LivingEntity target) {
        return hurts.stream().filter(h -> h.entity() == target && h.type().equals("invisattack")).count();
    }

    @Test
    void scalpelSometimesAddsBonusDamageToFleshMobs() {
        example.player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheFleshThatHatesModItems.SCALPEL.get()));
        example.tick(1);
        int bonuses = 0;
        // Sixty fresh cows, one hit each, so every hit lands on a target outside its hurt cooldown
        // and the chance roll is sampled sixty times.
        for (int i = 0; i < 60; i++) {
            FleshCowEntity cow = cow();
            example.player.m_5706_(cow);
            bonuses += (int) bonusHits(cow);
            cow.m_146870_();
        }
        // A wide band around the expected 18 bonuses out of 60, so random variance does not fail
        // the test.
        assertTrue(bonuses > 3 && bonuses < 40, "about 30% of 60 hits get the bonus, got " + bonuses);
        // The first "player" hurt is the plain swing, taken as the baseline for the bonus amount.
        float plain = hurts.stream().filter(h -> h.type().equals("player")).findFirst().orElseThrow().amount();
        assertEquals(7.0F, plain, "1 + the scalpel's 6");
        // Worked numbers: plain is 7, the bonus targets 3 × 7 = 21, and since 7 already landed
        // only 21 − 7 = 14 is recorded.
        assertEquals(3 * plain - plain, hurts.stream().filter(h -> h.type().equals("invisattack")).findFirst().orElseThrow().amount(), 1e-4,
                "three times the attack damage, of which the hit's 7 already landed inside the hurt cooldown");
    }

    /**
     * Reuses one cow and refills it before each hit, so the count of three hits is kept on the
     * sword and not lost to a dead target.
     */
    @Test
    void hysterizerStrikesOnEveryThirdHitAndResetsItsCount() {
        ItemStack sword = new ItemStack(TheFleshThatHatesModItems.HYSTERIZER_REVENGE.get());
        example.player.m_21008_(InteractionHand.MAIN_HAND, sword);
        example.tick(1);
        FleshCowEntity cow = cow();
        List<Integer> counts = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // Refilling the cow and zeroing `f_19802_` lets each hit register in full, as on a
            // fresh target.
            cow.m_21153_(cow.m_21233_());
            cow.f_19802_ = 0;
            example.player.m_5706_(cow);
            // The sword's `m_41773_` value is read after each hit; it climbs 1, 2, 3 as the sword
            // wears.
            counts.add(sword.m_41773_());
        }
        assertEquals(List.of(1, 2, 3), counts, "every hit wears the sword");
        assertEquals(1, bonusHits(cow));
        // Worked numbers: the strike is 26 and the hit already dealt 12, so the last recorded hurt
        // is 26 − 12 = 14.
        assertEquals(26.0F - 12.0F, hurts.get(hurts.size() - 1).amount(), 1e-4, "26 on top of the hit's 12, inside its hurt cooldown");

        example.player.m_150110_().f_35937_ = true; // a creative hit does not wear the sword, but counts
        for (int i = 0; i < 3; i++) {
            cow.m_21153_(cow.m_21233_());
            cow.f_19802_ = 0;
            example.player.m_5706_(cow);
        }
        example.player.m_150110_().f_35937_ = false;
        // Still 3 after three more hits, because the creative hits left the sword unworn.
        assertEquals(3, sword.m_41773_());
        // Six hits in all give a second strike on the sixth, which shows the count reset after the
        // third.
        assertEquals(2, bonusHits(cow));
        cow.m_146870_();
    }

    @Test
    void cookedFleshIsEatenWithItsEffects() {
        var player = example.player;
        // Sets the food level to 10 so the −4 from eating shows up as 6 and is not capped at the
        // top.
        player.m_36324_().m_38705_(10);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheFleshThatHatesModItems.PIECE_OF_FLESH_COOKED.get(), 2));
        player.useItem(InteractionHand.MAIN_HAND);
        // After 31 ticks the stack is still 2, and one tick more finishes the eating; that pins
        // the eating time to 32 ticks.
        example.tick(31);
        assertEquals(2, player.m_21205_().m_41613_(), "still eating");
        example.tick(1);
        assertEquals(1, player.m_21205_().m_41613_());
        assertEquals(6, player.m_36324_().m_38702_(), "nutrition -4");
        // The effect from the `f_19604_` field must be present with amplifier 4; if it were
        // missing, the lookup would return null and the test would throw.
        assertEquals(4, player.m_21124_(MobEffects.f_19604_).m_19564_());
        assertTrue(player.m_21023_(MobEffects.f_19614_) && player.m_21023_(MobEffects.f_19597_));
    }

    @Test
    void pusBucketPlacesPusAndEmptyBucketTakesItBack() {
        var player = example.player;
        // Sets the player's rotation with 90 so the use lands on the block at `feet()`; the end of
        // the test puts it back to 0 for later tests, which share this player.
        player.m_146926_(90.0F);
        BlockPos target = feet();
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheFleshThatHatesModItems.PUS_BUCKET.get()));
        assertEquals(InteractionResult.SUCCESS, player.useItem(InteractionHand.MAIN_HAND));
        assertSame(TheFleshThatHatesModBlocks.PUS.get(), level().m_8055_(target).m_60734_());
        assertSame(Items.f_42446_, player.m_21205_().m_41720_());
        player.useItem(InteractionHand.MAIN_HAND);
        // The second use, now holding the item that came back, empties the same block, and the
        // hand again holds the pus bucket.
        assertTrue(level().m_8055_(target).m_60795_());
        assertSame(TheFleshThatHatesModItems.PUS_BUCKET.get(), player.m_21205_().m_41720_());
        player.m_146926_(0.0F);
    }

    @Test
    void fossaDiscPlaysInAJukebox() {
        var player = example.player;
        // Placed four blocks off on both x and z so it does not overlap the player or the forge
        // and cow positions used by other tests.
        BlockPos jukebox = feet().m_7918_(-4, 0, -4);
        level().m_46597_(jukebox, net.minecraft.world.level.block.Blocks.f_50131_.m_49966_());
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheFleshThatHatesModItems.FOSSA_DISC.get()));
        player.useItemOn(InteractionHand.MAIN_HAND, jukebox, Direction.UP);
        assertTrue(level().m_8055_(jukebox).m_61143_(net.minecraft.world.level.block.JukeboxBlock.f_54254_));
        // The sound log lines begin with the sound id and a space, so the prefix match finds this
        // disc's sound id exactly and not a longer id that starts the same.
        assertTrue(level().soundLog.stream().anyMatch(line -> line.startsWith("the_flesh_that_hates:fossa ")));
        // The disc leaves the hand, so exactly one disc goes into the jukebox.
        assertTrue(player.m_21205_().m_41619_());
    }

    @Test
    void spawnEggSpawnsItsMobOnTheClickedFace() {
        var player = example.player;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheFleshThatHatesModItems.FLESH_COW_SPAWN_EGG.get(), 2));
        // The clicked block is one below foot level, and the UP face puts the spawn at the block
        // above it.
        BlockPos ground = feet().m_7918_(4, -1, 4);
        player.useItemOn(InteractionHand.MAIN_HAND, ground, Direction.UP);
        // Searches only the one-block box above the clicked block, so the count of 1 also proves
        // where the cow appeared.
        List<FleshCowEntity> cows = level().m_45976_(FleshCowEntity.class, new AABB(ground.m_7494_()));
        assertEquals(1, cows.size());
        assertEquals(ground.m_7494_(), cows.get(0).m_20183_());
        assertEquals(1, player.m_21205_().m_41613_());
        cows.get(0).m_146870_();
    }

    @Test
    void fullFleshArmourRegeneratesAndFullSkeletalArmourSometimesDodges() {
        var player = example.player;
        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(TheFleshThatHatesModItems.FLESH_MASK_HELMET.get()));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(TheFleshThatHatesModItems.FLESH_CHEST_CHESTPLATE.get()));
        player.m_8061_(EquipmentSlot.LEGS, new ItemStack(TheFleshThatHatesModItems.FLESH_PANTS_LEGGINGS.get()));
        // A tick lets the armour check run; with one slot empty, the effect must still be absent.
        example.tick(1);
        assertFalse(player.m_21023_(MobEffects.f_19605_), "three pieces are not the set");
        player.m_8061_(EquipmentSlot.FEET, new ItemStack(TheFleshThatHatesModItems.FLESH_BOOT_BOOTS.get()));
        example.tick(1);
        // The effect from `f_19605_`, applied once the fourth piece is on, carries amplifier 1.
        assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());

        player.m_8061_(EquipmentSlot.HEAD, new ItemStack(TheFleshThatHatesModItems.SKELETAL_HELMET_HELMET.get()));
        player.m_8061_(EquipmentSlot.CHEST, new ItemStack(TheFleshThatHatesModItems.SKELETAL_CHESTPLATE_CHESTPLATE.get()));
        player.m_8061_(EquipmentSlot.LEGS, new ItemStack(TheFleshThatHatesModItems.SKELETAL_PANTS_LEGGINGS.get()));
        player.m_8061_(EquipmentSlot.FEET, new ItemStack(TheFleshThatHatesModItems.SKELETAL_BOOTS_BOOTS.get()));
        int dodged = 0;
        // Each round restores health to 20 and clears `f_19802_`, so a hit that is not dodged
        // always lowers health; health still at 20 therefore counts as a dodge.
        for (int i = 0; i < 100; i++) {
            player.m_21153_(20.0F);
            player.f_19802_ = 0;
            player.m_6469_(level().m_269111_().m_269264_(), 1.0F);
            if (player.m_21223_() == 20.0F)
                dodged++;
        }
        // A wide band around the expected 15 of 100, so random variance does not fail the test.
        assertTrue(dodged > 2 && dodged < 35, "about 15 of 100 hits are dodged, got " + dodged);
    }

    /**
     * Two separate players show that the drain timer is kept per wearer and not shared.
     */
    @Test
    void fullFleshArmourDrainsEachWearerOnItsOwnFifteenSeconds() {
        // Built fresh rather than reusing `example.player`, so neither wearer carries timing state
        // from earlier tests; both are added to and then removed from the player list.
        List<ServerPlayer> wearers = List.of(new ServerPlayer(example.server, level(), "A"), new ServerPlayer(example.server, level(), "B"));
        for (ServerPlayer wearer : wearers) {
            wearer.m_8061_(EquipmentSlot.HEAD, new ItemStack(TheFleshThatHatesModItems.FLESH_MASK_HELMET.get()));
            wearer.m_8061_(EquipmentSlot.CHEST, new ItemStack(TheFleshThatHatesModItems.FLESH_CHEST_CHESTPLATE.get()));
            wearer.m_8061_(EquipmentSlot.LEGS, new ItemStack(TheFleshThatHatesModItems.FLESH_PANTS_LEGGINGS.get()));
            wearer.m_8061_(EquipmentSlot.FEET, new ItemStack(TheFleshThatHatesModItems.FLESH_BOOT_BOOTS.get()));
            wearer.m_21153_(1.0F); // hurt, so the drain applies
            wearer.m_6034_(0.5, 64, 0.5);
            example.server.m_6846_().m_11261_(wearer);
        }
        // 299 ticks leave food at 20, and the 300th drains 2 from each, so the interval is exactly
        // 300 ticks, fifteen seconds at 20 ticks per second.
        example.tick(299);
        assertEquals(List.of(20, 20), wearers.stream().map(w -> w.m_36324_().m_38702_()).toList());
        example.tick(1);
        assertEquals(List.of(18, 18), wearers.stream().map(w -> w.m_36324_().m_38702_()).toList());
        // Removed so later tests see only `example.player` in the player list.
        wearers.forEach(example.server.m_6846_()::m_11286_);
    }

    @Test
    void clayBombIsThrownUsingOneAmmo() {
        var player = example.player;
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(TheFleshThatHatesModItems.CLAY_BOMB.get()));
        AABB around = new AABB(feet()).m_82400_(3);
        // Called before any ammo is in the inventory, so the first use must fail.
        assertEquals(InteractionResult.FAIL, player.useItem(InteractionHand.MAIN_HAND), "no ammunition");
        // The ammo sits in inventory slot 8, not in the hand, so the launcher has to find it in
        // the inventory; the stack of 3 drops to 2.
        player.m_150109_().f_35974_.set(8, new ItemStack(TheFleshThatHatesModItems.CLAY_BOMB_AMMO.get(), 3));
        player.useItem(InteractionHand.MAIN_HAND);
        assertEquals(2, player.m_150109_().f_35974_.get(8).m_41613_());
        List<ClayBombEntity> bombs = level().m_45976_(ClayBombEntity.class, around);
        assertEquals(1, bombs.size());
        // The bomb's owner, `m_19749_`, must be the thrower.
        assertSame(player, bombs.get(0).m_19749_());
        bombs.get(0).m_146870_();
    }

    @Test
    void creativeTabsHoldTheirEntries() {
        List<ItemStack> mod = ModTab.THE_FLESH_THAT_HATES.get().getDisplayItems();
        // The mod tab must hold exactly 65 stacks, with the flesh block first and the disc last at
        // index 64, so any added, dropped or reordered entry fails this test.
        assertEquals(65, mod.size());
        assertSame(TheFleshThatHatesModItems.FLESH_BLOCK.get(), mod.get(0).m_41720_());
        assertSame(TheFleshThatHatesModItems.FOSSA_DISC.get(), mod.get(64).m_41720_());
        // The creative tab registry is found by its key among all Forge registries, then two
        // vanilla tabs are looked up by their ids.
        @SuppressWarnings("unchecked")
        var tabs = (ForgeRegistry<CreativeModeTab>) ForgeRegistry.all().stream().filter(r -> r.getRegistryKey().equals(Registries.f_279569_)).findFirst().orElseThrow();
        assertTrue(tabs.getValue(CreativeModeTabs.f_256788_.m_135782_()).getDisplayItems().stream()
                .anyMatch(s -> s.m_41720_() == TheFleshThatHatesModItems.FLESH_BLOCK.get()));
        // The flesh block must appear in the tab under `f_256788_` and not in the one under
        // `f_256731_`, so it is listed in only one of these vanilla tabs.
        assertFalse(tabs.getValue(CreativeModeTabs.f_256731_.m_135782_()).getDisplayItems().stream()
                .anyMatch(s -> s.m_41720_() == TheFleshThatHatesModItems.FLESH_BLOCK.get()));
    }

    @Test
    void fleshForgeOpensItsMenuOnTheBlockEntitySlot() {
        var player = example.player;
        // One block along x from the player, the side the WEST face of the click faces.
        BlockPos pos = feet().m_7918_(1, 0, 0);
        level().m_46597_(pos, TheFleshThatHatesModBlocks.FLESH_FORGE.get().m_49966_());
        assertEquals(InteractionResult.SUCCESS, player.useItemOn(InteractionHand.MAIN_HAND, pos, Direction.WEST));
        FleshForgeMenu menu = assertInstanceOf(FleshForgeMenu.class, player.f_36096_);
        assertSame(TheFleshThatHatesModMenus.FLESH_FORGE.get(), menu.m_6772_());
        // The menu holds 37 slots; slot 0 is the forge's own slot.
        assertEquals(37, menu.f_38839_.size());
        // Writing through menu slot 0 must reach slot 0 of the block entity's item handler,
        // proving the menu and block entity share the same storage.
        menu.m_38853_(0).m_5852_(new ItemStack(TheFleshThatHatesModItems.PIECE_OF_FLESH.get(), 5));
        var handler = ((FleshForgeTileEntity) level().m_7702_(pos)).getCapability(ForgeCapabilities.ITEM_HANDLER).resolve().orElseThrow();
        assertEquals(5, handler.getStackInSlot(0).m_41613_());
        assertTrue(menu.m_6875_(player));
        // Replacing the forge block makes the menu's validity check fail for the player.
        level().m_46597_(pos, Blocks.f_50016_.m_49966_());
        assertFalse(menu.m_6875_(player), "the forge is gone");
    }

    @Test
    void stagePacketSentToServerSetsTheStageForAnOperatorOnly() {
        PacketHandler.INSTANCE.sendToServer(new StageUpdatePacket(FleshWorld.FleshStage.SYNTHESIS_STAGE));
        assertEquals(FleshWorld.FleshStage.SYNTHESIS_STAGE, FleshWorld.getCurrentStage());
        // At permission level 0 the packet for the germ stage must be ignored; level 4 is restored
        // before the assertion so a failing assertion does not leave the player without rights.
        example.player.setPermissionLevel(0);
        PacketHandler.INSTANCE.sendToServer(new StageUpdatePacket(FleshWorld.FleshStage.GERM_STAGE));
        example.player.setPermissionLevel(4);
        assertEquals(FleshWorld.FleshStage.SYNTHESIS_STAGE, FleshWorld.getCurrentStage(), "a player who is no operator cannot set the stage");
    }
}
