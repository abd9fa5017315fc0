// Plain stand-in for Minecraft's ItemRenderer, written from the mod's calls: an item with a renderer of
// its own (Forge's client extensions) is handed to it; any other item is kept as a DrawnItem in the buffer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemRenderer {
    private final BlockEntityWithoutLevelRenderer blockEntityRenderer = new BlockEntityWithoutLevelRenderer();

    /** getModel: an item whose extensions hand a renderer other than the game's own has a builtin-entity model */
    public BakedModel m_174264_(ItemStack stack, Level level, LivingEntity entity, int seed) {
        boolean custom = IClientItemExtensions.of(stack).getCustomRenderer() != blockEntityRenderer;
        return () -> custom;
    }

    /** render */
    public void m_115143_(ItemStack stack, ItemDisplayContext context, boolean leftHand, PoseStack poseStack, MultiBufferSource buffer, int packedLight,
        int packedOverlay, BakedModel model) {
        if (stack.m_41619_())
            return;
        if (model.m_7521_())
            IClientItemExtensions.of(stack).getCustomRenderer().m_108829_(stack, context, poseStack, buffer, packedLight, packedOverlay);
        else
            buffer.add(new DrawnItem(stack, context));
    }

    /** Forge: the game's own renderer of builtin-entity items */
    public BlockEntityWithoutLevelRenderer getBlockEntityRenderer() {
        return blockEntityRenderer;
    }

    /** An item drawn from its model, and where. */
    public record DrawnItem(ItemStack stack, ItemDisplayContext context) {
    }
}
