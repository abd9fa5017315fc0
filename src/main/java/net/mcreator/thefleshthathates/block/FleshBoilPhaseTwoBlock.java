/*
 * Drives itself through scheduled ticks: placement records the position in FleshBlockSavedData and
 * schedules a first tick 600 ticks ahead, and each tick then schedules the next one a tick later,
 * so world-time checks run continuously. Mob spawns pick a random germ type and look for free air
 * above the boil. Replacement by a different block drops the saved record and costs points.
 */
package net.mcreator.thefleshthathates.block;

import javax.annotation.Nullable;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.FleshBlockSavedData;
import net.mcreator.thefleshthathates.GermStageMobs;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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

/**
 * What a FleshBoilBlock evolves into. It stays in FleshBlockSavedData's boil list, spawns a germ
 * mob every getFleshBoilTwoTimeSpawn() ticks, adds getFleshBoilTwoPoints() points per 1200 ticks
 * and takes getFleshBoilTwoPointsReduce() points away when destroyed.
 */
public class FleshBoilPhaseTwoBlock extends BaseEntityBlock implements EntityBlock 
{
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
	public FleshBoilPhaseTwoBlock() 
	{
		// Destroy time and explosion resistance are both 15, well above the other flesh blocks
		// here (1 to 5).
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56739_).m_60913_(15.0F, 15.0F));
	}
	@Override
	public RenderShape m_7514_(BlockState state) 
	{ 
		// The block model is not drawn; the block entity's renderer draws it.
		return RenderShape.ENTITYBLOCK_ANIMATED; 
	}
	@Override
	@Nullable
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) 
	{ 
		return TheFleshThatHatesModBlockEntities.FLESH_BOIL_PHASE_TWO.get().m_155264_(blockPos, blockState); 
	}
	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) 
	{ 
		return true; 
	}
	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) 
	{ 
		// Returns 0 for every state, unlike the 15 returned by the solid flesh blocks.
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
		// Placement ignores the context and always yields the default state.
		return this.m_49966_(); 
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(state, world, pos, random);
		// Like FleshBoilBlock: checks fire on exact multiples of world time, so it ticks itself
		// every tick.
		long worldTime = world.m_46467_();
		if (worldTime % TFTHConfiguration.getFleshBoilTwoTimeSpawn() == 0) spawnMobs(world, pos, random);
		// Each phase-two boil adds its points on its own, so three boils add three times
		// getFleshBoilTwoPoints() at every multiple of 1200.
		if (worldTime % 1200 == 0) FleshWorld.addPoints(TFTHConfiguration.getFleshBoilTwoPoints(), world);
		world.m_186460_(pos, this, 1);
	}
	@Override
	public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
		super.m_6807_(state, world, pos, oldState, isMoving);
		if (!world.f_46443_ && world instanceof ServerLevel serverWorld) {
			// Recorded like a boil, so BaseFleshBlock keeps new boils 80 blocks away from it.
			FleshBlockSavedData savedData = FleshBlockSavedData.get(serverWorld.m_8895_());
			savedData.addFleshBoilBlock(pos);
			// m_77762_ marks the saved data dirty so the changed list is written out.
			savedData.m_77762_();
		}
		// The first tick comes 600 ticks after placement; m_213897_ keeps the chain going from
		// then on.
		world.m_186460_(pos, this, 600);
	}
	@Override
	public void m_6810_(BlockState state, Level world, BlockPos pos, BlockState newState, boolean isMoving) {
		super.m_6810_(state, world, pos, newState, isMoving);
		// m_60713_(this) is true while the new state is still this block, so an ANIMATION change
		// neither drops the record nor costs points.
		if (!world.f_46443_ && world instanceof ServerLevel serverWorld && !newState.m_60713_(this)) {
			FleshBlockSavedData savedData = FleshBlockSavedData.get(serverWorld.m_8895_());
			savedData.removeFleshBoilBlock(pos);
			savedData.m_77762_();
			FleshWorld.subtractPoints(TFTHConfiguration.getFleshBoilTwoPointsReduce(), world);
		}
	}

	private void spawnMobs(ServerLevel world, BlockPos pos, RandomSource random) {
		// Skipping a random count and taking the first picks one element; with 4 types and a roll
		// of 2, the third type is chosen.
		EntityType<?> randomEntityType = GermStageMobs.ENTITY_TYPES.stream().skip(random.m_188503_(GermStageMobs.ENTITY_TYPES.size())).findFirst().orElse(null);
		if (randomEntityType != null) {
			Entity entity = randomEntityType.m_20615_(world);
			if (entity != null) {
				BlockPos spawnPos = getSafeSpawnPosition(world, pos);
				// Adding 0.5 centres the mob on the block in x and z.
				entity.m_6034_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5);
				world.m_7967_(entity);
			}
		}
	}
	/**
	 * The first cell of the 3x3 columns 1 to 2 above the boil where it and the cell above are air,
	 * else the boil's own position.
	 */
	private BlockPos getSafeSpawnPosition(ServerLevel world, BlockPos pos) {
		BlockPos.MutableBlockPos mutablePos = pos.m_122032_();
		for (int x = -1; x <= 1; ++x) {
			for (int z = -1; z <= 1; ++z) {
				// Scan order is x, then z, then y, so at x=-1 and z=-1 the cell one above is tried
				// before the cell two above.
				for (int y = 1; y <= 2; ++y) {
					mutablePos.m_122178_(pos.m_123341_() + x, pos.m_123342_() + y, pos.m_123343_() + z);
					// m_7949_ hands back an immutable copy rather than the reused mutable
					// position.
					if (world.m_46859_(mutablePos) && world.m_46859_(mutablePos.m_7494_())) return mutablePos.m_7949_();
				}
			}
		}
		// With no free cell, the mob is placed at the boil's own position.
		return pos;
	}
}
