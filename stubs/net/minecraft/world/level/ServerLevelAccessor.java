// Plain stand-in for Minecraft's ServerLevelAccessor, written from the mod's calls: a level accessor
// that can hand out its server level.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;

public interface ServerLevelAccessor extends LevelAccessor {
    /** getLevel */
    ServerLevel m_6018_();
}
