/*
 * Builds, once during common mod setup, an immutable set of entity types from the configured
 * germ-stage identifier strings. Only identifiers found in the Forge entity registry are kept, and
 * the incubator spawner later picks from this set.
 */
package net.mcreator.thefleshthathates;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;

//Mobs that will be spawned by Plaque Incubator
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GermStageMobs {

    /**
     * Null until init runs, then an immutable snapshot, so later config edits are not seen.
     */
    public static Set<EntityType<?>> ENTITY_TYPES;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        List<String> mobList = TFTHConfiguration.getGermsStageMobList();
        Set<EntityType<?>> entityTypeSet = new HashSet<>();

        for (String mobIdentifier : mobList) {
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(mobIdentifier));

            // containsKey rejects unregistered identifiers even if getValue returned a non-null
            // fallback entry.
            if (entityType != null && ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(mobIdentifier))) {
                // Duplicate identifiers in the config collapse to one entry here.
                entityTypeSet.add(entityType);
            }
        }

        // Convert the set to an ImmutableSet
        ENTITY_TYPES = ImmutableSet.copyOf(entityTypeSet);
    }
}
