// Plain stand-in for Minecraft's ConfiguredFeature, written from the mod's calls: a feature with its
// configuration, as the configured_feature registry holds it. fromJson reads the registry's data
// file (`data/<ns>/worldgen/configured_feature/<name>.json`, the mod's datagen output) for the
// feature and placer types the mod uses.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    /** place */
    public boolean m_224953_(LevelAccessor level, ChunkGenerator chunkGenerator, RandomSource random, BlockPos origin) {
        return feature.m_225028_(config, level, chunkGenerator, random, origin);
    }

    /** Decodes a configured feature file; only "minecraft:tree" with the mod's placers is known. */
    public static ConfiguredFeature<?, ?> fromJson(JsonObject json) {
        String type = json.get("type").getAsString();
        if (!type.equals("minecraft:tree"))
            throw new IllegalArgumentException("Unknown feature type " + type);
        // Only the two providers, the three placers and the minimum size are read; any
        // dirt_provider, decorators, force_dirt or ignore_vines in the file are ignored, while the
        // game's tree codec reads them into the configuration.
        JsonObject config = json.getAsJsonObject("config");
        JsonObject trunk = known(config.getAsJsonObject("trunk_placer"), "minecraft:straight_trunk_placer");
        JsonObject foliage = known(config.getAsJsonObject("foliage_placer"), "minecraft:blob_foliage_placer");
        JsonObject size = known(config.getAsJsonObject("minimum_size"), "minecraft:two_layers_feature_size");
        return new ConfiguredFeature<>(Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
                stateProvider(config.getAsJsonObject("trunk_provider")),
                new StraightTrunkPlacer(trunk.get("base_height").getAsInt(), trunk.get("height_rand_a").getAsInt(), trunk.get("height_rand_b").getAsInt()),
                stateProvider(config.getAsJsonObject("foliage_provider")),
                new BlobFoliagePlacer(intProvider(foliage.get("radius")), intProvider(foliage.get("offset")), foliage.get("height").getAsInt()),
                new TwoLayersFeatureSize(intOr(size, "limit", 1), intOr(size, "lower_size", 0), intOr(size, "upper_size", 1))).m_68251_());
    }

    private static JsonObject known(JsonObject json, String type) {
        if (!json.get("type").getAsString().equals(type))
            throw new IllegalArgumentException("Unknown type " + json.get("type").getAsString());
        return json;
    }

    private static int intOr(JsonObject json, String name, int fallback) {
        return json.has(name) ? json.get(name).getAsInt() : fallback;
    }

    /**
     * A bare number or a minecraft:constant object is accepted; the game's int provider codec also
     * takes ranged kinds such as minecraft:uniform, which fail here in known.
     */
    private static IntProvider intProvider(JsonElement json) {
        if (json.isJsonPrimitive())
            return ConstantInt.m_146483_(json.getAsInt());
        JsonObject object = known(json.getAsJsonObject(), "minecraft:constant");
        return ConstantInt.m_146483_(object.get("value").getAsInt());
    }

    private static BlockStateProvider stateProvider(JsonObject json) {
        JsonObject stateJson = known(json, "minecraft:simple_state_provider").getAsJsonObject("state");
        Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(stateJson.get("Name").getAsString()));
        if (block == null)
            throw new IllegalArgumentException("Unknown block " + stateJson.get("Name").getAsString());
        BlockState state = block.m_49966_();
        if (stateJson.has("Properties")) {
            for (var entry : stateJson.getAsJsonObject("Properties").entrySet()) {
                Property<?> property = block.m_49965_().m_61081_(entry.getKey());
                if (property != null)
                    state = withValue(state, property, entry.getValue().getAsString());
            }
        }
        return BlockStateProvider.m_191384_(state);
    }

    private static <T extends Comparable<T>> BlockState withValue(BlockState state, Property<T> property, String value) {
        return property.m_6215_(value).map(v -> state.m_61124_(property, v)).orElse(state);
    }

    /** The configured feature as its data file holds it (the inverse of fromJson, only trees), with the tree
     *  builder's defaults the mod leaves as they are: dirt below the trunk, no decorators. */
    public JsonObject toJson() {
        TreeConfiguration tree = (TreeConfiguration) config;
        JsonObject configJson = new JsonObject();
        configJson.add("decorators", new com.google.gson.JsonArray());
        configJson.add("dirt_provider", BlockStateProvider.m_191382_(net.minecraft.world.level.block.Blocks.f_50493_).toJson());
        configJson.add("foliage_placer", tree.foliagePlacer.toJson());
        configJson.add("foliage_provider", tree.foliageProvider.toJson());
        configJson.addProperty("force_dirt", false);
        configJson.addProperty("ignore_vines", false);
        configJson.add("minimum_size", tree.minimumSize.toJson());
        configJson.add("trunk_placer", tree.trunkPlacer.toJson());
        configJson.add("trunk_provider", tree.trunkProvider.toJson());
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:tree");
        json.add("config", configJson);
        return json;
    }
}
