/*
 * Connects the mod to JEI: nine RecipeType constants each pair a category UID with the class of
 * entry shown, and JEI calls the register methods to add the categories, fill them with entries
 * and attach catalyst items. Freezing, reversal and altar entries come from the client recipe
 * manager, while powder, trade and extractor entries come from the mod's own singletons and
 * example lists. Powder and freezing lists are each registered under two types, so one list fills
 * both a normal and an unreal category, told apart by catalyst block. Ingredient info pages are
 * added before any recipe.
 */
package adbreak.shadowlands.integration.jei;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.blockentity.ModRecipeTypes;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.extract.ExtractorRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.powder.PowderMachineRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.powder.PowderMachineRecipes;
import adbreak.shadowlands.entity.blockentity.recipes.reversal.ReversalMachineRecipe;
import adbreak.shadowlands.entity.entities.merchant.trades.IceMerchantTrades;
import adbreak.shadowlands.entity.entities.merchant.trades.UnrealMerchantTrades;
import adbreak.shadowlands.integration.jei.categories.AltarRecipeCategory;
import adbreak.shadowlands.integration.jei.categories.EssenceExtractorCategory;
import adbreak.shadowlands.integration.jei.categories.FreezingMachineRecipeCategory;
import adbreak.shadowlands.integration.jei.categories.FreezingMachineUnrealRecipeCategory;
import adbreak.shadowlands.integration.jei.categories.IceTradeCategory;
import adbreak.shadowlands.integration.jei.categories.PowderMachineRecipeCategory;
import adbreak.shadowlands.integration.jei.categories.PowderMachineUnrealRecipeCategory;
import adbreak.shadowlands.integration.jei.categories.ReversalMachineRecipeCategory;
import adbreak.shadowlands.integration.jei.categories.UnrealTradeCategory;
import adbreak.shadowlands.integration.jei.content.ExtractorExampleRecipes;
import adbreak.shadowlands.integration.jei.content.IceMerchantTradeEntryJEI;
import adbreak.shadowlands.integration.jei.content.UnrealMerchantTradeEntryJEI;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraftforge.registries.ForgeRegistries;

@JeiPlugin
public class ModJEIPlugin implements IModPlugin {
    /**
     * Each constant's UID must match the category built in registerCategories; the normal and
     * unreal powder types share PowderMachineRecipe and differ only by UID, which lets one recipe
     * list fill two categories.
     */
    public static RecipeType<PowderMachineRecipe> POWDER_MACHINE_TYPE_JEI =
            new RecipeType<>(PowderMachineRecipeCategory.UID, PowderMachineRecipe.class);
    public static RecipeType<PowderMachineRecipe> POWDER_MACHINE_UNREAL_TYPE_JEI =
            new RecipeType<>(PowderMachineUnrealRecipeCategory.UID, PowderMachineRecipe.class);
    public static RecipeType<FreezingMachineRecipe> FREEZING_MACHINE_TYPE_JEI =
            new RecipeType<>(FreezingMachineRecipeCategory.UID, FreezingMachineRecipe.class);
    public static RecipeType<FreezingMachineRecipe> FREEZING_MACHINE_UNREAL_TYPE_JEI =
            new RecipeType<>(FreezingMachineUnrealRecipeCategory.UID, FreezingMachineRecipe.class);
    public static RecipeType<ReversalMachineRecipe> REVERSAL_MACHINE_TYPE_JEI =
            new RecipeType<>(ReversalMachineRecipeCategory.UID, ReversalMachineRecipe.class);
    /**
     * Typed by the interface, so plain altar recipes and the examples from
     * AltarCustomRecipe.getJeiExample must both be IAltarRecipe instances to share this one type.
     */
    public static RecipeType<IAltarRecipe> ALTAR_TYPE_JEI =
            new RecipeType<>(AltarRecipeCategory.UID, IAltarRecipe.class);
    /**
     * Trade types use the JEI entry wrapper classes rather than recipes, so merchant trades can be
     * listed like recipes.
     */
    public static RecipeType<UnrealMerchantTradeEntryJEI> UNREAL_TRADE_TYPE_JEI =
            new RecipeType<>(UnrealTradeCategory.UID, UnrealMerchantTradeEntryJEI.class);
    public static RecipeType<IceMerchantTradeEntryJEI> ICE_TRADE_TYPE_JEI =
            new RecipeType<>(IceTradeCategory.UID, IceMerchantTradeEntryJEI.class);
    public static RecipeType<ExtractorRecipe> ESSENCE_EXTRACTOR_TYPE_JEI =
            new RecipeType<>(EssenceExtractorCategory.UID, ExtractorRecipe.class);

    @Override
    public ResourceLocation getPluginUid() {
        return ShadowlandsMod.id("jei_plugin");
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // One gui helper from JEI is shared by all nine categories; each category class holds the
        // UID that its RecipeType constant above refers to.
        IGuiHelper guiHelper = registration.getJeiHelpers().getGuiHelper();
        registration.addRecipeCategories(new PowderMachineRecipeCategory(guiHelper));
        registration.addRecipeCategories(new PowderMachineUnrealRecipeCategory(guiHelper));
        registration.addRecipeCategories(new FreezingMachineRecipeCategory(guiHelper));
        registration.addRecipeCategories(new FreezingMachineUnrealRecipeCategory(guiHelper));
        registration.addRecipeCategories(new ReversalMachineRecipeCategory(guiHelper));
        registration.addRecipeCategories(new AltarRecipeCategory(guiHelper));
        registration.addRecipeCategories(new UnrealTradeCategory(guiHelper));
        registration.addRecipeCategories(new IceTradeCategory(guiHelper));
        registration.addRecipeCategories(new EssenceExtractorCategory(guiHelper));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Info pages go first, so they are registered even if the null check on the next line
        // throws and ends this method early.
        addIngredientInfos(registration);

        // requireNonNull throws NullPointerException when the client field is null; the powder,
        // trade and extractor steps need no manager but sit after this line, so they are skipped
        // too in that case.
        RecipeManager recipeManager = Objects.requireNonNull(Minecraft.m_91087_().f_91073_).m_7465_();

        registerPowderRecipes(registration);
        registerFreezingMachineRecipes(registration, recipeManager);
        registerReversalMachineRecipes(registration, recipeManager);
        registerAltarRecipes(registration, recipeManager);
        registerMerchantTradeRecipes(registration);
        registerExtractorRecipes(registration);
    }

    private void addIngredientInfos(IRecipeRegistration registration) {
        // Item tags are read through the Forge item registry's tag manager, which can be null;
        // then a message is logged and no info pages are added, while recipe registration still
        // goes on.
        var tagManager = ForgeRegistries.ITEMS.tags();

        if (tagManager == null) {
            ShdLogger.error("forge item registry absent when initializing JEI plugin");
            return;
        }

        // Each tagged item becomes a one-item stack; an empty tag gives an empty list.
        var altarItems = tagManager.getTag(ModItemTags.ALTAR_CENTERS).stream().map(ItemStack::new).toList();

        // Collected into an ArrayList because Stream.toList returns an unmodifiable list, and the
        // next step appends the empty bottles; without it addAll would throw
        // UnsupportedOperationException.
        List<ItemStack> allEssenceBottles = tagManager.getTag(ModItemTags.ESSENCE_BOTTLES).stream()
                .map(ItemStack::new)
                .collect(Collectors.toCollection(ArrayList::new));
        allEssenceBottles.addAll(tagManager.getTag(ModItemTags.EMPTY_ESSENCE_BOTTLES).stream().map(ItemStack::new).toList());

        registration.addIngredientInfo(altarItems, VanillaTypes.ITEM_STACK, Component.m_237115_("altar_description.general_info"));
        // Fixed list of four stacks, one altar block and three soul container items, that share
        // the soul-source info page.
        var soilVariants = List.of(
                new ItemStack(ModBlocks.ALTAR_SOUL_SOURCE.get()),
                new ItemStack(ModItems.SOUL_CONTAINER.get()),
                new ItemStack(ModItems.SOUL_CONTAINER_PROJECTILE.get()),
                new ItemStack(ModItems.SOUL_CONTAINER_UNREAL_PROJECTILE.get()));
        registration.addIngredientInfo(soilVariants, VanillaTypes.ITEM_STACK, Component.m_237115_("altar_description.soul_sources"));
        // Filled and empty bottles share both essence pages, so each bottle shows the collecting
        // text and the pure-bottle text.
        registration.addIngredientInfo(allEssenceBottles, VanillaTypes.ITEM_STACK, Component.m_237115_("essence_description.collecting"));
        registration.addIngredientInfo(allEssenceBottles, VanillaTypes.ITEM_STACK, Component.m_237115_("essence_description.pure_bottles"));
    }

    private void registerPowderRecipes(IRecipeRegistration registration) {
        // Powder recipes come from the PowderMachineRecipes singleton, not the recipe manager, and
        // the same list is added under both powder types.
        var powderMachineRecipes = PowderMachineRecipes.getInstance().getRecipes();
        registration.addRecipes(POWDER_MACHINE_TYPE_JEI, powderMachineRecipes);
        registration.addRecipes(POWDER_MACHINE_UNREAL_TYPE_JEI, powderMachineRecipes);
    }

    private void registerFreezingMachineRecipes(IRecipeRegistration registration, RecipeManager recipeManager) {
        // The same list goes to the normal and the unreal freezing categories; each category shows
        // it with its own catalyst block.
        List<FreezingMachineRecipe> freezingMachineRecipes = recipeManager.m_44013_(ModRecipeTypes.FREEZING_MACHINE_TYPE.get());
        registration.addRecipes(FREEZING_MACHINE_TYPE_JEI, freezingMachineRecipes);
        registration.addRecipes(FREEZING_MACHINE_UNREAL_TYPE_JEI, freezingMachineRecipes);
    }

    private void registerReversalMachineRecipes(IRecipeRegistration registration, RecipeManager recipeManager) {
        List<ReversalMachineRecipe> reversalMachineRecipes = recipeManager.m_44013_(ModRecipeTypes.REVERSAL_MACHINE_TYPE.get());
        registration.addRecipes(REVERSAL_MACHINE_TYPE_JEI, reversalMachineRecipes);
    }

    private void registerAltarRecipes(IRecipeRegistration registration, RecipeManager recipeManager) {
        var altarRecipes = recipeManager.m_44013_(ModRecipeTypes.ALTAR_TYPE.get());
        // Recipes where m_5598_ is false are shown as they are; those where it is true appear only
        // if they are AltarCustomRecipe, through getJeiExample. For A (false), B (true,
        // AltarCustomRecipe) and C (true, another class), JEI gets A and B's example, and C is in
        // neither list.
        var normalRecipes = altarRecipes.stream().filter(recipe -> !recipe.m_5598_()).toList();
        var customAltarRecipes = altarRecipes.stream().filter(recipe -> recipe.m_5598_() && recipe instanceof AltarCustomRecipe)
                .map(customRecipe -> ((AltarCustomRecipe) customRecipe).getJeiExample()).toList();
        registration.addRecipes(ALTAR_TYPE_JEI, normalRecipes);
        registration.addRecipes(ALTAR_TYPE_JEI, customAltarRecipes);
    }

    private void registerMerchantTradeRecipes(IRecipeRegistration registration) {
        // Trade entries are taken from the two merchant trade singletons, one list per trade
        // category.
        registration.addRecipes(UNREAL_TRADE_TYPE_JEI, UnrealMerchantTrades.INSTANCE.getAllTrades());
        registration.addRecipes(ICE_TRADE_TYPE_JEI, IceMerchantTrades.INSTANCE.getAllTrades());
    }

    private void registerExtractorRecipes(IRecipeRegistration registration) {
        // Extractor entries are the examples built by ExtractorExampleRecipes, not recipes from
        // the recipe manager.
        registration.addRecipes(ESSENCE_EXTRACTOR_TYPE_JEI, ExtractorExampleRecipes.getExamples());
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Each machine block's stack is the catalyst for its matching type; the unreal machines
        // point to the unreal types, which keeps the shared powder and freezing lists apart.
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.POWDER_MACHINE.get()), POWDER_MACHINE_TYPE_JEI);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.POWDER_MACHINE_UNREAL.get()), POWDER_MACHINE_UNREAL_TYPE_JEI);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.FREEZING_MACHINE.get()), FREEZING_MACHINE_TYPE_JEI);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.FREEZING_MACHINE_UNREAL.get()), FREEZING_MACHINE_UNREAL_TYPE_JEI);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.REVERSAL_MACHINE.get()), REVERSAL_MACHINE_TYPE_JEI);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.ALTAR_CENTER.get()), ALTAR_TYPE_JEI);
        registration.addRecipeCatalyst(new ItemStack(ModBlocks.ESSENCE_EXTRACTOR.get()), ESSENCE_EXTRACTOR_TYPE_JEI);
        // Trades have no machine, so metal ingots stand as catalysts: the unreal ingot for unreal
        // trades and the stable ice ingot for ice trades.
        registration.addRecipeCatalyst(new ItemStack(ModItems.UNREAL_METAL_INGOT.get()), UNREAL_TRADE_TYPE_JEI);
        registration.addRecipeCatalyst(new ItemStack(ModItems.STABLE_ICE_METAL_INGOT.get()), ICE_TRADE_TYPE_JEI);
    }
}
