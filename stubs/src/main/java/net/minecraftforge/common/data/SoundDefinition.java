// Stand-in for Forge 47: net.minecraftforge.common.data.SoundDefinition (only what the mod uses).
package net.minecraftforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public final class SoundDefinition {
    private final List<Sound> sounds = new ArrayList<>();
    private String subtitle;

    private SoundDefinition() {
    }

    public static SoundDefinition definition() {
        return new SoundDefinition();
    }

    public SoundDefinition subtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public SoundDefinition with(Sound... sounds) {
        this.sounds.addAll(List.of(sounds));
        return this;
    }

    JsonObject serialize() {
        JsonObject json = new JsonObject();
        if (subtitle != null) {
            json.addProperty("subtitle", subtitle);
        }
        JsonArray array = new JsonArray();
        sounds.forEach(sound -> array.add(sound.serialize()));
        json.add("sounds", array);
        return json;
    }

    public enum SoundType {
        SOUND("file"),
        EVENT("event");

        private final String jsonType;

        SoundType(String jsonType) {
            this.jsonType = jsonType;
        }
    }

    public static final class Sound {
        private final ResourceLocation name;
        private final SoundType type;

        private Sound(ResourceLocation name, SoundType type) {
            this.name = name;
            this.type = type;
        }

        public static Sound sound(ResourceLocation name, SoundType type) {
            return new Sound(name, type);
        }

        JsonElement serialize() {
            if (type == SoundType.SOUND) {
                return new com.google.gson.JsonPrimitive(name.toString());
            }
            JsonObject json = new JsonObject();
            json.addProperty("name", name.toString());
            json.addProperty("type", type.jsonType);
            return json;
        }
    }
}
