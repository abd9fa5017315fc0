package net.mcreator.thefleshthathates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.TreeMap;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class FleshWorldBlocksTest extends ServerTestBase {

    private static Map<String, Integer> census(BlockPos c, int r) {
        Map<String, Integer> out = new TreeMap<>();
        for (int x = -r; x <= r; x++)
            for (int y = -r; y <= r; y++)
                for (int z = -r; z <= r; z++)
                    out.merge(ForgeRegistries.BLOCKS.getKey(level().m_8055_(c.m_7918_(x, y, z)).m_60734_()).toString(), 1, Integer::sum);
        return out;
    }

    @Test
    void spreadExplore() {
        FleshWorld.setPoints(100, level());
        BlockPos at = new BlockPos(20, 64, 20);
        TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get().m_20592_(level(), at, MobSpawnType.COMMAND);
        for (int i = 0; i < 10; i++) {
            example.tick(100);
            System.out.println("T" + i + " spreads=" + TickMethods.fleshBlockSpreads.size() + " " + census(at, 8));
        }
    }
}
