// Plain stand-in for Minecraft's EntityTypeTest, written from the mod's calls: picks the entities of one
// type out of a level's entities (an EntityType is one).
package net.minecraft.world.level.entity;

import javax.annotation.Nullable;

public interface EntityTypeTest<B, T extends B> {
    /** tryCast: the entity as T when it passes the test, else null */
    @Nullable
    T m_141992_(B entity);
}
