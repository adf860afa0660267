/*
 * Describes a single-input recipe for the reversal machine: one ingredient tested against the
 * container's index-0 stack, a result stack, an experience reward and a process time. Matching
 * ignores the level and the grid size. The serializer and type it reports are the mod's registered
 * reversal-machine entries, which link the recipe to its JSON and network codec and to lookups by
 * the block entity.
 */
package adbreak.shadowlands.entity.blockentity.recipes.reversal;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class ReversalMachineRecipe implements Recipe<Container> {

    protected final ResourceLocation id;
    protected final Ingredient ingredient;
    protected final ItemStack result;
    /**
     * Read by the block entity as the reward for finished items.
     */
    protected final float experience;
    /**
     * Read by the block entity as the cook total for this recipe.
     */
    protected final int processTime;

    public ReversalMachineRecipe(ResourceLocation pId, Ingredient pIngredient, ItemStack result, int processTime, float experience) {
        this.id = pId;
        this.ingredient = pIngredient;
        this.result = result;
        this.experience = experience;
        this.processTime = processTime;
    }

    public ItemStack m_8042_() {
        return new ItemStack(ModBlocks.REVERSAL_MACHINE.get());
    }

    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.REVERSAL_MACHINE_SERIALIZER.get();
    }

    @Override
    public boolean m_5818_(Container pInv, Level pLevel) {
        return this.ingredient.test(pInv.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return this.result.m_41777_();
    }

    /**
     * Accepts every width and height, because only one ingredient is ever used.
     */
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // The list holds exactly the one ingredient, in a new list per call.
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(ingredient);
        return ingredients;
    }

    public float getExperience() {
        return this.experience;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        // Hands out the stored stack itself, so changing the returned stack would change the
        // result of every later craft from this recipe.
        return this.result;
    }

    public int getProcessTime() {
        return this.processTime;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.REVERSAL_MACHINE_TYPE.get();
    }

}
