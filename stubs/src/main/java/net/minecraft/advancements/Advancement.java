// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.Advancement (only what the mod uses).
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.advancements.critereon.SerializationContext;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class Advancement {
    private final ResourceLocation id;
    private final Builder builder;

    Advancement(ResourceLocation id, Builder builder) {
        this.id = id;
        this.builder = builder;
    }

    public ResourceLocation m_138327_() {
        return id;
    }

    /**
     * Returns the same builder this advancement was built from, so later changes to it show up in
     * the advancement's JSON; Minecraft's version builds a new Builder instead.
     */
    public Builder m_138313_() {
        return builder;
    }

    public static class Builder {
        @Nullable
        private ResourceLocation parentId;
        @Nullable
        private DisplayInfo display;
        @Nullable
        private AdvancementRewards.Builder rewards;
        private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();
        @Nullable
        private RequirementsStrategy requirementsStrategy;

        public static Builder m_138353_() {
            return new Builder();
        }

        public Builder m_138396_(ResourceLocation parentId) {
            this.parentId = parentId;
            return this;
        }

        public Builder m_138398_(Advancement parent) {
            return m_138396_(parent.m_138327_());
        }

        public Builder m_138358_(DisplayInfo display) {
            this.display = display;
            return this;
        }

        public Builder m_138354_(AdvancementRewards.Builder rewards) {
            this.rewards = rewards;
            return this;
        }

        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            if (criteria.putIfAbsent(name, criterion) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }

        public Builder m_138360_(RequirementsStrategy strategy) {
            this.requirementsStrategy = strategy;
            return this;
        }

        /**
         * Builds without resolving or checking the parent, which Minecraft's version requires
         * before it will build.
         */
        public Advancement m_138403_(ResourceLocation id) {
            return new Advancement(id, this);
        }

        public Advancement save(Consumer<Advancement> saver, ResourceLocation id, ExistingFileHelper fileHelper) {
            // fileHelper is ignored, so a missing parent goes unnoticed; Forge's save looks the
            // parent up through it and throws when it is absent.
            Advancement advancement = m_138403_(id);
            saver.accept(advancement);
            return advancement;
        }

        /** Writes Minecraft's advancement JSON: parent, display, rewards, criteria and requirements. */
        public JsonObject m_138400_() {
            JsonObject json = new JsonObject();
            if (parentId != null) json.addProperty("parent", parentId.toString());
            if (display != null) json.add("display", display.m_14997_());
            if (rewards != null) json.add("rewards", rewards.m_10008_());
            JsonObject criteriaJson = new JsonObject();
            criteria.forEach((name, criterion) -> {
                JsonObject entry = new JsonObject();
                entry.addProperty("trigger", criterion.m_7294_().toString());
                JsonObject conditions = criterion.m_7683_(SerializationContext.f_64768_);
                if (conditions.size() != 0) entry.add("conditions", conditions);
                criteriaJson.add(name, entry);
            });
            json.add("criteria", criteriaJson);
            RequirementsStrategy strategy = requirementsStrategy == null ? RequirementsStrategy.f_15978_ : requirementsStrategy;
            JsonArray requirements = new JsonArray();
            for (String[] group : strategy.m_15985_(criteria.keySet())) {
                JsonArray names = new JsonArray();
                for (String name : group) names.add(name);
                requirements.add(names);
            }
            json.add("requirements", requirements);
            json.addProperty("sends_telemetry_event", false);
            return json;
        }
    }
}
