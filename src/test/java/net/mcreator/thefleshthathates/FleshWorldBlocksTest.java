/*
 * Runs the flesh blocks on a live test server and checks several things: an incubator's spread,
 * saved data across a restart, the spread search and its quad tree, structure templates,
 * random-tick growth, burning, contact damage, boils and configured mob loot. Small helpers read
 * and place single blocks, count one block type in a cube, give one random tick, set the points
 * tally and tick the server in 20-tick steps until a condition holds. Several tests put back the
 * config values, blocks, points and entities they changed before they return. Two tests stop the
 * server and start it again from the world folder under gameDir, assigning the new server to
 * example.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.block.FleshBlocks;
import net.mcreator.thefleshthathates.features.structures.FStructures;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModItems;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.ExampleServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class FleshWorldBlocksTest extends ServerTestBase {

    /**
     * Returns only the block of the state stored at pos, so comparisons with it ignore the state's
     * properties.
     */
    private static Block at(BlockPos pos) {
        return level().m_8055_(pos).m_60734_();
    }

    /**
     * Writes the block's default state with flag 3, the flag the direct level writes in these
     * tests also pass.
     */
    private static void set(BlockPos pos, Block block) {
        level().m_7731_(pos, block.m_49966_(), 3);
    }

    /** One random tick of the block at pos, as the server gives it. */
    private static void randomTick(BlockPos pos) {
        // Uses the level's own random source, so a test that seeds that source gets the same
        // series of ticks on every run.
        BlockState state = level().m_8055_(pos);
        state.m_222972_(level(), pos, level().f_46441_);
    }

    /**
     * Counts matching blocks in the cube of side 2r+1 centred on center, with both corners
     * included; with r = 6 that is 13 × 13 × 13 = 2197 positions.
     */
    private static int count(BlockPos center, int r, Block block) {
        int n = 0;
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-r, -r, -r), center.m_7918_(r, r, r)))
            if (at(pos) == block) n++;
        return n;
    }

    /** Sets the tally as the points commands do (the saved data keeps it). */
    private static void points(int points) {
        // Zeroing first makes the result independent of the earlier tally, while the value still
        // goes in through addPoints.
        FleshWorld.setPoints(0, level());
        FleshWorld.addPoints(points, level());
    }

    /** Ticks the server, 20 ticks at a time, until done or max ticks have passed. */
    private static void tickUntil(java.util.function.BooleanSupplier done, int max) {
        // done is checked before each 20-tick step, so the loop can run up to 19 ticks past the
        // moment it first holds; with max 24000 it takes at most 1200 steps.
        for (int t = 0; t < max && !done.getAsBoolean(); t += 20)
            example.tick(20);
    }

    @Test
    void incubatorSpreadTurnsTerrainToFleshAndGoesOnAfterRestart() {
        // the tumour band around the grass block's resistance (0.6); the dirt's (0.5) stays below it
        setConfig("Tumor Block minimum hardvalue", 0.55);
        setConfig("Tumror Block maximum hardvalue", 0.65);
        // The spread's pace and reach depend on the tally, and the loop below keeps it at this
        // value.
        points(50);
        BlockPos feet = new BlockPos(40, 64, 40);
        // origin is the ground block under the incubator's feet. The expected positions are its
        // four side neighbours, the block below it and one diagonal neighbour.
        BlockPos origin = feet.m_7495_();
        // Insertion order is kept, so the loop below puts the i-th vanilla block at the i-th key,
        // and each key must end as the flesh block paired with it.
        Map<BlockPos, Block> expected = new LinkedHashMap<>();
        expected.put(origin.m_122029_(), TheFleshThatHatesModBlocks.FLESH_TREE.get());
        expected.put(origin.m_122024_(), TheFleshThatHatesModBlocks.FLESH_FOLIAGE.get());
        expected.put(origin.m_122019_(), TheFleshThatHatesModBlocks.FLESH_SAND.get());
        expected.put(origin.m_122012_(), TheFleshThatHatesModBlocks.PUS.get());
        expected.put(origin.m_7495_(), TheFleshThatHatesModBlocks.FLESH_COUBLESTONE.get());
        expected.put(origin.m_7918_(1, 0, 1), TheFleshThatHatesModBlocks.FLESH_PLANK.get());
        List<Block> vanilla = List.of(Blocks.f_49999_, Blocks.f_50050_, Blocks.f_49992_, Blocks.f_49990_, Blocks.f_50652_, Blocks.f_50705_);
        int i = 0;
        for (BlockPos pos : expected.keySet())
            set(pos, vanilla.get(i++));

        // Spawning the start incubator places a flesh block under its feet, which the next
        // assertion checks before any tick.
        TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get().m_20592_(level(), feet, MobSpawnType.COMMAND);
        assertEquals(TheFleshThatHatesModBlocks.FLESH_BLOCK.get(), at(origin));
        // The spread is looked for only after one tick has passed, not right at spawn time.
        example.tick(1);
        assertTrue(TickMethods.fleshBlockSpreads.stream().anyMatch(s -> s.origin.equals(origin)), "the placed flesh block queued a spread");

        // Any one of these three plants within 6 blocks of the feet counts as decoration.
        Block[] decorations = {TheFleshThatHatesModBlocks.FLESH_SMALL_GRASS.get(), TheFleshThatHatesModBlocks.FLESH_GRASS.get(), TheFleshThatHatesModBlocks.FLESH_TERNS.get()};
        // at 50 points the spread steps once every 80 ticks or so; the points are held there, as the
        // incubator's earnings would widen its reach up into the air and away from the surface
        tickUntil(() -> { FleshWorld.setPoints(50, level());
                // All four conditions must hold at the same check. If they never do within 24000
                // ticks, the assertions below show which part failed.
                return expected.entrySet().stream().allMatch(e -> at(e.getKey()) == e.getValue())
                && count(origin, 6, TheFleshThatHatesModBlocks.TUMOR.get()) > 0 && count(origin, 6, TheFleshThatHatesModBlocks.FLESH_BLOCK.get()) > 1
                && java.util.Arrays.stream(decorations).anyMatch(d -> count(feet, 6, d) > 0); }, 24000);
        expected.forEach((pos, block) -> assertEquals(block, at(pos)));
        assertTrue(count(origin, 6, TheFleshThatHatesModBlocks.TUMOR.get()) > 0, "grass in the tumour band turns to tumour");
        assertTrue(count(origin, 6, TheFleshThatHatesModBlocks.FLESH_BLOCK.get()) > 1, "softer dirt turns to flesh block");
        assertTrue(java.util.Arrays.stream(decorations).anyMatch(d -> count(feet, 6, d) > 0), "the surface is decorated");

        // the spreads are saved every 200 ticks; the world's save brings the incubator back
        example.tick(200);
        // Tumour and flesh blocks are counted together, so a rise in either after the restart
        // passes.
        int fleshBefore = count(origin, 6, TheFleshThatHatesModBlocks.TUMOR.get()) + count(origin, 6, TheFleshThatHatesModBlocks.FLESH_BLOCK.get());
        example.stop();
        // The new server reads the world that was saved when the old one stopped.
        example = ExampleServer.start(gameDir.resolve("world"));
        assertTrue(TickMethods.fleshBlockSpreads.stream().anyMatch(s -> s.origin.equals(origin)), "the spread was loaded back");
        java.util.function.IntSupplier flesh = () -> count(origin, 6, TheFleshThatHatesModBlocks.TUMOR.get()) + count(origin, 6, TheFleshThatHatesModBlocks.FLESH_BLOCK.get());
        // 2000 ticks is about 25 steps at the rate of roughly one step every 80 ticks given above.
        tickUntil(() -> flesh.getAsInt() > fleshBefore, 2000);
        assertTrue(flesh.getAsInt() > fleshBefore, "the loaded spread goes on");
        // Puts the tumour band back to 2.0 to 2.5 for the tests that follow.
        setConfig("Tumor Block minimum hardvalue", 2.0);
        setConfig("Tumror Block maximum hardvalue", 2.5);
    }

    @Test
    void savedDataKeepsSetPointsIncubatorPositionsAndConsumedCountsOverRestart() {
        // The starting tally is kept so the last line can put it back.
        int before = FleshWorld.getPoints();
        BlockPos pos = new BlockPos(70, 64, -70);
        FleshWorld.setPoints(1234, level());
        EntitySavedData.get(level().m_8895_()).addBlockPosition(pos);
        // Two increments at one position must read back as 2 after the restart.
        FleshBlockSavedData.get(level().m_8895_()).incrementConsumedMobCount(pos);
        FleshBlockSavedData.get(level().m_8895_()).incrementConsumedMobCount(pos);
        example.stop();
        example = ExampleServer.start(gameDir.resolve("world"));
        assertEquals(1234, FleshWorld.getPoints(), "a set tally is saved");
        assertTrue(EntitySavedData.get(level().m_8895_()).isBlockPositionSaved(pos), "incubator positions are saved");
        assertEquals(2, FleshBlockSavedData.get(level().m_8895_()).getConsumedMobCount(pos), "a boil's consumed mobs are saved");
        // The position is removed and the tally put back, so later tests see the saved data
        // without this test's entries.
        EntitySavedData.get(level().m_8895_()).removeBlockPosition(pos);
        points(before);
    }

    @Test
    void queuingASpreadSendsNoChat() {
        FleshBlockSavedData data = FleshBlockSavedData.get(level().m_8895_());
        // A copy of the queue is taken now, so the queue as it was can be handed to
        // saveFleshBlockSpreads at the end.
        List<FleshBlockSpread> queued = List.copyOf(data.getBlocksToSpread());
        int messages = example.player.receivedMessages().size();
        // The message count is compared before and after this one call, so a chat message sent for
        // the queued spread would make the sizes differ.
        data.addBlockToSpread(new FleshBlockSpread(level(), new BlockPos(70, 63, 70)), level());
        assertEquals(messages, example.player.receivedMessages().size(), "queuing a spread is no chat for the players");
        data.saveFleshBlockSpreads(queued);
    }

    @Test
    void spreadSearchFinishesOnceItHasProcessedItsTargetCount() {
        points(200);
        // A live incubator stands over the block the spread starts from, at (150.5, -149.5) above
        // (150, -150).
        Entity incubator = TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get().m_20615_(level());
        incubator.m_6034_(150.5, 64, -149.5);
        level().m_7967_(incubator);
        // The spread is built but never queued; this test calls its tick directly instead of
        // leaving it to the server.
        FleshBlockSpread spread = new FleshBlockSpread(level(), new BlockPos(150, 63, -150));
        int calls = 0;
        // The 40000-call cap keeps the loop finite if FINISHED is never reached, so the assertion
        // then fails instead of hanging.
        while (calls < 40000 && spread.getState() != FleshBlockSpread.State.FINISHED) {
            spread.tick();
            calls++;
        }
        // The incubator is discarded before the assertion, so it is removed from the level even
        // when the check fails.
        incubator.m_142687_(Entity.RemovalReason.DISCARDED);
        assertEquals(FleshBlockSpread.State.FINISHED, spread.getState(), "1000 blocks processed end the search");
    }

    @Test
    void quadTreeKeepsEveryPositionOfItsSquareAndFindsItInRange() {
        // Every x and z inserted below lies between -7 and 6 around this centre.
        QuadTree tree = new QuadTree(new BlockPos(0, 64, 0), 16);
        // The eight points sit in all four quarters and beside the centre, so inserting all of
        // them goes on after the node splits.
        List<BlockPos> points = List.of(new BlockPos(-1, 64, -1), new BlockPos(0, 64, 0), new BlockPos(-6, 64, -6), new BlockPos(5, 64, -7),
                new BlockPos(-7, 64, 5), new BlockPos(6, 64, 6), new BlockPos(1, 64, -1), new BlockPos(-1, 64, 1));
        for (BlockPos pos : points)
            assertTrue(tree.insert(pos, pos), pos + " lies in the square, also after it splits");
        // A range of 20 around the centre covers every point inserted.
        assertEquals(new HashSet<>(points), new HashSet<>(tree.queryRange(new BlockPos(0, 64, 0), 20)), "a box round the whole square finds all");
        // Every other point is at least 4 away from (5, 64, -7) in x or z, so range 1 finds only
        // this one.
        assertEquals(List.of(new BlockPos(5, 64, -7)), tree.queryRange(new BlockPos(5, 64, -7), 1));
        // These six positions differ only in y, so squares on x and z can never separate them.
        for (int y = 60; y < 66; y++)
            assertTrue(tree.insert(new BlockPos(1, y, 1), new BlockPos(1, y, 1)), "a column of positions at one x and z is kept in the smallest squares");
        // Range 0 around y 64 still finds y 60 to 65, which shows that the query does not filter
        // on y.
        assertEquals(6, tree.queryRange(new BlockPos(1, 64, 1), 0).size());
    }

    @Test
    void structureTemplatesPlaceFleshBlocks() {
        FStructures structures = new FStructures();
        BlockPos base = new BlockPos(-60, 63, 60);
        // Each template is placed 10 blocks further along x and is checked at one offset from its
        // own base.
        structures.spawnSpine(level(), base);
        assertEquals(TheFleshThatHatesModBlocks.FLESH_BLOCK_BONE.get(), at(base.m_6630_(4)));
        structures.spawnMouth(level(), base.m_7918_(10, 0, 0));
        assertEquals(TheFleshThatHatesModBlocks.PURULENT.get(), at(base.m_7918_(11, 1, 1)));
        structures.spawnFleshTrees(level(), base.m_7918_(20, 0, 0));
        assertTrue(count(base.m_7918_(21, 3, 0), 2, TheFleshThatHatesModBlocks.FLESH_TREE.get()) >= 3);
        structures.spawnPus(level(), base.m_7918_(30, 0, 0));
        // Exactly one pus block must be in the 3 × 3 × 3 cube around (31, 1, 1) from the base.
        assertTrue(count(base.m_7918_(31, 1, 1), 1, TheFleshThatHatesModBlocks.PUS.get()) == 1);
        structures.spawnHouse(level(), base.m_7918_(40, 0, 0));
        assertEquals(TheFleshThatHatesModBlocks.FLESH_PLANK.get(), at(base.m_7918_(40, 1, 0)));
    }

    @Test
    void randomTicksGrowFleshByPointsAndStage() {
        // The germ spawn chance is 50 in this test; the last line sets it back to 7000.
        setConfig("mobSpawnChanceGerm", 50);
        // Seeding the level's random source makes the 4500 random ticks below repeat the same way
        // on every run.
        level().f_46441_.m_188584_(7L);
        BlockPos pos = new BlockPos(-40, 63, -40);
        set(pos, TheFleshThatHatesModBlocks.FLESH_PILE.get());
        int particles = level().particleLog.size();
        Set<Block> grown = new HashSet<>();
        // 299 is one point below the 300 at which spikes are expected to appear.
        points(299);
        for (int i = 0; i < 1500; i++) {
            randomTick(pos);
            grown.add(at(pos.m_7494_()));
            // The four blocks above are cleared after each tick. This gives every tick room to
            // grow something and lets the test record each growth on its own.
            for (int y = 1; y <= 4; y++)
                set(pos.m_6630_(y), Blocks.f_50016_);
        }
        // 1500 ticks must add exactly 1500 particles to the log.
        assertEquals(particles + 1500, level().particleLog.size(), "one particle each tick");
        assertTrue(grown.stream().anyMatch(FleshBlocks.FLESH_VEGETATION::contains), "vegetation grows");
        assertTrue(grown.contains(TheFleshThatHatesModBlocks.FLESH_TERNS.get()), "terns grow");
        assertFalse(grown.contains(TheFleshThatHatesModBlocks.FLESH_SPIKES.get()), "no spikes below 300 points");
        // Mobs are searched for in the block's box grown by 4 in every direction; the player is
        // left out.
        List<Entity> mobs = level().m_6249_(null, new AABB(pos).m_82400_(4), e -> !(e instanceof ServerPlayer));
        assertFalse(mobs.isEmpty(), "germ mobs spawn in the embryo stage");
        assertTrue(mobs.stream().allMatch(e -> GermStageMobs.ENTITY_TYPES.contains(e.m_6095_())));
        mobs.forEach(e -> e.m_142687_(Entity.RemovalReason.DISCARDED));

        // 500 points is past both the spike and the boil thresholds. grown still holds the blocks
        // from the first phase, where spikes were absent, so spikes found now come from this
        // phase.
        points(500);
        for (int i = 0; i < 3000; i++) {
            randomTick(pos);
            grown.add(at(pos.m_7494_()));
            for (int y = 1; y <= 4; y++)
                set(pos.m_6630_(y), Blocks.f_50016_);
        }
        assertTrue(grown.contains(TheFleshThatHatesModBlocks.FLESH_SPIKES.get()), "spikes from 300 points");
        assertTrue(grown.contains(TheFleshThatHatesModBlocks.FLESH_BOIL.get()), "boils from 500 points");
        // The mobs spawned in either phase are discarded before the config is put back.
        level().m_6249_(null, new AABB(pos).m_82400_(4), e -> !(e instanceof ServerPlayer)).forEach(e -> e.m_142687_(Entity.RemovalReason.DISCARDED));
        setConfig("mobSpawnChanceGerm", 7000);
    }

    @Test
    void fireAboveIsPutOutAndFireOrLavaBesideBurnsFleshAway() {
        BlockPos pos = new BlockPos(-40, 63, 40);
        set(pos, TheFleshThatHatesModBlocks.FLESH_BRICKS.get());
        set(pos.m_7494_(), Blocks.f_50083_);
        // 100 points, so each block burnt away below takes the tally down by one: to 99, then to
        // 98.
        points(100);
        randomTick(pos);
        assertNotEquals(Blocks.f_50083_, at(pos.m_7494_()), "fire above is put out");
        assertEquals(TheFleshThatHatesModBlocks.FLESH_BRICKS.get(), at(pos));

        set(pos.m_122029_(), Blocks.f_49991_);
        randomTick(pos);
        assertEquals(Blocks.f_50016_, at(pos), "lava beside burns the block away");
        assertEquals(99, FleshWorld.getPoints(), "and the flesh loses points");

        // A second block five blocks east is used, with fire on its west side.
        BlockPos foliage = pos.m_7918_(5, 0, 0);
        set(foliage, TheFleshThatHatesModBlocks.PURULENT.get());
        set(foliage.m_122024_(), Blocks.f_50083_);
        randomTick(foliage);
        assertEquals(Blocks.f_50016_, at(foliage));
        assertEquals(98, FleshWorld.getPoints());
    }

    @Test
    void fleshBlocksHurtAndInfectWhatTouchesThem() {
        ServerPlayer player = example.player;
        BlockPos spikes = new BlockPos(30, 64, -30);
        set(spikes, TheFleshThatHatesModBlocks.FLESH_SPIKES.get());
        // The player stands in the middle of the spikes' own space at y 64.
        player.m_6034_(spikes.m_123341_() + 0.5, 64, spikes.m_123343_() + 0.5);
        example.tick(12);
        // At most 10 health after 12 ticks shows that the strike has landed.
        assertTrue(player.m_21223_() <= 10.0F, "the spikes strike");
        assertTrue(player.m_21023_(TheFleshThatHatesModMobEffects.ONE_OF_US.get()));
        set(spikes, Blocks.f_50016_);

        // Effects are cleared and health set back to 20, so each block's damage and effect are
        // checked on their own.
        player.m_21219_();
        player.m_21153_(20.0F);
        BlockPos terns = spikes.m_7918_(4, 0, 0);
        set(terns, TheFleshThatHatesModBlocks.FLESH_TERNS.get());
        player.m_6034_(terns.m_123341_() + 0.5, 64, terns.m_123343_() + 0.5);
        example.tick(2);
        assertTrue(player.m_21223_() < 20.0F, "the terns hurt");
        assertTrue(player.m_21023_(TheFleshThatHatesModMobEffects.ONE_OF_US.get()));
        set(terns, Blocks.f_50016_);

        player.m_21219_();
        player.m_21153_(20.0F);
        // The purulent block is one lower, at y 63, so the player stands on top of it instead of
        // inside it.
        BlockPos purulent = spikes.m_7918_(8, -1, 0);
        set(purulent, TheFleshThatHatesModBlocks.PURULENT.get());
        player.m_6034_(purulent.m_123341_() + 0.5, 64, purulent.m_123343_() + 0.5);
        example.tick(2);
        assertTrue(player.m_21023_(TheFleshThatHatesModMobEffects.DECOMPOSITION.get()), "stepping on purulent decomposes");

        player.m_21219_();
        // The pus is at y 64, so the player is inside it.
        BlockPos pus = spikes.m_7918_(12, 0, 0);
        set(pus, TheFleshThatHatesModBlocks.PUS.get());
        player.m_6034_(pus.m_123341_() + 0.5, 64, pus.m_123343_() + 0.5);
        example.tick(2);
        assertTrue(player.m_21023_(TheFleshThatHatesModMobEffects.DECOMPOSITION.get()), "pus decomposes what is inside");
        player.m_21219_();
        player.m_21153_(20.0F);
        // The player goes back to (0.5, 64, 0.5), the spot IncubatorTest's setup also uses.
        player.m_6034_(0.5, 64, 0.5);
    }

    @Test
    void armedSpikesThatFallBeforeTheirStrikeLeaveNoCopyBehind() {
        BlockPos support = new BlockPos(30, 64, -40);
        BlockPos spikes = support.m_7494_();
        set(support, Blocks.f_50069_);
        set(spikes, TheFleshThatHatesModBlocks.FLESH_SPIKES.get());
        // One tick with the player inside the spikes arms them.
        example.player.m_6034_(spikes.m_123341_() + 0.5, spikes.m_123342_(), spikes.m_123343_() + 0.5);
        example.tick(1);
        // The player is moved away and the support is removed, so the armed spikes fall before
        // they can strike.
        example.player.m_6034_(0.5, 64, 0.5);
        set(support, Blocks.f_50016_);
        example.tick(12);
        assertEquals(Blocks.f_50016_, at(spikes), "the spikes fell");
        // Only one spikes block may be in the 5 × 5 × 5 cube: the one that fell. No block is left
        // at the place it started from.
        assertEquals(1, count(spikes, 2, TheFleshThatHatesModBlocks.FLESH_SPIKES.get()));
        set(support, Blocks.f_50016_);
        example.player.m_21219_();
        example.player.m_21153_(20.0F);
    }

    @Test
    void boilConsumesGermMobsEvolvesSpawnsAndAddsPoints() {
        // Evolution count 2 and spawn rate 300 are used in this test; the last lines set them back
        // to 8 and 1600.
        setConfig("Boil Evolution", 2);
        setConfig("fleshBoilSpawnRate", 300);
        points(0);
        BlockPos boil = new BlockPos(60, 64, -60);
        set(boil, TheFleshThatHatesModBlocks.FLESH_BOIL.get());
        // Placing the boil must add its position to the saved boil set.
        assertTrue(FleshBlockSavedData.get(level().m_8895_()).getFleshBoilBlocks().contains(boil));
        // A flesh pig three blocks east is the germ mob the boil should consume.
        LivingEntity food = TheFleshThatHatesModEntities.FLESH_PIG.get().m_20592_(level(), boil.m_7918_(3, 0, 0), MobSpawnType.COMMAND);
        example.tick(900);
        assertTrue(food.m_213877_(), "the boil ate the germ mob");
        assertEquals(TheFleshThatHatesModBlocks.FLESH_BOIL.get(), at(boil));
        assertTrue(level().m_6249_(null, new AABB(boil).m_82400_(30), e -> GermStageMobs.ENTITY_TYPES.contains(e.m_6095_())).size() >= 1, "it spawns germ mobs");
        // 1500 more ticks must pass the configured count of consumed mobs, so the boil turns into
        // phase two.
        example.tick(1500);
        assertEquals(TheFleshThatHatesModBlocks.FLESH_BOIL_PHASE_TWO.get(), at(boil), "after the configured count it evolves");
        // The tally starts at 0, so at least getFleshBoilPoints points must come from the boil.
        assertTrue(FleshWorld.getPoints() >= TFTHConfiguration.getFleshBoilPoints(), "points over time");
        set(boil, Blocks.f_50016_);
        level().m_6249_(null, new AABB(boil).m_82400_(40), e -> !(e instanceof ServerPlayer)).forEach(e -> e.m_142687_(Entity.RemovalReason.DISCARDED));
        setConfig("Boil Evolution", 8);
        setConfig("fleshBoilSpawnRate", 1600);
    }

    @Test
    void breakingABoilTakesItsPointsButEvolvingDoesNot() {
        points(100);
        BlockPos boil = new BlockPos(60, 64, 60);
        set(boil, TheFleshThatHatesModBlocks.FLESH_BOIL.get());
        set(boil, TheFleshThatHatesModBlocks.FLESH_BOIL_PHASE_TWO.get());
        assertEquals(100, FleshWorld.getPoints(), "turning into phase two takes none");
        set(boil.m_7494_(), TheFleshThatHatesModBlocks.FLESH_BOIL.get());
        set(boil.m_7494_(), Blocks.f_50016_);
        assertEquals(100 - TFTHConfiguration.getFleshBoilPointsReduce(), FleshWorld.getPoints());
        set(boil, Blocks.f_50016_);
    }

    /**
     * Finds the line for key in the loot TOML with a multiline regex. Group 1 keeps the
     * indentation, the quoted key and the equals sign, and the rest of the line becomes value; for
     * example, a line holding "Flesh Mutant Loot" = [old] ends as "Flesh Mutant Loot" = [new]. The
     * file is then loaded again through loadConfig with DATAGEN_SPEC.
     */
    private static void setLoot(String key, String value) {
        Path file = gameDir.resolve("config/the_flesh_that_hates-loot.toml");
        try {
            Files.writeString(file, Files.readString(file).replaceAll("(?m)^(\\s*\"" + key + "\"\\s*=\\s*).*$", "$1" + value));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        TFTHConfiguration.loadConfig(TFTHConfiguration.DATAGEN_SPEC, file.toString());
    }

    /** Kills a flesh mutant at pos and takes up what it drops there. */
    private static List<ItemEntity> killMutantAt(BlockPos pos) {
        LivingEntity mutant = TheFleshThatHatesModEntities.PLAQUECREATUREONE.get().m_20615_(level());
        mutant.m_6034_(pos.m_123341_() + 0.5, 64, pos.m_123343_() + 0.5);
        level().m_7967_(mutant);
        // Damage of 10000 from one source kills the mutant at once, so its drops already lie in
        // the world when the search below runs.
        mutant.m_6469_(mutant.m_269291_().m_269264_(), 10000F);
        List<ItemEntity> drops = level().m_45976_(ItemEntity.class, new AABB(pos).m_82400_(2));
        // The drops are discarded once found, so items from an earlier kill at the same spot are
        // not counted again.
        drops.forEach(e -> e.m_142687_(Entity.RemovalReason.DISCARDED));
        return drops;
    }

    @Test
    void fleshMobDeathDropsItsConfiguredLoot() {
        // The last two fields are the smallest and largest count, as the assertion below at 385
        // reads them; 3 and 3 give a stack of exactly 3.
        setLoot("Flesh Mutant Loot", "[\"the_flesh_that_hates:piece_of_flesh|100|3|3\"]");
        BlockPos pos = new BlockPos(-20, 64, 80);
        List<ItemEntity> drops = killMutantAt(pos);
        assertEquals(1, drops.size());
        assertEquals(TheFleshThatHatesModItems.PIECE_OF_FLESH.get(), drops.get(0).m_32055_().m_41720_());
        assertEquals(3, drops.get(0).m_32055_().m_41613_());

        setLoot("Flesh Mutant Loot", "[\"the_flesh_that_hates:piece_of_flesh|100|1|2\"]");
        Set<Integer> counts = new HashSet<>();
        // Every count seen over 40 kills is collected, and the set must be exactly {1, 2}.
        for (int i = 0; i < 40; i++)
            counts.add(killMutantAt(pos).get(0).m_32055_().m_41613_());
        assertEquals(Set.of(1, 2), counts, "counts run from min to max, both included");

        // The doMobLoot game rule is turned off for one kill and turned back on afterwards.
        level().m_46469_().m_46170_(GameRules.f_46135_).m_46246_(false, example.server);
        assertTrue(killMutantAt(pos).isEmpty(), "no loot without doMobLoot");
        level().m_46469_().m_46170_(GameRules.f_46135_).m_46246_(true, example.server);
    }
}
