/*
 * Checks mod start-up on a dedicated server: the config cannot be read before ModLoader.load,
 * loading writes the common and loot TOML files with their defaults, and loadConfig reads the
 * edited common file again. An out-of-range maxDogsAllowed of -3 falls back to 4 both in memory
 * and in the file, and exactly 163 sound ids in the mod's namespace must be registered.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModStartTest {
    @TempDir
    static Path gameDir;

    @Test
    void startLoadsConfigAndRegistersSounds() throws Exception {
        assertThrows(IllegalStateException.class, TFTHConfiguration::getIncubatorSpawnTime, "read before the spec is bound");
        ModLoader.load(gameDir, Dist.DEDICATED_SERVER);

        Path common = gameDir.resolve("config/the_flesh_that_hates-common.toml");
        assertTrue(Files.readString(common).contains("incubatorSleepTime = 1800"));
        assertTrue(Files.readString(gameDir.resolve("config/the_flesh_that_hates-loot.toml")).contains("Flesh Human Loot"));
        // getIncubatorSpawnTime reads the incubatorSleepTime key: 1800 in the file and 1800 from
        // the getter.
        assertEquals(1800, TFTHConfiguration.getIncubatorSpawnTime());

        Files.writeString(common, Files.readString(common).replace("incubatorSleepTime = 1800", "incubatorSleepTime = 600")
                .replace("maxDogsAllowed = 4", "maxDogsAllowed = -3"));
        // One reload applies both edits: 600 is taken as written, while -3 is replaced by 4 and
        // written back.
        TFTHConfiguration.loadConfig(TFTHConfiguration.SPEC, common.toString());
        assertEquals(600, TFTHConfiguration.getIncubatorSpawnTime());
        assertEquals(4, TFTHConfiguration.getMaxDogsAllowed(), "an out-of-range value falls back to its default");
        assertTrue(Files.readString(common).contains("maxDogsAllowed = 4"));

        long sounds = ForgeRegistries.SOUND_EVENTS.getKeys().stream().filter(id -> id.m_135827_().equals("the_flesh_that_hates")).count();
        assertEquals(163, sounds);
        ResourceLocation id = new ResourceLocation("the_flesh_that_hates", "phase_synthesis");
        // The registered sound's m_11660_ must equal the id it is stored under.
        assertEquals(id, ForgeRegistries.SOUND_EVENTS.getValue(id).m_11660_());
    }
}
