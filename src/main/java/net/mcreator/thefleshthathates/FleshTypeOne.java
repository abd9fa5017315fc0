/*
 * Builds during common setup a smaller fixed set of six of the mod's entity types, every one also
 * listed in FleshMobs, and exposes it as a public field for membership tests. The field stays null
 * until the mod-bus setup handler fills it.
 */
package net.mcreator.thefleshthathates;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FleshTypeOne {
    public static Set<EntityType<?>> ENTITY_TYPES;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // A duplicate entry here would be kept only once, and a null one would make
        // ImmutableSet.of throw during setup.
        ENTITY_TYPES = ImmutableSet.of(
                TheFleshThatHatesModEntities.BRUTEPLAQUECREATUREONE.get(),
                TheFleshThatHatesModEntities.PLAQUECREATUREONE.get(),
                TheFleshThatHatesModEntities.FLESH_BOOMER.get(),
                TheFleshThatHatesModEntities.PLAQUECREATURETWO.get(),
                TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(),
                TheFleshThatHatesModEntities.FLESH_HOWLER.get()
        );
    }
    /**
     * With no bus argument, this nested class is subscribed to the default Forge event bus rather
     * than the mod bus the outer class uses.
     */
    @Mod.EventBusSubscriber
    private static class ForgeBusEvents {
        @SubscribeEvent
        public static void serverLoad(ServerStartingEvent event) {
        }
        @OnlyIn(Dist.CLIENT)
        @SubscribeEvent
        public static void clientLoad(FMLClientSetupEvent event) {

        }
    }
}
