// Plain stand-in for Minecraft's MultiBufferSource, written from the mod's calls: where draws are
// batched; an immediate source hands its batch to its builder when the batch ends.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    /** Adds a draw to the current batch. */
    void add(Object draw);

    /** immediate */
    static BufferSource m_109898_(BufferBuilder builder) {
        return new BufferSource(builder);
    }

    class BufferSource implements MultiBufferSource {
        protected final BufferBuilder f_109904_;
        private final List<Object> batch = new ArrayList<>();

        protected BufferSource(BufferBuilder builder) {
            this.f_109904_ = builder;
        }

        @Override
        public void add(Object draw) {
            batch.add(draw);
        }

        /** endBatch: the batch is drawn */
        public void m_109911_() {
            f_109904_.draw(batch);
            batch.clear();
        }
    }
}
