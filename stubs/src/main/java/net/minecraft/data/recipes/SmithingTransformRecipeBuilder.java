// Stand-in for Minecraft 1.20.1: net.minecraft.data.recipes.SmithingTransformRecipeBuilder (only what the mod uses).
package net.minecraft.data.recipes;

import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class SmithingTransformRecipeBuilder extends AbstractRecipeBuilder<SmithingTransformRecipeBuilder> {
    private final Ingredient template;
    private final Ingredient base;
    private final Ingredient addition;

    private SmithingTransformRecipeBuilder(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        super(category, result);
        this.template = template;
        this.base = base;
        this.addition = addition;
    }

    public static SmithingTransformRecipeBuilder m_266555_(Ingredient template, Ingredient base, Ingredient addition, RecipeCategory category, Item result) {
        return new SmithingTransformRecipeBuilder(template, base, addition, category, result);
    }

    public SmithingTransformRecipeBuilder m_266439_(String name, CriterionTriggerInstance criterion) {
        return m_126132_(name, criterion);
    }

    public void m_266260_(Consumer<FinishedRecipe> consumer, String id) {
        m_126140_(consumer, new ResourceLocation(id));
    }

    @Override
    public void m_126140_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        finish(consumer, id, "minecraft:smithing_transform", json -> {
            json.add("template", json(template));
            json.add("base", json(base));
            json.add("addition", json(addition));
            json.add("result", result(result, 1));
        });
    }
}
