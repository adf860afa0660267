/*
 * An altar recipe holding ingredients, a result, a required level, an optional event key and an
 * optional soul requirement. m_5818_ feeds the non-empty stacks of the altar's first nine slots
 * into a StackedIngredientMatcher, which decides the match against this recipe. When an event key
 * or soul is set, getJeiContent builds its display content on its first call and caches it;
 * otherwise it returns whatever setJeiContent stored.
 */
package adbreak.shadowlands.entity.blockentity.recipes.altar;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.ModRecipeSerializers;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.altar.AltarCenterBlockEntity;
import adbreak.shadowlands.entity.blockentity.altar.ingredient.StackedIngredientMatcher;
import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Ingredient;
import adbreak.shadowlands.integration.jei.content.AltarRecipeJeiContent;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class AltarRecipe implements IAltarRecipe {

    private final ResourceLocation id;
    /**
     * Raw type, so one list serves as both Ingredient and S2Ingredient elements. Reading through
     * getStackedIngredients therefore needs the list to actually hold S2Ingredient values.
     */
    private final NonNullList ingredients;
    private final ItemStack result;
    private final int levelRequired;
    private SoulContainerMatch requiredSoul;
    private AltarRecipeJeiContent jeiContent;
    private final String recipeEventKey;
    /**
     * Set by the full constructor when an event key or soul requirement exists, and cleared after
     * getJeiContent has built the content once.
     */
    private boolean needsDynamicJeiContent = false;

    /**
     * Builds a recipe with no id, event key or soul requirement, and with no dynamic content to
     * build.
     */
    public AltarRecipe(ItemStack result, int levelRequired, Ingredient... ingredients) {
        this.id = null;
        this.ingredients = NonNullList.m_122783_(Ingredient.f_43901_, ingredients);
        this.result = result;
        this.levelRequired = levelRequired;
        this.recipeEventKey = null;
    }

    public AltarRecipe(ResourceLocation id, NonNullList<Ingredient> ingredients,
                       ItemStack result, int levelRequired, String recipeEventKey,
                       SoulContainerMatch requiredSoul) {
        this.id = id;
        this.ingredients = ingredients;
        this.result = result;
        this.levelRequired = levelRequired;
        this.recipeEventKey = recipeEventKey;
        this.requiredSoul = requiredSoul;
        this.needsDynamicJeiContent = recipeEventKey != null || requiredSoul != null;
    }

    @Override
    public boolean m_5818_(Container pContainer, Level pLevel) {
        // The container is cast without a check, so any other Container type throws
        // ClassCastException here.
        var altarContainer = (AltarCenterBlockEntity) pContainer;
        var matcher = new StackedIngredientMatcher();
        // only slots 0-8, so the fuel slot is not counted
        for (int i = 0; i <= 8; i++) {
            var itemstack = altarContainer.m_8020_(i);
            // Empty stacks are skipped so they never reach the matcher.
            if (!itemstack.m_41619_())
                matcher.addStack(itemstack);
        }
        return matcher.canCraftRegular(this);
    }

    @Override
    public ItemStack m_5874_(Container container, RegistryAccess registryAccess) {
        return result.m_41777_();
    }

    @Override
    public boolean m_8004_(int pWidth, int pHeight) {
        return true;
    }

    @Override
    public ItemStack m_8043_(RegistryAccess registryAccess) {
        return result;
    }

    @Override
    public ResourceLocation m_6423_() {
        return id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {
        return ModRecipeSerializers.DEFAULT_ALTAR_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {
        return ModRecipeTypes.ALTAR_TYPE.get();
    }

    @Override
    public ItemStack m_8042_() {
        return new ItemStack(ModBlocks.ALTAR_CENTER.get());
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {
        return ingredients;
    }

    public NonNullList<S2Ingredient> getStackedIngredients() {
        return ingredients;
    }

    public ItemStack getResult() {
        return result;
    }

    @Override
    public int getLevelRequired() {
        return levelRequired;
    }

    @Override
    public SoulContainerMatch getRequiredSoul() {
        return requiredSoul;
    }

    @Override
    public AltarRecipeJeiContent getJeiContent() {
        // With both an event and a soul, the event's content gets the soul line appended; with
        // only one, that one is used alone. If the key names no registered event and there is no
        // soul, jeiContent keeps its old value. The flag is still cleared, so the lookup is not
        // tried again.
        if (needsDynamicJeiContent) {
            var recipeEvent = getRecipeEvent();
            var flagEvent = recipeEvent.isPresent();
            var flagSoul = requiredSoul != null;
            if (flagSoul && flagEvent) {
                jeiContent = recipeEvent.get().getJeiContent().append(getSoulDescription());
            } else if (flagEvent) {
                jeiContent = recipeEvent.get().getJeiContent();
            } else if (flagSoul) {
                jeiContent = getSoulDescription();
            }
            needsDynamicJeiContent = false;
        }
        return jeiContent;
    }

    /**
     * Called only when requiredSoul is non-null. It joins the translated required-soul label, a
     * separator component and the entity type's name.
     */
    private AltarRecipeJeiContent getSoulDescription() {
        return new AltarRecipeJeiContent(
                Component.m_237115_("gui.soul_container.required").m_7220_(CommonComponents.f_263701_)
                        .m_7220_(requiredSoul.getEntityTypeName()));
    }

    @Override
    public String getRecipeEventKey() {
        return recipeEventKey;
    }

    public void setJeiContent(AltarRecipeJeiContent jeiContent) {
        this.jeiContent = jeiContent;
    }

}
