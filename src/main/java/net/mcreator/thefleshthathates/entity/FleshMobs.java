/*
 * Builds, at common setup, one immutable set of the mod's flesh entity types. Other code queries
 * it through isFleshEntity or reads ENTITY_TYPES directly; FleshPillagerEntity does so to spare
 * its own kind. The set is null until init has run, so every lookup depends on that setup event
 * having fired first. onStageChange walks the same set against a level fetched from the stage
 * event's server.
 */
package net.mcreator.thefleshthathates.entity;

import com.google.common.collect.ImmutableSet;

import java.util.Set;

import net.mcreator.thefleshthathates.StageChangeEvent;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FleshMobs {

    /**
     * Assigned only by init and null before it. The set itself cannot change, but any class can
     * reassign the public field.
     */
    public static Set<EntityType<?>> ENTITY_TYPES;

    @SubscribeEvent
    public static void init(FMLCommonSetupEvent event) {
        // ImmutableSet.of keeps a repeated type once and iterates in the order written here. Each
        // get() resolves a registered entity type at setup time.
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
            TheFleshThatHatesModEntities.FLESH_JUSTICE.get(),
            TheFleshThatHatesModEntities.FLESH_HUNTER_THREE.get(),
            TheFleshThatHatesModEntities.FLESH_COCOON.get(),
            TheFleshThatHatesModEntities.FLESH_PILLAGER.get(),
            TheFleshThatHatesModEntities.FLESH_HOWLER.get()
        );
    }

    /**
     * Looks up whatever m_6095_ returns for the entity. If init has not yet assigned ENTITY_TYPES,
     * the contains call throws NullPointerException.
     */
    public static boolean isFleshEntity(Entity entity) {
        return ENTITY_TYPES.contains(entity.m_6095_());
    }

    @SubscribeEvent
    public static void onStageChange(StageChangeEvent event) {
        MinecraftServer server = event.getServerLevel().m_7654_();
        // Fetches the level keyed by ServerLevel.f_46428_ from the server, so the scan below runs
        // on that level even when the event came from another one.
        ServerLevel world = server.m_129880_(ServerLevel.f_46428_);

        for (EntityType<?> entityType : ENTITY_TYPES) {
            for (Entity entity : world.m_143280_(entityType, e -> true)) {
                if (entity instanceof Mob mob) {
                }
            }
        }
    }
}
