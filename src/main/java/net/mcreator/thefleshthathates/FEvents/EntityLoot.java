/*
 * Spawns configured item drops when one of the mod's creatures dies. onEntityDeath returns early
 * unless the dead entity's level has GameRules.f_46135_ set. It then takes that creature's entry
 * list from TFTHConfiguration.DATAGEN through an instanceof chain, where the first matching type
 * wins. Each entry string names an item, a drop chance and a count range. The count is chosen, a
 * percent roll is made, and a passing entry becomes an ItemEntity at the entity's position in the
 * same level.
 */
package net.mcreator.thefleshthathates.FEvents;

import java.util.List;
import java.util.Objects;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.entity.BruteplaquecreatureoneEntity;
import net.mcreator.thefleshthathates.entity.FleshBoomerEntity;
import net.mcreator.thefleshthathates.entity.FleshCocoonEntity;
import net.mcreator.thefleshthathates.entity.FleshCommunityEntity;
import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.mcreator.thefleshthathates.entity.FleshDogEntity;
import net.mcreator.thefleshthathates.entity.FleshHowlerEntity;
import net.mcreator.thefleshthathates.entity.FleshHumanEntity;
import net.mcreator.thefleshthathates.entity.FleshHumanHeadEntity;
import net.mcreator.thefleshthathates.entity.FleshHunterThreeEntity;
import net.mcreator.thefleshthathates.entity.FleshHunterTwoEntity;
import net.mcreator.thefleshthathates.entity.FleshJusticeEntity;
import net.mcreator.thefleshthathates.entity.FleshPieceEntity;
import net.mcreator.thefleshthathates.entity.FleshPigEntity;
import net.mcreator.thefleshthathates.entity.FleshPillagerEntity;
import net.mcreator.thefleshthathates.entity.FleshServantEntity;
import net.mcreator.thefleshthathates.entity.FleshSheepEntity;
import net.mcreator.thefleshthathates.entity.FleshSufferEntity;
import net.mcreator.thefleshthathates.entity.FleshVillagerEntity;
import net.mcreator.thefleshthathates.entity.FleshVindicatorEntity;
import net.mcreator.thefleshthathates.entity.PlaquecontaminatorEntity;
import net.mcreator.thefleshthathates.entity.PlaquecreatureoneEntity;
import net.mcreator.thefleshthathates.entity.PlaquecreaturetwoEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.mcreator.thefleshthathates.entity.PlaquethreelegcreatureEntity;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = "the_flesh_that_hates")
public class EntityLoot {

    @SubscribeEvent
    public static void onEntityDeath(LivingDeathEvent event) {
        // A null event or entity, or the game rule being off, means no configured drops at all.
        if (event == null || event.getEntity() == null || !event.getEntity().m_9236_().m_46469_().m_46207_(GameRules.f_46135_)) {
            return;
        }

        // The chain below stops at the first instanceof match, so if one listed type extends
        // another, the order of the branches decides which list is used.
        List<? extends String> lootList = null;
        // A new random source is made for each death and supplies counts within a min–max range.
        RandomSource random = RandomSource.m_216327_();

        // Получение списка лута
        if (event.getEntity() instanceof FleshHumanEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_human_loot.get();
        } else if (event.getEntity() instanceof FleshVillagerEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_villager_loot.get();
        } else if (event.getEntity() instanceof FleshVindicatorEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_vindicator_loot.get();
        } else if (event.getEntity() instanceof FleshPillagerEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_pillager_loot.get();
        } else if (event.getEntity() instanceof PlaquecontaminatorEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_infector_loot.get();
        } else if (event.getEntity() instanceof FleshPigEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_pig_loot.get();
        } else if (event.getEntity() instanceof FleshCowEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_cow_loot.get();
        } else if (event.getEntity() instanceof FleshSheepEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_sheep_loot.get();
        } else if (event.getEntity() instanceof FleshDogEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_dog_loot.get();
        } else if (event.getEntity() instanceof BruteplaquecreatureoneEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_brute_I_loot.get();
        } else if (event.getEntity() instanceof PlaquecreatureoneEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_mutant_loot.get();
        } else if (event.getEntity() instanceof FleshPieceEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_piece_loot.get();
        } else if (event.getEntity() instanceof PlaquecreaturetwoEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_hunter_I_loot.get();
        } else if (event.getEntity() instanceof FleshHunterTwoEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_hunter_II_loot.get();
        } else if (event.getEntity() instanceof PlaquethreelegcreatureEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_hysterizer_loot.get();
        } else if (event.getEntity() instanceof FleshHumanHeadEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_human_head_loot.get();
        } else if (event.getEntity() instanceof FleshSufferEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_suffer_loot.get();
        } else if (event.getEntity() instanceof FleshBoomerEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_boomer_loot.get();
        } else if (event.getEntity() instanceof FleshHowlerEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_howler_loot.get();
        } else if (event.getEntity() instanceof FleshHunterThreeEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_unseen_loot.get();
        } else if (event.getEntity() instanceof FleshCommunityEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_community_loot.get();
        } else if (event.getEntity() instanceof FleshJusticeEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_justice_loot.get();
        } else if (event.getEntity() instanceof FleshCocoonEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_cocoon_loot.get();
        } else if (event.getEntity() instanceof FleshServantEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_servant_loot.get();
        } else if (event.getEntity() instanceof PlaqueincubatorstartEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_incubator_embryo_loot.get();
        } else if (event.getEntity() instanceof PlaqueincubatoroneEntity) {
            lootList = TFTHConfiguration.DATAGEN.flesh_incubator_enlightenment_loot.get();
        }

        // Entities of any other type leave lootList null and drop nothing here.
        if (lootList != null) {
            // Entry format: item_id|chance_percent|min_count|max_count
            for (String lootEntry : lootList) {
                // The pipe is escaped because split takes a regex; an entry with fewer than four
                // parts throws ArrayIndexOutOfBoundsException, and the remaining entries are not
                // processed.
                String[] parts = lootEntry.split("\\|");
                // requireNonNull throws a NullPointerException if the registry returns null for
                // the id, which also ends the loop for this death.
                ItemStack itemStack = new ItemStack(Objects.requireNonNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation(parts[0]))));
                int count = 1;

                // Equal bounds use that value, so 3 and 3 gives 3 and 0 and 0 gives 0. Differing
                // bounds that are both at least 1, such as 2 and 5, take a count from m_216332_. A
                // minimum of 0 with a different maximum, as in 0 and 3, skips both branches and
                // keeps a count of 1. parseUnsignedInt rejects a leading minus sign with a
                // NumberFormatException.
                if (Integer.parseUnsignedInt(parts[2]) == Integer.parseUnsignedInt(parts[3])) {
                    count = Integer.parseUnsignedInt(parts[3]);
                } else if (Integer.parseUnsignedInt(parts[2]) >= 1 && Integer.parseUnsignedInt(parts[3]) >= 1) {
                    count = random.m_216332_(Integer.parseUnsignedInt(parts[2]), Integer.parseUnsignedInt(parts[3]));
                }

                // The chance field is a percent: 25 becomes 0.25, so Math.random() falls below it
                // about one time in four, 100 always passes and 0 never does. The count above is
                // worked out even when this roll fails.
                if (Math.random() < Integer.parseUnsignedInt(parts[1]) / 100.0F) {
                    // The count is applied only after the roll passes, onto the stack created from
                    // the registry item.
                    itemStack.m_41764_(count);
                    // Placed at the dead entity's exact X, Y and Z in its own level.
                    ItemEntity item = new ItemEntity(event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), itemStack);
                    item.m_32010_(10);
                    // Added through the entity's own level, so the drop appears in the dimension
                    // where the death happened.
                    event.getEntity().m_9236_().m_7967_(item);
                }
            }
        }
    }
}
