// Plain stand-in for Mojang's BufferBuilder, written from the mod's calls: no vertices are built; what a
// flushed batch would have drawn (e.g. a text draw) is kept here so it can be read back.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BufferBuilder {
    private final List<Object> drawn = new ArrayList<>();

    /** What the batches ended into this builder drew, in order, since the last clear. */
    public List<Object> getDrawn() {
        return Collections.unmodifiableList(drawn);
    }

    /** Takes a batch's draws (called when the batch ends). */
    public void draw(List<?> batch) {
        drawn.addAll(batch);
    }

    /** Forgets what was drawn (the host does it at the start of each frame). */
    public void clear() {
        drawn.clear();
    }
}
