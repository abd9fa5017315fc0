// Plain stand-in for GeckoLib 4's AnimationProcessor, written from the mod's calls: the bones of the
// geometry in use, read by name from its geo.json (none when the file is not among the resources).
// Keyframes are not played.
package software.bernie.geckolib.core.animation;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class AnimationProcessor<T extends GeoAnimatable> {
    private final Map<ResourceLocation, Map<String, CoreGeoBone>> models = new HashMap<>();
    private Map<String, CoreGeoBone> bones = Map.of();

    /** Makes the geometry at that location the one in use, reading its bones the first time. */
    public void setActiveModel(ResourceLocation geometry) {
        bones = models.computeIfAbsent(geometry, AnimationProcessor::readBones);
    }

    public CoreGeoBone getBone(String boneName) {
        return bones.get(boneName);
    }

    private static Map<String, CoreGeoBone> readBones(ResourceLocation geometry) {
        Map<String, CoreGeoBone> bones = new HashMap<>();
        String path = "assets/" + geometry.m_135827_() + "/" + geometry.m_135815_();
        try (InputStream in = AnimationProcessor.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null)
                return bones;
            for (JsonElement geo : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("minecraft:geometry"))
                for (JsonElement bone : geo.getAsJsonObject().getAsJsonArray("bones"))
                    bones.put(bone.getAsJsonObject().get("name").getAsString(), new GeoBone(bone.getAsJsonObject().get("name").getAsString()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return bones;
    }
}
