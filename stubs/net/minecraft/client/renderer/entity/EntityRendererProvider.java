// Plain stand-in for Minecraft's EntityRendererProvider, written from the mod's calls: builds an entity's
// renderer from what renderers share.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    /** create */
    EntityRenderer<T> m_174009_(Context context);

    /** What every renderer is built with. */
    record Context(EntityRenderDispatcher getEntityRenderDispatcher, ItemRenderer getItemRenderer, EntityModelSet getModelSet, Font getFont) {
    }
}
