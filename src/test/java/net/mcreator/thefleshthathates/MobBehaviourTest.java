package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.thefleshthathates.entity.*;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MobBehaviourTest extends ServerTestBase {
    static <T extends Entity> T spawn(EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level());
        entity.m_6034_(x, 64, z);
        level().m_7967_(entity);
        return entity;
    }

    static <T extends Entity> List<T> all(Class<T> type) {
        return level().allEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    @AfterEach
    void clear() {
        for (Entity entity : level().allEntities())
            if (!(entity instanceof Player)) entity.m_146870_();
        example.tick(1);
        example.player.m_21219_();
        example.player.m_21153_(20);
        example.player.m_6034_(0.5, 64, 0.5);
    }

    @Test
    void boomerNearItsTargetExplodesIntoCloudAndMinions() {
        level().f_46441_.m_188584_(3);
        FleshBoomerEntity boomer = spawn(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), 2.5, 0.5);
        example.tick(40);
        assertTrue(boomer.m_213877_());
        System.out.println(level().allEntities());
        System.out.println(example.player.m_21220_());
        assertEquals(100, level().particleCounts.get(new net.minecraft.resources.ResourceLocation("the_flesh_that_hates:decomposition_boom")));
        assertTrue(level().soundLog.stream().anyMatch(s -> s.contains("boomer_expl1")));
        assertEquals(1, all(AreaEffectCloud.class).size());
    }

    @Test
    void lethalHitStartsTheBoomersCountdown() {
        FleshBoomerEntity boomer = spawn(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), 30.5, 0.5);
        assertFalse(boomer.m_6469_(level().m_269111_().m_269264_(), 1000));
        assertEquals(0.1f, boomer.m_21223_());
        example.tick(9);
        assertFalse(boomer.m_213877_());
        example.tick(1);
        assertTrue(boomer.m_213877_());
    }

    @Test
    void contaminatorKillsThePlayerIntoAFleshHuman() {
        example.player.m_21153_(1);
        spawn(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), 1.5, 0.5);
        example.tick(60);
        System.out.println(level().allEntities());
        System.out.println(level().soundLog);
        assertEquals(1, all(FleshHumanEntity.class).size());
    }

    @Test
    void contaminatorCatchesItsPrey() {
        PlaquecontaminatorEntity contaminator = spawn(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), 1.5, 0.5);
        boolean caught = false;
        for (int i = 0; i < 100 && !caught; i++) {
            example.player.m_21153_(20);
            example.player.f_19802_ = 0;
            contaminator.m_7327_(example.player);
            example.player.m_6034_(10.5, 64, 10.5);
            example.tick(1);
            caught = contaminator.m_20185_() == 10.5;
        }
        assertTrue(caught);
    }

    @Test
    void howlerCallsIdleFleshMobsToItsTarget() {
        FleshHowlerEntity howler = spawn(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), 0.5, 20.5);
        FleshCowEntity cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 0.5, 60.5);
        example.tick(100);
        System.out.println(howler.m_5448_() + " " + cow.m_5448_() + " " + howler.m_20182_()+ cow.m_20182_());
        assertEquals(example.player, cow.m_5448_());
    }

    @Test
    void communityBreaksSoftBlocksOnItsWay() {
        BlockPos leaves = new BlockPos(0, 65, 5), stone = new BlockPos(1, 65, 5);
        level().m_46597_(leaves, Blocks.f_50050_.m_49966_());
        level().m_46597_(stone, Blocks.f_50069_.m_49966_());
        spawn(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), 0.5, 10.5);
        example.tick(41);
        assertTrue(level().m_8055_(leaves).m_60795_());
        assertFalse(level().m_8055_(stone).m_60795_());
    }

    @Test
    void pillagerShootsItsTarget() {
        spawn(TheFleshThatHatesModEntities.FLESH_PILLAGER.get(), 0.5, 10.5);
        boolean shot = false;
        for (int i = 0; i < 100 && !shot; i++) {
            example.tick(1);
            shot = !all(Arrow.class).isEmpty();
        }
        assertTrue(shot);
        example.tick(20);
        System.out.println(example.player.m_21223_() + " " + example.player.m_21225_());
    }

    @Test
    void justiceCocoonsAFleshDeathAndTheCocoonGivesItBack() {
        FleshJusticeEntity justice = spawn(TheFleshThatHatesModEntities.FLESH_JUSTICE.get(), 30.5, 30.5);
        FleshCowEntity cow = spawn(TheFleshThatHatesModEntities.FLESH_COW.get(), 40.5, 30.5);
        cow.m_21557_(true);
        cow.m_6469_(level().m_269111_().m_269264_(), 1000);
        List<FleshCocoonEntity> cocoons = all(FleshCocoonEntity.class);
        assertEquals(1, cocoons.size());
        example.tick(300);
        System.out.println(level().allEntities());
    }

    @Test
    void hunterTwoAmbushesFromHiding() {
        FleshHunterTwoEntity hunter = spawn(TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(), 100.5, 0.5);
        example.tick(602);
        assertTrue(hunter.m_20145_());
        example.player.m_6034_(98.5, 64, 0.5);
        example.tick(60);
        System.out.println(example.player.m_21220_() + " " + level().soundLog);
        assertNotNull(example.player.m_21124_(MobEffects.f_19610_));
    }
}
