// Stand-in for Forge 47: net.minecraftforge.fml.config.ModConfig (only what the mod uses).
package net.minecraftforge.fml.config;

import java.util.Map;

public class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER;

        public String extension() {
            return name().toLowerCase(java.util.Locale.ROOT);
        }
    }

    private final Type type;
    private final IConfigSpec<?> spec;
    private final String fileName;

    public ModConfig(Type type, IConfigSpec<?> spec, String modId) {
        this.type = type;
        this.spec = spec;
        this.fileName = modId + "-" + type.extension() + ".toml";
    }

    public Type getType() {
        return type;
    }

    public String getFileName() {
        return fileName;
    }

    // Loads the values by dotted path (missing ones keep their defaults); post ModConfigEvent.Loading afterwards.
    public void load(Map<String, Object> values) {
        spec.acceptConfig(values);
    }
}
