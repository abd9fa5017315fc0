// Plain stand-in for Minecraft's PlayerRenderer: only its armour layer (each worn armour piece drawn with
// the model its item hands through Forge, else the default one) and its held-item layer.
package net.minecraft.client.renderer.entity.player;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Unlike Minecraft's PlayerRenderer, this draws neither the player's body nor its other layers,
 * and it poses no armour or arm from the body model, so every piece and held item is drawn at the
 * pose stack as given.
 */
public class PlayerRenderer extends EntityRenderer<Player> {
    private final ItemRenderer itemRenderer;
    /** The game's armour mesh is not rebuilt: its default model has empty parts. */
    private final HumanoidModel<Player> defaultArmorModel;

    public PlayerRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.itemRenderer = context.getItemRenderer();
        Map<String, ModelPart> parts = new HashMap<>();
        for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"))
            parts.put(name, new ModelPart(List.of(), Map.of()));
        this.defaultArmorModel = new HumanoidModel<>(new ModelPart(List.of(), parts));
    }

    @Override
    public void m_7392_(Player player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        for (EquipmentSlot slot : List.of(EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD)) {
            ItemStack stack = player.m_6844_(slot);
            if (stack.m_41720_() instanceof ArmorItem armor && armor.m_40402_() == slot) {
                HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(player, stack, slot, defaultArmorModel);
                // The path is always built from the material name here, while Forge first lets the
                // item supply its own armour texture; dye colour, trims and glint are not drawn.
                ResourceLocation texture = new ResourceLocation("textures/models/armor/" + armor.m_40401_().m_6082_() + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png");
                model.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110431_(texture)), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
                buffer.add(new DrawnArmor(player, slot, model, texture));
            }
        }
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.m_21120_(hand);
            boolean left = hand == InteractionHand.OFF_HAND;
            itemRenderer.m_115143_(stack, left ? ItemDisplayContext.THIRD_PERSON_LEFT_HAND : ItemDisplayContext.THIRD_PERSON_RIGHT_HAND, left, poseStack, buffer,
                    packedLight, OverlayTexture.f_118083_, itemRenderer.m_174264_(stack, player.m_9236_(), player, player.m_19879_()));
        }
    }

    @Override
    public ResourceLocation m_5478_(Player player) {
        return new ResourceLocation("textures/entity/player/wide/steve.png");
    }

    /** An armour piece drawn on a player: its slot, the model it was drawn with and its texture. */
    public record DrawnArmor(Player player, EquipmentSlot slot, HumanoidModel<?> model, ResourceLocation texture) {
    }
}
