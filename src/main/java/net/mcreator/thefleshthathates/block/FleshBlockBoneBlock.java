/*
 * Defines a flesh block with a boolean SPREAD state property that defaults to false, custom
 * sounds, and a constant 15 from m_7753_. When m_6807_ runs on the server after
 * setShouldSpread(true), it queues a new FleshBlockSpread for that position on
 * TickMethods.newSpreadsToAdd. The shouldSpread flag lives on the single block object, so callers
 * must set it right before the placement it should affect, and m_6807_ clears it afterwards.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.BlockParticleEmitter;
import net.mcreator.thefleshthathates.FleshBlockSpread;
import net.mcreator.thefleshthathates.TickMethods;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ForgeRegistries;

public class FleshBlockBoneBlock extends BaseFleshBlock {

    public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");

    public FleshBlockBoneBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(new ForgeSoundType(1.0F, 1.0F, () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flesh_that_hates:flesh_walk")),
                        () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flesh_that_hates:flesh_walk")),
                        () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("the_flesh_that_hates:flesh_walk")),
                        () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.hit")),
                        () -> ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.fall"))))
                .m_60913_(1F, 10F).m_60977_());
        // SPREAD can only be given a value here because m_7926_ adds it to the state definition.
        m_49959_(this.f_49792_.m_61090_().m_61124_(SPREAD, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(SPREAD);
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        return 15;
    }
    @Override
    public void m_213897_(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // The super call already emits particles, and this line emits them a second time on each
        // tick.
        super.m_213897_(state, world, pos, random);
        BlockParticleEmitter.emitFleshParticles(world, pos, random);
    }
    /**
     * This is an instance field of the shared block object, not per-position state, so a value set
     * for one placement is seen by whichever m_6807_ call comes next.
     */
    private boolean shouldSpread = false;

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, world, pos, oldState, isMoving);
        if (!world.m_5776_() && shouldSpread) {
            FleshBlockSpread spread = new FleshBlockSpread((ServerLevel) world, pos);
            // The lock is the list's own monitor, so it only coordinates with other code that also
            // synchronizes on newSpreadsToAdd.
            synchronized (TickMethods.newSpreadsToAdd) {
                TickMethods.newSpreadsToAdd.add(spread);
            }
        }
        // The flag is cleared on both sides and whether or not a spread was queued, so one
        // setShouldSpread(true) affects at most one m_6807_ call.
        shouldSpread = false;
    }

    public void setShouldSpread(boolean spread) {
        this.shouldSpread = spread;
    }
}
