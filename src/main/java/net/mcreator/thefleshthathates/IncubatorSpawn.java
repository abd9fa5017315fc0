/*
 * Spawns start-incubator entities near players on a server-tick schedule once the flesh stage
 * reaches FETAL_STAGE, and starts a spawn cooldown when an incubator dies. At the end of each
 * server tick it advances two tick counters and counts down two death cooldowns, all held in the
 * shared FleshWorldData, then visits every player in every level. On the configured interval it
 * picks a random surface spot near the player. It rejects the spot for fluid, blocked headroom, a
 * nearby incubator or closeness to a respawn point. Otherwise it spawns the entity, lays a flesh
 * block beneath it and plays a sound to players within 500 blocks.
 */
package net.mcreator.thefleshthathates;

import java.util.List;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.block.FleshBlockBlock;
import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class IncubatorSpawn {

    private static int tickCounter1 = 0;
    private static int tickCounter2 = 0;
    private static int plaqueIncubatorStartDeathCounter = 0;

    private static int plaqueIncubatorOneDeathCounter = 0;
    private static boolean incubatorHibernated = false;
    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // ServerTickEvent fires at both START and END, so returning on anything but END makes this
        // work run once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }

        MinecraftServer server = event.getServer();
        // The counters live in FleshWorldData rather than in this class, so every level and player
        // reads the same values.
        FleshWorldData data = FleshWorldData.get(server);


        // Both counters advance once per server tick, not once per level or player, so the modulo
        // checks below fire on the same tick for every player.
        data.setTickCounter1(data.getTickCounter1() + 1);
        data.setTickCounter2(data.getTickCounter2() + 1);

        // Each death cooldown drops by one per tick and stops at zero; a start incubator can spawn
        // only once its cooldown is at or below zero.
        if (data.getPlaqueIncubatorStartDeathCounter() > 0) {
            data.setPlaqueIncubatorStartDeathCounter(data.getPlaqueIncubatorStartDeathCounter() - 1);
        }
        if (data.getPlaqueIncubatorOneDeathCounter() > 0) {
            data.setPlaqueIncubatorOneDeathCounter(data.getPlaqueIncubatorOneDeathCounter() - 1);
        }

        FleshWorld.FleshStage currentStage = FleshWorld.getCurrentStage();

        // A null stage, or any stage ordered before FETAL_STAGE, skips all spawning, but the
        // counters above have already advanced.
        if (currentStage == null || currentStage.ordinal() < FleshWorld.FleshStage.FETAL_STAGE.ordinal()) {
            return;
        }

        Iterable<ServerLevel> allWorlds = event.getServer().m_129785_();
        for (ServerLevel world : allWorlds) {
            for (Player player : world.m_6907_()) {
                // A spawn time of 1200 gives attempts at counter values 1200, 2400 and so on, one
                // for each player online at that tick; a configured time of zero would make this
                // modulo throw ArithmeticException.
                if (data.getTickCounter1() % TFTHConfiguration.getIncubatorSpawnTime() == 0) {
                    trySpawnStartIncubator(world, player, data);
                }

                // The incubator-one check runs on a fixed 6400-tick interval, regardless of the
                // configured spawn time.
                if (data.getTickCounter2() % 6400 == 0) {
                    checkForNearbyIncubatorOne(world, player, data);
                }
            }
        }
    }
    /**
     * Searches a cube with sides of twice the radius, not a sphere, and matches either incubator
     * type; passing null excludes no entity from the search.
     */
    private static boolean hasNearbyIncubators(ServerLevel world, double x, double y, double z, double radius) {
        AABB searchArea = new AABB(x - radius, y - radius, z - radius,
                x + radius, y + radius, z + radius);
        List<Entity> nearbyEntities = world.m_45933_(null, searchArea);
        return nearbyEntities.stream().anyMatch(entity -> entity instanceof PlaqueincubatorstartEntity || entity instanceof PlaqueincubatoroneEntity);
    }
    @SubscribeEvent
    @SuppressWarnings("resource")
    public static void onEntityDeath(LivingDeathEvent event) {
        Entity entity = event.getEntity();


        // Deaths on the client side are ignored, because the shared data is reached through the
        // server.
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) {
            return;
        }

        MinecraftServer server = serverLevel.m_7654_();
        FleshWorldData data = FleshWorldData.get(server);
        // The death of either incubator type resets the start-incubator cooldown to the configured
        // value, which onServerTick then counts down by one per tick.
        if (entity instanceof PlaqueincubatorstartEntity) {
            data.setPlaqueIncubatorStartDeathCounter(TFTHConfiguration.getGermIncubNotSpawn());
        } else if (entity instanceof PlaqueincubatoroneEntity) {
            data.setPlaqueIncubatorStartDeathCounter(TFTHConfiguration.getGermIncubNotSpawn());
        }
    }
    private static void trySpawnStartIncubator(ServerLevel world, Player player, FleshWorldData data) {
        if (!TFTHConfiguration.isIncubatorSpawnEnabled()) {
            return;
        }
        ResourceKey<Level> levelKey = world.m_46472_();
        String dimensionId = levelKey.m_135782_().toString();
        // Dimension ids are compared as "namespace:path" strings, for example
        // "minecraft:the_nether".
        if (TFTHConfiguration.INCUBATOR_DIMENSION_BLACKLIST.get().contains(dimensionId)) {
            return; // Skip spawning in blacklisted dimensions
        }
        if (data.getPlaqueIncubatorStartDeathCounter() <= 0 &&
                FleshWorld.getCurrentStage().ordinal() >= FleshWorld.FleshStage.FETAL_STAGE.ordinal()) {

            int xRandomRange = TFTHConfiguration.getIncubatorSpawnXRandomRange();
            int xOffset = TFTHConfiguration.getIncubatorSpawnXOffset();
            int zRandomRange = TFTHConfiguration.getIncubatorSpawnZRandomRange();
            int zOffset = TFTHConfiguration.getIncubatorSpawnZOffset();
            // nextInt(range) yields 0 to range - 1, and the offset recentres that span: with a
            // range of 64 and an offset of 32, x lands between player x - 32 and player x + 31.
            // The int cast truncates toward zero.
            int x = (int)(player.m_20185_() + world.f_46441_.m_188503_(xRandomRange) - xOffset);
            int z = (int)(player.m_20189_() + world.f_46441_.m_188503_(zRandomRange) - zOffset);
            // The WORLD_SURFACE heightmap gives the y just above the highest non-air block, so the
            // entity stands on top of the surface.
            int y = world.m_6924_(Heightmap.Types.WORLD_SURFACE, x, z);
            BlockPos blockPos = new BlockPos(x, y, z);
            // Gives up when the chosen block or the block under it holds any fluid, which keeps
            // incubators off water and lava.
            if (!world.m_6425_(blockPos).m_76178_() || !world.m_6425_(blockPos.m_7495_()).m_76178_()) {
                return;
            }
            // Spawns only when no incubator of either type lies inside the configured cube around
            // the spot.
            if (!hasNearbyIncubators(world, x, y, z, TFTHConfiguration.incubatormaxtonextspawn())) {
                spawnIncubatorStart(world, x, y, z, data);
            }

        }
    }

    private static void spawnIncubatorStart(ServerLevel world, double x, double y, double z, FleshWorldData data) {
        BlockPos spawnPos = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
        System.out.println("[DEBUG] Attempting to spawn at: " + spawnPos);
        if (!isAreaClearForSpawn(world, spawnPos)) {
            return;
        }
        // This respawn-point check runs after the three-block headroom check, so both must pass
        // before anything is spawned or placed.
        if (isNearAnyPlayerRespawnPoint(world, spawnPos)) {
            return; // Skip spawn if too close to any player's respawn point
        }
        PlaqueincubatorstartEntity incubatorStart = TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get().m_20615_(world);
        // The entity faces a random yaw between 0 and 360 degrees, with zero pitch.
        incubatorStart.m_7678_(x, y, z, world.f_46441_.m_188501_() * 360, 0);
        world.m_7967_(incubatorStart);
        // The flesh block replaces the block directly under the entity's feet, which is the
        // surface block the heightmap found.
        BlockPos belowIncubator = new BlockPos((int)x, (int)y - 1, (int)z);
        BlockState fleshBlockState = TheFleshThatHatesModBlocks.FLESH_BLOCK.get().m_49966_();

        // The spread flag is set on the block object behind the default state before that state is
        // placed.
        if (fleshBlockState.m_60734_() instanceof FleshBlockBlock) {
            ((FleshBlockBlock) fleshBlockState.m_60734_()).setShouldSpread(true);
        }

        // Flag 3 makes the change update neighbouring blocks and reach clients.
        world.m_7731_(belowIncubator, fleshBlockState, 3);

        SoundEvent sound = TheFleshThatHatesModSounds.INCSTART_SPAWN.get();
        playSoundToNearbyPlayers(world, x, y, z, 500, sound, 1.0F, 1.0F);
        // While hibernating, a spawn either cuts 1200 ticks from the start cooldown, which can
        // take it below zero, or ends hibernation if the cooldown has already run out.
        if (data.isIncubatorHibernated()) {
            if (data.getPlaqueIncubatorStartDeathCounter() > 0) {
                data.setPlaqueIncubatorStartDeathCounter(data.getPlaqueIncubatorStartDeathCounter() - 1200);
            } else {
                data.setIncubatorHibernated(false);
            }
        }
    }

    private static void checkForNearbyIncubatorOne(ServerLevel world, Player player, FleshWorldData data) {
        if (!TFTHConfiguration.isIncubatorSpawnEnabled()) {
            return;
        }


        // This reads the class's own static cooldown field, not the one kept in FleshWorldData.
        if (plaqueIncubatorOneDeathCounter > 0) {
            return;
        }
        // Grows the player's bounding box by 300 blocks on every side; the player is excluded from
        // the search.
        AABB searchArea = player.m_20191_().m_82400_(300.0D);
        List<Entity> nearbyEntities = world.m_45933_(player, searchArea);
        boolean hasNearbyIncubatorOne = nearbyEntities.stream()
                .anyMatch(entity -> entity instanceof PlaqueincubatoroneEntity);
    }

    private static void playSoundToNearbyPlayers(ServerLevel world, double x, double y, double z, double radius, SoundEvent sound, float volume, float pitch) {
        AABB searchArea = new AABB(x - radius, y - radius, z - radius,
                x + radius, y + radius, z + radius);
        List<Player> nearbyPlayers = world.m_45976_(Player.class, searchArea);
        for (Player nearbyPlayer : nearbyPlayers) {
            // The cube only narrows the search, and this check keeps the sphere: with a radius of
            // 500, a player offset by 400 on both x and z is inside the box but about 566 blocks
            // away, so that player hears nothing.
            double distanceToPlayer = Math.sqrt(nearbyPlayer.m_20275_(x, y, z));
            if (distanceToPlayer <= radius) {
                nearbyPlayer.m_6330_(sound, SoundSource.PLAYERS, volume, pitch);
            }
        }
    }

    private static boolean isAreaClearForSpawn(ServerLevel world, BlockPos spawnPos) {
        for (int i = 0; i < 3; i++) { // Check the spawn block and the two blocks above it
            BlockPos checkPos = spawnPos.m_6630_(i);
            if (!world.m_46859_(checkPos)) {
                return false; // If any block is non-air, area is not clear for spawn
            }
        }
        return true; // Area is clear if all checked blocks are air
    }
    private static boolean isNearAnyPlayerRespawnPoint(ServerLevel world, BlockPos spawnPos) {
        // The configured minimum distance is in blocks and is squared below before it is compared.
        double minimumDistance = TFTHConfiguration.PLAYER_SPAWNPOINTS_NOT_SPAWN.get();

        // Only players in this level are checked, and a respawn point counts only when its
        // dimension is this level's dimension.
        for (ServerPlayer player : world.m_6907_()) {
            BlockPos playerRespawnPoint = player.m_8961_();
            if (playerRespawnPoint != null) {
                ResourceKey<Level> respawnDimension = player.m_8963_();
                if (world.m_46472_().equals(respawnDimension)) {
                    // The distance here is squared, so a minimum of 32 blocks becomes a limit of
                    // 1024.
                    double distance = spawnPos.m_123331_(playerRespawnPoint);
                    if (distance < minimumDistance * minimumDistance) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
