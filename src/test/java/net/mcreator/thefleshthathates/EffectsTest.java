/*
 * Checks the mod's mob effects and damage types on a running server, with mobs spawned beside the
 * player. Before each test every entity except the player is removed and one tick is run. The
 * player's effects, health and the field f_19802_ are then reset, and the flesh points go back to
 * 0. Config values change through setConfig and game rules through the level, and some tests set
 * them back at their end.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModGameRules;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EffectsTest extends ServerTestBase {
    @BeforeEach
    void fresh() {
        // A tick runs after the removals so the level has processed them before the test starts.
        level().allEntities().stream().filter(e -> e != example.player).forEach(Entity::m_146870_);
        example.tick(1);
        example.player.m_21219_();
        example.player.m_21153_(20.0F);
        example.player.f_19802_ = 0;
        // Flesh points start at 0, below the 500 at which a flesh hit infects.
        FleshWorld.setPoints(0, level());
    }

    /** A mob beside the player that stands still (no AI) unless it must hunt. */
    private static <T extends Mob> T spawn(EntityType<T> type, int dx, boolean ai) {
        T mob = type.m_20592_(level(), example.player.m_20183_().m_7918_(dx, 0, 0), MobSpawnType.COMMAND);
        mob.m_21557_(!ai);
        return mob;
    }

    /**
     * Returns the instance of the effect on e, or null if it has none, as the first infection
     * check expects.
     */
    private static MobEffectInstance effect(net.minecraft.world.entity.LivingEntity e, MobEffect effect) {
        return e.m_21124_(effect);
    }

    @Test
    void fleshHitInfectsFrom500PointsAndTheCarrierRisesAsItsFleshKind() {
        var player = example.player;
        MobEffect oneOfUs = TheFleshThatHatesModMobEffects.ONE_OF_US.get();
        var cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 1, false);
        cow.m_7327_(player);
        assertNull(effect(player, oneOfUs), "below 500 points a hit does not infect");
        // At exactly 500 points the same hit infects, giving an instance that reports 600 and 1.
        // f_19802_ is zeroed first, as it is before each deliberate hit in this class.
        FleshWorld.setPoints(500, level());
        player.f_19802_ = 0;
        cow.m_7327_(player);
        assertEquals(600, effect(player, oneOfUs).m_19557_());
        assertEquals(1, effect(player, oneOfUs).m_19564_());

        float health = player.m_21223_();
        // If the hurt comes each time the remaining duration is a multiple of 80, then 600 reaches
        // 560 on the 40th tick, the only multiple within 41 ticks, so health drops by exactly 1.
        example.tick(41);
        assertEquals(health - 1.0F, player.m_21223_(), 1e-4, "one_of_us hurts once each 80 ticks of its duration");
        assertTrue(player.m_21225_().is(ModDamageTypes.ONEOFUS));

        // A chance of 1.0 takes the randomness out of the carrier rising after death.
        setConfig("spawnChanceAt500Points", 1.0);
        BlockPos at = player.m_20183_();
        // A 100-point hit kills the player, and the flesh human must appear at the block position
        // the player had just before.
        player.m_6469_(level().m_269111_().m_269264_(), 100.0F);
        List<Entity> risen = level().allEntities().stream().filter(e -> e.m_6095_() == TheFleshThatHatesModEntities.FLESH_HUMAN.get()).toList();
        assertEquals(1, risen.size(), "a player carrier comes back as a flesh human");
        assertEquals(at, risen.get(0).m_20183_());

        // The cow is infected directly, then killed. The message's 25 health / 25 works out to one
        // piece, so exactly one flesh piece must exist.
        cow.m_7292_(new MobEffectInstance(oneOfUs, 600));
        cow.m_6469_(level().m_269111_().m_269264_(), 1000.0F);
        assertEquals(1, level().allEntities().stream().filter(e -> e.m_6095_() == TheFleshThatHatesModEntities.FLESH_PIECE.get()).count(),
                "a kind in no list breaks into flesh pieces (25 health / 25)");
    }

    @Test
    void aCarrierDeathPostedOnTheClientSideTransformsNothing() {
        // The config lists flesh_pig as a source with a chance of 1.0, yet the pig lives in a
        // ClientLevel and its death event is posted straight to the bus.
        setConfig("spawnFleshInfectorFrom", "[\"the_flesh_that_hates:flesh_pig\"]");
        setConfig("spawnChanceAt500Points", 1.0);
        FleshWorld.setPoints(500, level());
        var pig = TheFleshThatHatesModEntities.FLESH_PIG.get().m_20615_(new ClientLevel(example.player));
        pig.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.ONE_OF_US.get(), 600));
        MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(pig, level().m_269111_().m_269264_()));
        // The list is emptied before the assertion, so a failing check does not leave flesh_pig in
        // the config for later tests.
        setConfig("spawnFleshInfectorFrom", "[]");
        assertTrue(level().allEntities().stream().noneMatch(e -> e.m_6095_() == TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get()));
    }

    @Test
    void oneOfUsMobsRuleKeepsThePlayerACarrier() {
        MobEffect oneOfUs = TheFleshThatHatesModMobEffects.ONE_OF_US.get();
        // With the rule at its starting value, two ticks leave the player without one_of_us. Once
        // the rule is true, two ticks are enough to apply it.
        example.tick(2);
        assertFalse(example.player.m_21023_(oneOfUs));
        level().m_46469_().m_46170_(TheFleshThatHatesModGameRules.ONEOFUSMOBS).m_46246_(true, example.server);
        example.tick(2);
        assertTrue(example.player.m_21023_(oneOfUs));
        // Sets the rule back to false so later tests do not get the effect.
        level().m_46469_().m_46170_(TheFleshThatHatesModGameRules.ONEOFUSMOBS).m_46246_(false, example.server);
    }

    @Test
    void decompositionHurtsAndStarvesButSparesFleshMobs() {
        var player = example.player;
        var cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 3, false);
        MobEffect decomposition = TheFleshThatHatesModMobEffects.DECOMPOSITION.get();
        // Both get amplifier 1 for 80 ticks. On the first tick the player loses 3 × (1 + 1) = 6
        // health, going from 20 to 14, plus 2 food, while the flesh cow keeps full health.
        player.m_7292_(new MobEffectInstance(decomposition, 80, 1));
        cow.m_7292_(new MobEffectInstance(decomposition, 80, 1));
        int food = player.m_36324_().m_38702_();
        example.tick(1);
        assertEquals(14.0F, player.m_21223_(), 1e-4, "3 × (amplifier + 1)");
        assertTrue(player.m_21225_().is(ModDamageTypes.DECOMPOSITION));
        assertEquals(food - 2, player.m_36324_().m_38702_());
        assertEquals(cow.m_21233_(), cow.m_21223_());
        // Starting from 1 food, 40 more ticks of the effect must bring food to 0 and no lower.
        player.m_36324_().m_38705_(1);
        example.tick(40);
        assertEquals(0, player.m_36324_().m_38702_(), "food stops at 0");
    }

    @Test
    void paralysisStopsAndGrounds() {
        var player = example.player;
        player.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.PARALYSIS.get(), 40));
        // Paralysis brings movement speed to 0 at once, before any tick.
        assertEquals(0.0, player.m_21133_(Attributes.f_22279_), 1e-9);
        // The player is lifted 5 blocks and given an upward motion of 0.5; two ticks later the
        // vertical motion must already point down.
        player.m_6034_(player.m_20185_(), player.m_20186_() + 5, player.m_20189_());
        player.m_20334_(0, 0.5, 0);
        example.tick(2);
        assertTrue(player.m_20184_().f_82480_ < 0, "off the ground it is pulled down");
        // 2 + 45 = 47 ticks exceed the 40-tick duration, so the speed must be back at 0.1.
        example.tick(45);
        assertEquals(0.1, player.m_21133_(Attributes.f_22279_), 1e-6, "the speed comes back when it ends");
    }

    @Test
    void gohSlowsPushesAndTurnsAMobOnAnother() {
        var player = example.player;
        player.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.GOH.get(), 200));
        // GOH lowers movement speed to 0.08, which is 80% of the 0.1 the paralysis test expects
        // afterwards.
        assertEquals(0.08, player.m_21133_(Attributes.f_22279_), 1e-6);
        var cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 3, false);
        var pig = spawn(TheFleshThatHatesModEntities.FLESH_PIG.get(), 5, false);
        cow.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.GOH.get(), 200));
        boolean pushed = false;
        // Up to 200 ticks are run. A push counts only if the motion after a tick differs from the
        // motion before it and has a nonzero x part.
        for (int i = 0; i < 200 && !pushed; i++) {
            Vec3 before = player.m_20184_();
            player.m_5997_(0, 0, 0);
            example.tick(1);
            pushed = !player.m_20184_().equals(before) && player.m_20184_().f_82479_ != 0;
        }
        assertTrue(pushed, "GOH pushes its bearer now and then");
        // After 80 more ticks the cow carrying GOH must target the pig, which stands 2 blocks from
        // it along x.
        example.tick(80);
        assertSame(pig, cow.m_5448_(), "a mob bearer turns on a non-player near it");
    }

    @Test
    void fleshRageStrengthensCleansesAndStealsLife() {
        var cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 1, false);
        double attack = cow.m_21133_(Attributes.f_22281_);
        cow.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.FLESH_RAGE.get(), 200));
        // Flesh rage multiplies attack damage by 1.25 as soon as it is added.
        assertEquals(attack * 1.25, cow.m_21133_(Attributes.f_22281_), 1e-9);
        cow.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200));
        cow.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200));
        // One tick of flesh rage must strip the first added effect and keep the second.
        example.tick(1);
        assertFalse(cow.m_21023_(MobEffects.f_19614_), "harmful effects are stripped");
        assertTrue(cow.m_21023_(MobEffects.f_19600_));
        cow.m_21153_(10.0F);
        float hit = (float) cow.m_21133_(Attributes.f_22281_);
        Vec3 before = example.player.m_20184_();
        // The cow starts at 10 health and must end at 10 plus 20% of its attack value; a 6-point
        // attack would give 11.2. The player's motion must also change.
        cow.m_7327_(example.player);
        assertEquals(10.0F + hit * 0.2F, cow.m_21223_(), 1e-4, "heals 20% of the hit");
        assertNotEquals(before, example.player.m_20184_());
    }

    @Test
    void anabiosisHidesFromFleshMobsUnlessGoh() {
        var player = example.player;
        player.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.ANABIOSIS.get(), 400));
        var cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 4, true);
        // Under anabiosis the cow with AI finds no target in 30 ticks. Adding GOH must make the
        // player its target within 300 ticks.
        example.tick(30);
        assertNull(cow.m_5448_());
        player.m_7292_(new MobEffectInstance(TheFleshThatHatesModMobEffects.GOH.get(), 400));
        for (int i = 0; i < 300 && cow.m_5448_() == null; i++)
            example.tick(1);
        assertSame(player, cow.m_5448_());
    }

    @Test
    void modDamageSourcesResolveFromDataAndHurtWithTheirType() {
        ModDamageSources sources = new ModDamageSources(level().m_9598_());
        var player = example.player;
        // The sources and their expected ids are paired by index.
        List<DamageSource> all = List.of(sources.decomposition(), sources.invisattack(), sources.fleshattack(), sources.fleshterns(), sources.oneofus());
        List<String> ids = List.of("decomposition", "invisattack", "fleshattack", "fleshterns", "oneofus");
        for (int i = 0; i < all.size(); i++) {
            assertEquals(ids.get(i), all.get(i).m_19385_());
            // Each source must hurt the player for 1 and be recorded as the last damage source,
            // the very same object.
            player.f_19802_ = 0;
            assertTrue(player.m_6469_(all.get(i), 1.0F));
            assertSame(all.get(i), player.m_21225_());
        }
        assertEquals(0.1F, sources.fleshattack().type().exhaustion());
    }
}
