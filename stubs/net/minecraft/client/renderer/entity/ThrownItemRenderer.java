// Plain stand-in for Minecraft's ThrownItemRenderer, written from the mod's calls: draws the item a
// projectile supplies, as a dropped item is shown.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

/**
 * Unlike Minecraft's ThrownItemRenderer, which hides a projectile near the camera in its first two
 * ticks and scales and turns the item to face the camera, this draws the item at the pose stack as
 * given.
 */
public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
    private final ItemRenderer itemRenderer;

    public ThrownItemRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = context.getItemRenderer();
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        ItemStack stack = entity.m_7846_();
        itemRenderer.m_115143_(stack, ItemDisplayContext.GROUND, false, poseStack, buffer, packedLight, OverlayTexture.f_118083_,
                itemRenderer.m_174264_(stack, entity.m_9236_(), null, entity.m_19879_()));
        super.m_7392_(entity, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(T entity) {
        return new ResourceLocation("minecraft", "textures/atlas/blocks.png");
    }
}
