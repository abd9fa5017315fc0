// Plain stand-in for Forge's BlockModelProvider, written from the mod's calls: the block models a
// block state provider builds, named <modid>:block/<name>.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class BlockModelProvider {
    private final String modid;
    final Map<ResourceLocation, BlockModelBuilder> generatedModels = new LinkedHashMap<>();

    BlockModelProvider(String modid) {
        this.modid = modid;
    }

    private BlockModelBuilder withParent(String name, String parent) {
        ResourceLocation location = name.contains(":") ? new ResourceLocation(name) : new ResourceLocation(modid, name);
        if (!location.m_135815_().contains("/"))
            location = new ResourceLocation(location.m_135827_(), "block/" + location.m_135815_());
        BlockModelBuilder builder = new BlockModelBuilder(location, new ResourceLocation(parent));
        // A second model with the same name replaces the first here; Forge keeps and returns the
        // builder it already made for that name.
        generatedModels.put(location, builder);
        return builder;
    }

    public BlockModelBuilder cross(String name, ResourceLocation cross) {
        return withParent(name, "block/cross").texture("cross", cross);
    }

    public BlockModelBuilder cubeAll(String name, ResourceLocation texture) {
        return withParent(name, "block/cube_all").texture("all", texture);
    }
}
