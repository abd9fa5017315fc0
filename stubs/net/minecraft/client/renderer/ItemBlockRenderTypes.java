// Plain stand-in for Minecraft's ItemBlockRenderTypes, written from the mod's calls: the layer each
// block and fluid is drawn in (solid unless set).
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

public class ItemBlockRenderTypes {
    private static final Map<Fluid, RenderType> FLUIDS = new HashMap<>();
    private static final Map<Block, RenderType> BLOCKS = new HashMap<>();

    public static void setRenderLayer(Fluid fluid, RenderType type) {
        FLUIDS.put(fluid, type);
    }

    public static void setRenderLayer(Block block, RenderType type) {
        BLOCKS.put(block, type);
    }

    /** getRenderLayer(FluidState) by its fluid */
    public static RenderType getRenderLayer(Fluid fluid) {
        return FLUIDS.getOrDefault(fluid, RenderType.m_110451_());
    }
}
