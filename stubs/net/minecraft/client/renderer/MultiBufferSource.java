// Plain stand-in for Minecraft's MultiBufferSource, written from the mod's calls: where draws are
// batched; an immediate source hands its batch to its builder when the batch ends.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    /** Adds a draw to the current batch. */
    void add(Object draw);

    /** getBuffer: each ended vertex goes into the batch as a DrawnVertex of that render type */
    default VertexConsumer m_6299_(RenderType type) {
        return new VertexConsumer() {
            private org.joml.Vector3f position;

            public VertexConsumer m_252986_(org.joml.Matrix4f pose, float x, float y, float z) {
                position = pose.transformPosition(x, y, z, new org.joml.Vector3f());
                return this;
            }

            public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
                return this;
            }

            public VertexConsumer m_7421_(float u, float v) {
                return this;
            }

            public VertexConsumer m_86008_(int overlay) {
                return this;
            }

            public VertexConsumer m_85969_(int light) {
                return this;
            }

            public VertexConsumer m_5601_(float x, float y, float z) {
                return this;
            }

            public void m_5752_() {
                add(new DrawnVertex(type, position));
            }
        };
    }

    /** A vertex drawn in a render type, at its transformed position (its other attributes are not kept). */
    record DrawnVertex(RenderType type, org.joml.Vector3f position) {
    }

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
