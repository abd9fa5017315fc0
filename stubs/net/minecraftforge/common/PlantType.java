// Plain stand-in for Forge's PlantType, written from the mod's calls: a named kind of plant,
// one instance per name.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PlantType {
    private static final Map<String, PlantType> VALUES = new ConcurrentHashMap<>();

    public static final PlantType PLAINS = get("plains");
    public static final PlantType BEACH = get("beach");

    private final String name;

    private PlantType(String name) {
        this.name = name;
    }

    public static PlantType get(String name) {
        return VALUES.computeIfAbsent(name, PlantType::new);
    }

    @Override
    public String toString() {
        return name;
    }
}
