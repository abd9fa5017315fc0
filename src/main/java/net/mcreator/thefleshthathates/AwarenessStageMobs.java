/*
 * Turns the configured list of entity id strings into an immutable set of registered entity types
 * during common setup, and publishes it through a static field for other code to read.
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

@Mod.EventBusSubscriber(bus=Mod.EventBusSubscriber.Bus.MOD)
public class AwarenessStageMobs {
    /**
     * Null until init has run; afterwards an immutable set, so duplicate ids in the config
     * collapse to one entry.
     */
    public static Set<EntityType<?>> ENTITY_TYPES;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        List<String> mobList = TFTHConfiguration.getAwarenessStageMobList();
        Set<EntityType<?>> entityTypeSet = new HashSet<>();
        for (String mobIdentifier : mobList) {
            EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(mobIdentifier));
            // Ids that are not present in the registry are skipped without error, so a mistyped id
            // shrinks the set instead of failing setup.
            if (entityType != null && ForgeRegistries.ENTITY_TYPES.containsKey(new ResourceLocation(mobIdentifier))) {
                entityTypeSet.add(entityType);
            }
        }
        ENTITY_TYPES = ImmutableSet.copyOf(entityTypeSet);
    }
}
