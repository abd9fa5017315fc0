/*
 * Spawns every flesh mob and follows one hunter through a fight, on a level cleared of everything
 * but the player before each test. configHealth works out the maximum health a type should have
 * from the mod's config, read reflectively from TFTHConfiguration. The spawn test multiplies that
 * value by the global health factor and compares it with each mob. The fight test tracks attack
 * animations, health, the level's sound log and removal tick by tick.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.entity.FleshHunterTwoEntity;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FleshMobsTest extends ServerTestBase {
    /**
     * Two types have fixed values: 50 for flesh_community and 20 for plaquecreaturebaseone.
     * flesh_dog reads DOG_STATS, and any other path is upper-cased with _STATS added, so flesh_cow
     * reads FLESH_COW_STATS. The field must be a public static ConfigValue holding a string, whose
     * parsed MaxHealth is returned; a missing field fails through getField's exception.
     */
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

    @BeforeEach
    void clear() {
        level().allEntities().stream().filter(e -> e != example.player).forEach(Entity::m_146870_);
        example.tick(1);
    }

    @Test
    void everyMobSpawnsByEggAndByCodeWithItsConfigAttributes() throws Exception {
        var level = level();
        var player = example.player;
        // Each of the 27 types gets one mob spawned by egg and one spawned by code.
        assertEquals(27, FleshMobs.ENTITY_TYPES.size());
                int x = 0;
        for (EntityType<?> type : FleshMobs.ENTITY_TYPES) {
            // The egg is found by scanning all items for the SpawnEggItem whose type is this one;
            // orElseThrow fails any type that has no egg.
            SpawnEggItem egg = ForgeRegistries.ITEMS.getValues().stream().filter(i -> i instanceof SpawnEggItem e && e.m_43228_(null) == type)
                    .map(i -> (SpawnEggItem) i).findFirst().orElseThrow();
            ItemStack stack = new ItemStack(egg);
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            // x grows by 4 for each type, 4 for the first and 108 for the 27th, so each pair
            // stands on its own ground at z 20.
            BlockPos ground = level.m_220360_().m_7918_(x += 4, -1, 20);
            // The click hits the top face of ground, so the egg's mob must stand one block up.
            stack.m_41661_(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(ground.m_123341_(), ground.m_123342_() + 1, ground.m_123343_()), Direction.UP, ground, false)));
            assertTrue(stack.m_41619_(), "the egg is used up");
            Entity byCode = type.m_20592_(level, ground.m_7918_(0, 1, 2), MobSpawnType.COMMAND);
            // Exactly two of this type must exist, the egg's mob first and the code-spawned one
            // second. This depends on the level being cleared before the test and on each
            // iteration using a different type.
            List<Entity> spawned = level.allEntities().stream().filter(e -> e.m_6095_() == type).toList();
            assertEquals(2, spawned.size(), type.toString());
            assertEquals(ground.m_7494_(), spawned.get(0).m_20183_(), "the egg's mob stands on the clicked block");
            assertSame(byCode, spawned.get(1));
            for (Entity e : spawned)
                assertEquals(configHealth(type) * TFTHConfiguration.GLOBAL_HEALTH.get(), ((Mob) e).m_21233_(), 1e-6, type.toString());
        }
        // After 20 ticks, 27 × 2 = 54 mobs plus the player, 55 entities in all, must still be
        // alive.
        example.tick(20);
        assertEquals(55, level.allEntities().stream().filter(Entity::m_6084_).count(), "all 54 mobs and the player live on");
    }

    @Test
    void fleshMobHuntsThePlayerSwingsAndHitsLateThenDiesAfterItsDeathTicks() {
        var level = level();
        var player = example.player;
        player.m_21153_(20.0F);
        // The hunter starts 8 blocks from the player along x.
        FleshHunterTwoEntity hunter = TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get().m_20592_(level, player.m_20183_().m_7918_(8, 0, 0), MobSpawnType.COMMAND);
        var controllers = hunter.getAnimatableInstanceCache().getManagerForId(hunter.m_19879_()).getAnimationControllers();
        int ticks = 0;
        // Ticks until either attack controller has a triggered animation, for at most 200 ticks.
        while (controllers.get("attack_controller").getTriggeredAnimation() == null && controllers.get("attack2_controller").getTriggeredAnimation() == null
                && ticks++ < 200)
            example.tick(1);
        assertSame(player, hunter.m_5448_(), "AgroTargetGoal picks the player");
        // Reach is compared with the squared distance. With a player width of 0.6 it is 35 + 0.36
        // = 35.36, about 5.95 blocks, and the squared distance must also exceed 9, that is 3
        // blocks.
        double reachSqr = 35.0 + player.m_20205_() * player.m_20205_();
        assertTrue(hunter.m_20280_(player) <= reachSqr && hunter.m_20280_(player) > 9.0,
                "it came within its reach (35 + width squared, against the squared distance) and swung: an attack animation is triggered");
        // Health must stay at 20 for 9 ticks after the swing, then drop by the attack damage of 6
        // to 14 on the 10th.
        example.tick(9);
        assertEquals(20.0F, player.m_21223_(), 1e-4, "the target is not in the swing's splash");
        example.tick(1);
        assertEquals(14.0F, player.m_21223_(), 1e-4, "the delayed hit (its attack damage, 6) lands 10 ticks after the swing");

        // Sounds logged from here on follow the player's hit, and the first new entry must be
        // flesh_hit.
        int sounds = level.soundLog.size();
        player.m_5706_(hunter);
        assertTrue(level.soundLog.get(sounds).startsWith("the_flesh_that_hates:flesh_hit "), level.soundLog.get(sounds));
        example.tick(11);
        // After 11 ticks a 1000-point hit must end with the death sound. The body stays for 19
        // ticks and is gone on the 20th.
        hunter.m_6469_(level.m_269111_().m_269264_(), 1000.0F);
        assertTrue(level.soundLog.get(level.soundLog.size() - 1).startsWith("the_flesh_that_hates:h1_death "), "a fresh lethal hit plays its death sound");
        example.tick(19);
        assertFalse(hunter.m_213877_(), "the body stays for its death ticks");
        example.tick(1);
        assertTrue(hunter.m_213877_());
    }

    @Test
    void theUnseenTakesUpTheBlockItStandsIn() {
        // Inside the box of block (40, 64, 40), the only entity besides the player must be the
        // hunter itself.
        Entity unseen = TheFleshThatHatesModEntities.FLESH_HUNTER_THREE.get().m_20592_(level(), new BlockPos(40, 64, 40), MobSpawnType.COMMAND);
        assertEquals(List.of(unseen), level().m_6443_(Entity.class, new AABB(new BlockPos(40, 64, 40)), e -> e != example.player),
                "a hitbox to hit and collide with");
    }
}
