// Plain stand-in for Minecraft's MobCategory, written from the mod's calls: spawn categories with their caps and despawn distances.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER("monster", 70, false, false, 128),
    CREATURE("creature", 10, true, true, 128),
    MISC("misc", -1, true, true, 128);

    private final int max;
    private final boolean isFriendly;
    private final boolean isPersistent;
    private final String name;
    private final int noDespawnDistance = 32;
    private final int despawnDistance;

    MobCategory(String name, int max, boolean isFriendly, boolean isPersistent, int despawnDistance) {
        this.name = name;
        this.max = max;
        this.isFriendly = isFriendly;
        this.isPersistent = isPersistent;
        this.despawnDistance = despawnDistance;
    }

    /** getDespawnDistance */
    public int m_21611_() {
        return despawnDistance;
    }

    /** getNoDespawnDistance */
    public int m_21612_() {
        return noDespawnDistance;
    }
}
