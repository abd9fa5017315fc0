// Plain stand-in for Minecraft's SugarCaneBlock (with Forge's plant type), written from the mod's
// calls: grows up to three high on random ticks, and breaks on its scheduled tick when it can no
// longer survive (a neighbour update schedules that tick).
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.PlantType;

public class SugarCaneBlock extends Block {
    /** AGE */
    public static final IntegerProperty f_57164_ = BlockStateProperties.f_61410_;
    /** SHAPE */
    protected static final VoxelShape f_57165_ = Block.m_49796_(2.0D, 0.0D, 2.0D, 14.0D, 16.0D, 14.0D);

    public SugarCaneBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_57164_, 0));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return f_57165_;
    }

    @Override
    public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (!state.m_60710_(level, pos)) {
            level.m_46961_(pos, true);
        }
    }

    @Override
    public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.m_46859_(pos.m_7494_())) {
            int height = 1;
            while (level.m_8055_(pos.m_6625_(height)).m_60713_(this)) ++height;
            if (height < 3) {
                // Minecraft wraps this growth step in Forge's crop-growth events, which can cancel
                // it; none are fired here.
                int age = state.m_61143_(f_57164_);
                if (age == 15) {
                    level.m_46597_(pos.m_7494_(), this.m_49966_());
                    level.m_7731_(pos, state.m_61124_(f_57164_, 0), 4);
                } else {
                    level.m_7731_(pos, state.m_61124_(f_57164_, age + 1), 4);
                }
            }
        }
    }

    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (!state.m_60710_(level, pos)) {
            level.m_186460_(pos, this, 1);
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }

    /** canSurvive: on sugar cane, or on grass, dirt or sand beside water. */
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        BlockState below = level.m_8055_(pos.m_7495_());
        if (below.m_60713_(this)) return true;
        // Only these three; Minecraft accepts any block in the dirt or sand tags, such as red sand
        // or podzol, and also counts frosted ice beside the ground as water.
        if (below.m_60713_(Blocks.f_50440_) || below.m_60713_(Blocks.f_50493_) || below.m_60713_(Blocks.f_49992_)) {
            BlockPos ground = pos.m_7495_();
            for (Direction direction : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.EAST, Direction.WEST}) {
                if (level.m_6425_(ground.m_121945_(direction)).m_76152_().m_6212_(Fluids.f_76193_)) return true;
            }
        }
        return false;
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_57164_);
    }

    /** Forge IPlantable: getPlantType */
    public PlantType getPlantType(BlockGetter level, BlockPos pos) {
        return PlantType.BEACH;
    }
}
