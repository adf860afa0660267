/*
 * Matches brewing input by potion type rather than by exact item stack. The constructor gives the
 * parent plain potion-bottle stacks built by createPotion. isInput and getOutput compare only the
 * stack's potion against the stored input and output, so splash or lingering bottles of that
 * potion match too.
 */
package adbreak.shadowlands.potion;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipe;

public class TagBrewingRecipe extends BrewingRecipe {
    private final Potion input, output;

    public TagBrewingRecipe(Potion input, Ingredient ingredient, Potion output) {
        super(Ingredient.m_43927_(createPotion(input)), ingredient, createPotion(output));
        this.input = input;
        this.output = output;
    }

    public boolean isInput(ItemStack input) {
        return PotionUtils.m_43579_(input) == this.input;
    }

    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        if (isInput(input) && isIngredient(ingredient)) {
            // Keeps the input's item (potion, splash, lingering) and swaps only the potion
            ItemStack itemStack = new ItemStack(input.m_41720_());
            itemStack.m_41751_(new CompoundTag());
            PotionUtils.m_43549_(itemStack, this.output);
            return itemStack;
        }

        // When either the input or the ingredient does not match, the shared empty-stack constant
        // is returned instead of a new stack.
        return ItemStack.f_41583_;
    }

    public static ItemStack createPotion(Potion pPotion) {
        // m_43549_ returns the stack it was given, with the potion written into it, so the call
        // can be returned directly.
        return PotionUtils.m_43549_(new ItemStack(Items.f_42589_), pPotion);
    }
}
