/*
 * Single-ingredient freezing machine recipe that matches on container slot 0 and yields result1,
 * with an optional result2, experience and process time held as fields for callers to read.
 * Instances are built by the serializer from JSON or a network buffer, and m_8042_ returns a new
 * stack of the freezing machine block.
 */
package adbreak.shadowlands.entity.blockentity.recipes.freezing;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;

import javax.annotation.Nullable;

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

public class FreezingMachineRecipe implements Recipe<Container> {
    protected final ResourceLocation id;
    protected final Ingredient ingredient;
    protected final ItemStack result1;
    protected final ItemStack result2;
    protected final float experience;
    protected final int processTime;

    public FreezingMachineRecipe(
            ResourceLocation recipeId,
            Ingredient ingredient,
            ItemStack result1,
            ItemStack result2,
            int processTime,
            float experience) {
        this.id = recipeId;
        this.ingredient = ingredient;
        this.result1 = result1;
        this.result2 = result2;
        this.experience = experience;
        this.processTime = processTime;
    }

    public ItemStack m_8042_() {
        return new ItemStack(ModBlocks.FREEZING_MACHINE.get());
    }

    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.FREEZING_MACHINE_SERIALIZER.get();
    }

    @Override
    public boolean m_5818_(Container inventory, Level level) {
        // Only slot 0 is tested; other slots of the container never affect matching.
        return this.ingredient.test(inventory.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        // The m_41777_ of result1 is returned here, while m_8043_ hands out the stored result1
        // itself, so callers of that one must not modify it.
        return this.result1.m_41777_();
    }

    @Override
    public boolean m_8004_(int width, int height) {
        return true;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        // A fresh list is built on each call, holding the one ingredient.
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        ingredients.add(ingredient);
        return ingredients;
    }

    public float getExperience() {
        return this.experience;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return this.result1;
    }

    public int getProcessTime() {
        return this.processTime;
    }

    @Override
    public ResourceLocation m_6423_() {
        return this.id;
    }

    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.FREEZING_MACHINE_TYPE.get();
    }

    /**
     * Null when the recipe JSON or packet had no second result; callers must check before use.
     */
    @Nullable
    public ItemStack getResult2() {
        return result2;
    }
}
