/*
 * A stackable, flammable flesh plant that hurts and marks creatures outside the mod. Placing one
 * builds a column of up to three blocks numbered by LEVEL from the bottom. Breaking one on the
 * server clears matching blocks from that position upward. Using an upper block forwards the
 * interaction to the block LEVEL minus 1 steps below. Each time a living entity outside the
 * the_flesh_that_hates namespace is reported inside, it takes 2 damage from the mod's fleshterns
 * source and, if the one_of_us effect is registered, gets it for 200 ticks.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.ModDamageSources;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.Half;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class FleshTernsBlock extends Block {
	/**
	 * LEVEL 1 is the bottom of a stack; the range allows 4, while placement only sets up to 3.
	 */
	public static final IntegerProperty LEVEL = IntegerProperty.m_61631_("level", 1, 4);
	public static final EnumProperty<Half> HALF = BlockStateProperties.f_61402_;

	public FleshTernsBlock() {
		super(BlockBehaviour.Properties.m_284310_()
		.m_60913_(0F, 0F)
		.m_284180_(MapColor.f_283915_)
		.m_60910_()
		.m_60955_()
		.m_60918_(SoundType.f_56758_));
		
		// New blocks start as a bottom piece.
		m_49959_(f_49792_.m_61090_().m_61124_(LEVEL, 1));
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(LEVEL);
	}

	@Override
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// A full one-block cube, the same for every level.
		return Shapes.m_83048_(0, 0, 0, 1, 1, 1);
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 60;
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 20;
	}

	// Stacks up to three levels upwards, stopping at the first non-air block above the placed one
	public void m_6402_(Level world, BlockPos pos, BlockState state, LivingEntity entity, ItemStack stack) {
		for (int i = 1; i <= 3; i++) {
			// i runs 1 to 3, so positions are pos, pos+1 and pos+2; placed at y=64 with air above,
			// the result is LEVEL 1 at 64, LEVEL 2 at 65 and LEVEL 3 at 66.
			BlockPos blockPos = pos.m_6630_(i - 1);
			// The placed position itself is never checked, since the player has already put the
			// block there.
			if (i > 1 && !world.m_46859_(blockPos))
				break;
			world.m_7731_(blockPos, m_49966_().m_61124_(LEVEL, i), 3);
		}
	}

	@Override
	public void m_5707_(Level world, BlockPos pos, BlockState state, Player player) {
		if (!world.f_46443_) {
			// Checks pos and the three positions above it; for example breaking at y=64 looks at
			// y=64 to 67, and only blocks of this type are replaced with air.
			for (int i = 1; i <= 4; i++) {
				BlockPos blockPos = pos.m_6630_(i - 1);
				if (world.m_8055_(blockPos).m_60734_() == this)
					world.m_7731_(blockPos, Blocks.f_50016_.m_49966_(), 35);
			}
		}
		// The parent call still runs after the column is cleared, on both client and server.
		super.m_5707_(world, pos, state, player);
	}

	// Upper levels pass the interaction down to the bottom block
	@Override
	public InteractionResult m_6227_(BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		if (state.m_61143_(LEVEL) > 1) {
			// LEVEL n sits n-1 blocks above the bottom; for example LEVEL 3 at y=66 forwards to
			// y=64.
			BlockPos bottomPos = pos.m_6625_(state.m_61143_(LEVEL) - 1);
			BlockState bottomState = world.m_8055_(bottomPos);
			// Whatever block is at the computed position handles the use, even if it is no longer
			// this plant.
			return bottomState.m_60734_().m_6227_(bottomState, world, bottomPos, player, hand, hit);
		}
		return super.m_6227_(state, world, pos, player, hand, hit);
	}
	
	private boolean isFromTheFleshThatHatesModEntities(Entity entity) {
        ResourceLocation entityLocation = EntityType.m_20613_(entity.m_6095_());
        // An entity type with no registry id counts as outside the mod.
        return entityLocation != null && entityLocation.m_135827_().equals("the_flesh_that_hates");
    }

	@Override
	public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(state, world, pos, entity);
		
		// Mod entities pass through unharmed and unaffected.
		if (isFromTheFleshThatHatesModEntities(entity)) {
			return;
		}

		if (entity instanceof LivingEntity livingEntity) {
			// The damage source is built from the entity's own level registry access on every
			// contact.
			DamageSource fleshterns = new ModDamageSources(livingEntity.m_9236_().m_9598_()).fleshterns();
			livingEntity.m_6469_(fleshterns, 2f);

			// Looked up by id in the Forge effect registry on every contact; if nothing is
			// registered under it, the damage still applies but no effect is given.
			MobEffect oneOfUsEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("the_flesh_that_hates:one_of_us"));
            if (oneOfUsEffect != null) {
                livingEntity.m_7292_(new MobEffectInstance(oneOfUsEffect, 200));
            }
		}
	}
}
