package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.ExampleServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FleshMobsTest extends ServerTestBase {
    /** Hides the base's start: the player's config file (global health ×2, a stronger cow) is there before the mod loads. */
    @BeforeAll
    static void startServer() throws Exception {
        Files.createDirectories(gameDir.resolve("config"));
        Files.writeString(gameDir.resolve("config/the_flesh_that_hates-common.toml"), "[\"MOB SETTINGS\"]\n\"Global Health Modifier\" = 2.0\n"
                + "[\"MOB SETTINGS\".\"Flesh Cow\"]\n\"Flesh Cow Attributes\" = \"MaxHealth:30|AttackDamage:7|Armor:1\"\n");
        ModLoader.load(gameDir, Dist.DEDICATED_SERVER);
        example = ExampleServer.start(gameDir.resolve("world"));
    }

    private static double configHealth(EntityType<?> type) throws Exception {
        String path = EntityType.m_20613_(type).m_135815_();
        if (path.equals("flesh_community"))
            return 50.0;
        if (path.equals("plaquecreaturebaseone"))
            return 20.0;
        String field = path.equals("flesh_dog") ? "DOG_STATS" : path.toUpperCase() + "_STATS";
        ForgeConfigSpec.ConfigValue<?> value = (ForgeConfigSpec.ConfigValue<?>) TFTHConfiguration.class.getField(field).get(null);
        return TheFleshThatHatesModEntities.parseAttributesConfig((String) value.get()).get("MaxHealth");
    }

    @Test
    void everyMobSpawnsByEggAndByCodeWithItsConfigAttributes() throws Exception {
        var level = level();
        var player = example.player;
        assertEquals(27, FleshMobs.ENTITY_TYPES.size());
        assertEquals(2.0, TFTHConfiguration.GLOBAL_HEALTH.get());
        int x = 0;
        for (EntityType<?> type : FleshMobs.ENTITY_TYPES) {
            SpawnEggItem egg = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof SpawnEggItem e && e.m_43228_(null) == type)
                    .map(i -> (SpawnEggItem) i).findFirst().orElseThrow();
            ItemStack stack = new ItemStack(egg);
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            BlockPos ground = level.m_220360_().m_7918_(x += 4, -1, 20);
            stack.m_41661_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, ground));
            assertTrue(stack.m_41619_(), "the egg is used up");
            Entity byCode = type.m_20592_(level, ground.m_7918_(0, 1, 2), MobSpawnType.COMMAND);
            List<Entity> spawned = level.allEntities().stream().filter(e -> e.m_6095_() == type).toList();
            assertEquals(2, spawned.size(), type.toString());
            assertEquals(ground.m_7494_(), spawned.get(0).m_20183_(), "the egg's mob stands on the clicked block");
            assertSame(byCode, spawned.get(1));
            for (Entity e : spawned)
                assertEquals(configHealth(type) * 2.0, ((Mob) e).m_21233_(), 1e-6, type.toString());
        }
        example.tick(40);
        for (Entity e : level.allEntities())
            System.out.println(e + " " + e.m_6084_());
    }
}
