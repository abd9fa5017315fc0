// Plain stand-in for Forge's BlockModelBuilder, written from the mod's calls: a block model being
// built, its parent, textures and render type, and the JSON it is written as.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class BlockModelBuilder extends ModelFile {
    private final ResourceLocation parent;
    private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();
    private ResourceLocation renderType;

    BlockModelBuilder(ResourceLocation location, ResourceLocation parent) {
        super(location);
        this.parent = parent;
    }

    public BlockModelBuilder texture(String key, ResourceLocation texture) {
        textures.put(key, texture);
        return this;
    }

    public BlockModelBuilder renderType(String renderType) {
        this.renderType = new ResourceLocation(renderType);
        return this;
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("parent", parent.toString());
        if (renderType != null)
            json.addProperty("render_type", renderType.toString());
        JsonObject texturesJson = new JsonObject();
        textures.forEach((key, texture) -> texturesJson.addProperty(key, texture.toString()));
        json.add("textures", texturesJson);
        return json;
    }
}
