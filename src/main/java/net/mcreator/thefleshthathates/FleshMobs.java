/*
 * Builds, once during common setup, a fixed set of this mod's entity types and lets other code ask
 * whether a given entity's type is in it. The setup handler fills the set and isFleshEntity reads
 * it, so the check only works after that handler has run; before then the field is null.
 */
package net.mcreator.thefleshthathates;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

/**
 * Subscribing on the mod event bus is what delivers FMLCommonSetupEvent to init, and the handlers
 * stay static because the class itself is subscribed, not an instance.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FleshMobs {
    /**
     * Null until init runs, then an immutable set, so adding or removing a type means editing the
     * list in init.
     */
    public static Set<EntityType<?>> ENTITY_TYPES;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // ImmutableSet.of throws on a null element, so every listed entry must already resolve to
        // a type when common setup fires.
        ENTITY_TYPES = ImmutableSet.of(
                TheFleshThatHatesModEntities.FLESH_HUMAN.get(),
                TheFleshThatHatesModEntities.FLESH_SHEEP.get(),
                TheFleshThatHatesModEntities.FLESH_DOG.get(),
                TheFleshThatHatesModEntities.FLESH_COW.get(),
                TheFleshThatHatesModEntities.FLESH_PIG.get(),
                TheFleshThatHatesModEntities.FLESH_PIECE.get(),
                TheFleshThatHatesModEntities.FLESH_VILLAGER.get(),
                TheFleshThatHatesModEntities.BRUTEPLAQUECREATUREONE.get(),
                TheFleshThatHatesModEntities.PLAQUECREATUREBASEONE.get(),
                TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(),
                TheFleshThatHatesModEntities.PLAQUECREATUREONE.get(),
                TheFleshThatHatesModEntities.PLAQUECREATURETWO.get(),
                TheFleshThatHatesModEntities.PLAQUETHREELEGCREATURE.get(),
                TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(),
                TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get(),
                TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(),
                TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(),
                TheFleshThatHatesModEntities.FLESH_HUMAN_HEAD.get(),
                TheFleshThatHatesModEntities.FLESH_SUFFER.get(),
                TheFleshThatHatesModEntities.FLESH_BOOMER.get(),
                TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(),
                TheFleshThatHatesModEntities.FLESH_SERVANT.get(),
                TheFleshThatHatesModEntities.FLESH_HOWLER.get()
        );
    }

    public static boolean isFleshEntity(Entity entity) {
        // Matches on the value m_6095_ returns, so any type not listed in init gives false, and a
        // call before common setup throws NullPointerException.
        return ENTITY_TYPES.contains(entity.m_6095_());
    }
}
