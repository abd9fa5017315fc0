/*
 * Defines a flesh block with custom flesh sounds, a spread state property and a fixed value of 15
 * from m_7753_. Its placement hook turns a one-shot flag into a FleshBlockSpread, queued on the
 * server side only.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.FleshBlockSpread;
import net.mcreator.thefleshthathates.TickMethods;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraftforge.common.util.ForgeSoundType;

/**
 * The main flesh block. Placed with setShouldSpread(true) just before, it queues a
 * FleshBlockSpread for TickMethods; this is how an incubator starts the spread.
 */
public class FleshBlockBlock extends BaseFleshBlock {

    public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");

    public FleshBlockBlock() {
        // ForgeSoundType order: break, step, place, hit, fall.
        super(BlockBehaviour.Properties.m_284310_().m_280658_(NoteBlockInstrument.BASEDRUM)
                .m_60918_(new ForgeSoundType(1.0F, 1.0F, () -> TheFleshThatHatesModSounds.MEATBREAK.get(),
                        () -> TheFleshThatHatesModSounds.FLESH_WALK.get(),
                        () -> TheFleshThatHatesModSounds.SOFTMEATDIG1.get(),
                        () -> TheFleshThatHatesModSounds.SOFTMEATDIG2.get(),
                        () -> TheFleshThatHatesModSounds.SOFTMEATDIG3.get()))
                .m_60913_(1F, 10F));
        // The default state has SPREAD false.
        m_49959_(this.f_49792_.m_61090_().m_61124_(SPREAD, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(SPREAD);
    }

    @Override
    public int m_7753_(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returns 15 for every state and position.
        return 15;
    }

    /**
     * Stored on the block object, not on a placed block. It is therefore shared by every block of
     * this type, and the placement it is meant for must follow right after setShouldSpread(true).
     */
    private boolean shouldSpread = false;

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, world, pos, oldState, isMoving);
        // The ServerLevel cast below depends on this side check; on the client side nothing is
        // queued.
        if (!world.m_5776_() && shouldSpread) {
            FleshBlockSpread spread = new FleshBlockSpread((ServerLevel) world, pos);
            synchronized (TickMethods.newSpreadsToAdd) {
                TickMethods.newSpreadsToAdd.add(spread);
            }
        }
        // Cleared on every call, so setShouldSpread(true) affects only the next m_6807_ call.
        shouldSpread = false;
    }

    public void setShouldSpread(boolean spread) {
        this.shouldSpread = spread;
    }
}
