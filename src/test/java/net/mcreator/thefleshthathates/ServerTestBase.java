/*
 * Gives each test class a fresh temporary game folder, loading with Dist.CLIENT for ClientTestBase
 * subclasses and with DEDICATED_SERVER otherwise. Subclasses reach the world through level() and
 * change the common config through setConfig, which edits the file on disk and loads it again.
 */
package net.mcreator.thefleshthathates;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.minecraft.server.ExampleServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;

/** Loads the mod through the example's steps and starts its server once for each test class. */
abstract class ServerTestBase {
    @TempDir
    static Path gameDir;
    /**
     * Static, so shared by every test in a class; state between tests must be reset by the
     * subclass, as MobBehaviourTwoTest's clearWorld does.
     */
    static ExampleServer example;

    @BeforeAll
    static void startServer(org.junit.jupiter.api.TestInfo test) {
        boolean client = ClientTestBase.class.isAssignableFrom(test.getTestClass().orElseThrow());
        ModLoader.load(gameDir, client ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        example = ExampleServer.start(gameDir.resolve("world"));
    }

    @AfterAll
    static void stopServer() {
        example.stop();
    }

    static ServerLevel level() {
        return example.server.m_129783_();
    }

    /** Sets one key of the common config file, as a player editing it would, and loads it again. */
    static void setConfig(String key, Object value) {
        Path file = gameDir.resolve("config/the_flesh_that_hates-common.toml");
        try {
            // The multiline pattern matches a line holding the key, optionally indented and
            // quoted, then =, keeps that prefix as $1 and replaces the rest of the line;
            // setConfig("maxDogsAllowed", 3) turns "maxDogsAllowed = 4" into "maxDogsAllowed = 3".
            // Pattern.quote makes keys such as "replication cooldown" match literally, and
            // quoteReplacement keeps $ or \ in values literal. A key that is not found leaves the
            // file unchanged.
            String text = Files.readString(file).replaceAll("(?m)^(\\s*\"?" + java.util.regex.Pattern.quote(key) + "\"?\\s*=\\s*).*$",
                    "$1" + java.util.regex.Matcher.quoteReplacement(String.valueOf(value)));
            Files.writeString(file, text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The reload is what makes the edit visible to the running mod.
        TFTHConfiguration.loadConfig(TFTHConfiguration.SPEC, file.toString());
    }
}
