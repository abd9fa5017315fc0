// Plain stand-in for Minecraft's CollisionContext, written from the mod's calls: who asks for a
// shape (an entity, or nobody).
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    /** empty */
    static CollisionContext m_82749_() {
        return EntityCollisionContext.f_82868_;
    }
}
