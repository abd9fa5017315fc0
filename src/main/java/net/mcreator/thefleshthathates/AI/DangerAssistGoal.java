/*
 * Lets a mob whose health has fallen below three quarters wind up, then call in help and clear the
 * area around it. m_8036_ starts the goal when health and cooldown allow, and keeps it running
 * while isSummoning is set. m_8056_ stamps lastUsed and loads the delay. m_8037_ sends particles
 * on every call and, once the delay has run out on a server level, runs the summon, push, effect
 * and block-clearing steps in that order. summonBackup clears isSummoning, so after that m_8036_
 * depends on health and cooldown alone.
 */
package net.mcreator.thefleshthathates.AI;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.joml.Vector3f;

public class DangerAssistGoal extends Goal {
	private static final Logger LOGGER = LogManager.getLogger();
	private final Mob mob;
	private long lastUsed = 0;
	private final int COOLDOWN = 1200; // 60 seconds cooldown
	/**
	 * Calls of m_8037_ counted down before the summon: with 60, the counter reaches 0 after 60
	 * calls and the 61st call fires.
	 */
	private final int SUMMON_DELAY = 60; // 3 seconds delay before summoning
	private int summonCounter = 0;
	private boolean isSummoning = false;
	private final List<EntityType<?>> spawnTypes;

	public DangerAssistGoal(Mob mob, Set<EntityType<?>> spawnTypes) {
		this.mob = mob;
		this.spawnTypes = new ArrayList<>(spawnTypes);
		this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		long time = mob.m_9236_().m_46467_();
		// Both parts must hold. With 15 of 20 health the ratio is exactly 0.75 and fails. With
		// lastUsed at 1000 the time must reach 2201, because the gap must be strictly above
		// COOLDOWN.
		boolean canStartSummoning = mob.m_21223_() / mob.m_21233_() < 0.75 && time - lastUsed > COOLDOWN;

		// Keep running while a summon is in progress
		return canStartSummoning || isSummoning;
	}

	@Override
	public void m_8056_() {
		lastUsed = mob.m_9236_().m_46467_();
		summonCounter = SUMMON_DELAY;
		isSummoning = true;
	}

	@Override
	public void m_8037_() {
		// Spawn particles during the summoning process
		spawnDefenceParticle();

		// After firing, the counter is set to -1, so neither branch runs again and only particles
		// keep coming until the goal stops; the next m_8056_ reloads it.
		if (summonCounter > 0) {
			summonCounter--;
		} else if (summonCounter == 0 && mob.m_9236_() instanceof ServerLevel) {
			ServerLevel serverLevel = (ServerLevel) mob.m_9236_();
			summonBackup(serverLevel);
			pushNearbyEntities(serverLevel);
			applyGOHEffectToNearbyEntities(serverLevel);
			extinguishFiresAndEntities(serverLevel);

			// The goal will complete naturally after this point
			summonCounter = -1; // Mark as complete
		}
	}

	private void spawnDefenceParticle() {
		if (mob.m_9236_() instanceof ServerLevel) {
			ServerLevel serverLevel = (ServerLevel) mob.m_9236_();
			DustParticleOptions redstoneParticle = new DustParticleOptions(new Vector3f(1.0f, 0.0f, 0.0f), 1.0f);
			// Twenty-five single-particle sends per call, each with its own random spread of
			// m_188583_ times 0.09 on each axis.
			for (int i = 0; i < 25; i++) {
				double xOffset = mob.m_217043_().m_188583_() * 0.09;
				double yOffset = mob.m_217043_().m_188583_() * 0.09;
				double zOffset = mob.m_217043_().m_188583_() * 0.09;
				serverLevel.m_8767_(redstoneParticle, mob.m_20208_(0.5), mob.m_20187_() + 0.5, mob.m_20262_(0.5), 1, xOffset, yOffset, zOffset, 0.1);
			}
		}
	}

	private void summonBackup(ServerLevel serverLevel) {
		isSummoning = false; // Mark as no longer summoning
		List<EntityType<?>> availableTypes = new ArrayList<>(spawnTypes);
		Random random = new Random();

		int maxSpawns = FleshWorld.getMaxSpawnsForStage(FleshWorld.getCurrentStage());

		List<LivingEntity> nearbyLivingEntities = serverLevel.m_6443_(LivingEntity.class, mob.m_20191_().m_82400_(16.0),
				e -> !FleshMobs.ENTITY_TYPES.contains(e.m_6095_()) && e != mob);
		// Every non-flesh living entity other than the mob, within 16 blocks of its box, adds its
		// m_21230_ value plus its health truncated to an int.
		int totalArmorAndHealth = nearbyLivingEntities.stream().mapToInt(e -> e.m_21230_() + (int)e.m_21223_()).sum();

		// One spawn per 10 points, capped by the stage limit. Two entities worth 20+20 and 0+14
		// give 54, so 5 spawns unless maxSpawns is lower; with nobody nearby the count is 0.
		int numToSpawn = Math.min(totalArmorAndHealth / 10, maxSpawns);

		for (int i = 0; i < numToSpawn; i++) {
			// Types are drawn with replacement, so one type can repeat. spawnTypes must not be
			// empty when numToSpawn is positive, since Random.nextInt(0) throws
			// IllegalArgumentException.
			EntityType<?> typeToSpawn = availableTypes.get(random.nextInt(availableTypes.size()));
			Entity entity = typeToSpawn.m_20615_(serverLevel);
			if (entity instanceof Mob) {
				entity.m_7678_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), mob.m_146908_(), mob.m_146909_());
				serverLevel.m_7967_(entity);
			}
		}
	}

	private void pushNearbyEntities(ServerLevel serverLevel) {
		List<Entity> nearbyEntities = serverLevel.m_6443_(Entity.class, mob.m_20191_().m_82400_(7.0),
				e -> (e instanceof LivingEntity && !(e instanceof Player) && !FleshMobs.ENTITY_TYPES.contains(e.m_6095_()) && e != mob) ||
						(e instanceof Player && !((Player) e).m_7500_()));

		for (Entity entity : nearbyEntities) {
			Vec3 direction = entity.m_20182_().m_82546_(mob.m_20182_()).m_82541_();
			// Sets rather than adds velocity: 1.5 times the unit direction away from the mob
			// horizontally, and a fixed 0.5 upward.
			entity.m_20334_(direction.f_82479_ * 1.5, 0.5, direction.f_82481_ * 1.5);

			if (entity instanceof Mob && !FleshMobs.ENTITY_TYPES.contains(entity.m_6095_())) {
				Mob otherMob = (Mob) entity;
				if (otherMob.m_5448_() == mob) {
					otherMob.m_6710_(null);
				}
			}
		}
	}

	private void applyGOHEffectToNearbyEntities(ServerLevel serverLevel) {
		List<LivingEntity> nearbyEntities = serverLevel.m_6443_(LivingEntity.class, mob.m_20191_().m_82400_(24.0),
				e -> !FleshMobs.ENTITY_TYPES.contains(e.m_6095_()) && e != mob);

		MobEffect gohEffect = TheFleshThatHatesModMobEffects.GOH.get();
		for (LivingEntity entity : nearbyEntities) {
			// Lasts 400 ticks, 20 seconds at the 20 ticks per second the file's cooldown comment
			// uses, at amplifier 0, and reaches players whatever their m_7500_ value.
			entity.m_7292_(new MobEffectInstance(gohEffect, 400, 0));
		}
	}

	private void extinguishFiresAndEntities(ServerLevel serverLevel) {
		BlockPos mobPos = mob.m_20183_();
		BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

		// Scans a 61 by 61 by 61 cube, 226,981 positions around the mob's block, and sets each
		// match to the default state of Blocks.f_50016_ with flag 3.
		for (int dx = -30; dx <= 30; dx++) {
			for (int dy = -30; dy <= 30; dy++) {
				for (int dz = -30; dz <= 30; dz++) {
					mutablePos.m_122178_(mobPos.m_123341_() + dx, mobPos.m_123342_() + dy, mobPos.m_123343_() + dz);
					Block block = serverLevel.m_8055_(mutablePos).m_60734_();
					if (block == Blocks.f_50083_ || block == Blocks.f_49991_) {
						serverLevel.m_7731_(mutablePos, Blocks.f_50016_.m_49966_(), 3);
					}
				}
			}
		}

		// Then calls m_20095_ on every flesh entity within 30 blocks of the mob's box whose
		// m_6060_ is true.
		List<Entity> burningFleshEntities = serverLevel.m_6443_(Entity.class, mob.m_20191_().m_82400_(30.0),
				e -> FleshMobs.ENTITY_TYPES.contains(e.m_6095_()) && e.m_6060_());
		for (Entity entity : burningFleshEntities) {
			entity.m_20095_();
		}
	}
}
