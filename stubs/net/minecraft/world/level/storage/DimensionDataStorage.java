// Plain stand-in for Minecraft's DimensionDataStorage, written from the mod's calls: a level's saved data
// by name, loaded from `<dataFolder>/<name>.dat` on first use and written back by save().
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new LinkedHashMap<>();
    private final File dataFolder;

    public DimensionDataStorage(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    private File getDataFile(String name) {
        return new File(dataFolder, name + ".dat");
    }

    /** computeIfAbsent */
    public synchronized <T extends SavedData> T m_164861_(Function<CompoundTag, T> loader, Supplier<T> factory, String name) {
        T data = m_164858_(loader, name);
        if (data != null) return data;
        T created = factory.get();
        m_164855_(name, created);
        return created;
    }

    /** get: from the cache, else from the file */
    @Nullable
    @SuppressWarnings("unchecked")
    public synchronized <T extends SavedData> T m_164858_(Function<CompoundTag, T> loader, String name) {
        SavedData data = cache.get(name);
        if (data == null && !cache.containsKey(name)) {
            data = readSavedData(loader, name);
            cache.put(name, data);
        }
        return (T) data;
    }

    @Nullable
    private <T extends SavedData> T readSavedData(Function<CompoundTag, T> loader, String name) {
        File file = getDataFile(name);
        if (!file.exists()) return null;
        try {
            return loader.apply(NbtIo.m_128937_(file).m_128469_("data"));
        } catch (IOException e) {
            // A failed read throws here, unlike Minecraft, which logs the error and returns null
            // so the caller gets a fresh value; the stub also reads the tag without Minecraft's
            // data-version upgrade.
            throw new java.io.UncheckedIOException("Error loading saved data: " + name, e);
        }
    }

    /** set */
    public synchronized void m_164855_(String name, SavedData data) {
        cache.put(name, data);
    }

    /** save: writes every dirty entry to its file */
    public synchronized void m_78151_() {
        cache.forEach((name, data) -> {
            if (data != null) {
                dataFolder.mkdirs();
                data.m_77757_(getDataFile(name));
            }
        });
    }
}
