/*
 * Base flesh monster that sets up stage-dependent movement when it is built, overrides travel
 * while in a fluid, and on each tick tries to break a door ahead and to heal at intervals. Stage
 * checks read FleshWorld.getCurrentStage() and compare enum ordinals, so they depend on the
 * declaration order of FleshStage. The constructor reads the stage once. Door breaking and healing
 * read it on every call, so only those two follow later stage changes for a mob that already
 * exists. Both subclasses shown call super in m_8099_, so they keep the goals added here.
 */
package net.mcreator.thefleshthathates.entity.FleshAIs;

import javax.annotation.Nullable;

import net.mcreator.thefleshthathates.AI.FleshFloatGoal;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.FleshWallMovement;
import net.mcreator.thefleshthathates.block.FleshBlocks;
import net.mcreator.thefleshthathates.entity.AgroTargetGoal;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.navigation.WallClimberNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class FleshAI extends Monster {
    /**
     * Optional position read and written only through the getter and setter below; nothing else in
     * this class uses it.
     */
    @Nullable
    BlockPos searchPos;
    /**
     * Game time of the last heal check. Starting at 0 means the first check can run once game time
     * reaches 120.
     */
    private long lastHealTime = 0;

    public FleshAI(EntityType<? extends Monster> type, Level world) {
        super(type, world);
        // Both danger path types receive the same 16.0F value before any navigation swap below.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 16.0F);
        this.m_21441_(BlockPathTypes.DANGER_OTHER, 16.0F);

        // From GROWTH_STAGE onward the mob is built with WallClimberNavigation and
        // FleshWallMovement. Mobs created at an earlier stage keep the defaults set up by Monster.
        if (FleshWorld.getCurrentStage().ordinal() >= FleshWorld.FleshStage.GROWTH_STAGE.ordinal()) {
            this.f_21344_ = new WallClimberNavigation(this, world);
            this.f_21342_ = new FleshWallMovement(this);
        }
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Nullable
    public BlockPos getSearchPos() {
        return searchPos;
    }

    public void setSearchPos(@Nullable BlockPos searchPos) {
        this.searchPos = searchPos;
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // The custom fluid travel runs only when both m_21515_() and isInFluidType() hold;
        // otherwise the superclass handles movement unchanged.
        if (this.m_21515_() && this.isInFluidType()) {
            this.m_19920_(0.1F, travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.6D));
            // With no m_5448_() result, a -0.005 vertical nudge is added on every such travel
            // call, so a mob without one drifts downward in fluid.
            if (this.m_5448_() == null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.005D, 0.0D));
            }
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        long currentTime = this.m_9236_().m_46467_();
        // The block one step from the mob's position along m_6350_() is checked on every tick,
        // before the heal timer.
        BlockPos posInFront = this.m_20183_().m_121945_(this.m_6350_());
        breakDoor(posInFront);

        // The timer resets even when no heal follows, so healing happens at most once per 120
        // ticks. For example, with the first check at tick 120, later checks follow at 240 and
        // 360, however long the mob has been on a healing block.
        if (currentTime - this.lastHealTime >= 120L) {
            this.lastHealTime = currentTime;
            if (this.isStandingOnHealingBlock() && !this.m_6060_()) {
                this.healBasedOnStage();
            }
        }
    }

    @Override
    protected void m_8099_() {
        // FleshFloatGoal runs at priority 1 and random stroll at 4 in f_21345_. In f_21346_,
        // HurtByTargetGoal at 2 outranks AgroTargetGoal at 3, which receives
        // FleshMobs.ENTITY_TYPES.
        this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1.0));
        this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(3, new AgroTargetGoal<LivingEntity>(this, LivingEntity.class, true, true, FleshMobs.ENTITY_TYPES));
        this.f_21345_.m_25352_(1, new FleshFloatGoal(this));
    }

    private void breakDoor(BlockPos pos) {
        // Door breaking starts at AWARENESS_STAGE and is re-checked on every call. Any DoorBlock
        // qualifies, and true is passed to m_46961_.
        if (FleshWorld.getCurrentStage().ordinal() >= FleshWorld.FleshStage.AWARENESS_STAGE.ordinal()) {
            BlockState blockState = this.m_9236_().m_8055_(pos);
            if (blockState.m_60734_() instanceof DoorBlock) {
                this.m_9236_().m_46961_(pos, true);
            }
        }
    }

    private boolean isStandingOnHealingBlock() {
        BlockPos blockUnder = m_20183_().m_7495_();
        BlockState blockState = m_9236_().m_8055_(blockUnder);
        // Only the block directly under the mob's position counts; FleshBlocks.isAllowedBlock
        // alone decides which blocks heal.
        return FleshBlocks.isAllowedBlock(blockState.m_60734_());
    }

    private void healBasedOnStage() {
        // Stages without a case hit default and return, so they give no heal at all rather than a
        // heal of 0.0.
        double healPercent = 0.0;
        switch (FleshWorld.getCurrentStage()) {
            case GERM_STAGE -> healPercent = TFTHConfiguration.getGermStageHealPercent();
            case AWARENESS_STAGE -> healPercent = TFTHConfiguration.getAwarenessStageHealPercent();
            case GROWTH_STAGE -> healPercent = TFTHConfiguration.getGrowthStageHealPercent();
            case SYNTHESIS_STAGE -> healPercent = TFTHConfiguration.getSynthesisStageHealPercent();
            case EPITASIS_STAGE -> healPercent = TFTHConfiguration.getEpitasisStageHealPercent();
            default -> { return; }
        }
        // The heal is a fraction of m_21233_(). For example, a configured 0.05 with m_21233_() of
        // 40 gives 2.0 per 120-tick check.
        this.m_5634_((float) (this.m_21233_() * healPercent));
    }
}
