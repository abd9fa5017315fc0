// Plain stand-in for Minecraft's BucketItem (Forge's constructor with a fluid supplier): a bucket of
// one fluid. Used, it empties its fluid against the block looked at, or (empty) picks up the fluid
// source looked at. The look is a plain walk along the player's view in small steps.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class BucketItem extends Item {
    private final Supplier<? extends Fluid> fluidSupplier;

    public BucketItem(Supplier<? extends Fluid> supplier, Properties properties) {
        super(properties);
        this.fluidSupplier = supplier;
    }

    public Fluid getFluid() {
        return fluidSupplier.get();
    }

    /** use: an empty bucket picks up the fluid source looked at; a full one places its fluid against the face looked at */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        boolean empty = getFluid() == Fluids.f_76191_;
        BlockHitResult hit = pick(level, player, empty);
        if (hit == null)
            return InteractionResultHolder.m_19098_(stack);
        BlockPos pos = hit.m_82425_();
        BlockState state = level.m_8055_(pos);
        if (empty) {
            if (!(state.m_60734_() instanceof LiquidBlock liquid))
                return InteractionResultHolder.m_19100_(stack);
            ItemStack filled = liquid.m_142598_(level, pos, state);
            if (filled.m_41619_())
                return InteractionResultHolder.m_19100_(stack);
            if (player.m_150110_().f_35937_)
                return InteractionResultHolder.m_19090_(stack);
            stack.m_41774_(1);
            if (stack.m_41619_())
                return InteractionResultHolder.m_19090_(filled);
            player.m_150109_().m_36054_(filled);
            return InteractionResultHolder.m_19090_(stack);
        }
        BlockPos target = state.m_60734_() instanceof LiquidBlock ? pos : pos.m_121945_(hit.m_82434_());
        BlockState there = level.m_8055_(target);
        if (!there.m_60795_() && !(there.m_60734_() instanceof LiquidBlock))
            return InteractionResultHolder.m_19100_(stack);
        level.m_7731_(target, getFluid().m_76145_().m_76188_(), 11);
        return InteractionResultHolder.m_19090_(player.m_150110_().f_35937_ ? stack : new ItemStack(Items.f_42446_));
    }

    /** getPlayerPOVHitResult: the first cell along the view within 5 blocks holding a block with a shape (or, with
     *  sources, a fluid source), with the face it was entered through; null on a miss */
    private static BlockHitResult pick(Level level, Player player, boolean sources) {
        Vec3 eye = player.m_146892_();
        Vec3 look = player.m_20154_();
        BlockPos last = BlockPos.m_274561_(eye.f_82479_, eye.f_82480_, eye.f_82481_);
        for (double d = 0.0D; d <= 5.0D; d += 0.05D) {
            Vec3 at = eye.m_82520_(look.f_82479_ * d, look.f_82480_ * d, look.f_82481_ * d);
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            if (pos.equals(last) && d > 0.0D)
                continue;
            BlockState state = level.m_8055_(pos);
            boolean liquid = state.m_60734_() instanceof LiquidBlock;
            if (liquid ? sources && state.m_60819_().m_76170_() : !state.m_60795_() && !state.m_60808_(level, pos).m_83281_()) {
                Direction face = Direction.UP;
                for (Direction direction : Direction.values())
                    if (pos.m_121945_(direction).equals(last))
                        face = direction;
                return new BlockHitResult(at, face, pos, false);
            }
            last = pos;
        }
        return null;
    }
}
