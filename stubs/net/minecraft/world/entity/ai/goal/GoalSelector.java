// Plain stand-in for Minecraft's GoalSelector, written from the mod's calls: a mob's goals by priority. Each tick
// it stops goals that may not continue, starts usable goals whose flags are free or held by a lower-priority
// (higher number) interruptable goal, then ticks the running goals — as the host does.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class GoalSelector {
    private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
        @Override
        public boolean m_8036_() {
            return false;
        }
    }) {
        @Override
        public boolean m_7620_() {
            return false;
        }
    };

    private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
    private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
    /**
     * Nothing in this stub adds to this set, unlike Minecraft's selector, whose disableControlFlag
     * and setControlFlag fill it. So the disabled-flag checks in tick never exclude a goal.
     */
    private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

    public GoalSelector() {
    }

    /** addGoal */
    public void m_25352_(int priority, Goal goal) {
        availableGoals.add(new WrappedGoal(priority, goal));
    }

    private static boolean goalContainsAnyFlags(WrappedGoal goal, EnumSet<Goal.Flag> flags) {
        for (Goal.Flag flag : goal.m_7684_())
            if (flags.contains(flag))
                return true;
        return false;
    }

    private static boolean goalCanBeReplacedForAllFlags(WrappedGoal goal, Map<Goal.Flag, WrappedGoal> locked) {
        for (Goal.Flag flag : goal.m_7684_())
            if (!locked.getOrDefault(flag, NO_GOAL).m_26002_(goal))
                return false;
        return true;
    }

    /** tick */
    public void m_25373_() {
        for (WrappedGoal goal : availableGoals)
            if (goal.m_7620_() && (goalContainsAnyFlags(goal, disabledFlags) || !goal.m_8045_()))
                goal.m_8041_();
        for (Iterator<Map.Entry<Goal.Flag, WrappedGoal>> it = lockedFlags.entrySet().iterator(); it.hasNext(); )
            if (!it.next().getValue().m_7620_())
                it.remove();
        for (WrappedGoal goal : availableGoals) {
            if (!goal.m_7620_() && !goalContainsAnyFlags(goal, disabledFlags) && goalCanBeReplacedForAllFlags(goal, lockedFlags)
                && goal.m_8036_()) {
                for (Goal.Flag flag : goal.m_7684_()) {
                    lockedFlags.getOrDefault(flag, NO_GOAL).m_8041_();
                    lockedFlags.put(flag, goal);
                }
                goal.m_8056_();
            }
        }
        m_186081_(true);
    }

    /** tickRunningGoals */
    public void m_186081_(boolean tickAll) {
        for (WrappedGoal goal : availableGoals)
            if (goal.m_7620_() && (tickAll || goal.m_183429_()))
                goal.m_8037_();
    }

    /** getAvailableGoals */
    public Set<WrappedGoal> m_148105_() {
        return availableGoals;
    }
}
