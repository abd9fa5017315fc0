/*
 * Defines the block form of the mod's pus fluid, which gives living entities inside it the
 * decomposition effect and can queue a flesh spread when placed. A boolean SPREAD state property,
 * false by default, can be switched on for a position through setSpreadTrueOnSpawn. Separately,
 * setShouldSpread arms a one-shot flag on the block object. The next m_6807_ call consumes that
 * flag by queueing a FleshBlockSpread into TickMethods.newSpreadsToAdd.
 */
package net.mcreator.thefleshthathates.block;

import net.mcreator.thefleshthathates.FleshBlockSpread;
import net.mcreator.thefleshthathates.TickMethods;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModFluids;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class PusBlock extends LiquidBlock {
    /**
     * This value is stored in the block state, unlike shouldSpread, so it is kept per position.
     */
    public static final BooleanProperty SPREAD = BooleanProperty.m_61465_("spread");

    public PusBlock() {
        super(() -> TheFleshThatHatesModFluids.PUS.get(), BlockBehaviour.Properties.m_284310_().m_284180_(MapColor.f_283816_).m_60978_(100f).m_60953_(s -> 15).m_60910_().m_222994_().m_278788_()
                .m_278166_(PushReaction.DESTROY).m_60918_(SoundType.f_279557_).m_280170_());
        // Makes SPREAD false in the default state. SPREAD must already be in the state definition,
        // and m_7926_ is what adds it.
        m_49959_(f_49792_.m_61090_().m_61124_(SPREAD, false));
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // super is called so the properties LiquidBlock defines stay in the state definition
        // alongside SPREAD.
        super.m_7926_(builder);
        builder.m_61104_(SPREAD);
    }

    @Override
    public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
        super.m_7892_(blockstate, world, pos, entity);
        // The effect is given only when it is absent, so an entity that stays in the pus keeps its
        // current 200-tick effect instead of having it renewed on every call.
        if(entity instanceof LivingEntity livingEntity&& !livingEntity.m_21023_(TheFleshThatHatesModMobEffects.DECOMPOSITION.get())) {
            MobEffectInstance effect = new MobEffectInstance(TheFleshThatHatesModMobEffects.DECOMPOSITION.get(), 200, 0);
            livingEntity.m_7292_(effect);
        }
    }

    // Method to set SPREAD to true when block is created
    public void setSpreadTrueOnSpawn(Level world, BlockPos pos) {
        if (!world.f_46443_) {
            // Writes the default state with SPREAD set, so any other property values at pos are
            // replaced by their defaults.
            world.m_7731_(pos, m_49966_().m_61124_(SPREAD, true), 3);
        }
    }

    /**
     * This flag lives on the block object rather than in the state, so every position using this
     * block shares it. Set it just before a placement that should spread.
     */
    private boolean shouldSpread = false;

    @Override
    public void m_6807_(BlockState state, Level world, BlockPos pos, BlockState oldState, boolean isMoving) {
        super.m_6807_(state, world, pos, oldState, isMoving);

        if (!world.m_5776_() && shouldSpread) {
            // Add the spread effect only if explicitly allowed
            FleshBlockSpread spread = new FleshBlockSpread((ServerLevel) world, pos);
            synchronized (TickMethods.newSpreadsToAdd) {
                TickMethods.newSpreadsToAdd.add(spread);
            }
        }

        // Reset the flag after placement
        shouldSpread = false;
    }

    // Track whether the block should spread
    public void setShouldSpread(boolean spread) {
        this.shouldSpread = spread;
    }
}
