// Plain stand-in for Forge's ForgeFlowingFluid, written from the mod's calls: a FlowingFluid whose
// type, source/flowing pair, bucket, block and explosion resistance come from Properties
// (suppliers, read when asked for).
package net.minecraftforge.fluids;

import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

public abstract class ForgeFlowingFluid extends FlowingFluid {
    /**
     * Forge's ForgeFlowingFluid returns this from getFluidType. Here it is stored only.
     */
    private final Supplier<? extends FluidType> fluidType;
    private final Supplier<? extends Fluid> flowing;
    private final Supplier<? extends Fluid> still;
    @Nullable
    private final Supplier<? extends Item> bucket;
    @Nullable
    private final Supplier<? extends LiquidBlock> block;
    /**
     * Forge's ForgeFlowingFluid returns this as the fluid's explosion resistance. This stub stores
     * it but never overrides that getter.
     */
    private final float explosionResistance;

    protected ForgeFlowingFluid(Properties properties) {
        this.fluidType = properties.fluidType;
        this.still = properties.still;
        this.flowing = properties.flowing;
        this.bucket = properties.bucket;
        this.block = properties.block;
        this.explosionResistance = properties.explosionResistance;
    }

    @Override
    public Fluid m_5613_() {
        return flowing.get();
    }

    @Override
    public Fluid m_5615_() {
        return still.get();
    }

    @Override
    public Item m_6859_() {
        return bucket != null ? bucket.get() : Items.f_41852_;
    }

    @Override
    protected BlockState m_5804_(FluidState state) {
        if (block == null) return Blocks.f_50016_.m_49966_();
        return block.get().m_49966_().m_61124_(LiquidBlock.f_54688_, m_76092_(state));
    }

    @Override
    public boolean m_6212_(Fluid fluid) {
        return fluid == still.get() || fluid == flowing.get();
    }

    public static class Properties {
        private final Supplier<? extends FluidType> fluidType;
        private final Supplier<? extends Fluid> still;
        private final Supplier<? extends Fluid> flowing;
        private Supplier<? extends Item> bucket;
        private Supplier<? extends LiquidBlock> block;
        private float explosionResistance = 1;

        public Properties(Supplier<? extends FluidType> fluidType, Supplier<? extends Fluid> still, Supplier<? extends Fluid> flowing) {
            this.fluidType = fluidType;
            this.still = still;
            this.flowing = flowing;
        }

        public Properties bucket(Supplier<? extends Item> bucket) {
            this.bucket = bucket;
            return this;
        }

        public Properties block(Supplier<? extends LiquidBlock> block) {
            this.block = block;
            return this;
        }

        public Properties explosionResistance(float explosionResistance) {
            this.explosionResistance = explosionResistance;
            return this;
        }
    }
}
