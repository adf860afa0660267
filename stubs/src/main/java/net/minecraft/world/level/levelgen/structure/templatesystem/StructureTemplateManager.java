// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager (only what the mod uses).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import net.minecraft.ResourceLocationException;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.resources.ResourceLocation;

// The server's templates, kept once looked up; saved to and loaded from its structure folder as compressed NBT.
public class StructureTemplateManager {
    /**
     * Templates are loaded only from the generated folder given to the constructor; the game's
     * manager also searches data pack resources. A failed read gives an empty result with nothing
     * logged.
     */
    private final Map<ResourceLocation, Optional<StructureTemplate>> structureRepository = new HashMap<>();
    private final Path generatedDir;

    public StructureTemplateManager(Path generatedDir) {
        this.generatedDir = generatedDir;
    }

    public StructureTemplate m_230359_(ResourceLocation id) {
        Optional<StructureTemplate> template = m_230407_(id);
        if (template.isPresent()) return template.get();
        StructureTemplate created = new StructureTemplate();
        structureRepository.put(id, Optional.of(created));
        return created;
    }

    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        return structureRepository.computeIfAbsent(id, this::load);
    }

    public boolean m_230416_(ResourceLocation id) {
        Optional<StructureTemplate> template = structureRepository.getOrDefault(id, Optional.empty());
        if (template.isEmpty()) return false;
        Path file = file(id);
        try {
            Files.createDirectories(file.getParent());
            try (DataOutputStream out = new DataOutputStream(new GZIPOutputStream(Files.newOutputStream(file)))) {
                NbtIo.m_128941_(template.get().save(new CompoundTag()), out);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private Optional<StructureTemplate> load(ResourceLocation id) {
        Path file = file(id);
        if (!Files.isRegularFile(file)) return Optional.empty();
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(Files.newInputStream(file)))) {
            StructureTemplate template = new StructureTemplate();
            template.load(NbtIo.m_128928_(in));
            return Optional.of(template);
        } catch (IOException e) {
            return Optional.empty();
        }
    }

    private Path file(ResourceLocation id) {
        Path folder = generatedDir.resolve(id.m_135827_()).resolve("structures");
        Path file = folder.resolve(id.m_135815_() + ".nbt").normalize();
        if (!file.startsWith(folder)) throw new ResourceLocationException("Invalid resource path: " + id);
        return file;
    }
}
