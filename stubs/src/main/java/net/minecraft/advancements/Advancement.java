// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.Advancement (only what the mod uses).
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;

public class Advancement {
    private final ResourceLocation id;

    public Advancement(ResourceLocation id) {
        this.id = id;
    }

    public ResourceLocation m_138327_() {
        return id;
    }

    public static class Builder {
        @Nullable
        private ResourceLocation parentId;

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
            return this;
        }

        public Builder m_138354_(AdvancementRewards.Builder rewards) {
            return this;
        }

        public Builder m_138386_(String name, CriterionTriggerInstance criterion) {
            return this;
        }

        public Builder m_138360_(RequirementsStrategy strategy) {
            return this;
        }

        public Advancement m_138403_(ResourceLocation id) {
            return new Advancement(id);
        }

        public Advancement save(Consumer<Advancement> saver, ResourceLocation id, ExistingFileHelper fileHelper) {
            Advancement advancement = m_138403_(id);
            saver.accept(advancement);
            return advancement;
        }

        public JsonObject m_138400_() {
            JsonObject json = new JsonObject();
            if (parentId != null) json.addProperty("parent", parentId.toString());
            return json;
        }
    }
}
