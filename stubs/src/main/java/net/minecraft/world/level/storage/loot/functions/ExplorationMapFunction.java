// Stand-in for Minecraft 1.20.1: net.minecraft.world.level.storage.loot.functions.ExplorationMapFunction (only what the mod uses).
package net.minecraft.world.level.storage.loot.functions;

import java.util.Locale;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecoration;

public class ExplorationMapFunction {
    public static Builder m_80554_() {
        return new Builder();
    }

    /**
     * Writes each value as set, even a default; Minecraft's serializer leaves defaults such as
     * zoom 2 out.
     */
    public static class Builder extends JsonFunction.Builder {
        Builder() {
            super("exploration_map");
        }

        public Builder m_210658_(TagKey<Structure> destination) {
            properties.addProperty("destination", destination.f_203868_().toString());
            return this;
        }

        public Builder m_80573_(MapDecoration.Type decoration) {
            properties.addProperty("decoration", decoration.name().toLowerCase(Locale.ROOT));
            return this;
        }

        public Builder m_80569_(int zoom) {
            properties.addProperty("zoom", zoom);
            return this;
        }

        public Builder m_80575_(boolean skipKnownStructures) {
            properties.addProperty("skip_existing_chunks", skipKnownStructures);
            return this;
        }
    }
}
