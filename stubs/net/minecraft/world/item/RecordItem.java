// Plain stand-in for Minecraft's RecordItem, written from the mod's calls: a music disc with its
// comparator output, its sound and its length; used on an empty jukebox it goes in and its sound plays.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.JukeboxBlock;
import net.minecraft.world.level.block.state.BlockState;

public class RecordItem extends Item {
    private final int analogOutput;
    private final SoundEvent sound;
    private final int lengthInTicks;

    public RecordItem(int analogOutput, SoundEvent sound, Properties properties, int lengthInTicks) {
        super(properties);
        this.analogOutput = analogOutput;
        this.sound = sound;
        this.lengthInTicks = lengthInTicks;
    }

    /** useOn */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        BlockState state = level.m_8055_(pos);
        if (!state.m_60713_(Blocks.f_50131_) || state.m_61143_(JukeboxBlock.f_54254_))
            return InteractionResult.PASS;
        if (!level.f_46443_) {
            level.m_46597_(pos, state.m_61124_(JukeboxBlock.f_54254_, true));
            level.m_5594_(null, pos, sound, SoundSource.RECORDS, 4.0F, 1.0F);
            context.m_43722_().m_41774_(1);
        }
        return InteractionResult.SUCCESS;
    }
}
