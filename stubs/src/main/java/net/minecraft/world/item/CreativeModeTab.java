// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.CreativeModeTab (only what the mod uses), with Forge's builder additions.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTab {
    private final DisplayItemsGenerator generator;
    private final List<ItemStack> displayItems = new ArrayList<>();

    private CreativeModeTab(DisplayItemsGenerator generator) {
        this.generator = generator;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private DisplayItemsGenerator generator = (parameters, output) -> {
        };

        /**
         * Title, icon and tab order set on this builder are dropped here, unlike Minecraft and
         * Forge, which keep them for the tab.
         */
        public Builder m_257941_(Component displayName) {
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator generator) {
            this.generator = generator;
            return this;
        }

        @SafeVarargs
        public final Builder withTabsBefore(ResourceKey<CreativeModeTab>... tabs) {
            return this;
        }

        public Builder withTabsAfter(ResourceLocation... tabs) {
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(generator);
        }
    }

    // Fills the tab from its generator; as in the game, a stack (same item and tag) added twice is refused.
    public void m_269498_(ItemDisplayParameters parameters) {
        displayItems.clear();
        generator.m_257865_(parameters, stacks -> stacks.forEach(stack -> {
            if (displayItems.stream().anyMatch(s -> ItemStack.m_150942_(s, stack))) {
                throw new IllegalStateException("Accidentally adding the same item stack twice " + stack.m_41611_().getString() + " to a Creative Mode Tab");
            }
            displayItems.add(stack);
        }));
    }

    public Collection<ItemStack> m_260957_() {
        return displayItems;
    }

    /**
     * Empty here; the game's record carries the enabled features, an operator flag and a registry
     * lookup.
     */
    public record ItemDisplayParameters() {
    }

    @FunctionalInterface
    public interface DisplayItemsGenerator {
        void m_257865_(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void m_246601_(Collection<ItemStack> stacks);
    }
}
