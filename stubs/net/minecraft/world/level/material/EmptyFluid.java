// Plain stand-in for Minecraft's EmptyFluid (no fluid), needed by the stand-in's Fluids.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.fluids.FluidType;

public class EmptyFluid extends Fluid {
    static final FluidType TYPE = new FluidType(FluidType.Properties.create().descriptionId("block.minecraft.air")
            .motionScale(1.0D).canPushEntity(false).canSwim(false).canDrown(false).fallDistanceModifier(1.0F).density(0).temperature(0).viscosity(0)) {
        @Override
        public boolean isAir() {
            return true;
        }
    };

    @Override
    public Item m_6859_() {
        return Items.f_41852_;
    }

    @Override
    protected boolean m_6759_() {
        return true;
    }

    @Override
    protected BlockState m_5804_(FluidState state) {
        return Blocks.f_50016_.m_49966_();
    }

    @Override
    public boolean m_7444_(FluidState state) {
        return false;
    }

    @Override
    public int m_7430_(FluidState state) {
        return 0;
    }
}
