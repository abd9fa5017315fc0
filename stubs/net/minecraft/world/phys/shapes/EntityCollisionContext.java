// Plain stand-in for Minecraft's EntityCollisionContext: the entity asking for a shape, or none.
package net.minecraft.world.phys.shapes;

import javax.annotation.Nullable;
import net.minecraft.world.entity.Entity;

public class EntityCollisionContext implements CollisionContext {
    /** EMPTY */
    protected static final CollisionContext f_82868_ = new EntityCollisionContext(null);
    @Nullable
    private final Entity entity;

    protected EntityCollisionContext(@Nullable Entity entity) {
        this.entity = entity;
    }
}
