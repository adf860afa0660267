// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> structureRepository = new HashMap<>();

    public StructureTemplate m_230359_(ResourceLocation id) {
        return structureRepository.computeIfAbsent(id, key -> new StructureTemplate());
    }

    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return Optional.ofNullable(structureRepository.get(id));
    }

    public boolean m_230416_(ResourceLocation id) {
        return structureRepository.containsKey(id);
    }
}
