/*
 * Draws a 176 by 166 textured panel centered on the screen over a dimmed backdrop, and adds no
 * slots or widgets of its own. m_7856_ stores the panel's top-left corner in leftPos and topPos,
 * and m_88315_ reads them on every frame. If m_7856_ has not run before the first draw, both
 * fields keep Java's default of 0 and the panel is drawn at the corner.
 */
package net.mcreator.thefleshthathates.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class FleshBoilBlockGUI extends Screen {
    /**
     * The same location is bound through RenderSystem and then passed to the draw call in
     * m_88315_.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("the_flesh_that_hates", "textures/item/flesh_sword.png");
    private static final int WIDTH = 176;
    private static final int HEIGHT = 166;
    private int leftPos, topPos;

    public FleshBoilBlockGUI() {
        super(Component.m_237113_(""));
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Integer division centers the panel: with f_96543_ = 400, leftPos = (400 - 176) / 2 =
        // 112. An odd remainder is dropped, and a value below 176 gives a negative offset.
        this.leftPos = (this.f_96543_ - WIDTH) / 2;
        this.topPos = (this.f_96544_ - HEIGHT) / 2;
    }

    /**
     * The order of steps matters: overlay, then panel, then the superclass pass, so whatever the
     * superclass draws lands on top of the panel. Integer.MIN_VALUE as a colour is 0x80000000,
     * which is alpha 128 with zero red, green and blue.
     */
    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // Dim the whole screen with a translucent black overlay
        graphics.m_280509_(0, 0, f_96543_, f_96544_, Integer.MIN_VALUE);

        // Draw the texture
        RenderSystem.setShaderTexture(0, TEXTURE);
        graphics.m_280163_(TEXTURE, leftPos, topPos, 0, 0, WIDTH, HEIGHT, WIDTH, HEIGHT);

        // Render the rest of the screen
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean m_7043_() {
        // A constant result that does not depend on any state of this screen.
        return false;
    }
}
