package net.mcreator.thefleshthathates;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.stream.StreamSupport;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.block.entity.fleshtype.FleshMValue;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityLeaveLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class IncubatorMobSpawn {

    private static final int SPAWN_INTERVAL = 1200; // 1 minute in ticks - Mobs That Spawn From The Plaque Incubator
    private static final int PLAYER_SEARCH_RADIUS = 100;
    private static final int SPAWN_RADIUS_START = 75;
    private static final int SPAWN_RADIUS_ONE = 125;

    private static final int PLAYER_RADIUS = 150;
    private static final int SPAWN_INTERVAL_FLESH_SERVANT = 1300;
    private static final int MIN_DISTANCE_BETWEEN_FLESH_SERVANTS = 4;

    private static final int SPAWN_DISTANCE_FROM_INCUBATOR_START = 5;
    private static final int SPAWN_DISTANCE_FROM_INCUBATOR_ONE = 6;

    private static Map<UUID, Integer> spawnedEntityCounts = new HashMap<>();
    private static Set<UUID> activeIncubators = new HashSet<>();

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Forge fires this event in both START and END phases, so filtering on END makes the work
        // run once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        // Check if server tick count is divisible by the spawn interval for Plaque Incubator
        if (event.getServer().m_129921_() % TFTHConfiguration.getSpawnInterval() == 0) {
            // Iterate over all worlds in the server
            for (ServerLevel world : event.getServer().m_129785_()) {
                // Incubators are gathered before spawning so that ones found in this pass spawn
                // mobs in the same pass.
                checkForIncubators(world);
                spawnEntitiesNearActiveIncubators(world);
            }
        }
        
        // This uses its own fixed cadence, independent of the configured spawn interval.
        if (event.getServer().m_129921_() % SPAWN_INTERVAL_FLESH_SERVANT == 0) {
            for (ServerLevel world : event.getServer().m_129785_()) {
                spawnFleshServantsNearIncubators(world);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityLeaveLevel(EntityLeaveLevelEvent event) {
        if (event.getEntity() instanceof LivingEntity) {
            LivingEntity entity = (LivingEntity) event.getEntity();
            if (entity.m_6095_() == TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get() ||
                    entity.m_6095_() == TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get()) {
                // Remove the incubator from active list
                activeIncubators.remove(entity.m_20148_());
                // Both records are dropped together; an incubator only becomes active again when
                // checkForIncubators finds it near a player.
                spawnedEntityCounts.remove(entity.m_20148_());
            }
        }
    }

    private static void checkForIncubators(ServerLevel world) {
        // Iterate over all players in the world
        for (LivingEntity player : world.m_6907_()) {
            // Create an AABB for the player's search area
            AABB area = new AABB(player.m_20183_()).m_82377_(PLAYER_RADIUS, PLAYER_RADIUS, PLAYER_RADIUS);
    
            // Search for Plague Incubator Start and One within the player's search area
            List<LivingEntity> incubators = world.m_6443_(LivingEntity.class, area, entity -> entity != null && (
                    entity.m_6095_() == TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get() ||
                            entity.m_6095_() == TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get()));
    
            // A set, so an incubator seen by several nearby players is stored once.
            for (LivingEntity incubator : incubators) {
                // Keep track of active incubators based on their UUID
                activeIncubators.add(incubator.m_20148_());
            }
        }
    }

    // Method to count spawned entities for an incubator
    private static int countSpawnedEntitiesByIncubator(ServerLevel world, UUID incubatorId, EntityType<?> specificType) {
        // Walks every entity in the level for each incubator. A SpawnedByIncubator value that is
        // not a valid UUID makes UUID.fromString throw.
        return (int) StreamSupport.stream(world.m_8583_().spliterator(), false)
            .filter(entity -> entity.m_6095_() == specificType)
            .filter(entity -> entity.getPersistentData().m_128441_("SpawnedByIncubator"))
            .filter(entity -> UUID.fromString(entity.getPersistentData().m_128461_("SpawnedByIncubator")).equals(incubatorId))
            .count();
    }

private static void spawnFleshServantsNearIncubators(ServerLevel world) {
    // Check the stage of the flesh world
    if (FleshWorld.getCurrentStage() == FleshWorld.FleshStage.FETAL_STAGE) {
        return; // If the stage is Fetal, exit the method
    }

    // The set holds ids from every level, so only ids that resolve to a LivingEntity in this level
    // are processed.
    for (UUID incubatorId : activeIncubators) {
        Entity entity = world.m_8791_(incubatorId);
        if (entity instanceof LivingEntity incubator) {
            // Count the number of spawned Flesh Servants for the current incubator
            int currentCount = countSpawnedEntitiesByIncubator(world, incubatorId, TheFleshThatHatesModEntities.FLESH_SERVANT.get());
            // Determine the maximum allowed Flesh Servants based on the incubator type
            int maxAllowed = incubator.m_6095_() == TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get() ? 2 : 4;

            if (currentCount < maxAllowed) {
                // Call the spawn method for Flesh Servants with the appropriate distance
                spawnEntityAtSafeDistance(world, incubator, TheFleshThatHatesModEntities.FLESH_SERVANT.get(),
                        incubator.m_6095_() == TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get() ?
                                SPAWN_DISTANCE_FROM_INCUBATOR_START : SPAWN_DISTANCE_FROM_INCUBATOR_ONE);
            }
        }
    }
}

private static void spawnEntityAtSafeDistance(ServerLevel world, LivingEntity incubator, EntityType<?> entityType, int spawnDistance) {
    List<BlockPos> potentialPositions = new ArrayList<>();
    // Each of the 100 tries can add a candidate, and a position may be added more than once, which
    // makes it more likely to be picked.
    for (int tries = 100; tries > 0; tries--) {
        BlockPos randomPos = incubator.m_20183_().m_7918_(
                world.f_46441_.m_188503_(2 * spawnDistance) - spawnDistance,
                0,
                world.f_46441_.m_188503_(2 * spawnDistance) - spawnDistance);
        BlockPos highestFleshBlock = findHighestFleshBlock(world, randomPos);
        // Requires no Flesh Servant within 3.0 of the column top, so servants do not stack on each
        // other.
        if (highestFleshBlock != null && !isOtherServantNearby(world, highestFleshBlock, 3.0)) {
            // Add the position above the flesh block to potentialPositions
            potentialPositions.add(highestFleshBlock.m_7494_());
        }
    }

    if (!potentialPositions.isEmpty()) {
        BlockPos spawnPos = potentialPositions.get(world.f_46441_.m_188503_(potentialPositions.size()));
        Entity entity = entityType.m_20615_(world);
        if (entity != null) {
            entity.m_7678_(spawnPos.m_123341_() + 0.5, spawnPos.m_123342_(), spawnPos.m_123343_() + 0.5,
                    world.f_46441_.m_188501_() * 360.0F, 0.0F);
            // The counters match entities by this tag, so without it servants would never count
            // toward the cap and one would spawn every interval. No SpawnedByIncubatorType tag is
            // written here, so servants never count toward the contaminator cap.
            entity.getPersistentData().m_128359_("SpawnedByIncubator", incubator.m_20148_().toString());
            // Add the entity to the world
            if (world.m_7967_(entity)) {
            }
        }
    }
}

private static boolean isOtherServantNearby(ServerLevel world, BlockPos pos, double radius) {
    AABB area = new AABB(pos).m_82400_(radius);
    return !world.m_6443_(LivingEntity.class, area, entity -> entity.m_6095_() == TheFleshThatHatesModEntities.FLESH_SERVANT.get()).isEmpty();
}

  /**
   * Returns the top of the flesh column containing pos, or the block directly below pos if that is
   * flesh. Otherwise it returns null.
   */
  private static BlockPos findHighestFleshBlock(ServerLevel world, BlockPos pos) {
    // Define a mutable block position to manipulate
    BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
    mutablePos.m_122190_(pos);

    // Raise the mutablePos from the given position until the top of the Flesh Block is found
    while (world.m_8055_(mutablePos).m_60734_() == TheFleshThatHatesModBlocks.FLESH_BLOCK.get()) {
        mutablePos.m_122184_(0, 1, 0);
    }

    // Step back down to the top of the Flesh Block
    mutablePos.m_122184_(0, -1, 0);

    // Check if the block at this position is indeed a Flesh Block
    if (world.m_8055_(mutablePos).m_60734_() == TheFleshThatHatesModBlocks.FLESH_BLOCK.get()) {
        return mutablePos.m_7949_(); // Return an immutable version of the BlockPos
    } else {
        // If the highest block is not a Flesh Block, return null
        return null;
    }
}
    private static void spawnEntitiesNearActiveIncubators(ServerLevel world) {
        for (UUID incubatorId : activeIncubators) {
            Entity entity = world.m_8791_(incubatorId);
            if (entity instanceof LivingEntity incubator) {
                // Ensure the incubator has a spawn count
                spawnedEntityCounts.putIfAbsent(incubatorId, 0);
        
                // Count how many entities have been spawned by this incubator
                int currentSpawnedCount = countSpawnedEntitiesByIncubator(world, incubatorId);
        
                // Update the stored count
                spawnedEntityCounts.put(incubatorId, currentSpawnedCount);
        
                // Get the maximum number of entities allowed based on the type of incubator
                int maxEntities;
                int numEntitiesToSpawn;
        
                if (incubator.m_6095_() == TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get()) {
                    maxEntities = TFTHConfiguration.getMaxMobsGermStage();
                    numEntitiesToSpawn = TFTHConfiguration.germmobspawnincub();
                } else {
                    maxEntities = TFTHConfiguration.getMaxMobsAwarenessStage(); // Different limit for Incubator One
                    numEntitiesToSpawn = TFTHConfiguration.awarenessmobspawnincub();
                }
        
                // Check if the number of spawned entities is below the limit
                if (spawnedEntityCounts.get(incubatorId) < maxEntities) {
                    for (int i = 0; i < numEntitiesToSpawn && spawnedEntityCounts.get(incubatorId) < maxEntities; i++) {
                        EntityType<?> entityTypeToSpawn = chooseEntityType(world, incubator.m_6095_());
                        // Incubator One skips the FleshMValue points check. Start incubators only
                        // spawn types that canSpawn allows at the current points.
                        if (entityTypeToSpawn != null && 
                            (incubator.m_6095_() == TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get() || 
                             FleshMValue.canSpawn(entityTypeToSpawn, FleshWorld.getPoints()))) {
                            spawnEntity(world, incubator, entityTypeToSpawn);
                            // This counts the attempt even when spawnEntity found no position.
                            spawnedEntityCounts.compute(incubatorId, (key, val) -> val + 1);
                        }
                    }
                }
            }
        }
    }

    private static EntityType<?> chooseEntityType(ServerLevel world, EntityType<?> incubatorType) {
        // Check if the current stage is "Fetal Stage" and incubator is of a specific type
        if (FleshWorld.getCurrentStage() == FleshWorld.FleshStage.FETAL_STAGE && incubatorType == TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get()) {
            // Check the number of Plague Contaminators already spawned
            int currentContaminatorCount = countSpawnedEntitiesByIncubator(world, incubatorType, TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get());
            // The count covers every tagged contaminator in the level, whichever incubator spawned
            // it, so the limit of 6 is per level.
            if (currentContaminatorCount < 6) { 
                return TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get();
            } else {
                return null;
            }
        }
    
        if (incubatorType == TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get()) {
            // Random.nextInt throws on 0, so an empty list must return before the pick.
            if (GermStageMobs.ENTITY_TYPES.isEmpty()) {
                return null;
            }
            // Skipping a random 0..size-1 elements gives each configured type an equal chance.
            return GermStageMobs.ENTITY_TYPES.stream()
                .skip(new Random().nextInt(GermStageMobs.ENTITY_TYPES.size()))
                .findFirst()
                .orElse(null);
        } else if (incubatorType == TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get()) {
            if (AwarenessStageMobs.ENTITY_TYPES.isEmpty()) {
                return null;
            }
            return AwarenessStageMobs.ENTITY_TYPES.stream()
                .skip(new Random().nextInt(AwarenessStageMobs.ENTITY_TYPES.size()))
                .findFirst()
                .orElse(null);
        }
        // Null means no spawn for this slot.
        return null;
    }
    
    private static int countSpawnedEntitiesByIncubator(ServerLevel world, UUID incubatorId) {
        int count = 0;
        for (Entity entity : world.m_8583_()) {
            if (entity.getPersistentData().m_128441_("SpawnedByIncubator") &&
                    UUID.fromString(entity.getPersistentData().m_128461_("SpawnedByIncubator")).equals(incubatorId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Only entities carrying both tags are counted. Flesh Servants from spawnEntityAtSafeDistance
     * lack SpawnedByIncubatorType, so they are excluded.
     */
    private static int countSpawnedEntitiesByIncubator(ServerLevel world, EntityType<?> incubatorType, EntityType<?> specificType) {
        return (int) StreamSupport.stream(world.m_8583_().spliterator(), false)
            .filter(entity -> entity.m_6095_() == specificType) // Filter by specific entity type
            .filter(entity -> entity.getPersistentData().m_128441_("SpawnedByIncubatorType")) // Ensure the entity has persistent data about incubator type
            .filter(entity -> entity.getPersistentData().m_128441_("SpawnedByIncubator")) // Ensure the entity has persistent data about its incubator
            .count();
    }

    private static void spawnEntity(ServerLevel world, LivingEntity incubator, EntityType<?> entityType) {
        BlockPos spawnPos = getRandomFleshBlockPosition(world, incubator);
        if (spawnPos == null) return;
    
        // Adjust spawn position to be on top of the Flesh Block
        BlockPos aboveFleshBlock = spawnPos.m_7494_(); // Get the position above the Flesh Block
    
        // Create the new entity
        Entity entity = entityType.m_20615_(world);
        entity.m_7678_(aboveFleshBlock.m_123341_() + 0.5, aboveFleshBlock.m_123342_(), aboveFleshBlock.m_123343_() + 0.5, 
                       world.f_46441_.m_188501_() * 360.0F, 0.0F); // Set the position and rotation
    
        // Store the incubator ID and type in the entity's persistent data
        entity.getPersistentData().m_128359_("SpawnedByIncubator", incubator.m_20148_().toString());
        // This tag is what lets the three-argument counter see these mobs.
        entity.getPersistentData().m_128359_("SpawnedByIncubatorType", EntityType.m_20613_(incubator.m_6095_()).toString());
    
        // Spawn the entity in the world
        world.m_7967_(entity);
    }

   /**
    * Scans every block in the box around the incubator, and this runs once per mob spawned. With
    * radius 75 that is 151 × 151 × 41 = 934,841 blocks, and with radius 125 it is 251 × 251 × 41 =
    * 2,583,041 blocks.
    */
   private static BlockPos getRandomFleshBlockPosition(ServerLevel world, LivingEntity incubator) {
        int radius = incubator.m_6095_() == TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get() ? SPAWN_RADIUS_START : SPAWN_RADIUS_ONE;
        int verticalRadius = 20; // Allow some variation in the vertical plane
        List<BlockPos> potentialPositions = new ArrayList<>();
        
        BlockPos.MutableBlockPos blockPos = new BlockPos.MutableBlockPos();
        for (int x = -radius; x <= radius; x++) {
            for (int y = -verticalRadius; y <= verticalRadius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    blockPos.m_122178_(incubator.m_20183_().m_123341_() + x, incubator.m_20183_().m_123342_() + y, incubator.m_20183_().m_123343_() + z);
                    if (world.m_8055_(blockPos).m_60734_() == TheFleshThatHatesModBlocks.FLESH_BLOCK.get()) {
                        BlockPos aboveBlockPos = blockPos.m_7494_();
                        if (world.m_46859_(aboveBlockPos) && world.m_46859_(aboveBlockPos.m_122012_()) && world.m_46859_(aboveBlockPos.m_122019_())
                                && world.m_46859_(aboveBlockPos.m_122029_()) && world.m_46859_(aboveBlockPos.m_122024_())) {
                            // blockPos is reused on every iteration, so an immutable copy is
                            // stored. Otherwise every entry would be the same moving position.
                            potentialPositions.add(blockPos.m_7949_());
                        }
                    }
                }
            }
        }
    
        // Null tells spawnEntity to skip this spawn.
        if (potentialPositions.isEmpty()) {
            return null;
        }
    
        return potentialPositions.get(world.f_46441_.m_188503_(potentialPositions.size()));
    }
    
}
