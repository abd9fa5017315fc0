/*
 * The client screen paired with FleshForgeMenu. It fixes a 176 by 166 panel and draws a background
 * image centered in the screen area. Each frame is rendered as one call before the superclass pass
 * and one after it.
 */
package net.mcreator.thefleshthathates.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class FleshForgeScreen extends AbstractContainerScreen<FleshForgeMenu> {
    /**
     * With no namespace argument, this location resolves under the default namespace, not the
     * mod's.
     */
    private static final ResourceLocation BACKGROUND = new ResourceLocation("textures/gui/container/crafting_table.png");

    public FleshForgeScreen(FleshForgeMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.setShaderTexture(0, BACKGROUND);
        // For example, with f_96543_ = 427 and f_97726_ = 176, x = 251 / 2 = 125 after integer
        // truncation.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(BACKGROUND, x, y, 0, 0, this.f_97726_, this.f_97727_);
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // This call runs before the superclass pass and the call after it runs last, so the
        // superclass content is drawn between the two.
        this.m_280273_(guiGraphics);
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }
}
