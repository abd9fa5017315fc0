/*
 * Checks the mod's data generation and its tree feature without a client. The loader is built once
 * for the dedicated-server side in a temporary game directory. One test runs data generation into
 * a generated folder and compares the output with resources shipped on the classpath. The other
 * starts a server world in the same directory and grows a sapling into a tree.
 */
package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.ExampleServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataGenTest {
    /**
     * The same relative path locates both the shipped copy on the classpath and the generated
     * copy, so the two can be compared.
     */
    static final String FLESH_TREE = "data/the_flesh_that_hates/worldgen/configured_feature/fleshtree.json";
    @TempDir
    static Path gameDir;
    static ModLoader loader;

    @BeforeAll
    static void load() {
        loader = ModLoader.load(gameDir, Dist.DEDICATED_SERVER);
    }

    @Test
    void dataRunWritesTheShippedTreeFeatureAndTheSaplingModel() throws IOException {
        Path out = gameDir.resolve("generated");
        loader.runData(out);
        // The generated feature must match the shipped one byte for byte, so even a change in
        // formatting fails the check.
        try (InputStream shipped = DataGenTest.class.getClassLoader().getResourceAsStream(FLESH_TREE)) {
            assertNotNull(shipped, "the tree feature ships with the mod");
            assertArrayEquals(shipped.readAllBytes(), Files.readAllBytes(out.resolve(FLESH_TREE)));
        }
        assertTrue(Files.readString(out.resolve("assets/the_flesh_that_hates/models/block/flesh_sapling.json")).contains("\"parent\": \"minecraft:block/cross\""));
        assertTrue(Files.readString(out.resolve("assets/the_flesh_that_hates/blockstates/flesh_sapling.json"))
                .contains("\"model\": \"the_flesh_that_hates:block/flesh_sapling\""));
    }

    @Test
    void saplingGrowsIntoAFleshTree() {
        ExampleServer example = ExampleServer.start(gameDir.resolve("world"));
        ServerLevel level = example.server.m_129783_();
        BlockPos pos = example.player.m_20183_().m_7918_(6, 0, 6);
        level.m_46597_(pos, TheFleshThatHatesModBlocks.FLESH_SAPLING.get().m_49966_());
        level.f_46441_.m_188584_(7L);
        // Calls the sapling state's step up to 500 times and stops as soon as the block at pos is
        // no longer the sapling.
        for (int i = 0; i < 500 && level.m_8055_(pos).m_60713_(TheFleshThatHatesModBlocks.FLESH_SAPLING.get()); i++)
            level.m_8055_(pos).m_222972_(level, pos, level.f_46441_);
        // The five blocks from pos upward must all be the tree block.
        for (int y = 0; y < 5; y++)
            assertSame(TheFleshThatHatesModBlocks.FLESH_TREE.get(), level.m_8055_(pos.m_6630_(y)).m_60734_(), "trunk at " + y);
        int leaves = 0;
        // The box runs from (-3, 3, -3) to (3, 14, 3) around the sapling, 7 × 12 × 7 = 588
        // positions, and more than 20 of them must be foliage.
        for (BlockPos at : BlockPos.m_121940_(pos.m_7918_(-3, 3, -3), pos.m_7918_(3, 14, 3)))
            if (level.m_8055_(at).m_60713_(TheFleshThatHatesModBlocks.FLESH_FOLIAGE.get()))
                leaves++;
        assertTrue(leaves > 20, "a crown of flesh foliage, got " + leaves);
        example.stop();
    }
}
