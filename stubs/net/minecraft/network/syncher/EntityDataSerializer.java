// Plain stand-in for Minecraft's EntityDataSerializer, written from the mod's calls: names the kind of value a synched slot holds.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    /** createAccessor */
    default EntityDataAccessor<T> m_135021_(int id) {
        return new EntityDataAccessor<>(id, this);
    }
}
