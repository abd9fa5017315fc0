// Plain stand-in for Minecraft's SoundEvents, written from the mod's calls: the vanilla sounds the mod
// names, registered under their minecraft: ids in the sound event registry when this class loads.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
    /** ARMOR_EQUIP_LEATHER */
    public static final SoundEvent f_11678_ = register("item.armor.equip_leather");

    private static SoundEvent register(String name) {
        ResourceLocation id = new ResourceLocation("minecraft", name);
        SoundEvent sound = SoundEvent.m_262824_(id);
        ForgeRegistries.SOUND_EVENTS.register(id, sound);
        return sound;
    }
}
