// Plain stand-in for Minecraft's LootParams, written from the mod's calls: what a block's drops are
// computed from (the level it was broken in).
package net.minecraft.world.level.storage.loot;

import net.minecraft.server.level.ServerLevel;

public class LootParams {
    private final ServerLevel level;

    public LootParams(ServerLevel level) {
        this.level = level;
    }

    public static class Builder {
        private final ServerLevel level;

        public Builder(ServerLevel level) {
            this.level = level;
        }
    }
}
