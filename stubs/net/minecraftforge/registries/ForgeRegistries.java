// Plain stand-in for Forge's ForgeRegistries: sound events come before blocks, blocks before items.
package net.minecraftforge.registries;

import net.minecraft.sounds.SoundEvent;

public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
}
