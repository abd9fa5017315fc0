package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.entity.FleshHunterThreeEntity;
import net.mcreator.thefleshthathates.entity.FleshServantEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class IncubatorTest extends ServerTestBase {
    @BeforeEach
    void clearWorld() {
        setConfig("enableIncubatorSpawn", false);
        for (Entity e : all(Entity.class))
            if (!(e instanceof Player)) e.m_146870_();
        example.tick(1);
        FleshWorld.resetStageAndPoints();
    }

    @SuppressWarnings("unchecked")
    static <T extends Entity> List<T> all(Class<T> type) {
        List<T> out = new ArrayList<>();
        for (Entity e : level().m_8583_()) if (type.isInstance(e) && e.m_6084_()) out.add((T) e);
        return out;
    }

    static <T extends Entity> T place(EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level());
        entity.m_7678_(x, 64, z, 0, 0);
        level().m_7967_(entity);
        return entity;
    }

    static void fleshFloor(int x0, int z0, int radius) {
        for (int x = x0 - radius; x <= x0 + radius; x++)
            for (int z = z0 - radius; z <= z0 + radius; z++)
                level().m_7731_(new BlockPos(x, 63, z), TheFleshThatHatesModBlocks.FLESH_BLOCK.get().m_49966_(), 3);
    }

    @Test
    void incubatorIsBornNearPlayerAfterSpawnTimeAndItsDeathStartsCooldown() {
        setConfig("incubatorSleepTime", 40);
        setConfig("ticksBeforeNextSpawn", 100);
        setConfig("enableIncubatorSpawn", true);
        FleshWorldData data = FleshWorldData.get(example.server);
        int heard = example.player.receivedSounds().size();
        int spreads = TickMethods.fleshBlockSpreads.size();
        example.tick(40 - data.getTickCounter1() % 40);

        List<PlaqueincubatorstartEntity> born = all(PlaqueincubatorstartEntity.class);
        assertEquals(1, born.size());
        PlaqueincubatorstartEntity incubator = born.get(0);
        assertTrue(incubator.m_20270_(example.player) < 250);
        assertSame(TheFleshThatHatesModBlocks.FLESH_BLOCK.get(), level().m_8055_(incubator.m_20183_().m_7495_()).m_60734_());
        example.tick(1);
        assertEquals(spreads + 1, TickMethods.fleshBlockSpreads.size(), "the flesh under it starts a spread");
        assertEquals(List.of("the_flesh_that_hates:incstart_spawn"), example.player.receivedSounds().subList(heard, example.player.receivedSounds().size()));

        incubator.m_6469_(level().m_269111_().m_269264_(), 1000);
        assertEquals(100, data.getPlaqueIncubatorStartDeathCounter());
        example.tick(80);
        assertTrue(all(PlaqueincubatorstartEntity.class).isEmpty(), "no incubator is born while the cooldown runs");
        example.tick(40);
        assertEquals(1, all(PlaqueincubatorstartEntity.class).size());
    }

    @Test
    void activeIncubatorSpawnsStageMobsOnFleshUpToItsCapAndKeepsServants() {
        setConfig("spawnInterval", 20);
        setConfig("Number Bio", 3);
        setConfig("maxMobsGermStageAllowed", 4);
        FleshWorld.addPoints(400, level());
        PlaqueincubatorstartEntity incubator = place(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), 10.5, 10.5);
        fleshFloor(10, 10, 6);
        example.tick(1300 - example.server.m_129921_() % 1300);

        List<Mob> spawned = new ArrayList<>();
        for (Mob mob : all(Mob.class))
            if (mob.getPersistentData().m_128461_("SpawnedByIncubator").equals(incubator.m_20148_().toString())) spawned.add(mob);
        long servants = spawned.stream().filter(m -> m instanceof FleshServantEntity).count();
        assertEquals(2, servants, spawned.toString());
        assertTrue(spawned.size() - servants > 0 && spawned.size() <= 4 + 2, spawned.toString());
        for (Mob mob : spawned) {
            assertSame(TheFleshThatHatesModBlocks.FLESH_BLOCK.get(), level().m_8055_(mob.m_20183_().m_7495_()).m_60734_());
            if (!(mob instanceof FleshServantEntity))
                assertTrue(GermStageMobs.ENTITY_TYPES.contains(mob.m_6095_()));
        }
    }
}
