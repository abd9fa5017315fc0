// Plain stand-in for Minecraft's BlockEntityRenderDispatcher: the registered block entity renderers, each
// block entity drawn through its type's one.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    /** Builds the renderers from their providers (the host's resource reload). */
    public void load(Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers) {
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context(this);
        providers.forEach((type, provider) -> renderers.put(type, provider.m_173570_(context)));
    }

    /** render, at the block's position relative to the camera */
    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> void m_112267_(E blockEntity, float partialTick, PoseStack poseStack, MultiBufferSource buffer) {
        BlockEntityRenderer<E> renderer = (BlockEntityRenderer<E>) renderers.get(blockEntity.m_58903_());
        if (renderer != null)
            renderer.m_6922_(blockEntity, partialTick, poseStack, buffer, 0xF000F0, OverlayTexture.f_118083_);
    }
}
