/*
 * Persists three server-side collections for each dimension: tracked entity UUIDs, infected entity
 * UUIDs and block positions, all stored as NBT under one data name. get returns the instance held
 * by a dimension's data storage, which calls load when saved data exists and the no-argument
 * constructor otherwise. m_7176_ writes the collections back under the same keys that load reads.
 * Mutators mark the data dirty only when a collection actually changes, so adding an item already
 * present or removing an absent one causes no extra save. The two nearby queries check stored
 * UUIDs against live entities in a level, or stored positions against a point.
 */
package net.mcreator.thefleshthathates;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraft.world.phys.AABB;

public class EntitySavedData extends SavedData {
    private static final String DATA_NAME = "TheFleshThatHates_Entities";
    /**
     * Kept free of duplicates by addEntity's contains check; because it is a list, contains and
     * remove scan it linearly.
     */
    private final List<UUID> entityUUIDs = new ArrayList<>();
    /**
     * A hash set, so infectEntity's duplicate check and isEntityInfected are constant-time, and
     * saved order follows set iteration rather than insertion order.
     */
    private final Set<UUID> infectedEntityUUIDs = new HashSet<>();
    private final List<BlockPos> savedBlockPositions = new ArrayList<>();

    /**
     * Missing list keys read as empty lists, so data saved without one of the three sections loads
     * with that collection empty.
     */
    public static EntitySavedData load(CompoundTag nbt) {
        EntitySavedData data = new EntitySavedData();

        ListTag entitiesList = nbt.m_128437_("Entities", 10);
        for (int i = 0; i < entitiesList.size(); i++) {
            CompoundTag uuidTag = entitiesList.m_128728_(i);
            // Rebuilds each UUID from the two 64-bit halves that m_7176_ writes under Most and
            // Least.
            data.entityUUIDs.add(new UUID(uuidTag.m_128454_("Most"), uuidTag.m_128454_("Least")));
        }

        ListTag infectedEntitiesList = nbt.m_128437_("InfectedEntities", 10);
        for (int i = 0; i < infectedEntitiesList.size(); i++) {
            CompoundTag uuidTag = infectedEntitiesList.m_128728_(i);
            data.infectedEntityUUIDs.add(new UUID(uuidTag.m_128454_("Most"), uuidTag.m_128454_("Least")));
        }

        ListTag blockPositionsList = nbt.m_128437_("BlockPositions", 10);
        for (int i = 0; i < blockPositionsList.size(); i++) {
            CompoundTag posTag = blockPositionsList.m_128728_(i);
            data.savedBlockPositions.add(new BlockPos(posTag.m_128451_("X"), posTag.m_128451_("Y"), posTag.m_128451_("Z")));
        }

        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag compound) {
        ListTag entitiesList = new ListTag();
        for (UUID uuid : entityUUIDs) {
            CompoundTag uuidTag = new CompoundTag();
            uuidTag.m_128356_("Most", uuid.getMostSignificantBits());
            uuidTag.m_128356_("Least", uuid.getLeastSignificantBits());
            entitiesList.add(uuidTag);
        }
        compound.m_128365_("Entities", entitiesList);

        ListTag infectedEntitiesList = new ListTag();
        for (UUID uuid : infectedEntityUUIDs) {
            CompoundTag uuidTag = new CompoundTag();
            uuidTag.m_128356_("Most", uuid.getMostSignificantBits());
            uuidTag.m_128356_("Least", uuid.getLeastSignificantBits());
            infectedEntitiesList.add(uuidTag);
        }
        compound.m_128365_("InfectedEntities", infectedEntitiesList);

        ListTag blockPositionsList = new ListTag();
        for (BlockPos pos : savedBlockPositions) {
            CompoundTag posTag = new CompoundTag();
            posTag.m_128405_("X", pos.m_123341_());
            posTag.m_128405_("Y", pos.m_123342_());
            posTag.m_128405_("Z", pos.m_123343_());
            blockPositionsList.add(posTag);
        }
        compound.m_128365_("BlockPositions", blockPositionsList);

        return compound;
    }

    public void setInfected(UUID uuid, boolean infected) {
        if (infected) {
            infectEntity(uuid);
        } else {
            cureEntity(uuid);
        }
    }

    public void addEntity(UUID uuid) {
        if (!entityUUIDs.contains(uuid)) {
            entityUUIDs.add(uuid);
            m_77762_();
        }
    }

    /**
     * Returns true only when the UUID was present; List.remove(Object) drops the first occurrence,
     * and addEntity's check means there is only one.
     */
    public boolean removeEntity(UUID uuid) {
        boolean result = entityUUIDs.remove(uuid);
        if (result) {
            m_77762_();
        }
        return result;
    }

    /**
     * Returns a copy, so callers can iterate or modify it without touching the stored list, and
     * later changes here don't show in it.
     */
    public List<UUID> getEntityUUIDs() {
        return new ArrayList<>(entityUUIDs);
    }

    public void infectEntity(UUID uuid) {
        if (!infectedEntityUUIDs.contains(uuid)) {
            infectedEntityUUIDs.add(uuid);
            m_77762_();
        }
    }

    public boolean isEntityInfected(UUID uuid) {
        return infectedEntityUUIDs.contains(uuid);
    }

    public void cureEntity(UUID uuid) {
        if (infectedEntityUUIDs.remove(uuid)) {
            m_77762_();
        }
    }

    public void addBlockPosition(BlockPos pos) {
        if (!savedBlockPositions.contains(pos)) {
            savedBlockPositions.add(pos);
            m_77762_();
        }
    }

    public boolean isBlockPositionSaved(BlockPos pos) {
        return savedBlockPositions.contains(pos);
    }

    public List<BlockPos> getSavedBlockPositions() {
        return new ArrayList<>(savedBlockPositions);
    }

    /**
     * Fetches live entities of entityClass whose boxes intersect the unit block box at pos, grown
     * by radius on each axis, which makes a cube rather than a sphere, and reports whether any of
     * them is tracked; for pos (0,64,0) and radius 5 the box spans -5..6, 59..70, -5..6.
     */
    public boolean isEntityNearby(ServerLevel world, BlockPos pos, double radius, Class<? extends Entity> entityClass) {
        return world.m_45976_(entityClass, new AABB(pos).m_82400_(radius)).stream()
                .anyMatch(e -> entityUUIDs.contains(e.m_20148_()));
    }

    public static EntitySavedData get(DimensionDataStorage storage) {
        return storage.m_164861_(EntitySavedData::load, EntitySavedData::new, DATA_NAME);
    }

    /**
     * Compares squared distance strictly, so radius 3 with a saved (0,0,0) and pos (3,0,0) gives 9
     * < 9, which is false; an empty list returns false.
     */
    public boolean isPositionNearby(ServerLevel world, BlockPos pos, double radius) {
        return savedBlockPositions.stream().anyMatch(savedPos -> savedPos.m_123314_(pos, radius));
    }

    public boolean removeBlockPosition(BlockPos pos) {
        boolean result = savedBlockPositions.remove(pos);
        if (result) {
            m_77762_();
        }
        return result;
    }
}
