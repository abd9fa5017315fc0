package net.mcreator.thefleshthathates.helpers;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Every method adds to the current motion instead of replacing it, so calls in the same tick
 * accumulate.
 */
public class FormsHelper {

    // Method to get the entity to move up
    public static void moveUp(Entity entity, double speed) {
        entity.m_20256_(entity.m_20184_().m_82520_(0, speed, 0)); // Y += speed
    }

    // Method to get the entity to move down
    public static void moveDown(Entity entity, double speed) {
        entity.m_20256_(entity.m_20184_().m_82492_(0, speed, 0)); // Y -= speed
    }

    // Method to get the entity to move forward
    public static void moveForward(Entity entity, double speed) {
        Vec3 lookVec = entity.m_20154_();
        // The push scales with speed, so a negative speed moves the entity backward.
        entity.m_20256_(entity.m_20184_().m_82549_(lookVec.m_82490_(speed)));
    }

    // Method to get the entity to move backward
    public static void moveBackward(Entity entity, double speed) {
        Vec3 lookVec = entity.m_20154_();
        entity.m_20256_(entity.m_20184_().m_82546_(lookVec.m_82490_(speed)));
    }

    // Method to get the entity to strafe left
    public static void strafeLeft(Entity entity, double speed) {
        // 1.5707964F is π/2 radians, which turns the look vector to the entity's left. Both strafe
        // methods rotate the same way, and left differs from right only by the sign of speed.
        Vec3 leftVec = entity.m_20154_().m_82524_(1.5707964F); // Rotate the look vector 90 degrees
        entity.m_20256_(entity.m_20184_().m_82549_(leftVec.m_82490_(speed)));
    }

    // Method to get the entity to strafe right
    public static void strafeRight(Entity entity, double speed) {
        Vec3 leftVec = entity.m_20154_().m_82524_(1.5707964F); // Rotate the look vector 90 degrees
        entity.m_20256_(entity.m_20184_().m_82549_(leftVec.m_82490_(-speed)));
    }
}
