/*
 * Exercises flesh mob behaviour on the server that ServerTestBase starts once for the class: each
 * test spawns mobs through spawn, builds terrain with fill, advances the world with example.tick
 * and then checks health, effects, positions or entity counts read through all. clearWorld runs
 * before every test and resets the non-player entities, the flesh stage and points, and the
 * player. Config written through setConfig is not touched by clearWorld, so values such as
 * maxDogsAllowed = 3 carry into later tests of the class; only attackFish is set back, in its own
 * finally block.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.entity.FleshCommunityEntity;
import net.mcreator.thefleshthathates.entity.FleshDogEntity;
import net.mcreator.thefleshthathates.entity.FleshHumanEntity;
import net.mcreator.thefleshthathates.entity.FleshNavigation;
import net.mcreator.thefleshthathates.helpers.FormsHelper;
import net.mcreator.thefleshthathates.entity.FleshServantEntity;
import net.mcreator.thefleshthathates.entity.PlaquecreaturetwoEntity;
import net.mcreator.thefleshthathates.entity.PlaquethreelegcreatureEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.entity.FleshSufferEntity;
import net.mcreator.thefleshthathates.entity.FleshVindicatorEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MobBehaviourTwoTest extends ServerTestBase {
    ServerPlayer player;

    @BeforeEach
    void clearWorld() {
        // Iterates a copy of allEntities so that changes the loop body makes to the level's
        // entities cannot disturb the iteration; players are skipped.
        for (Entity e : List.copyOf(level().allEntities()))
            if (!(e instanceof ServerPlayer)) e.m_146870_();
        example.tick(1);
        FleshWorld.resetStageAndPoints();
        level().f_46441_.m_188584_(42L);
        player = example.player;
        player.m_21219_();
        player.m_21153_(player.m_21233_());
        player.m_21051_(Attributes.f_22278_).m_22100_(1.0);
        player.m_6034_(0.5, 64, 0.5);
    }

    /**
     * Creates the mob, positions it, adds it to the level and only then passes attack to its
     * f_22281_ attribute; tests use 1.0 for slow fights and 100.0 where a kill must come quickly.
     */
    static <T extends LivingEntity> T spawn(EntityType<T> type, double x, double y, double z, double attack) {
        T mob = type.m_20615_(level());
        mob.m_6034_(x, y, z);
        level().m_7967_(mob);
        mob.m_21051_(Attributes.f_22281_).m_22100_(attack);
        return mob;
    }

    /**
     * Sets every position in the inclusive box from (x0, y0, z0) to (x1, y1, z1); for example
     * fill(-3, 60, -3, 3, 63, 3, ...) covers 7 × 4 × 7 = 196 blocks. Bounds must run low to high
     * or a loop runs zero times.
     */
    static void fill(int x0, int y0, int z0, int x1, int y1, int z1, net.minecraft.world.level.block.Block block) {
        for (int x = x0; x <= x1; x++) for (int y = y0; y <= y1; y++) for (int z = z0; z <= z1; z++)
            level().m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    /**
     * Keeps only entities of the class that pass m_6084_; with LivingEntity.class the player is
     * included too.
     */
    static <T> List<T> all(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Entity e : level().allEntities()) if (type.isInstance(e) && e.m_6084_()) out.add(type.cast(e));
        return out;
    }

    @Test
    void sufferHitsStackDecompositionAndHittingItSlowsTheAttacker() {
        // Sixty ticks with the suffer two blocks from the player leave time for several delayed
        // hits; an amplifier of at least 2 means at least three hits landed while the effect
        // lasted, if it starts at 0 and each hit adds one.
        FleshSufferEntity suffer = spawn(TheFleshThatHatesModEntities.FLESH_SUFFER.get(), 2.5, 64, 0.5, 1.0);
        example.tick(60);
        MobEffectInstance decomposition = player.m_21124_(TheFleshThatHatesModMobEffects.DECOMPOSITION.get());
        assertNotNull(decomposition, "the suffer's delayed hit lands and decomposes");
        assertTrue(decomposition.m_19564_() >= 2, "each hit while it lasts raises the amplifier");
        player.m_5706_(suffer);
        assertEquals(5, player.m_21124_(MobEffects.f_19597_).m_19564_(), "a melee hit on the suffer slows the attacker");
    }

    @Test
    void vindicatorLeapsOnceAtACloseTarget() {
        FleshVindicatorEntity vindicator = spawn(TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(), 2.5, 64, 0.5, 1.0);
        // A leap is counted on each tick whose f_82480_ is exactly 0.5; with the mob at x = 2.5
        // and the player at x = 0.5, heading for the target gives -1.0 in f_82479_. Exactly one
        // count in 60 ticks means the cooldown outlasts the window.
        int leaps = 0;
        for (int i = 0; i < 60; i++) {
            example.tick(1);
            if (vindicator.m_20184_().f_82480_ == 0.5) {
                leaps++;
                assertEquals(-1.0, vindicator.m_20184_().f_82479_, 1e-6, "the leap heads for the target");
            }
        }
        assertEquals(1, leaps, "the leap waits for its cooldown");
        assertTrue(player.m_21223_() < player.m_21233_());
    }

    @Test
    void servantStrikesFromItsPlaceAndCanParalyse() {
        FleshServantEntity servant = spawn(TheFleshThatHatesModEntities.FLESH_SERVANT.get(), 2.5, 64, 0.5, 1.0);
        example.tick(80);
        // Its m_20185_ must still read the spawn value 2.5 after 80 ticks, and with attack 1.0 a
        // health loss of at least 2 is taken as more than one hit.
        assertEquals(2.5, servant.m_20185_());
        assertTrue(player.m_21223_() <= player.m_21233_() - 2, "hit more than once");
        assertNotNull(player.m_21124_(TheFleshThatHatesModMobEffects.PARALYSIS.get()));
    }

    @Test
    void threelegBecomesACommunityAfterItsKillsAndAQuietMinute() {
        // A threshold of 1 makes a single kill enough to start the change.
        setConfig("transformationThreshold", 1);
        PlaquethreelegcreatureEntity threeleg = spawn(TheFleshThatHatesModEntities.PLAQUETHREELEGCREATURE.get(), 2.5, 64, 0.5, 1.0);
        // Ticks until the player's health first drops, at most 200 ticks, so the threeleg has
        // landed a hit the player survives.
        for (int i = 0; i < 200 && player.m_21223_() == player.m_21233_(); i++)
            example.tick(1);
        // Moving the player to x = 300.5 ends the fight; 1250 ticks outlast the 1200-tick wait, so
        // no community here shows that a survived hit is not counted.
        player.m_6034_(300.5, 64, 0.5);
        example.tick(1250);
        assertTrue(all(FleshCommunityEntity.class).isEmpty(), "a hit its prey lives through is no kill");

        // Attack 100 makes the next hit lethal, and the player is set one block from the threeleg
        // along x.
        threeleg.m_21051_(Attributes.f_22281_).m_22100_(100.0);
        player.m_6034_(threeleg.m_20185_() + 1.0, 64, threeleg.m_20189_());
        int killedAt = -1;
        for (int i = 0; i < 1500 && !threeleg.m_213877_(); i++) {
            example.tick(1);
            if (killedAt < 0 && player.m_21224_())
                killedAt = i;
            if (killedAt >= 0)
                player.m_6034_(300.5, 64, 0.5); // and where it respawns
            // The bound of 1195 leaves a few ticks of slack before the 1200-tick mark, so small
            // differences between the tick the kill is seen here and the mob's own count do not
            // fail the test.
            if (killedAt >= 0 && i < killedAt + 1195)
                assertTrue(all(FleshCommunityEntity.class).isEmpty(), "waits 1200 ticks after the last kill");
        }
        assertTrue(killedAt >= 0);
        assertTrue(threeleg.m_213877_());
        List<FleshCommunityEntity> communities = all(FleshCommunityEntity.class);
        assertEquals(1, communities.size());
        // The community must appear at the threeleg's own x.
        assertEquals(threeleg.m_20185_(), communities.get(0).m_20185_());
    }

    @Test
    void creatureTwoHoldsTheTargetItCaught() {
        spawn(TheFleshThatHatesModEntities.PLAQUECREATURETWO.get(), 2.5, 64, 0.5, 1.0);
        example.tick(60);
        PlaquecreaturetwoEntity two = all(PlaquecreaturetwoEntity.class).get(0);
        // The player is moved to x = 8.5, and after one tick the horizontal distance sqrt(dx² +
        // dz²) to the creature must be exactly 1.0.
        player.m_6034_(8.5, 64, 0.5);
        example.tick(1);
        double dx = player.m_20185_() - two.m_20185_(), dz = player.m_20189_() - two.m_20189_();
        assertEquals(1.0, Math.sqrt(dx * dx + dz * dz), 1e-6, "pulled back to the catch range");
    }

    @Test
    void dogLeadsAPackUpToMaxDogsAllowed() {
        // With the cap at 3, the leader plus two companions fills the pack; the second dog, one
        // block away, must raise the count only to 4, joining none and bringing none.
        setConfig("maxDogsAllowed", 3);
        spawn(TheFleshThatHatesModEntities.FLESH_DOG.get(), 100.5, 64, 0.5, 1.0);
        example.tick(1);
        assertEquals(3, all(FleshDogEntity.class).size(), "the leader brings two more");
        spawn(TheFleshThatHatesModEntities.FLESH_DOG.get(), 101.5, 64, 0.5, 1.0);
        example.tick(1);
        assertEquals(4, all(FleshDogEntity.class).size(), "a full pack takes no one and a newcomer by it brings none");
    }

    @Test
    void humanInWaterTakesFishFormAndSwimsToItsTarget() {
        // Fills a 7 × 4 × 7 box of f_49990_ up to y = 63 and spawns the human at its bottom; after
        // 20 ticks it must be in fish form, above y = 61 and past x = 0.6 toward the player at x =
        // 5.5.
        fill(-3, 60, -3, 3, 63, 3, Blocks.f_49990_);
        FleshHumanEntity human = spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), 0.5, 60, 0.5, 1.0);
        player.m_6034_(5.5, 64, 0.5);
        example.tick(20);
        assertTrue(human.isFishForm);
        assertTrue(human.m_20186_() > 61 && human.m_20185_() > 0.6, "floats up and swims toward the target");
        // Refilling the same box with f_50069_ and placing the human on top at y = 64 checks that
        // one tick out of that box ends fish form.
        fill(-3, 60, -3, 3, 63, 3, Blocks.f_50069_);
        human.m_6034_(0.5, 64, 0.5);
        example.tick(1);
        assertFalse(human.isFishForm);
    }

    @Test
    void fleshMobsClimbWallsFromTheGrowthStage() {
        // A wall at x = 10 from y 64 to 66 with the player on top at y = 67 and both humans at x =
        // 12; only the human spawned after the switch to GROWTH_STAGE must reach y 67.
        fill(10, 64, -3, 10, 66, 3, Blocks.f_50069_);
        player.m_6034_(10.5, 67, 0.5);
        FleshHumanEntity before = spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), 12.0, 64, 0.5, 1.0);
        FleshWorld.setCurrentStage(FleshWorld.FleshStage.GROWTH_STAGE, level());
        FleshHumanEntity after = spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), 12.0, 64, 0.5, 1.0);
        double top = 0;
        for (int i = 0; i < 60; i++) {
            example.tick(1);
            top = Math.max(top, after.m_20186_());
        }
        // Clears the wall to f_50016_ because the world is shared by later tests.
        fill(10, 64, -3, 10, 66, 3, Blocks.f_50016_);
        assertTrue(top >= 67, "climbs to the top of the wall");
        assertTrue(before.m_20186_() < 66, "a mob made before the growth stage does not climb");
    }

    @Test
    void fleshMobsHealOnFleshByTheStage() {
        FleshWorld.setCurrentStage(FleshWorld.FleshStage.GROWTH_STAGE, level());
        // a row of flesh at x = -98 under a mob held at x = -97.5: the block under its feet
        fill(-98, 63, -2, -98, 63, 2, TheFleshThatHatesModBlocks.FLESH_BLOCK.get());
        FleshHumanEntity human = spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), -97.5, 64, -0.5, 1.0);
        // Health is set to 10 and the mob is put back each tick so it stays over the flesh row;
        // the loop stops at the first health change or after 121 ticks.
        human.m_21153_(10);
        for (int i = 0; i < 121 && human.m_21223_() == 10; i++) {
            human.m_6034_(-97.5, 64, -0.5);
            example.tick(1);
        }
        // The single heal must be 15% of max health; with a max of 20 that is 3.0, for 13.0.
        assertEquals(10 + 0.15F * human.m_21233_(), human.m_21223_(), 1e-4, "growthStageHealPercent of max health");
    }

    @Test
    void germMobReplicatesAfterAKill() {
        // A replication cooldown of 0 leaves only the wait after the kill to decide the timing.
        setConfig("replication cooldown", 0);
        FleshWorld.setPoints(1000, level());
        player.m_6034_(101.5, 64, 0.5);
        spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), 100.5, 64, 0.5, 100.0);
        int killedAt = -1, humans = 0;
        // Runs until 302 ticks past the kill: the count taken at the kill tick must hold through
        // killedAt + 298 and be exactly one higher when the loop ends at killedAt + 301.
        for (int i = 0; killedAt < 0 || i < killedAt + 302; i++) {
            example.tick(1);
            if (killedAt < 0 && player.m_21224_()) {
                killedAt = i;
                humans = all(FleshHumanEntity.class).size();
            }
            if (killedAt >= 0 && i < killedAt + 299)
                assertEquals(humans, all(FleshHumanEntity.class).size(), "waits 300 ticks after the kill");
        }
        assertEquals(humans + 1, all(FleshHumanEntity.class).size(), "one copy per kill");
    }

    @Test
    void germMobsMergeIntoAnAwarenessMobFromTheAwarenessStage() {
        // Three humans with attack 100 within about a block of each other, near the player, at
        // AWARENESS_STAGE with 3000 points; after 600 ticks exactly one living entity of an
        // AwarenessStageMobs type must exist.
        FleshWorld.setPoints(3000, level());
        FleshWorld.setCurrentStage(FleshWorld.FleshStage.AWARENESS_STAGE, level());
        player.m_6034_(101.5, 64, 0.5);
        spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), 100.5, 64, 0.5, 100.0);
        spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), 99.5, 64, 1.5, 100.0);
        spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), 99.5, 64, -0.5, 100.0);
        example.tick(600);
        List<LivingEntity> merged = new ArrayList<>();
        for (LivingEntity e : all(LivingEntity.class))
            if (AwarenessStageMobs.ENTITY_TYPES.contains(e.m_6095_())) merged.add(e);
        assertEquals(1, merged.size());
        assertTrue(all(FleshHumanEntity.class).size() <= 1, "the three merged ones are gone");
    }

    /** A fish of the host's kind, as a water mob of any mod would be. */
    static class Fish extends AbstractFish {
        /**
         * A CREATURE of size 0.5 × 0.3 under the id "cod"; the static block registers it in
         * ForgeRegistries.ENTITY_TYPES and gives it default attributes, so Fish.TYPE can be
         * spawned like any registered mob.
         */
        static final EntityType<Fish> TYPE = EntityType.Builder.<Fish>m_20704_(Fish::new, MobCategory.CREATURE).m_20699_(0.5F, 0.3F).m_20712_("cod");
        static {
            ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation("cod"), TYPE);
            DefaultAttributes.put(TYPE, Mob.m_21552_().m_22265_());
        }

        Fish(EntityType<Fish> type, Level level) {
            super(type, level);
        }
    }

    @Test
    void fleshMobsTargetFishOnlyWhenAttackFishIsSet() {
        // The player is sent far away so the fish two blocks from the human is the one candidate;
        // 60 ticks with attackFish at its default must leave no target, then within 100 ticks of
        // enabling it the target must be that same fish.
        player.m_6034_(300.5, 64, 0.5);
        FleshHumanEntity human = spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), -100.5, 64, 0.5, 1.0);
        Fish fish = Fish.TYPE.m_20615_(level());
        fish.m_6034_(-98.5, 64, 0.5);
        level().m_7967_(fish);
        example.tick(60);
        assertNull(human.m_5448_(), "attackFish is false by default");
        setConfig("attackFish", true);
        try {
            for (int i = 0; i < 100 && human.m_5448_() == null; i++)
                example.tick(1);
            assertSame(fish, human.m_5448_());
        } finally {
            setConfig("attackFish", false);
        }
    }

    @Test
    void fleshNavigationTakesAPathMeantForADeepPitToNearbyGround() {
        // Clears a one-block column at x = 150 from y 40 to 63 into a deep pit, asks a new
        // FleshNavigation for a path to (150, 64, 0) and checks the end node's f_77272_; the
        // finally block lays the column back in f_50069_, f_50493_ and f_50440_ layers.
        fill(150, 40, 0, 150, 63, 0, Blocks.f_50016_);
        try {
            FleshHumanEntity human = spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), 140.5, 64, 0.5, 1.0);
            Node end = new FleshNavigation(human, level()).m_7864_(new BlockPos(150, 64, 0), 0).m_77395_();
            assertEquals(64, end.f_77272_, "ends on the ground beside the pit, not at its bottom");
        } finally {
            fill(150, 40, 0, 150, 59, 0, Blocks.f_50069_);
            fill(150, 60, 0, 150, 62, 0, Blocks.f_50493_);
            fill(150, 63, 0, 150, 63, 0, Blocks.f_50440_);
        }
    }

    @Test
    void strafeRightAndLeftPushTowardTheirOwnSide() {
        // The mob is never added to the level, since only its facing and the pushes from
        // FormsHelper are checked; the velocity is reset to Vec3.f_82478_ before each call so each
        // assertion sees one push alone.
        FleshHumanEntity human = TheFleshThatHatesModEntities.FLESH_HUMAN.get().m_20615_(level());
        human.m_146922_(0.0F); // looking south (+z): its right hand is west (-x)
        human.m_20256_(Vec3.f_82478_);
        FormsHelper.strafeRight(human, 1.0);
        assertEquals(-1.0, human.m_20184_().f_82479_, 1e-6);
        human.m_20256_(Vec3.f_82478_);
        FormsHelper.strafeLeft(human, 1.0);
        assertEquals(1.0, human.m_20184_().f_82479_, 1e-6);
    }

    @Test
    void aBumpingGermMobAddsItsPushGoalOnce() {
        FleshWorld.setCurrentStage(FleshWorld.FleshStage.AWARENESS_STAGE, level());
        player.m_6034_(300.5, 64, 0.5);
        FleshHumanEntity human = spawn(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), 200.5, 64, 0.5, 1.0);
        human.startBumping(); // alone: its selection stays empty, which counts as all close
        example.tick(5);
        // Counts goals in f_21345_ whose class is named PushAgainstEachOtherGoal; exactly one
        // after five ticks means repeated ticks add no duplicates.
        assertEquals(1, human.f_21345_.m_148105_().stream().filter(g -> g.m_26015_().getClass().getSimpleName().equals("PushAgainstEachOtherGoal")).count());
    }
}
