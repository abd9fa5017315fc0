// Plain stand-in for Forge's BlockStateProvider, written from the mod's calls: on a data run, the
// subclass registers its blocks' states and models, written as assets/<modid>/blockstates/<block>.json,
// assets/<namespace>/models/<path>.json and, for blocks with an item model,
// assets/<modid>/models/item/<block>.json.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final BlockModelProvider blockModels;
    private final Map<ResourceLocation, JsonObject> blockStates = new LinkedHashMap<>();
    private final Map<ResourceLocation, JsonObject> itemModels = new LinkedHashMap<>();

    /**
     * The ExistingFileHelper is ignored here; Forge uses it to check that referenced models and
     * textures exist.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        this.modid = modid;
        this.blockModels = new BlockModelProvider(modid);
    }

    protected abstract void registerStatesAndModels();

    public BlockModelProvider models() {
        return blockModels;
    }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation name = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(name.m_135827_(), "block/" + name.m_135815_());
    }

    public ModelFile cubeAll(Block block) {
        return models().cubeAll(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), blockTexture(block));
    }

    /** One model for every state of the block: {"variants": {"": {"model": ...}}} */
    public void simpleBlock(Block block, ModelFile model) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.getLocation().toString());
        JsonObject variants = new JsonObject();
        variants.add("", variant);
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        blockStates.put(ForgeRegistries.BLOCKS.getKey(block), json);
    }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        JsonObject item = new JsonObject();
        item.addProperty("parent", model.getLocation().toString());
        itemModels.put(ForgeRegistries.BLOCKS.getKey(block), item);
    }

    @Override
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        registerStatesAndModels();
        Path assets = output.m_245114_().resolve("assets");
        List<CompletableFuture<?>> writes = new ArrayList<>();
        blockModels.generatedModels.forEach((id, model) -> writes.add(DataProvider.m_253162_(cache, model.toJson(),
                assets.resolve(id.m_135827_() + "/models/" + id.m_135815_() + ".json"))));
        blockStates.forEach((id, json) -> writes.add(DataProvider.m_253162_(cache, json, assets.resolve(id.m_135827_() + "/blockstates/" + id.m_135815_() + ".json"))));
        itemModels.forEach((id, json) -> writes.add(DataProvider.m_253162_(cache, json, assets.resolve(id.m_135827_() + "/models/item/" + id.m_135815_() + ".json"))));
        return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
    }

    @Override
    public String m_6055_() {
        return "Block States: " + modid;
    }
}
