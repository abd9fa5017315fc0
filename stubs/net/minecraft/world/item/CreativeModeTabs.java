// Plain stand-in for Minecraft's CreativeModeTabs, written from the mod's calls: the vanilla tab keys;
// the tabs themselves are registered under them when this class loads.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class CreativeModeTabs {
    /** BUILDING_BLOCKS */
    public static final ResourceKey<CreativeModeTab> f_256788_ = register("building_blocks", "itemGroup.buildingBlocks");
    /** SPAWN_EGGS */
    public static final ResourceKey<CreativeModeTab> f_256731_ = register("spawn_eggs", "itemGroup.spawnEggs");

    @SuppressWarnings("unchecked")
    private static ResourceKey<CreativeModeTab> register(String name, String title) {
        ResourceKey<CreativeModeTab> key = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("minecraft", name));
        IForgeRegistry<CreativeModeTab> registry = (IForgeRegistry<CreativeModeTab>) ForgeRegistry.all().stream()
                .filter(r -> r.getRegistryKey().equals(Registries.f_279569_)).findFirst().orElseThrow();
        registry.register(key.m_135782_(), CreativeModeTab.builder().m_257941_(Component.m_237115_(title)).m_257652_());
        return key;
    }
}
