/*
 * Tracks, per original entity UUID, which clone UUIDs it has and how many clones count against the
 * limit from TFTHConfiguration.getMaxDogsAllowed(). The two static maps are updated together by
 * registerOriginal, registerClone and unregisterEntity, and both canSpawnClone overloads only read
 * the count.
 */
package net.mcreator.thefleshthathates;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SyncSpawnControl {

    private static int maxClones;
    private static final Map<UUID, Set<UUID>> originalToClones = new HashMap<>();
    private static final Map<UUID, Integer> originalToSpawnCount = new HashMap<>();

    public static void registerOriginal(Entity original) {
        originalToClones.put(original.m_20148_(), new HashSet<>());
        originalToSpawnCount.put(original.m_20148_(), 0);
    }

    public static boolean canSpawnClone(Entity original) {
        int maxClones = TFTHConfiguration.getMaxDogsAllowed();
        // Unknown UUIDs count as 0. With a limit of 3, a parent at 3 is refused until one clone is
        // unregistered and the count drops to 2.
        return originalToSpawnCount.getOrDefault(original.m_20148_(), 0) < maxClones;
    }

    public static boolean canSpawnClone(UUID parentUUID) {
        int maxClones = TFTHConfiguration.getMaxDogsAllowed();
        return originalToSpawnCount.getOrDefault(parentUUID, 0) < maxClones;
    }


    public static void registerClone(Entity clone, UUID parentUUID) {
        // A clone without a parent becomes an original of its own, with an empty set and a count
        // of 0.
        if (parentUUID == null) {
            originalToClones.put(clone.m_20148_(), new HashSet<>());
            originalToSpawnCount.put(clone.m_20148_(), 0);
        } else {
            Set<UUID> clones = originalToClones.get(parentUUID);
            if (clones == null) {
                clones = new HashSet<>();
                originalToClones.put(parentUUID, clones);
            }
            // The count below rises even if the UUID was already in the set, so registering the
            // same clone twice adds 2 while the set holds it once.
            clones.add(clone.m_20148_());
            // Update spawn count
            originalToSpawnCount.put(parentUUID, originalToSpawnCount.getOrDefault(parentUUID, 0) + 1);
        }
    }


    public static void unregisterEntity(Entity entity) {
        // An entity that is not a key is treated as a clone; only the first set containing it is
        // changed, and an entity found nowhere changes nothing.
        if (!originalToClones.containsKey(entity.m_20148_())) {
            // Entity is a clone, remove from the parent's set
            for (Map.Entry<UUID, Set<UUID>> entry : originalToClones.entrySet()) {
                if (entry.getValue().remove(entity.m_20148_())) {
                    // Decrement the spawn count
                    originalToSpawnCount.put(entry.getKey(), originalToSpawnCount.get(entry.getKey()) - 1);
                    break;
                }
            }
        } else {
            // Entity is the original, remove it and its clone set
            originalToClones.remove(entity.m_20148_());
            // Dropping an original's set means its clones are no longer tracked under any parent.
            originalToSpawnCount.remove(entity.m_20148_());
        }
    }
}
