// Stand-in for Forge 47: net.minecraftforge.common.data.SoundDefinitionsProvider (only what the mod uses).
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modId;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    /**
     * The helper is ignored, so run never checks that referenced sound files exist, whereas
     * Forge's provider validates file sounds against it and fails the run when one is absent.
     */
    protected SoundDefinitionsProvider(PackOutput output, String modId, ExistingFileHelper helper) {
        this.output = output;
        this.modId = modId;
    }

    public abstract void registerSounds();

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        sounds.clear();
        registerSounds();
        JsonObject json = new JsonObject();
        sounds.forEach((name, definition) -> json.add(name, definition.serialize()));
        return DataProvider.saveStable(cache, json, output.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve(modId).resolve("sounds.json"));
    }

    @Override
    public String getName() {
        return "Sound Definitions";
    }

    protected static SoundDefinition.Sound sound(ResourceLocation name) {
        return SoundDefinition.Sound.sound(name, SoundDefinition.SoundType.SOUND);
    }

    protected void add(SoundEvent soundEvent, SoundDefinition definition) {
        ResourceLocation location = soundEvent.m_11660_();
        String name = location.m_135827_().equals(modId) ? location.m_135815_() : location.toString();
        if (sounds.put(name, definition) != null) {
            throw new IllegalStateException("Sound event '" + modId + ":" + name + "' already exists");
        }
    }
}
