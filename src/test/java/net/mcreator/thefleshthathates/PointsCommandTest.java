/*
 * Drives the points commands through chat on a server that is stopped and started again on the
 * same world folder, so the tally must survive restarts. The test adds 3000, subtracts 2500,
 * restarts to read 500, checks that permission level 0 cannot run the three changing commands,
 * resets at level 4 and restarts to read 0. The phase printed follows the tally: 0 gives EMBRYO,
 * 500 BIOGENESIS and 3000 ENLIGHTENMENT.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.minecraft.server.ExampleServer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PointsCommandTest {
    @TempDir
    static Path gameDir;

    /**
     * Counts the player's messages, runs the command, ticks once so replies arrive, and returns a
     * copy of only the new lines; the copy matters because subList is a view of the live list.
     */
    private static List<String> run(ExampleServer example, String command) {
        int before = example.player.receivedMessages().size();
        example.runCommand(command);
        example.tick(1);
        List<String> chat = example.player.receivedMessages();
        return List.copyOf(chat.subList(before, chat.size()));
    }

    @Test
    void pointsCommandsChangeTallyAndSurviveRestart() {
        ModLoader.load(gameDir, Dist.DEDICATED_SERVER);
        ExampleServer example = ExampleServer.start(gameDir.resolve("world"));
        example.tick(5);

        assertTrue(run(example, "/tfth:points_add 3000").contains("ENLIGHTENMENT PHASE"), "the phase is announced in chat");
        assertEquals(List.of("Current points: 3000", "Current phase: ENLIGHTENMENT PHASE"), run(example, "/tfth:points"));

        run(example, "/tfth:points_subtr 2500");
        example.stop();

        ExampleServer restarted = ExampleServer.start(gameDir.resolve("world"));
        assertEquals(List.of("Current points: 500", "Current phase: BIOGENESIS PHASE"), run(restarted, "/tfth:points"));
        // At level 0 each changing command is reported as unknown, and the tally must still be 500
        // afterwards.
        restarted.player.setPermissionLevel(0);
        for (String command : List.of("/tfth:points_add 100", "/tfth:points_subtr 100", "/tfth:points_reset"))
            assertTrue(run(restarted, command).toString().contains("Unknown or incomplete command"), "a player who is no operator is refused " + command);
        assertEquals(List.of("Current points: 500", "Current phase: BIOGENESIS PHASE"), run(restarted, "/tfth:points"));
        restarted.player.setPermissionLevel(4);
        run(restarted, "/tfth:points_reset");
        // A negative amount is refused with the integer argument's lower bound of 0.
        assertTrue(run(restarted, "/tfth:points_add -5").get(0).contains("Integer must not be less than 0"));
        restarted.stop();

        ExampleServer reset = ExampleServer.start(gameDir.resolve("world"));
        assertEquals(List.of("Current points: 0", "Current phase: EMBRYO PHASE"), run(reset, "/tfth:points"));
        reset.stop();
    }
}
