/*
 * Base for altar recipes whose matching and output are computed in code: subclasses implement
 * matchesCustom and assembleCustom, and the final m_5818_ and m_5874_ unwrap those records into a
 * boolean and a stack. Static helpers scan the altar slots with a predicate and check that each
 * scan found exactly one stack, so a subclass can require one of each ingredient. The soul
 * requirement, event key and JEI content default to null, and the recipe type is fixed to the
 * altar type.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar.custom;

import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.SoulContainerMatch;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public abstract class AltarCustomRecipe implements IAltarRecipe {

    /**
     * Collects matches in slot order 0 to 8; an empty list means nothing in those nine slots
     * passed both the emptiness check and the predicate.
     */
    public static List<ItemStack> getAltarStacksMatching(Container container, Predicate<ItemStack> stackMatcher) {
        List<ItemStack> stacks = new ArrayList<>();
        // scans the altar's 9 input slots
        for (int i = 0; i < 9; i++) {
            ItemStack stack = container.m_8020_(i);
            if (!stack.m_41619_() && stackMatcher.test(stack)) {
                stacks.add(stack);
            }
        }
        return stacks;
    }

    /**
     * True when called with no lists; a single list with zero or two entries fails the whole
     * check, e.g. two enchanted items placed in the altar.
     */
    public static boolean allExactlySizeOne(List<?>... lists) {
        for (List<?> list : lists) {
            if (list.size() != 1) {
                return false;
            }
        }
        return true;
    }

    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return ItemStack.f_41583_;
    }

    @Override
    public boolean m_5598_() {
        return true;
    }

    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.ALTAR_TYPE.get();
    }

    public abstract IAltarRecipe getJeiExample();

    @Override
    public AltarRecipeJeiContent getJeiContent() {
        return null;
    }

    @Override
    public String getRecipeEventKey() {
        return null;
    }

    @Override
    public SoulContainerMatch getRequiredSoul() {
        return null;
    }

    public abstract CustomRecipeCachedMatch matchesCustom(Container pContainer, Level pLevel);

    public abstract CustomRecipeCachedAssembly assembleCustom(Container pContainer, RegistryAccess registryAccess);

    @Override
    public final boolean m_5818_(Container pContainer, Level pLevel) {
        return matchesCustom(pContainer, pLevel).matches();
    }

    @Override
    public final ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return assembleCustom(container, registryAccess).result();
    }
}
