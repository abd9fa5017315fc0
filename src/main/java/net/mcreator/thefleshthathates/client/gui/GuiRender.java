/*
 * An empty class marked so that it is present only on the client side.
 */
package net.mcreator.thefleshthathates.client.gui;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GuiRender {
}
