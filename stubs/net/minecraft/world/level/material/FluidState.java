// Plain stand-in for Minecraft's FluidState, written from the mod's calls: a fluid with its
// property values (level, falling), cached per combination like block states.
package net.minecraft.world.level.material;

import com.google.common.collect.ImmutableMap;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateHolder;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.fluids.FluidType;

public final class FluidState extends StateHolder<Fluid, FluidState> {
    /** AMOUNT_FULL */
    public static final int f_164508_ = 8;

    public FluidState(Fluid owner, ImmutableMap<Property<?>, Comparable<?>> values) {
        super(owner, values);
    }

    /** getType */
    public Fluid m_76152_() {
        return f_61112_;
    }

    /** isSource */
    public boolean m_76170_() {
        return f_61112_.m_7444_(this);
    }

    /** isSourceOfType */
    public boolean m_164512_(Fluid fluid) {
        return f_61112_ == fluid && f_61112_.m_7444_(this);
    }

    /** isEmpty */
    public boolean m_76178_() {
        return f_61112_.m_6759_();
    }

    /** getAmount */
    public int m_76186_() {
        return f_61112_.m_7430_(this);
    }

    /** getOwnHeight */
    public float m_76182_() {
        return m_76186_() / 9.0F;
    }

    /** is(Fluid) */
    public boolean m_192917_(Fluid fluid) {
        return f_61112_ == fluid;
    }

    /** createLegacyBlock */
    public BlockState m_76188_() {
        return f_61112_.m_5804_(this);
    }

    /** getExplosionResistance */
    public float m_76190_() {
        return f_61112_.m_6752_();
    }

    /** Forge: getFluidType */
    public FluidType getFluidType() {
        return f_61112_.getFluidType();
    }
}
