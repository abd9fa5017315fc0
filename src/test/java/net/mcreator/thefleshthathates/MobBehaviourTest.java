/*
 * Checks the mob AI of the mod on the shared test server: explosions, cocoons, calls for help,
 * block breaking, hiding, config-driven attributes and goal cooldowns. `spawn`, `all`, `kill`,
 * `heard` and `germMobs` wrap the level's entity list, its sound log and the germ-stage type set
 * used by the tests. `seed` reseeds the level random and clears the logs before each test, so
 * chance rolls repeat run to run and each test only sees its own sounds and particles. `clear`
 * removes every non-player entity after each test and returns the player to full health at (0.5,
 * 64, 0.5), which many spawn offsets assume.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import net.mcreator.thefleshthathates.AI.DespawnIdle;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.entity.FleshCommunityEntity;
import net.mcreator.thefleshthathates.entity.FleshJusticeEntity;
import net.mcreator.thefleshthathates.entity.FleshPillagerEntity;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.mcreator.thefleshthathates.entity.FleshBoomerEntity;
import net.mcreator.thefleshthathates.entity.FleshCocoonEntity;
import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.mcreator.thefleshthathates.entity.FleshHowlerEntity;
import net.mcreator.thefleshthathates.entity.FleshHumanEntity;
import net.mcreator.thefleshthathates.entity.FleshHunterTwoEntity;
import net.mcreator.thefleshthathates.entity.FleshPieceEntity;
import net.mcreator.thefleshthathates.entity.FleshPigEntity;
import net.mcreator.thefleshthathates.entity.PlaquecontaminatorEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MobBehaviourTest extends ServerTestBase {
    /**
     * Creates the entity in the level at height 64, the player's height after `clear`; all
     * placement is by x and z.
     */
    static <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level());
        entity.m_6034_(x, 64, z);
        level().m_7967_(entity);
        return entity;
    }

    /**
     * Collects the live entities of one class, including subclasses, via `isInstance`.
     */
    static <T extends Entity> List<T> all(Class<T> type) {
        return level().allEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    /**
     * 1000 damage is far above the health of any mob used here, so one call kills unless the mob
     * refuses the hit.
     */
    static void kill(LivingEntity entity) {
        entity.m_6469_(level().m_269111_().m_269264_(), 1000);
    }

    /**
     * Matches the sound id followed by a space, so "boomer_expl1" does not also match a longer id
     * that starts the same.
     */
    static boolean heard(String sound) {
        return level().soundLog.stream().anyMatch(line -> line.startsWith("the_flesh_that_hates:" + sound + " "));
    }

    /**
     * Counts entities whose type is in GermStageMobs' set, whatever their class.
     */
    static long germMobs() {
        return level().allEntities().stream().filter(e -> GermStageMobs.ENTITY_TYPES.contains(e.m_6095_())).count();
    }

    @BeforeEach
    void seed() {
        // Seed 42 fixes the level's random, so each chance-based test sees the same rolls each
        // run; tests that need a given roll reseed it.
        level().f_46441_.m_188584_(42);
        level().soundLog.clear();
        level().particleCounts.clear();
    }

    @AfterEach
    void clear() {
        // Players are kept because `example.player` is shared by every test; all other mobs,
        // clouds and pieces go.
        for (Entity entity : level().allEntities())
            if (!(entity instanceof Player)) entity.m_146870_();
        // One tick lets the removals take effect before the next test runs.
        example.tick(1);
        example.player.m_21219_();
        example.player.m_21153_(20);
        example.player.m_6034_(0.5, 64, 0.5);
        example.player.m_20256_(Vec3.f_82478_);
    }

    @Test
    void boomerNearItsTargetExplodesIntoCloudAndMinions() {
        // Seed 3 is chosen because its rolls include the 30% release of minions, which the last
        // assertion needs.
        level().f_46441_.m_188584_(3);
        // Two blocks from the player, inside the range at which the boomer blows within 40 ticks.
        FleshBoomerEntity boomer = spawn(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), 2.5, 0.5);
        example.tick(40);

        assertTrue(boomer.m_213877_());
        assertTrue(heard("boomer_expl1"));
        // The decomposition particle is counted 100 times; the cloud's `m_19743_` reads 5.0.
        assertEquals(100, level().particleCounts.get(new ResourceLocation("the_flesh_that_hates:decomposition_boom")));
        AreaEffectCloud cloud = all(AreaEffectCloud.class).get(0);
        assertEquals(5.0f, cloud.m_19743_());
        assertNotNull(example.player.m_21124_(TheFleshThatHatesModMobEffects.DECOMPOSITION.get()), "the blast decomposes its target");
        assertEquals(3, all(PlaquecontaminatorEntity.class).size(), "this seed rolls the 30% minion release");
    }

    @Test
    void lethalHitStartsTheBoomersCountdownInsteadOfKillingIt() {
        // Far from the player so no target triggers the boomer; only the hit starts its fuse.
        FleshBoomerEntity boomer = spawn(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), 60.5, 0.5);
        spawn(TheFleshThatHatesModEntities.FLESH_JUSTICE.get(), 62.5, 0.5); // cocoons a flesh death near it
        DamageSource generic = level().m_269111_().m_269264_();
        // The lethal hit is refused, health stays at 0.1, and no cocoon appears, so the boomer has
        // not died yet.
        assertFalse(boomer.m_6469_(generic, 1000));
        assertEquals(0.1f, boomer.m_21223_());
        assertTrue(all(FleshCocoonEntity.class).isEmpty(), "the hit does not kill it yet");
        example.tick(5);
        // Clearing `f_19802_` makes sure the second hit is refused by the boomer itself, not by
        // the hurt cooldown.
        boomer.f_19802_ = 0;
        assertFalse(boomer.m_6469_(generic, 1000), "further hits are refused and do not reset the fuse");
        // 5 + 4 = 9 ticks after the first hit it is still there and it blows on the 10th, proving
        // the second hit did not restart the fuse.
        example.tick(4);
        assertFalse(boomer.m_213877_());
        example.tick(1);
        assertTrue(boomer.m_213877_());
        assertEquals(1, all(AreaEffectCloud.class).size());
        assertEquals(1, all(FleshCocoonEntity.class).size(), "it dies of the hit when it blows");
    }

    @Test
    void contaminatorTurnsThePlayerItKillsIntoAFleshHuman() {
        // One health point, so the contaminator's first hit kills the player.
        example.player.m_21153_(1);
        spawn(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), 1.5, 0.5);
        example.tick(60);

        FleshHumanEntity human = all(FleshHumanEntity.class).get(0);
        // Squared distance under 4 puts the human within 2 blocks of the player's spot.
        assertTrue(human.m_20275_(0.5, 64, 0.5) < 4.0, "it rises where the player fell");
    }

    @Test
    void contaminatorKillOfAnUnlistedMobLeavesFleshPieces() {
        // Placed away from the player so its target is the cow and not the player.
        PlaquecontaminatorEntity contaminator = spawn(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), 40.5, 40.5);
        FleshCowEntity cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 41.5, 40.5);
        cow.m_21153_(1);
        assertTrue(contaminator.m_7327_(cow));

        assertFalse(cow.m_6084_());
        // Worked numbers: the cow's max health of 25 divided by 25 gives one piece.
        assertEquals(1, all(FleshPieceEntity.class).size(), "max health 25 over the divisor 25 gives one piece");
        assertEquals(1, all(FleshCowEntity.class).size(), "no flesh mob takes its place");
    }

    @Test
    void contaminatorCatchesItsPreyAndRidesIt() {
        PlaquecontaminatorEntity contaminator = spawn(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), 1.5, 0.5);
        boolean caught = false;
        // the catch is a 20% roll on each successful hit
        for (int i = 0; i < 100 && !caught; i++) {
            example.player.m_21153_(20);
            example.player.f_19802_ = 0;
            contaminator.m_7327_(example.player);
            example.player.m_6034_(10.5, 64, 10.5);
            example.tick(1);
            caught = contaminator.m_20185_() == 10.5 && contaminator.m_20189_() == 10.5;
        }
        assertTrue(caught, "the caught prey carries the contaminator along");
        // A rider sits at the mount's y plus half the player's height, here 64 + height × 0.5.
        assertEquals(64 + example.player.m_20206_() * 0.5, contaminator.m_20186_(), 1e-6);
    }

    @Test
    void howlerCallsIdleFleshMobsToItsTarget() {
        FleshHowlerEntity howler = spawn(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), 0.5, 20.5);
        FleshCowEntity cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 0.5, 60.5);
        // Ticks until the howler has a target, at most 100 ticks.
        for (int i = 0; i < 100 && howler.m_5448_() == null; i++)
            example.tick(1);
        assertSame(example.player, howler.m_5448_());
        // The cow is given up to 200 ticks to take the howler's target; it is 60 blocks from the
        // player and cannot find it alone.
        for (int i = 0; i < 200 && cow.m_5448_() == null; i++)
            example.tick(1);

        assertSame(example.player, cow.m_5448_(), "a cow 60 blocks off cannot see the player itself");
    }

    @Test
    void howlerCallsForHelpWhileItsMeleeGoalChasesTheTarget() {
        // Placed 60 blocks from the player and the cow 60 beyond that, so only the howler's call
        // can give the cow a target.
        FleshHowlerEntity howler = spawn(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), 0.5, 60.5);
        FleshCowEntity cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 0.5, 120.5);
        example.tick(20); // the melee goal looks for a target once every 20 ticks; the next look finds this one
        howler.m_6710_(example.player);
        example.tick(5);
        assertTrue(howler.m_5912_(), "the melee goal chases");
        assertSame(example.player, cow.m_5448_());
    }

    @Test
    void howlerSummonsGermMobsOnlyOncePointsAllowAndThenWaits() {
        FleshHowlerEntity howler = spawn(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), 0.5, 20.5);
        howler.m_6710_(example.player);
        example.tick(5);
        // With the points below 6000 no germ mob is summoned.
        assertEquals(0, germMobs(), "below 6000 points");

        // Setting the point minimum to 0 lets the next tick summon; the `finally` restores both
        // values so other tests keep the defaults.
        setConfig("minPointsForSpawning", 0);
        setConfig("maxDogsAllowed", 1); // a summoned dog would bring its pack
        try {
            example.tick(1);
            // The one tick after lowering the minimum summons exactly two germ mobs.
            assertEquals(2, germMobs());
            // taken away again, lest they kill the player, who would rise as one more
            level().allEntities().stream().filter(e -> GermStageMobs.ENTITY_TYPES.contains(e.m_6095_())).forEach(Entity::m_146870_);
            example.tick(100);
            // After 100 more ticks none are back, since the 1200-tick wait has far to run.
            assertEquals(0, germMobs(), "then a 1200-tick wait");
        } finally {
            setConfig("minPointsForSpawning", 6000);
            setConfig("maxDogsAllowed", 4);
        }
    }

    @Test
    void communityBreaksSoftBlocksButNotStone() {
        // a hedge of leaves and a stone wall on either side of its way to the player
        for (int z = 1; z <= 9; z++) {
            // Leaves at x −1, stone at x 1 and bedrock above the leaves, along z 1 to 9 between
            // the community at z 10.5 and the player.
            level().m_46597_(new BlockPos(-1, 65, z), Blocks.f_50050_.m_49966_());
            level().m_46597_(new BlockPos(1, 65, z), Blocks.f_50069_.m_49966_());
            level().m_46597_(new BlockPos(-1, 66, z), Blocks.f_50752_.m_49966_());
        }
        spawn(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), 0.5, 10.5);
        // 81 ticks give the community time to walk toward the player and break some of the hedge.
        example.tick(81);

        int leavesLeft = 0;
        for (int z = 1; z <= 9; z++) {
            if (level().m_8055_(new BlockPos(-1, 65, z)).m_60713_(Blocks.f_50050_)) leavesLeft++;
            assertTrue(level().m_8055_(new BlockPos(1, 65, z)).m_60713_(Blocks.f_50069_));
            assertTrue(level().m_8055_(new BlockPos(-1, 66, z)).m_60713_(Blocks.f_50752_), "unbreakable bedrock stays");
            // Every test block is reset to `f_50016_` so the walls do not stay in the shared level
            // for later tests.
            level().m_46597_(new BlockPos(-1, 66, z), Blocks.f_50016_.m_49966_());
            level().m_46597_(new BlockPos(-1, 65, z), Blocks.f_50016_.m_49966_());
            level().m_46597_(new BlockPos(1, 65, z), Blocks.f_50016_.m_49966_());
        }
        assertTrue(leavesLeft < 9, "leaves break");
    }

    @Test
    void communityRoarsOnceWhileItStaysAggressive() {
        // Far from the player so no target forms; only the call with `true` makes it aggressive.
        FleshCommunityEntity community = spawn(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), 200.5, 200.5);
        community.m_21561_(true);
        example.tick(40);
        // Exactly one roar line in 40 ticks, so the roar is not repeated each tick while the flag
        // stays set.
        assertEquals(1, level().soundLog.stream().filter(line -> line.startsWith("the_flesh_that_hates:comm_agr")).count());
    }

    @Test
    void communityTakesTheHealthAndDamageItsConfigGives() {
        // The stage and points are reset so the attributes are built from a known start.
        FleshWorld.resetStageAndPoints();
        // Worked numbers: with the base 50 health and 8 damage restored in `finally`, ×2 gives 100
        // health and ×1.5 gives 12 damage.
        setConfig("Flesh Community Attributes", "\"MaxHealthMultiplier:2|AttackDamageMultiplier:1.5|Armor:0\"");
        // as the next start with this config builds it
        DefaultAttributes.put(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), FleshCommunityEntity.createAttributes().m_22265_());
        try {
            FleshCommunityEntity community = spawn(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), 200.5, 200.5);
            example.tick(1);
            assertEquals(100.0, community.m_21233_(), 1e-6);
            // Health as well as max health is 100, so it spawns full at the scaled value.
            assertEquals(100.0f, community.m_21223_(), 1e-4);
            assertEquals(12.0, community.m_21133_(Attributes.f_22281_), 1e-6);
        } finally {
            setConfig("Flesh Community Attributes", "\"MaxHealth:50|AttackDamage:8|Armor:0\"");
            DefaultAttributes.put(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), FleshCommunityEntity.createAttributes().m_22265_());
        }
    }

    @Test
    void pillagerShootsArrowsAtItsTarget() {
        Entity pillager = spawn(TheFleshThatHatesModEntities.FLESH_PILLAGER.get(), 0.5, 6.5);
        DamageSource hit = null;
        // Ticks until the player records a last damage source, at most 300 ticks.
        for (int i = 0; i < 300 && hit == null; i++) {
            example.tick(1);
            hit = example.player.m_21225_();
        }
        assertNotNull(hit);
        assertTrue(hit.m_7640_() instanceof Arrow);
        // The direct cause is an arrow while the credited source is the pillager itself.
        assertSame(pillager, hit.m_7639_());
    }

    @Test
    void pillagerMeleeHitDealsItsDamage() {
        FleshPillagerEntity pillager = spawn(TheFleshThatHatesModEntities.FLESH_PILLAGER.get(), 1.5, 0.5);
        assertTrue(pillager.m_7327_(example.player));
        // Worked numbers: the player starts at 20 and a 3-damage hit leaves 17.
        assertEquals(17.0f, example.player.m_21223_(), 1e-4);
    }

    @Test
    void justiceCocoonsAFleshDeathAndTheCocoonGivesTheMobBack() {
        spawn(TheFleshThatHatesModEntities.FLESH_JUSTICE.get(), 30.5, 30.5);
        // The cow dies 10 blocks from the Justice, yet the cocoon forms at the Justice's x of
        // 30.5.
        kill(spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 40.5, 30.5));
        FleshCocoonEntity cocoon = all(FleshCocoonEntity.class).get(0);
        assertEquals(30.5, cocoon.m_20185_(), "the cocoon forms at the Justice");
        // 299 ticks leave the cocoon, and the 300th hatches it, so hatching takes exactly 300
        // ticks.
        example.tick(299);
        assertFalse(cocoon.m_213877_());
        example.tick(1);

        assertTrue(cocoon.m_213877_());
        FleshCowEntity reborn = all(FleshCowEntity.class).get(0);
        // The reborn cow stands at the Justice's x.
        assertEquals(30.5, reborn.m_20185_());
        assertTrue(heard("cocoon_successful"));
    }

    @Test
    void justiceChargesCapTheCocoonsItMakes() {
        spawn(TheFleshThatHatesModEntities.FLESH_JUSTICE.get(), 30.5, 30.5);
        // Both howlers and the cow die 5 blocks from the Justice, within its reach, so only its
        // charges limit the cocoons.
        kill(spawn(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), 35.5, 30.5));
        assertEquals(1, all(FleshCocoonEntity.class).size(), "an awareness mob takes two of the three charges");
        kill(spawn(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), 35.5, 30.5));
        assertEquals(1, all(FleshCocoonEntity.class).size(), "a second one no longer fits");
        kill(spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 35.5, 30.5));
        assertEquals(2, all(FleshCocoonEntity.class).size(), "a germ mob takes the last charge");
    }

    @Test
    void clientCopiesOfHunterTwoAndJusticeLeaveHidingAndLeavingToTheServer() {
        // Advances the level time to at least 700 ticks; `Math.max` keeps the count at 0 if an
        // earlier test already passed it.
        example.tick(Math.max(0, 700 - (int) level().m_46467_()));
        ClientLevel client = new ClientLevel(example.player);
        client.tick();
        FleshHunterTwoEntity hunter = TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get().m_20615_(client);
        FleshJusticeEntity justice = TheFleshThatHatesModEntities.FLESH_JUSTICE.get().m_20615_(client);
        // 601 ticks go beyond the 600-tick hiding time of the next test, so a server-side copy
        // would have hidden by now.
        example.tick(601);
        client.tick();
        // The client copies are ticked by hand, since the level's tick only drives the server.
        hunter.m_8119_();
        justice.m_8119_();
        assertFalse(hunter.m_20145_(), "the client does not know its target, so it does not hide it");
        assertFalse(justice.m_213877_(), "the client does not see the deaths that keep it, so it does not remove it");
    }

    @Test
    void hunterTwoHidesThenAmbushes() {
        FleshHunterTwoEntity hunter = spawn(TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(), 100.5, 0.5);
        // After 600 ticks the hunter has not hidden; after 602 it has.
        example.tick(600);
        assertFalse(hunter.m_20145_());
        example.tick(2);
        assertTrue(hunter.m_20145_(), "30 s without a target hides it");

        // Moves the player two blocks from the hunter so the ambush can trigger.
        example.player.m_6034_(98.5, 64, 0.5);
        for (int i = 0; i < 100 && !heard("fleshhuntertwoinvisattack"); i++)
            example.tick(1);
        assertTrue(heard("fleshhuntertwoinvisattack"));
        // After the ambush the player has the effects from `f_19610_` and `f_19597_`, and the
        // hunter is no longer hidden.
        assertNotNull(example.player.m_21124_(MobEffects.f_19610_));
        assertNotNull(example.player.m_21124_(MobEffects.f_19597_));
        assertFalse(hunter.m_20145_());
    }

    @Test
    void despawnIdleSparesAMobThatIsChasing() {
        FleshCowEntity cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 10.5, 0.5);
        // Added at priority 0 with 40, less than the 60 ticks run, so a cow counted idle would be
        // gone by the end.
        cow.f_21345_.m_25352_(0, new DespawnIdle(cow, 40));
        example.tick(60);
        assertSame(example.player, cow.m_5448_());
        assertFalse(cow.m_213877_(), "it chased all along, so it was never idle");
    }

    @Test
    void callNearbyMobsGoalCallsAgainAfterItsCooldown() {
        FleshCowEntity cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 10.5, 0.5);
        cow.m_6710_(example.player);
        // Radius 8, cows as the mobs to count and pigs as the mobs to call; the cow itself is the
        // only one within reach.
        CallNearbyMobsGoal goal = new CallNearbyMobsGoal(cow, 8.0, Set.of(TheFleshThatHatesModEntities.FLESH_COW.get()), level(),
                Set.of(TheFleshThatHatesModEntities.FLESH_PIG.get()));
        // driven as the goal selector drives it: start and one tick, then a check each time it looks
        assertTrue(goal.m_8036_());
        goal.m_8056_();
        goal.m_8037_();
        // One pig is spawned, one for the one counted neighbour.
        assertEquals(1, all(FleshPigEntity.class).size(), "one mob for its one germ neighbour (itself)");
        assertFalse(goal.m_8045_());
        // No ticks run, so each check is what counts down the cooldown: 1000 checks are all
        // refused, and within 200 more one succeeds, in line with a 1200 cooldown.
        for (int i = 0; i < 1000; i++)
            assertFalse(goal.m_8036_(), "the 1200 cooldown runs");
        boolean again = false;
        for (int i = 0; i < 200 && !again; i++)
            again = goal.m_8036_();
        assertTrue(again, "it can call again once the cooldown has run out");
    }
}
