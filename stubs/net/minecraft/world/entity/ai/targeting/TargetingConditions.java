// Plain stand-in for Minecraft's TargetingConditions, written for the target goals: who may be targeted (combat
// rules, range, a selector, line of sight).
package net.minecraft.world.entity.ai.targeting;

import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class TargetingConditions {
    private final boolean isCombat;
    private double range = -1.0D;
    private boolean checkLineOfSight = true;
    private boolean testInvisible = true;
    @Nullable
    private Predicate<LivingEntity> selector;

    private TargetingConditions(boolean isCombat) {
        this.isCombat = isCombat;
    }

    /** forCombat */
    public static TargetingConditions m_148352_() {
        return new TargetingConditions(true);
    }

    /** range */
    public TargetingConditions m_26883_(double range) {
        this.range = range;
        return this;
    }

    /** ignoreLineOfSight */
    public TargetingConditions m_148355_() {
        this.checkLineOfSight = false;
        return this;
    }

    /** ignoreInvisibilityTesting */
    public TargetingConditions m_26893_() {
        this.testInvisible = false;
        return this;
    }

    /** selector */
    public TargetingConditions m_26888_(@Nullable Predicate<LivingEntity> selector) {
        this.selector = selector;
        return this;
    }

    /** test */
    public boolean m_26885_(@Nullable LivingEntity attacker, LivingEntity target) {
        if (attacker == target)
            return false;
        if (!target.m_142065_())
            return false;
        if (selector != null && !selector.test(target))
            return false;
        if (attacker == null) {
            return !isCombat || target.m_142066_() && target.m_9236_().m_46791_() != Difficulty.PEACEFUL;
        }
        // Allied targets still pass here, whereas Minecraft's combat test also rejects a target
        // allied to the attacker.
        if (isCombat && (!attacker.m_6779_(target) || attacker instanceof Mob mob && !mob.m_6549_(target.m_6095_())))
            return false;
        if (range > 0.0D) {
            // Invisibility gives a flat 0.07 here; Minecraft's visibility percent also depends on
            // worn armour and mob heads.
            double visibility = testInvisible && target.m_20145_() ? 0.07D : 1.0D;
            double max = Math.max(range * visibility, 2.0D);
            if (attacker.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_()) > max * max)
                return false;
        }
        return !checkLineOfSight || !(attacker instanceof Mob mob) || mob.m_21574_().m_148306_(target);
    }
}
