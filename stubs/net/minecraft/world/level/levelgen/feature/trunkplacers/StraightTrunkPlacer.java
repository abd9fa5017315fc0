// Plain stand-in for Minecraft's StraightTrunkPlacer, written from the mod's calls: one straight
// column of logs, foliage on top.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.foliageplacers.FoliagePlacer;

public class StraightTrunkPlacer extends TrunkPlacer {
    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        super(baseHeight, heightRandA, heightRandB);
    }

    @Override
    public List<FoliagePlacer.FoliageAttachment> m_213934_(BiConsumer<BlockPos, BlockState> blockSetter, RandomSource random, int freeTreeHeight, BlockPos pos, TreeConfiguration config) {
        // Unlike the game's straight placer, which first sets the dirt provider's block under the
        // trunk, this one only sets the logs, so the block below the origin is left as it was.
        for (int i = 0; i < freeTreeHeight; ++i) {
            BlockPos logPos = pos.m_6630_(i);
            blockSetter.accept(logPos, config.trunkProvider.m_213972_(random, logPos));
        }
        return List.of(new FoliagePlacer.FoliageAttachment(pos.m_6630_(freeTreeHeight), 0, false));
    }

    @Override
    public com.google.gson.JsonObject toJson() {
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("type", "minecraft:straight_trunk_placer");
        json.addProperty("base_height", baseHeight);
        json.addProperty("height_rand_a", heightRandA);
        json.addProperty("height_rand_b", heightRandB);
        return json;
    }
}
