// Plain stand-in for Minecraft's WaterFluid (source and flowing water), needed by the stand-in's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.fluids.FluidType;

/**
 * Water in this stub never ticks or spreads, unlike Minecraft's WaterFluid.
 */
public abstract class WaterFluid extends FlowingFluid {
    /**
     * Forge's water type also sets a zero fall-distance modifier and the bucket and vaporize
     * sounds; this stub sets none of them.
     */
    static final FluidType TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.water").canExtinguish(true).canConvertToSource(true).supportsBoating(true).canHydrate(true));

    @Override
    public Fluid m_5613_() {
        return Fluids.f_76192_;
    }

    @Override
    public Fluid m_5615_() {
        return Fluids.f_76193_;
    }

    @Override
    public Item m_6859_() {
        return Items.f_42447_;
    }

    @Override
    protected BlockState m_5804_(FluidState state) {
        return Blocks.f_49990_.m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
    }

    @Override
    public boolean m_6212_(Fluid fluid) {
        return fluid == Fluids.f_76193_ || fluid == Fluids.f_76192_;
    }

    public static class Flowing extends WaterFluid {
        @Override
        protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
            super.m_7180_(builder);
            builder.m_61104_(f_75948_);
        }

        @Override
        public int m_7430_(FluidState state) {
            return state.m_61143_(f_75948_);
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return false;
        }
    }

    public static class Source extends WaterFluid {
        @Override
        public int m_7430_(FluidState state) {
            return 8;
        }

        @Override
        public boolean m_7444_(FluidState state) {
            return true;
        }
    }
}
