// Plain stand-in for the game's start, the example: loads the mod in the stand-in host and prints
// what each register holds.
package net.minecraft.server;

import java.nio.file.Paths;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistry;

public class Main {
    public static void main(String[] args) {
        boolean client = java.util.List.of(args).contains("--client");
        ModLoader loader = ModLoader.load(Paths.get("run"), client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        for (ForgeRegistry<?> registry : ForgeRegistry.all()) {
            var ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(loader.modId)).toList();
            if (!ids.isEmpty())
                System.out.println(registry.getRegistryKey().m_135782_() + " (" + ids.size() + "): " + ids);
        }
    }
}
