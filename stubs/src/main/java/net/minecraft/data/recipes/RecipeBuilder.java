// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.RecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public interface RecipeBuilder {
    ResourceLocation ROOT_RECIPE_ADVANCEMENT = new ResourceLocation("recipes/root");

    RecipeBuilder m_126132_(String name, CriterionTriggerInstance criterion);

    RecipeBuilder m_126145_(@Nullable String group);

    Item m_142372_();

    void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id);

    default void m_176498_(Consumer<FinishedRecipe> consumer) {
        m_126140_(consumer, getDefaultRecipeId(m_142372_()));
    }

    default void m_176500_(Consumer<FinishedRecipe> consumer, String id) {
        ResourceLocation defaultId = getDefaultRecipeId(m_142372_());
        ResourceLocation location = new ResourceLocation(id);
        if (location.equals(defaultId)) {
            throw new IllegalStateException("Recipe " + id + " should remove its 'save' argument as it is equal to default one");
        }
        m_126140_(consumer, location);
    }

    static ResourceLocation getDefaultRecipeId(ItemLike item) {
        return ForgeRegistries.ITEMS.getKey(item.m_5456_());
    }
}
