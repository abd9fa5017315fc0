// Plain stand-in for Minecraft's LavaFluid (source and flowing lava), needed by the stand-in's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.fluids.FluidType;

/**
 * Lava in this stub never ticks, spreads or starts fires; Minecraft's LavaFluid does all of these.
 */
public abstract class LavaFluid extends FlowingFluid {
    /**
     * Forge's lava type also sets a lava path type and the lava bucket fill and empty sounds; this
     * stub sets neither.
     */
    static final FluidType TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.lava").canSwim(false).canDrown(false).motionScale(0.0023333333333333335D).lightLevel(15).density(3000).viscosity(6000).temperature(1300));

    @Override
    public Fluid m_5613_() {
        return Fluids.f_76194_;
    }

    @Override
    public Fluid m_5615_() {
        return Fluids.f_76195_;
    }

    @Override
    public Item m_6859_() {
        return Items.f_42448_;
    }

    @Override
    protected BlockState m_5804_(FluidState state) {
        return Blocks.f_49991_.m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
    }

    @Override
    public boolean m_6212_(Fluid fluid) {
        return fluid == Fluids.f_76195_ || fluid == Fluids.f_76194_;
    }

    public static class Flowing extends LavaFluid {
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

    public static class Source extends LavaFluid {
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
