// Plain stand-in for Minecraft's BlockState (BlockStateBase folded in), written from the mod's
// calls: a block with one value per property, cached per combination so == holds. The hooks the
// level calls (onPlace, onRemove, tick, randomTick, entityInside, use, ...) delegate to the block.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState extends StateHolder<Block, BlockState> {

    public BlockState(Block owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    private BlockBehaviour.Properties props() {
        return f_61112_.f_60439_;
    }

    /** getBlock */
    public Block m_60734_() {
        return f_61112_;
    }

    /** is(Block) */
    public boolean m_60713_(Block block) {
        return f_61112_ == block;
    }

    /** isAir */
    public boolean m_60795_() {
        return props().isAir;
    }

    /** getDestroySpeed (hardness; -1 is unbreakable) */
    public float m_60800_(BlockGetter level, BlockPos pos) {
        return props().destroyTime;
    }

    /** requiresCorrectToolForDrops */
    public boolean m_60834_() {
        return props().requiresCorrectToolForDrops;
    }

    /** canOcclude */
    public boolean m_60815_() {
        return props().canOcclude;
    }

    /** liquid */
    public boolean m_278721_() {
        return props().liquid;
    }

    /** canBeReplaced */
    public boolean m_247087_() {
        return props().replaceable;
    }

    /** getSoundType */
    public SoundType m_60827_() {
        return f_61112_.m_49962_(this);
    }

    /** isSolid: its collision box is large (the host's legacy "solid"). */
    public boolean m_280296_() {
        // The game computes this flag once into the state's cache, using an empty level, and
        // checks its forceSolidOn and forceSolidOff settings first. This stub has no such settings
        // and recomputes the shape on every call, passing a null level to the block.
        VoxelShape shape = f_61112_.m_5939_(this, null, BlockPos.f_121853_, CollisionContext.m_82749_());
        if (shape.m_83281_()) return false;
        AABB box = shape.m_83215_();
        double size = ((box.f_82291_ - box.f_82288_) + (box.f_82292_ - box.f_82289_) + (box.f_82293_ - box.f_82290_)) / 3.0;
        return size >= 0.7291666666666666 || box.f_82292_ - box.f_82289_ >= 1.0;
    }

    /** isRedstoneConductor */
    public boolean m_60804_(BlockGetter level, BlockPos pos) {
        return props().isRedstoneConductor.m_61035_(this, level, pos);
    }

    /** isCollisionShapeFullBlock */
    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        return !props().isAir && Block.m_49916_(f_61112_.m_5939_(this, level, pos, CollisionContext.m_82749_()));
    }

    /** propagatesSkylightDown */
    public boolean m_60631_(BlockGetter level, BlockPos pos) {
        return f_61112_.m_7420_(this, level, pos);
    }

    /** getShape */
    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return f_61112_.m_5940_(this, level, pos, CollisionContext.m_82749_());
    }

    /** getCollisionShape */
    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return f_61112_.m_5939_(this, level, pos, CollisionContext.m_82749_());
    }

    /** getFluidState */
    public FluidState m_60819_() {
        return f_61112_.m_5888_(this);
    }

    /** isRandomlyTicking */
    public boolean m_60823_() {
        return f_61112_.m_6724_(this);
    }

    /** hasBlockEntity */
    public boolean m_155947_() {
        return f_61112_ instanceof EntityBlock;
    }

    /** canSurvive */
    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return f_61112_.m_7898_(this, level, pos);
    }

    /** updateShape */
    public BlockState m_60728_(Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return f_61112_.m_7417_(this, direction, neighborState, level, pos, neighborPos);
    }

    /** neighborChanged */
    public void m_60690_(Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
        f_61112_.m_6861_(this, level, pos, neighborBlock, neighborPos, movedByPiston);
    }

    /** onPlace */
    public void m_60696_(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        f_61112_.m_6807_(this, level, pos, oldState, movedByPiston);
    }

    /** onRemove */
    public void m_60753_(Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        f_61112_.m_6810_(this, level, pos, newState, movedByPiston);
    }

    /** tick (scheduled) */
    public void m_222963_(ServerLevel level, BlockPos pos, RandomSource random) {
        f_61112_.m_213897_(this, level, pos, random);
    }

    /** randomTick */
    public void m_222972_(ServerLevel level, BlockPos pos, RandomSource random) {
        f_61112_.m_213898_(this, level, pos, random);
    }

    /** entityInside */
    public void m_60682_(Level level, BlockPos pos, Entity entity) {
        f_61112_.m_7892_(this, level, pos, entity);
    }

    /** use (right click) */
    public InteractionResult m_60664_(Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return f_61112_.m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }
}
