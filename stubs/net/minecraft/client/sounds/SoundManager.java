// Plain stand-in for Minecraft's SoundManager, written from the mod's calls: the sounds the client is
// playing, each as its sound id and source, printed as "[client sound] <id> (<source>)" when started and
// "[client sound stop] <id>" when stopped (nothing is heard; a sound plays until it is stopped).
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;

public class SoundManager {
    private final List<Playing> playing = new ArrayList<>();

    /** A sound playing: its id and source. */
    public record Playing(ResourceLocation id, SoundSource source) {
    }

    /** play */
    public void play(ResourceLocation id, SoundSource source) {
        playing.add(new Playing(id, source));
        System.out.println("[client sound] " + id + " (" + source + ")");
    }

    /** stop(id, source): stops the sounds of that id in that source (a null source: in any) */
    public void m_120386_(ResourceLocation id, SoundSource source) {
        if (playing.removeIf(p -> p.id().equals(id) && (source == null || p.source() == source)))
            System.out.println("[client sound stop] " + id);
    }

    /** The sounds playing now, oldest first. */
    public List<Playing> playing() {
        return Collections.unmodifiableList(playing);
    }
}
