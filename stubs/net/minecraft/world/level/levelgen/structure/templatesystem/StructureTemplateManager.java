// Plain stand-in for Minecraft's StructureTemplateManager, written from the mod's calls: templates by
// id, each read once from `data/<namespace>/structures/<path>.nbt` (gzipped NBT) on the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, Optional<StructureTemplate>> structureRepository = new HashMap<>();

    public StructureTemplateManager() {
    }

    /** getOrCreate: the loaded template, or a new empty one kept under that id if there is no file */
    public StructureTemplate m_230359_(ResourceLocation id) {
        Optional<StructureTemplate> template = m_230407_(id);
        if (template.isPresent())
            return template.get();
        StructureTemplate created = new StructureTemplate();
        this.structureRepository.put(id, Optional.of(created));
        return created;
    }

    /** get */
    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return this.structureRepository.computeIfAbsent(id, this::load);
    }

    private Optional<StructureTemplate> load(ResourceLocation id) {
        String path = "data/" + id.m_135827_() + "/structures/" + id.m_135815_() + ".nbt";
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : StructureTemplateManager.class.getClassLoader()).getResourceAsStream(path)) {
            if (in == null)
                return Optional.empty();
            StructureTemplate template = new StructureTemplate();
            template.m_248985_(NbtIo.m_128939_(in));
            return Optional.of(template);
        } catch (IOException e) {
            return Optional.empty();
        }
    }
}
