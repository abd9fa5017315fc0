package net.mcreator.thefleshthathates;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.BeforeAll;

/** Loads the mod as the example's --client mode does (Dist.CLIENT: client subscribers, client setup, renderers)
 *  and joins its client to the server as the player; frames are run with Main.clientFrame(). */
abstract class ClientTestBase extends ServerTestBase {
    @BeforeAll
    static void joinClient() {
        Minecraft.m_91087_().join(example.player);
    }
}
