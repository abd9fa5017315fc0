// Plain stand-in for Minecraft's Fluid, written from the mod's calls: a StateDefinition of fluid
// states built from createFluidStateDefinition (m_7180_), a default state, and the Forge FluidType.
package net.minecraft.world.level.material;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * This stub holds only states, the bucket, the legacy block, sameness and amount; Minecraft's
 * Fluid also has tick, flow, height and shape methods, which are absent here.
 */
public abstract class Fluid {
    /** stateDefinition */
    protected final StateDefinition<Fluid, FluidState> f_76141_;
    private FluidState defaultFluidState;

    protected Fluid() {
        StateDefinition.Builder<Fluid, FluidState> builder = new StateDefinition.Builder<>(this);
        this.m_7180_(builder);
        this.f_76141_ = builder.m_61101_(Fluid::m_76145_, FluidState::new);
        this.m_76142_(this.f_76141_.m_61090_());
    }

    /** createFluidStateDefinition */
    protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
    }

    /** registerDefaultState */
    protected final void m_76142_(FluidState state) {
        this.defaultFluidState = state;
    }

    /** defaultFluidState */
    public final FluidState m_76145_() {
        return defaultFluidState;
    }

    /** getBucket */
    public abstract Item m_6859_();

    /** isSame */
    public boolean m_6212_(Fluid fluid) {
        return fluid == this;
    }

    /** isEmpty */
    protected boolean m_6759_() {
        return false;
    }

    /** createLegacyBlock */
    protected abstract BlockState m_5804_(FluidState state);

    /** isSource */
    public abstract boolean m_7444_(FluidState state);

    /** getAmount */
    public abstract int m_7430_(FluidState state);

    @Override
    public String toString() {
        ResourceLocation id = ForgeRegistries.FLUIDS.getKey(this);
        return "Fluid{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
