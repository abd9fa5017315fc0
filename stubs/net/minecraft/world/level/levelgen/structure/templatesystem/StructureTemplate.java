// Plain stand-in for Minecraft's StructureTemplate, written from the mod's calls: the blocks of a
// saved structure, by position relative to its corner, read from the structure's NBT.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public class StructureTemplate {
    private final List<StructureBlockInfo> blocks = new ArrayList<>();

    /**
     * load: "blocks" is a list of {pos: [x, y, z], state: ...}, where state is a block id, or
     * (as the host saves it) an index into the "palette" list of {Name: block id, Properties:
     * {name: value}}. Unknown ids are left out, unknown properties keep their default.
     */
    public void m_248985_(CompoundTag tag) {
        this.blocks.clear();
        ListTag palette = tag.m_128437_("palette", 10);
        ListTag list = tag.m_128437_("blocks", 10);
        for (int i = 0; i < list.size(); ++i) {
            CompoundTag entry = list.m_128728_(i);
            ListTag pos = entry.m_128437_("pos", 3);
            CompoundTag stateTag = entry.m_128425_("state", 8) ? new CompoundTag() : palette.m_128728_(entry.m_128451_("state"));
            String id = entry.m_128425_("state", 8) ? entry.m_128461_("state") : stateTag.m_128461_("Name");
            Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
            if (block == null)
                continue;
            BlockState state = block.m_49966_();
            CompoundTag properties = stateTag.m_128469_("Properties");
            for (String name : properties.m_128431_()) {
                Property<?> property = block.m_49965_().m_61081_(name);
                if (property != null)
                    state = withValue(state, property, properties.m_128461_(name));
            }
            this.blocks.add(new StructureBlockInfo(new BlockPos(pos.m_128763_(0), pos.m_128763_(1), pos.m_128763_(2)), state));
        }
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
        return property.m_6215_(value).map(v -> state.m_61124_(property, v)).orElse(state);
    }

    /** The template's blocks, as loaded (stand-in reader). */
    public List<StructureBlockInfo> blocks() {
        return this.blocks;
    }

    /** placeInWorld: sets each block at offset plus its relative position; false if the template is empty */
    public boolean m_230328_(ServerLevelAccessor level, BlockPos offset, BlockPos pos, StructurePlaceSettings settings, RandomSource random, int flags) {
        if (this.blocks.isEmpty())
            return false;
        for (StructureBlockInfo info : this.blocks)
            level.m_7731_(info.pos().m_7918_(offset.m_123341_(), offset.m_123342_(), offset.m_123343_()), info.state(), flags);
        return true;
    }

    public record StructureBlockInfo(BlockPos pos, BlockState state) {
    }
}
