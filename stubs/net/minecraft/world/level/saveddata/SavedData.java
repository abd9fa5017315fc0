// Plain stand-in for Minecraft's SavedData, written from the mod's calls: data a level keeps in its world
// folder, written when marked dirty.
package net.minecraft.world.level.saveddata;

import java.io.File;
import java.io.IOException;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;

public abstract class SavedData {
    private boolean dirty;

    /** save: writes this data into the tag and returns it */
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** setDirty */
    public void m_77762_() {
        m_77760_(true);
    }

    /** setDirty */
    public void m_77760_(boolean dirty) {
        this.dirty = dirty;
    }

    /** isDirty */
    public boolean m_77764_() {
        return dirty;
    }

    /** save: writes {data: ..., DataVersion: 3465} to the file when dirty */
    public void m_77757_(File file) {
        if (!m_77764_()) return;
        CompoundTag root = new CompoundTag();
        root.m_128365_("data", m_7176_(new CompoundTag()));
        root.m_128405_("DataVersion", 3465);
        try {
            NbtIo.m_128944_(root, file);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException("Could not save data " + this, e);
        }
        m_77760_(false);
    }
}
