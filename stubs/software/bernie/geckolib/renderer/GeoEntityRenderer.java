// Plain stand-in for GeckoLib 4's GeoEntityRenderer, written from the mod's calls: draws an entity with
// its GeoModel, its head turn and pitch handed to the model as GeckoLib does.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    protected final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return model;
    }

    @Override
    public ResourceLocation m_5478_(T animatable) {
        return getTextureLocation(animatable);
    }

    @Override
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        LivingEntity living = entity instanceof LivingEntity l ? l : null;
        // Head yaw and pitch are read as they stand, without the blending by partialTick that
        // GeckoLib's renderer applies.
        float netHeadYaw = living == null ? 0 : living.f_20885_ - living.f_20883_;
        EntityModelData data = new EntityModelData(entity.m_20159_(), living != null && living.m_6162_(), -netHeadYaw, -entity.m_146909_());
        defaultRender(poseStack, entity, bufferSource, partialTick, entity.m_19879_(), data);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
