/*
 * Draws an ImageHolderEntity as a floating item icon with a coloured current/max counter above it.
 * Each frame the main render method pushes the pose, draws the text, and looks up the entity's
 * current id in the item registry. If an item is found, it draws that item bobbing and turned
 * toward the camera, then pops the pose. Counter and item both come from the entity's synced
 * values and its static list choice, so the display follows changes made on the server. The
 * renderer's texture lookup also returns the entity's current id.
 */
package net.mcreator.thefleshthathates.entity.test;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.joml.Matrix4f;

public class ImageHolderRenderer extends EntityRenderer<ImageHolderEntity> {

    public ImageHolderRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(ImageHolderEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // This outer push pairs with the pop before super, so the scale and rotation that
        // renderItemImage applies outside its own push stay inside this frame's pose.
        poseStack.m_85836_();

        renderEntityText(entity, poseStack, bufferSource, packedLight);

        // The entity's id names an item, not a texture file; when the lookup gives null the icon
        // is skipped, but the counter text has already been drawn.
        Item currentItem = ForgeRegistries.ITEMS.getValue(entity.getCurrentTexture());

        if (currentItem != null) {
            renderItemImage(poseStack, bufferSource, packedLight, currentItem);
        }

        poseStack.m_85849_();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, bufferSource, packedLight);
    }

    private void renderEntityText(ImageHolderEntity entity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        double distance = Minecraft.m_91087_().m_91290_().m_114471_(entity);
        if (distance <= 4096.0) {
            poseStack.m_85836_(); // Сохраняем текущую матрицу
            poseStack.m_85837_(0.0, 1.5, 0.0); // Поднимаем текст над сущностью

            // Поворачиваем текст к камере
            poseStack.m_252781_(this.f_114476_.m_253208_());

            // можно увеличить =)
            poseStack.m_85841_(-0.025F, -0.025F, 0.025F); // Масштаб текста

            int currentScale = entity.getCurrentScaleValue();
            int maxScale = entity.getCurrentMaxScaleValue();
            String text = currentScale + "/" + maxScale;

            // Центрируем текст по горизонтали
            float textWidth = this.m_114481_().m_92895_(text) / 2.0F;
            // Moving left by half the measured width puts the text's midpoint on the entity's
            // axis.
            poseStack.m_252880_(-textWidth, 0.0F, 0.0F);

            Component textComponent = Component.m_237113_(text);

            // Дальше идет окрашивание красным/желтым/зеленым
            // Определяем цвет в зависимости от процента заполнения
            float ratio = (float) currentScale / maxScale;
            int color;
            // Example: 1/3 gives 0.333, which is not below 0.33, so it is yellow; 2/3 (0.667) is
            // still yellow; only 0.7 or more is green, such as 5/6 (0.833) or 3/3. 0/n is always
            // red.
            if (ratio < 0.33f) {
                color = 0xFF0000; // Красный
            } else if (ratio < 0.7f) {
                color = 0xFFFF00; // Желтый
            } else {
                color = 0x00FF00; // Зеленый
            }

            Font font = this.m_114481_();

            // The text is drawn with no drop shadow, a background colour of 0, and the entity's
            // packed light.
            font.m_272077_(
                    textComponent,
                    0.0F,
                    0.0F,
                    color,
                    false,
                    poseStack.m_85850_().m_252922_(),
                    bufferSource,
                    Font.DisplayMode.NORMAL,
                    0,
                    packedLight
            );

            poseStack.m_85849_(); // Восстанавливаем матрицу
        }
    }

    // рендерит картинку специально для предмета
    public void renderItemImage(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, Item item) {
        Minecraft minecraft = Minecraft.m_91087_();

        // A new one-item stack is built from the bare item on every frame, so the icon always
        // shows the item's default form.
        ItemStack itemStack = new ItemStack(item);

        // The model is resolved with no level, no entity and seed 0.
        BakedModel itemModel = minecraft.m_91291_().m_174264_(itemStack, null, null, 0);

        // Задаём размер предмета
        float scale = 0.7F;  // Изменить это значение для увеличения/уменьшения размера
        // The scale and the camera rotation are applied before the inner push below, so only the
        // caller's pop undoes them. The 1.3 lift is therefore in scaled units, about 0.91 of a
        // block.
        poseStack.m_85841_(scale, scale, scale);

        // Поворачиваем предмет к камере
        poseStack.m_252781_(this.f_114476_.m_253208_());

        // Сохраняем матрицу
        poseStack.m_85836_();

        // Добавляем немного "покачивания" вверх-вниз
        long time = System.currentTimeMillis(); // Получаем текущее время
        // The angle runs once from 0 to 2π every 2000 ms of wall-clock time, and the result is
        // multiplied by 0.05 to give a small vertical offset, independent of game ticks and
        // partialTicks.
        float oscillation = Mth.m_14031_(time % 2000 / 2000.0f * (float)Math.PI * 2.0f) * 0.05f; // Покачивание

        // Применяем перемещение с покачиванием
        poseStack.m_85837_(0.0, 1.3 + oscillation, 0.0);

        // Рендерим предмет в контексте отображения GUI
        minecraft.m_91291_().m_115143_(itemStack, ItemDisplayContext.GUI, false, poseStack, bufferSource, packedLight, OverlayTexture.f_118083_, itemModel);

        // Восстанавливаем матрицу
        poseStack.m_85849_();
    }

    // Рендер специально фона
    private void renderEntityBackground(ImageHolderEntity entity, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // The quad is submitted to the buffer of the entity cutout render type for this texture.
        ResourceLocation backgroundTexture = new ResourceLocation("minecraft", "textures/gui/hanging_sings/mangrove.png");

        RenderType renderType = RenderType.m_110458_(backgroundTexture);
        VertexConsumer vertexConsumer = bufferSource.m_6299_(renderType);

        poseStack.m_85836_();

        // With a width of 1, moving half a unit left makes the quad span -0.5 to 0.5 around the
        // entity, starting one block up.
        poseStack.m_85837_(-0.5, 1.0, 0.0);

        // Масштаб фона
        float scale = 1.0F;  // Изменить это значение для увеличения/уменьшения размера
        poseStack.m_85841_(scale, scale, scale);

        float backgroundWidth = 1.0F; // Ширина фона (можно уменьшить, если нужно)
        float backgroundHeight = 1.0F; // Высота фона (можно уменьшить, если нужно)

        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        // The four corners go top-left, top-right, bottom-right, bottom-left. Each corner carries
        // opaque white colour, the UV of the same corner, the default overlay and the given light.
        vertexConsumer.m_252986_(matrix, 0.0F, backgroundHeight, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(0.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_5601_(1.0F, 0.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(matrix, backgroundWidth, backgroundHeight, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(1.0F, 1.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_5601_(1.0F, 0.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(matrix, backgroundWidth, 0.0F, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(1.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_5601_(1.0F, 0.0F, 0.0F)
                .m_5752_();

        vertexConsumer.m_252986_(matrix, 0.0F, 0.0F, 0.0F)
                .m_6122_(255, 255, 255, 255)
                .m_7421_(0.0F, 0.0F)
                .m_86008_(OverlayTexture.f_118083_)
                .m_85969_(packedLight)
                .m_5601_(1.0F, 0.0F, 0.0F)
                .m_5752_();

        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(ImageHolderEntity entity) {
        // Gives the current item id, read through the same static list choice the entity uses.
        return entity.getCurrentTexture();
    }
}
