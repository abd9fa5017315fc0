/*
 * Checks the incubator entities, and the rules for mob caps and points around them, on a live test
 * server. Before each test, clearWorld writes back the common config as first read and removes
 * every non-player entity. It also clears the queued spreads, turns flesh blocks at y 63 near the
 * origin back into ground, removes boils, resets stage and points, and puts the creative player at
 * (0.5, 64, 0.5). The helpers list live entities by class, place entities at y 64, lay flesh
 * floors and pick out the mobs tagged with an incubator's UUID string. Many tests tick exactly up
 * to the next multiple of an interval before they check anything.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.entity.FleshHunterThreeEntity;
import net.mcreator.thefleshthathates.entity.FleshServantEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IncubatorTest extends ServerTestBase {
    /**
     * Static, so every later test gets back the text read before the first test ran, not a file an
     * earlier test changed.
     */
    private static String defaults;

    /** Each test starts from the default config, no mobs, no spreads, no points and a creative player. */
    @BeforeEach
    void clearWorld() throws java.io.IOException {
        java.nio.file.Path file = gameDir.resolve("config/the_flesh_that_hates-common.toml");
        // The file is read only once, on first use, and written back before every test.
        if (defaults == null) defaults = java.nio.file.Files.readString(file);
        java.nio.file.Files.writeString(file, defaults);
        // Natural incubator spawning stays off unless a test turns it on, so no incubator appears
        // during a test that did not ask for one.
        setConfig("enableIncubatorSpawn", false);
        for (Entity e : level().m_8583_())
            if (!(e instanceof Player)) e.m_146870_();
        example.tick(1);
        TickMethods.fleshBlockSpreads.clear();
        // The state at (1000, 63, 1000), far from every test position, serves as the ground that
        // replaces flesh blocks.
        BlockState ground = level().m_8055_(new BlockPos(1000, 63, 1000));
        // Only the layer at y 63 is scanned, within 160 blocks of the origin in x and z: 321 × 321
        // positions.
        for (int x = -160; x <= 160; x++)
            for (int z = -160; z <= 160; z++)
                if (level().m_8055_(new BlockPos(x, 63, z)).m_60734_() == TheFleshThatHatesModBlocks.FLESH_BLOCK.get())
                    level().m_7731_(new BlockPos(x, 63, z), ground, 3);
        for (BlockPos boil : List.copyOf(FleshBlockSavedData.get(level().m_8895_()).getFleshBoilBlocks())) // boils earn points
            level().m_7731_(boil, Blocks.f_50016_.m_49966_(), 3);
        FleshWorld.resetStageAndPoints();
        // Creative mode keeps the player from being hurt by mobs during tests that do not want
        // that; the kill-points test switches it off.
        example.player.setGameMode(true, false);
        example.player.m_6034_(0.5, 64, 0.5);
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> List<T> all(Class<T> type) {
        List<T> out = new ArrayList<>();
        // m_6084_ is the same check the tests use to tell whether an entity is still in play.
        for (Entity e : level().m_8583_()) if (type.isInstance(e) && e.m_6084_()) out.add((T) e);
        return out;
    }

    static <T extends Entity> T place(EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level());
        // The entity gets yaw and pitch 0. Callers pass .5 values so it stands at a block's
        // centre.
        entity.m_7678_(x, 64, z, 0, 0);
        level().m_7967_(entity);
        return entity;
    }

    static void fleshFloor(int x0, int z0, int radius) {
        // Covers a square of side 2·radius+1 at y 63; radius 6 gives 13 × 13 = 169 flesh blocks.
        for (int x = x0 - radius; x <= x0 + radius; x++)
            for (int z = z0 - radius; z <= z0 + radius; z++)
                level().m_7731_(new BlockPos(x, 63, z), TheFleshThatHatesModBlocks.FLESH_BLOCK.get().m_49966_(), 3);
    }

    @Test
    void incubatorIsBornNearPlayerAfterSpawnTimeAndItsDeathStartsCooldown() {
        setConfig("incubatorSleepTime", 40);
        setConfig("ticksBeforeNextSpawn", 100);
        setConfig("enableIncubatorSpawn", true);
        FleshWorldData data = FleshWorldData.get(example.server);
        int heard = example.player.receivedSounds().size();
        int spreads = TickMethods.fleshBlockSpreads.size();
        // Ticks exactly to the next multiple of 40 of the data's first counter; at counter 17 that
        // is 40 − 17 = 23 ticks.
        example.tick(40 - data.getTickCounter1() % 40);

        List<PlaqueincubatorstartEntity> born = all(PlaqueincubatorstartEntity.class);
        assertEquals(1, born.size());
        PlaqueincubatorstartEntity incubator = born.get(0);
        assertTrue(incubator.m_20270_(example.player) < 250);
        // The incubator must stand on a flesh block it placed.
        assertSame(TheFleshThatHatesModBlocks.FLESH_BLOCK.get(), level().m_8055_(incubator.m_20183_().m_7495_()).m_60734_());
        example.tick(1);
        assertEquals(spreads + 1, TickMethods.fleshBlockSpreads.size(), "the flesh under it starts a spread");
        assertEquals(List.of("the_flesh_that_hates:incstart_spawn"), example.player.receivedSounds().subList(heard, example.player.receivedSounds().size()));

        // With health 1, the 5 damage kills it. Its death must set the cooldown counter to the
        // configured 100.
        incubator.m_21153_(1);
        incubator.m_6469_(level().m_269111_().m_269264_(), 5);
        assertEquals(100, data.getPlaqueIncubatorStartDeathCounter());
        // 80 ticks into the 100-tick cooldown, no new incubator may be born; after 40 more ticks,
        // 120 in all, one is.
        example.tick(80);
        assertTrue(all(PlaqueincubatorstartEntity.class).isEmpty(), "no incubator is born while the cooldown runs");
        example.tick(40);
        assertEquals(1, all(PlaqueincubatorstartEntity.class).size());
    }

    static List<Mob> spawnedBy(Entity incubator) {
        List<Mob> out = new ArrayList<>();
        for (Mob mob : all(Mob.class))
            if (mob.getPersistentData().m_128461_("SpawnedByIncubator").equals(incubator.m_20148_().toString())) out.add(mob);
        return out;
    }

    @Test
    void activeIncubatorSpawnsStageMobsOnFleshUpToItsCap() {
        setConfig("spawnInterval", 20);
        setConfig("maxMobsGermStageAllowed", 4);
        FleshWorld.addPoints(2900, level());
        PlaqueincubatorstartEntity incubator = place(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), 10.5, 10.5);
        fleshFloor(10, 10, 6);
        // Ticks exactly to the next multiple of 20 of the server's tick count, when the
        // incubator's spawn step runs.
        example.tick(20 - example.server.m_129921_() % 20);

        // 2900 points must place this in the germ stage, since every mob spawned has to be a
        // germ-stage type.
        List<Mob> spawned = spawnedBy(incubator);
        assertEquals(2, spawned.size(), "Number Bio mobs at once");
        for (Mob mob : spawned) {
            assertSame(TheFleshThatHatesModBlocks.FLESH_BLOCK.get(), level().m_8055_(mob.m_20183_().m_7495_()).m_60734_());
            assertTrue(GermStageMobs.ENTITY_TYPES.contains(mob.m_6095_()), mob.toString());
            assertEquals("the_flesh_that_hates:plaqueincubatorstart", mob.getPersistentData().m_128461_("SpawnedByIncubatorType"));
        }
        // Three more 20-tick intervals would give more than 4 mobs, but the count must stop at the
        // cap.
        example.tick(60);
        assertEquals(4, spawnedBy(incubator).size(), "no more once maxMobsGermStageAllowed is reached");
    }

    @Test
    void servantsAreKeptBesideEachIncubatorUpToTwoForAStart() {
        setConfig("spawnInterval", 20);
        setConfig("maxMobsGermStageAllowed", 1);
        FleshWorld.addPoints(400, level());
        PlaqueincubatorstartEntity lone = place(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), 10.5, 10.5);
        PlaqueincubatorstartEntity served = place(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), -20.5, 10.5);
        fleshFloor(10, 10, 6);
        fleshFloor(-21, 10, 6);
        // Two servants tagged with served's UUID stand at x -24.5 and -16.5, so served already has
        // its two servants.
        for (int i = 0; i < 2; i++)
            place(TheFleshThatHatesModEntities.FLESH_SERVANT.get(), -24.5 + 8 * i, 14.5).getPersistentData().m_128359_("SpawnedByIncubator", served.m_20148_().toString());
        // Ticks exactly to the next multiple of 1300 of the server's tick count.
        example.tick(1300 - example.server.m_129921_() % 1300);

        List<Mob> servants = spawnedBy(lone).stream().filter(m -> m instanceof FleshServantEntity).toList();
        assertEquals(1, servants.size());
        assertTrue(servants.get(0).m_20270_(lone) <= 8, "the servant stands beside its incubator");
        // served must still have exactly two servants, so none was added beyond two.
        assertEquals(2, spawnedBy(served).stream().filter(m -> m instanceof FleshServantEntity).count());
    }

    @Test
    void incubatorsSpawnedBesideBedrockLeaveIt() {
        BlockPos start = new BlockPos(40, 64, 40), one = new BlockPos(60, 64, 40);
        for (BlockPos at : List.of(start, one))
            level().m_46597_(at.m_7918_(1, 1, 0), Blocks.f_50752_.m_49966_());
        TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get().m_20592_(level(), start, MobSpawnType.COMMAND);
        TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get().m_20592_(level(), one, MobSpawnType.COMMAND);
        for (BlockPos at : List.of(start, one)) {
            assertTrue(level().m_8055_(at.m_7918_(1, 1, 0)).m_60713_(Blocks.f_50752_), "unbreakable bedrock stays");
            level().m_46597_(at.m_7918_(1, 1, 0), Blocks.f_50016_.m_49966_());
        }
    }

    @Test
    void startIncubatorLoadedFromItsSaveKeepsOneSavedUUID() {
        PlaqueincubatorstartEntity start = place(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), 30.5, 30.5);
        // The entity is written to a tag and discarded. The snapshot of saved UUIDs is taken after
        // that, and a fresh object then loads the tag.
        CompoundTag saved = start.m_20240_(new CompoundTag());
        start.m_146870_();
        List<UUID> before = EntitySavedData.get(level().m_8895_()).getEntityUUIDs();
        PlaqueincubatorstartEntity loaded = TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get().m_20615_(level());
        loaded.m_20258_(saved);
        assertEquals(start.m_20148_(), loaded.m_20148_());
        // The saved UUID list must be the same as before the load, so no entry for the fresh
        // object's own UUID is added.
        assertEquals(before, EntitySavedData.get(level().m_8895_()).getEntityUUIDs(), "the UUID made for the new object is not kept");
    }

    @Test
    void startIncubatorEarnsPointsThenBecomesIncubatorOneWhichSummonsHuntersAtGrowth() {
        setConfig("pointsAwardedEmbryo", 7);
        setConfig("ticksBeforeTransform", 100);
        setConfig("fleshHunterThreeSummonInterval", 1);
        PlaqueincubatorstartEntity start = place(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), 20.5, 20.5);
        // 1200 ticks is one minute at 20 ticks per second and must earn exactly
        // pointsAwardedEmbryo, 7 points.
        example.tick(1200);
        assertEquals(7, FleshWorld.getPoints(), "a minute of life adds its points");
        assertTrue(start.m_6084_(), "before the awareness stage it stays a start incubator");

        int heard = example.player.receivedSounds().size();
        // Adding 3000 points reaches the awareness stage, and within one tick the start incubator
        // is replaced by an incubator one at the same position.
        FleshWorld.addPoints(3000, level());
        example.tick(1);
        assertFalse(start.m_6084_());
        List<PlaqueincubatoroneEntity> ones = all(PlaqueincubatoroneEntity.class);
        assertEquals(1, ones.size());
        assertEquals(start.m_20182_(), ones.get(0).m_20182_());
        assertFalse(EntitySavedData.get(level().m_8895_()).getEntityUUIDs().contains(start.m_20148_()), "its UUID leaves the saved data");
        assertTrue(example.player.receivedSounds().subList(heard, example.player.receivedSounds().size()).contains("the_flesh_that_hates:incub_evlfinal"));

        example.tick(5);
        assertTrue(all(FleshHunterThreeEntity.class).isEmpty(), "no hunter before the growth stage");
        // Adding 12000 more points reaches the growth stage. With a summon interval of 1, five
        // ticks are enough to summon hunters up to their limit of 2.
        FleshWorld.addPoints(12000, level());
        example.tick(5);
        assertEquals(2, all(FleshHunterThreeEntity.class).size(), "hunters are summoned up to maxFleshUnseenallowed");
    }

    @Test
    void badlyHurtIncubatorEnragesNearbyFleshMobsAndCallsHelp() {
        setConfig("maxDogsAllowed", 1); // a summoned dog would bring its pack
        PlaqueincubatorstartEntity incubator = place(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), 4.5, 4.5);
        Mob ally = place(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), 20.5, 4.5);
        while (level().m_46467_() <= 1210) example.tick(1);
        // Drops the incubator to 10% of its max health to trigger the call for help.
        incubator.m_21153_(incubator.m_21233_() * 0.1F);
        example.tick(200);

        assertTrue(ally.m_21023_(TheFleshThatHatesModMobEffects.FLESH_RAGE.get()), "flesh mobs nearby are enraged");
        // Helpers are germ-stage mobs other than the sheep that carry no SpawnedByIncubator tag,
        // so mobs the incubator spawned itself are left out.
        long helpers = all(Mob.class).stream().filter(m -> m != ally && !m.getPersistentData().m_128441_("SpawnedByIncubator") && GermStageMobs.ENTITY_TYPES.contains(m.m_6095_())).count();
        assertEquals(2, helpers, "the player's 20 health within 16 blocks calls two helpers");
        assertTrue(example.player.m_21023_(TheFleshThatHatesModMobEffects.GOH.get()));
    }

    @Test
    void germAndAwarenessMobsAboveTheirCapsAreDespawnedForPoints() {
        setConfig("Despawn Timer:", 1);
        setConfig("Max Embryo Mobs", 2);
        setConfig("Max Enlightened Mobs", 1);
        List<Mob> sheep = new ArrayList<>();
        List<Mob> boomers = new ArrayList<>();
        for (int i = 0; i < 5; i++)
            sheep.add(place(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), 3.5 * i, -8.5));
        for (int i = 0; i < 2; i++)
            boomers.add(place(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), 3.5 * i, -16.5));
        // Points a despawned mob should earn: the integer part of max health / 3 plus armour / 3,
        // with boomers capped at 120. For example, health 12 and armour 3 give 4 + 1 = 5.
        int sheepPoints = (int) (sheep.get(0).m_21233_() / 3) + sheep.get(0).m_21230_() / 3;
        int boomerPoints = Math.min((int) (boomers.get(0).m_21233_() / 3) + boomers.get(0).m_21230_() / 3, 120);
        example.tick(20);

        assertEquals(2, sheep.stream().filter(Entity::m_6084_).count());
        assertEquals(1, boomers.stream().filter(Entity::m_6084_).count());
        // Above the caps are 3 sheep (5 − 2) and 1 boomer (2 − 1), and each one despawned adds its
        // points.
        assertEquals(3 * sheepPoints + boomerPoints, FleshWorld.getPoints());
    }

    @Test
    void despawnSweepEndsWhenOnlyMobsWithoutADespawnPriorityAreLeft() {
        // Saves the current germ list as a TOML array, so the finally block can write it back and
        // initialise it again.
        String germs = TFTHConfiguration.getGermsStageMobList().stream().map(id -> "\"" + id + "\"").collect(java.util.stream.Collectors.joining(", ", "[", "]"));
        setConfig("Despawn Timer:", 1);
        setConfig("Max Embryo Mobs", 0);
        setConfig("germsStageMobList", "[\"the_flesh_that_hates:flesh_human_head\"]");
        // The germ-stage set is rebuilt from the changed config, so the head becomes the only germ
        // mob.
        GermStageMobs.init(null);
        try {
            Mob head = place(TheFleshThatHatesModEntities.FLESH_HUMAN_HEAD.get(), 3.5, -8.5);
            // The timeout turns a tick that never returns into a failure after 30 seconds instead
            // of a hung run.
            assertTimeoutPreemptively(java.time.Duration.ofSeconds(30), () -> example.tick(20), "the server tick returns");
            assertTrue(head.m_6084_(), "a mob with no despawn priority is kept");
        } finally {
            setConfig("germsStageMobList", germs);
            GermStageMobs.init(null);
        }
    }

    @Test
    void killsByFleshMobsAndOfInfectedAddPointsBurningFleshMobsSubtractAndPhaseIsAnnounced() {
        Mob killer = place(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), 2.5, 2.5);
        FleshWorld.addPoints(295, level());
        example.player.setGameMode(false, false);
        int chat = example.player.receivedMessages().size();
        // The player dies to the sheep: 295 + 20 / 4 = 300, which crosses into the phase whose
        // name must be the one chat message.
        example.player.m_6469_(level().m_269111_().m_269333_(killer), 1000);
        assertEquals(300, FleshWorld.getPoints(), "the player's 20 health / 4");
        assertEquals(List.of("BIOGENESIS PHASE"), example.player.receivedMessages().subList(chat, example.player.receivedMessages().size()));

        Mob burning = place(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), 6.5, 2.5);
        burning.m_20254_(5);
        burning.m_6469_(level().m_269111_().m_269264_(), 1000);
        // A burning flesh mob's death takes the integer part of max health / 6 plus armour / 6,
        // capped at 60.
        int burnt = Math.min((int) (burning.m_21233_() / 6) + burning.m_21230_() / 6, 60);
        assertEquals(300 - burnt, FleshWorld.getPoints());

        // With this formula, an infected mob's death adds max health / 2 plus armour / 4.
        setConfig("effectKillPointsCalculation", "\"ArmorDivisor=4; HealthDivisor=2\"");
        Mob infected = place(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), 8.5, 2.5);
        infected.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.ONE_OF_US.get(), 200));
        infected.m_6469_(level().m_269111_().m_269264_(), 1000);
        assertEquals(300 - burnt + (int) (infected.m_21233_() / 2) + infected.m_21230_() / 4, FleshWorld.getPoints(),
                "keys after the first in the formula are read too");
    }
}
