// Plain stand-in for Minecraft's FlowingFluid, written from the mod's calls: a source/flowing pair
// with LEVEL (1..8) and FALLING. Flow itself is not simulated (physics is not rebuilt).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public abstract class FlowingFluid extends Fluid {
    /** FALLING */
    public static final BooleanProperty f_75947_ = BlockStateProperties.f_61434_;
    /** LEVEL */
    public static final IntegerProperty f_75948_ = BlockStateProperties.f_61423_;

    @Override
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
        builder.m_61104_(f_75947_);
    }

    /** getFlowing */
    public abstract Fluid m_5613_();

    /** getSource */
    public abstract Fluid m_5615_();

    /** getFlowing(amount, falling) */
    public FluidState m_75953_(int amount, boolean falling) {
        return m_5613_().m_76145_().m_61124_(f_75948_, amount).m_61124_(f_75947_, falling);
    }

    /** getSource(falling) */
    public FluidState m_76068_(boolean falling) {
        return m_5615_().m_76145_().m_61124_(f_75947_, falling);
    }

    /** getLegacyLevel: the LiquidBlock LEVEL value of a fluid state. */
    protected static int m_76092_(FluidState state) {
        return state.m_76170_() ? 0 : 8 - Math.min(state.m_76186_(), 8) + (state.m_61143_(f_75947_) ? 8 : 0);
    }
}
