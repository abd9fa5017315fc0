/*
 * A falling flesh trap with an animated block entity that wounds non-flesh creatures stepping into
 * it. When a living entity whose type is not in FleshMobs.ENTITY_TYPES touches it on the server,
 * ANIMATION is set to 1 and a tick is scheduled 10 ticks later. That tick first runs the
 * falling-block parent tick; if the trap is still armed and still in place, it deals 10 damage and
 * a 600-tick ONE_OF_US effect to every non-flesh living entity in the one-by-two box above it. It
 * then resets ANIMATION to 0 and schedules a further tick 60 ticks later. Drops require a pickaxe
 * of tier level 2 or higher.
 */
package net.mcreator.thefleshthathates.block;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlockEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.FallingBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class FleshSpikesBlock extends FallingBlock implements EntityBlock {
	/**
	 * 0 is idle and 1 is the triggered state the scheduled tick looks for before hurting anything.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 1);
	public static final BooleanProperty READY_TO_HURT = BooleanProperty.m_61465_("ready_to_hurt");

	public FleshSpikesBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM).m_60918_(SoundType.f_56739_).m_60913_(3f, 10f).m_60955_().m_60999_().m_60924_(($s, $g, $p) -> false));
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}

	// Only drops when mined with a pickaxe of tier level 2 or higher
	@Override
	public boolean canHarvestBlock(BlockState state, BlockGetter world, BlockPos pos, Player player) {
		// Only the main-hand item is checked; for example an iron pickaxe, at level 2, passes and
		// a stone one, at level 1, fails, while any non-pickaxe, including an empty hand, gives
		// false.
		if (player.m_150109_().m_36056_().m_41720_() instanceof PickaxeItem tieredItem) {
			return tieredItem.m_43314_().m_6604_() >= 2;
		}
		return false;
	}

	public RenderShape m_7514_(BlockState state) {
		// Rendering is left to the block entity's animated model rather than a static block model.
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	@Nullable
	public BlockEntity m_142194_(BlockPos blockPos, BlockState blockState) {
		// Each placed block gets its own block entity from the mod's FLESH_SPIKES type.
		return TheFleshThatHatesModBlockEntities.FLESH_SPIKES.get().m_155264_(blockPos, blockState);
	}

	@Override
	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return true;
	}

	@Override
	public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Zero means the block lets all light through.
		return 0;
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The shape covers only the bottom 2 of 16 pixels of the cube, so the spikes sit as a thin
		// layer.
		return m_49796_(0, 0, 0, 16, 2, 16);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		// The parent is called first so any properties it defines stay registered next to the two
		// added here.
		super.m_7926_(builder);
		builder.m_61104_(ANIMATION, READY_TO_HURT);
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		// Placement ignores the context entirely and always uses the block's default state.
		return this.m_49966_();
	}

	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(state, world, pos, entity);

		// Runs only on the server and only for living entities outside FleshMobs.ENTITY_TYPES;
		// items and flesh mobs never trigger the trap.
		if (!world.f_46443_ && entity instanceof LivingEntity && !FleshMobs.ENTITY_TYPES.contains(entity.m_6095_())) {
			// Only the first contact while idle arms the trap; further contacts during the 10-tick
			// wait neither reschedule nor delay the hurt tick.
			if (state.m_61143_(FleshSpikesBlock.ANIMATION) != 1) {
				world.m_7731_(pos, state.m_61124_(ANIMATION, 1), 3);
				// The hurt happens in the scheduled tick, not on contact, giving a 10-tick delay.
				world.m_186460_(pos, this, 10);
			}
		}
	}

	@Override
	public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
		// The parent falling-block tick runs first and may move the spikes away, which the
		// position check below then detects.
		super.m_213897_(state, world, pos, random);

		// Ticks that arrive while ANIMATION is 0, such as the 60-tick follow-up below, or after the
		// parent tick made the spikes fall away from pos, run only the parent tick.
		if (state.m_61143_(ANIMATION) == 1 && world.m_8055_(pos).m_60713_(this)) {
			// One block wide and two tall from pos; for example spikes at (5,64,5) cover x 5 to 6,
			// y 64 to 66 and z 5 to 6, reaching entities on or just above them.
			AABB aabb = new AABB(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), pos.m_123341_() + 1, pos.m_123342_() + 2, pos.m_123343_() + 1);
			List<LivingEntity> entities = world.m_45976_(LivingEntity.class, aabb);
			for (LivingEntity entity : entities) {
				// Flesh mobs inside the box are skipped, matching the trigger rule in the contact
				// method.
				if (!FleshMobs.ENTITY_TYPES.contains(entity.m_6095_())) {
					// Each entity takes 10 damage, then ONE_OF_US for 600 ticks at amplifier 0,
					// applied again on every trigger.
					entity.m_6469_(entity.m_269291_().m_269264_(), 10f);
					MobEffectInstance effectInstance = new MobEffectInstance(TheFleshThatHatesModMobEffects.ONE_OF_US.get(), 600, 0);
					entity.m_7292_(effectInstance);
				}
			}
			world.m_186460_(pos, this, 60);
			// Setting ANIMATION back to 0 re-arms the trap, so the next contact can start another
			// 10-tick countdown.
			world.m_7731_(pos, state.m_61124_(ANIMATION, 0), 3);
		}
	}

}
