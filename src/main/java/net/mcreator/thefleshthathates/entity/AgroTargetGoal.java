/*
 * Target-selection goal that filters the parent's nearest-target search through a predicate built
 * from config lists, status effects and an ignore set. The predicate checks in this order: the
 * configured blacklist, the prefix-based super blacklist, the fish setting, the goh effect (which
 * forces a yes), the anabiosis effect (which forces a no), then the ignore set and the spore:scent
 * type. The effects and the scent type are looked up once, when the class loads. The predicate
 * re-reads the config lists on every check.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.AbstractFish;
import net.minecraftforge.registries.ForgeRegistries;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AgroTargetGoal<T extends LivingEntity> extends NearestAttackableTargetGoal<T> {
    /**
     * Stays null when no spore:scent type is found, and the predicate then skips the scent check.
     */
    private static final EntityType<?> sporeScentEntityType = EntityType.m_20632_("spore:scent").orElse(null);
    /**
     * Both effect checks test for null before use, so a missing lookup result simply disables that
     * check.
     */
    private static final MobEffect anabiosisEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("the_flesh_that_hates:anabiosis"));
    private static final MobEffect gohEffect = ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("the_flesh_that_hates:goh"));
    private static final Logger LOGGER = LogManager.getLogger();
    private List<String> blacklist = TFTHConfiguration.BLACKLIST_MOBS.get().stream()
            .collect(Collectors.toList());
    private List<String> superblacklist;

    public AgroTargetGoal(PathfinderMob mobIn, Class<T> targetClassIn, boolean mustSee, boolean mustReach, Set<EntityType<?>> entityTypesToIgnore) {
        // 10 is the random interval passed to the parent goal.
        super(mobIn, targetClassIn, 10, mustSee, mustReach,
                target -> {
                    // Type identifier in namespace:path form, e.g. minecraft:zombie, compared
                    // against both blacklists.
                    String targetIdentifier = EntityType.m_20613_(target.m_6095_()).toString();

                    // Проверяем общий черный список
                    if (TFTHConfiguration.BLACKLIST_MOBS.get().contains(targetIdentifier)) {
                        return false;
                    }

                    if (isInSuperBlackList(targetIdentifier)) {
                        return false;
                    }

                    if (target instanceof AbstractFish && !TFTHConfiguration.ATTACK_FISH.get()) {
                        return false;
                    }

                    // This comes after the blacklists and the fish check. So goh overrides
                    // anabiosis and the ignore set, but not a blacklist entry.
                    if (gohEffect != null && target.m_21023_(gohEffect)) {
                        return true; // Всегда атакуем, если есть эффект гоха
                    }

                    if (anabiosisEffect != null && target.m_21023_(anabiosisEffect)) {
                        return false;
                    }

                    if (target instanceof AbstractFish && !TFTHConfiguration.ATTACK_FISH.get()) {
                        return false;
                    }

                    // Only targets with neither effect reach this point. Any type that is outside
                    // entityTypesToIgnore and is not the spore scent type passes, whether or not
                    // it is targeting this mob.
                    if (!entityTypesToIgnore.contains(target.m_6095_()) && (sporeScentEntityType == null || target.m_6095_() != sporeScentEntityType)) {
                        if (target instanceof PathfinderMob targetMob) {
                            LivingEntity targetsTarget = targetMob.m_5448_();
                            if (targetsTarget == mobIn) {
                                return true;
                            }
                        }
                        return true; // Атакуем всех, кроме указанных
                    }
                    return false;
                });
    }



    /**
     * Matches by prefix. An entry such as spore: excludes every type in that namespace, while a
     * full id excludes that id and any id that begins with it. An empty list excludes nothing.
     */
    private static boolean isInSuperBlackList(String targetIdentifier) {
        List<String> superBlackList = TFTHConfiguration.getSuperBlackList();
        return superBlackList.stream().anyMatch(targetIdentifier::startsWith);
    }

}
