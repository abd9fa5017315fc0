// Plain stand-in for Minecraft's EntityRenderDispatcher: the camera, the renderer registered for each
// entity type (players have the player renderer), and each entity drawn through its renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import org.joml.Quaternionf;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private EntityRenderer<Player> playerRenderer;
    private Vec3 cameraPosition = Vec3.f_82478_;
    private final Quaternionf cameraOrientation = new Quaternionf();

    /** The host's resource reload: posts the layer definition and renderer registration events on the mod
     * bus, then builds the model layers and every registered renderer. */
    public void loadRenderers(IEventBus modBus) {
        Minecraft minecraft = Minecraft.m_91087_();
        EntityRenderersEvent.RegisterLayerDefinitions layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        modBus.post(layers);
        minecraft.m_167973_().load(layers.getLayerDefinitions());
        EntityRenderersEvent.RegisterRenderers event = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(event);
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(this, minecraft.m_91291_(), minecraft.m_167973_(), minecraft.f_91062_);
        event.getEntityRenderers().forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
        playerRenderer = new PlayerRenderer(context);
        minecraft.m_167982_().load(event.getBlockEntityRenderers());
    }

    /** prepare: the camera at the entity's eyes, turned as it looks; returns the camera position */
    public Vec3 prepare(Entity camera) {
        cameraPosition = camera.m_146892_();
        cameraOrientation.rotationYXZ(-camera.m_146908_() * ((float) Math.PI / 180F), camera.m_146909_() * ((float) Math.PI / 180F), 0.0F);
        return cameraPosition;
    }

    /** cameraOrientation */
    public Quaternionf m_253208_() {
        return cameraOrientation;
    }

    /** distanceToSqr: from the camera */
    public double m_114471_(Entity entity) {
        return cameraPosition.m_82557_(entity.m_20182_());
    }

    /** getRenderer (null for a type with none: the game's own renderers are not rebuilt) */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
        return entity instanceof Player ? (EntityRenderer<? super T>) playerRenderer : (EntityRenderer<? super T>) renderers.get(entity.m_6095_());
    }

    /** render, at x, y, z from the camera */
    public <E extends Entity> void m_114384_(E entity, double x, double y, double z, float rotationYaw, float partialTick, PoseStack poseStack,
        MultiBufferSource buffer, int packedLight) {
        EntityRenderer<? super E> renderer = m_114382_(entity);
        if (renderer == null)
            return;
        poseStack.m_85836_();
        poseStack.m_85837_(x, y, z);
        renderer.m_7392_(entity, rotationYaw, partialTick, poseStack, buffer, packedLight);
        poseStack.m_85849_();
    }
}
