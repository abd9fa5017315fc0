/*
 * Provides a flesh boil block with an animated block entity. When placed on the server, it records
 * its position in the world's saved flesh-block data and schedules itself to tick. Each tick books
 * the next one a single tick later. Based on world time, the tick periodically pulls in and
 * discards a nearby germ-stage mob, spawns a random germ-stage mob beside itself, and adds points
 * to the flesh-world tally. Consumed mobs are counted per position in the saved data, and reaching
 * the configured evolution count swaps the block for its phase-two form. Removal unregisters the
 * position, subtracts points unless the new state is this block or phase two, and discards nearby
 * image-holder entities.
 */
package net.mcreator.thefleshthathates.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.FleshBlockSavedData;
import net.mcreator.thefleshthathates.GermStageMobs;
import net.mcreator.thefleshthathates.entity.test.ImageHolderEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlockEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.AABB;

public class FleshBoilBlock extends BaseEntityBlock implements EntityBlock 
{
	/**
	 * Two-value animation state property (0 or 1); placement always starts from the default state.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
	public FleshBoilBlock() 
	{
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56739_).m_60913_(10.0F, 10.0F));
	}
	/**
	 * Earliest world time at which each position may consume again. It lives on the block
	 * instance, so every boil of this block shares one map, and it is held only in memory.
	 */
	private Map<BlockPos, Long> mobTimer = new HashMap<>();
	@Override
	public RenderShape m_7514_(BlockState state) 
	{ 
		return RenderShape.ENTITYBLOCK_ANIMATED; 
	}
	@Override
	@Nullable
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) 
	{ 
		return TheFleshThatHatesModBlockEntities.FLESH_BOIL.get().m_155264_(blockPos, blockState); 
	}
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) 
	{ 
		return true; 
	}
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) 
	{ 
		return 0; 
	}
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) 
	{ 
		builder.m_61104_(ANIMATION); 
	}
	@Override
	public BlockState m_5573_(BlockPlaceContext context) 
	{ 
		return this.m_49966_(); 
	}

	@Override
	@SuppressWarnings("removal")
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(state, world, pos, random);
		// Each test fires only on ticks whose game time is an exact multiple, which works because
		// the block ticks every tick (see the reschedule below). At time 1200 both the 300 and
		// 1200 checks pass. The configured spawn interval is a modulo divisor, so it must be
		// nonzero.
		long worldTime = world.m_46467_();
		if (worldTime % 300 == 0) attractAndConsumeMobs(world, pos);
		if (worldTime % TFTHConfiguration.getFleshBoilTimeSpawn() == 0) spawnMobs(world, pos, random);
		if (worldTime % 1200 == 0) FleshWorld.addPoints(TFTHConfiguration.getFleshBoilPoints(), world);
		// Reschedules one tick ahead; without this call the periodic work above would run once and
		// stop.
		world.m_186460_(pos, this, 1);
	}
	@Override
	@SuppressWarnings("removal")
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, world, pos, oldState, isMoving);
		// Only the server registers the position, and it marks the saved data dirty so the change
		// is written out.
		if (!world.f_46443_) if (world instanceof ServerLevel serverWorld) {
			FleshBlockSavedData savedData = FleshBlockSavedData.get(serverWorld.m_8895_());
			savedData.addFleshBoilBlock(pos);
			savedData.m_77762_();
		}
		// The first tick comes 600 ticks after placement; from then on each tick books the next.
		world.m_186460_(pos, this, 600);
	}
	@Override
	@SuppressWarnings("removal")
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		super.m_6810_(state, world, pos, newState, isMoving);
		if (!world.f_46443_) if (world instanceof ServerLevel serverWorld) {
			FleshBlockSavedData savedData = FleshBlockSavedData.get(serverWorld.m_8895_());
			savedData.removeFleshBoilBlock(pos);
			savedData.m_77762_();
			// Points are lost only when the block truly goes away; evolving into phase two, or
			// being replaced by another state of this block, costs nothing.
			if (!newState.m_60713_(this) && !newState.m_60713_(TheFleshThatHatesModBlocks.FLESH_BOIL_PHASE_TWO.get())) FleshWorld.subtractPoints(TFTHConfiguration.getFleshBoilPointsReduce(), world);
		}
		if (!world.f_46443_) {
			// The box is the block grown by 1 on every side, a 3x3x3 area around it.
			List<ImageHolderEntity> entities = world.m_45976_(ImageHolderEntity.class, new AABB(pos).m_82400_(1D));
			for (ImageHolderEntity entity : entities) entity.m_142687_(Entity.RemovalReason.DISCARDED);
		}
	}

	/**
	 * Called on every 300th tick, but the 1500-tick cooldown thins it out. A call at 300 sets the
	 * timer to 1800, calls at 600 through 1500 return early, and 1800 runs again. The cooldown
	 * starts even when no mob is found.
	 */
	private void attractAndConsumeMobs(ServerLevel world, BlockPos blockPos) {
		long currentTime = world.m_46467_();
		if (!(mobTimer.getOrDefault(blockPos, 0L) <= currentTime)) return;
		mobTimer.put(blockPos, currentTime + 1500);

		// The block's box grown by 30 on each side, a 61-block cube; only mobs whose type is in
		// the germ-stage list match.
		double consumeRadius = 30;
		spawnRedstoneParticles(world, blockPos, 50);
		List<Mob> nearbyMobs = world.m_6443_(Mob.class, new AABB(blockPos).m_82400_(consumeRadius), e -> GermStageMobs.ENTITY_TYPES.contains(e.m_6095_()));

		if (!nearbyMobs.isEmpty()) {
			// Picks one matching mob uniformly at random.
			Mob mobToConsume = nearbyMobs.get(world.m_213780_().m_188503_(nearbyMobs.size()));
			spawnRedstoneParticles(world, mobToConsume.m_20183_(), 50);

			mobToConsume.m_142687_(Entity.RemovalReason.DISCARDED);

			FleshBlockSavedData savedData = FleshBlockSavedData.get(world.m_8895_());
			savedData.incrementConsumedMobCount(blockPos);

			// When the count reaches the configured threshold, the block is replaced in place; the
			// removal hook then sees phase two as the new state and keeps the points.
			if (savedData.getConsumedMobCount(blockPos) >= TFTHConfiguration.fleshBoilEvolution()) world.m_7731_(blockPos, TheFleshThatHatesModBlocks.FLESH_BOIL_PHASE_TWO.get().m_49966_(), 3);
		}
	}
	private void spawnRedstoneParticles(ServerLevel world, BlockPos pos, int count) {
		for (int i = 0; i < count; ++i) {
			// Each axis is the block centre plus a random offset in [-1, 1), so particles fill a
			// 2-block cube around the centre.
			double particleX = pos.m_123341_() + 0.5 + (world.f_46441_.m_188500_() - 0.5) * 2.0;
			double particleY = pos.m_123342_() + 0.5 + (world.f_46441_.m_188500_() - 0.5) * 2.0;
			double particleZ = pos.m_123343_() + 0.5 + (world.f_46441_.m_188500_() - 0.5) * 2.0;
			// Count 1 with zero spread and speed places each particle exactly at the chosen point.
			world.m_8767_(DustParticleOptions.f_123656_, particleX, particleY, particleZ, 1, 0.0, 0.0, 0.0, 0.0);
		}
	}
	private void spawnMobs(ServerLevel world, BlockPos pos, RandomSource random) {
		// Chooses a type by skipping a random number of entries and taking the next one; orElse
		// covers an empty stream.
		EntityType<?> randomEntityType = GermStageMobs.ENTITY_TYPES.stream().skip(random.m_188503_(GermStageMobs.ENTITY_TYPES.size())).findFirst().orElse(null);
		if (randomEntityType != null) {
			// Creation can yield null, in which case nothing spawns.
			Entity entity = randomEntityType.m_20615_(world);
			if (entity != null) {
				BlockPos spawnPos = getSafeSpawnPosition(world, pos);
				// Centres the entity on the found block in X and Z, feet at its Y.
				entity.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
				world.m_7967_(entity);
			}
		}
	}
	/**
	 * Scans the 3x3 columns around the block, one and two blocks up, in x, then z, then y order.
	 * It returns the first spot where that block and the one above are empty. The spot straight
	 * above is reached only after the x = -1 column, and the boil's own position is the fallback.
	 */
	private BlockPos getSafeSpawnPosition(ServerLevel world, BlockPos pos) {
		BlockPos.MutableBlockPos mutablePos = pos.m_122032_();
		for (int x = -1; x <= 1; ++x) {
			for (int z = -1; z <= 1; ++z) {
				for (int y = 1; y <= 2; ++y) {
					mutablePos.m_122178_(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z);
					if (world.m_46859_(mutablePos) && world.m_46859_(mutablePos.m_7494_())) return mutablePos.m_7949_();
				}
			}
		}
		return pos;
	}
}
