// Plain stand-in for Minecraft's Musics, written from the mod's calls: the vanilla music of the game.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class Musics {
    /** GAME: the music of the overworld in survival */
    public static final Music f_11651_ = new Music(SoundEvent.m_262824_(new ResourceLocation("music.game")), 24000);
}
