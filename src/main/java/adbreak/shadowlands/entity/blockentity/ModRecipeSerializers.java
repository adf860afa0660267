/*
 * Declares the mod's recipe serializers in a Forge deferred register under the "shadowlands"
 * namespace, and gives hooks to attach that register to the mod event bus and to register one
 * custom ingredient serializer. Each field only records a name and a factory. The serializers are
 * built when Forge fires the registry event, so init must be called during mod setup, and the
 * RegistryObject handles must not be read before that event. The machine serializers and the
 * default altar serializer reuse the recipe type keys from ModRecipeTypes, while each altar
 * handler recipe gets its own id and shares one generic serializer class.
 */
package adbreak.shadowlands.entity.blockentity;

import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Serializer;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.AltarRecipeSerializer;
import adbreak.shadowlands.entity.blockentity.recipes.altar.custom.AltarCustomSerializer;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.AltarChargingRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.AltarCombineSameEssenceRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.AltarDisenchantFirstRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.AltarDisenchantLastRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.AltarEnchantRandomlyRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.AltarEnchantedBookRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.AltarPlantPowderRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.AltarSealBookContainerRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.AltarSoulContainerRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.books.AltarRealityInfusionBookRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.books.AltarShadowEnergyInfusionBookRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.handlers.books.AltarShadowEnergyStorageBookRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.crafting.EssenceBottleChargeRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipeSerializer;
import adbreak.shadowlands.entity.blockentity.recipes.reversal.ReversalMachineRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.reversal.ReversalMachineRecipeSerializer;

import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.SimpleCraftingRecipeSerializer;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeSerializers {
    /**
     * Each entry becomes "shadowlands:<name>", which a recipe JSON puts in its "type" field to
     * pick that serializer. Names must be unique within this register and must be valid lowercase
     * resource paths.
     */
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create
            (ForgeRegistries.RECIPE_SERIALIZERS, "shadowlands");

    //SERIALIZERS

    public static RegistryObject<RecipeSerializer<FreezingMachineRecipe>> FREEZING_MACHINE_SERIALIZER = RECIPE_SERIALIZERS.register(
            ModRecipeTypes.FREEZING_MACHINE_TYPE_KEY, FreezingMachineRecipeSerializer::new);

    /**
     * Like the freezing entry above, this id is the string constant from ModRecipeTypes, so the
     * serializer and the recipe type share one id. Because the constant is a compile-time String,
     * reading it here does not load or initialise ModRecipeTypes.
     */
    public static RegistryObject<RecipeSerializer<ReversalMachineRecipe>> REVERSAL_MACHINE_SERIALIZER = RECIPE_SERIALIZERS.register(
            ModRecipeTypes.REVERSAL_MACHINE_TYPE_KEY, ReversalMachineRecipeSerializer::new);

    public static RegistryObject<RecipeSerializer<AltarRecipe>> DEFAULT_ALTAR_SERIALIZER = RECIPE_SERIALIZERS.register(
            ModRecipeTypes.ALTAR_TYPE_KEY, AltarRecipeSerializer::new);

    /**
     * Each AltarCustomSerializer is handed a constructor reference, so one serializer class
     * produces many recipe classes. A new altar handler needs a line of this shape with a fresh
     * name.
     */
    public static RegistryObject<RecipeSerializer<AltarChargingRecipe>> ALTAR_CHARGING_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_center_charging_type", () -> new AltarCustomSerializer<>(AltarChargingRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarCombineSameEssenceRecipe>> ALTAR_COMBINE_SAME_ESSENCE_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_combine_essence_type", () -> new AltarCustomSerializer<>(AltarCombineSameEssenceRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarSoulContainerRecipe>> ALTAR_SOUL_CONTAINER_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_soul_container_type", () -> new AltarCustomSerializer<>(AltarSoulContainerRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarSealBookContainerRecipe>> ALTAR_SEAL_BOOK_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_seal_book_type", () -> new AltarCustomSerializer<>(AltarSealBookContainerRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarPlantPowderRecipe>> ALTAR_PLANT_POWDER_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_plant_powder_type", () -> new AltarCustomSerializer<>(AltarPlantPowderRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarEnchantedBookRecipe>> ALTAR_ENCHANTED_BOOK_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_enchanted_book_type", () -> new AltarCustomSerializer<>(AltarEnchantedBookRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarDisenchantFirstRecipe>> ALTAR_DISENCHANT_FIRST_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_disenchant_type", () -> new AltarCustomSerializer<>(AltarDisenchantFirstRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarDisenchantLastRecipe>> ALTAR_DISENCHANT_LAST_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_disenchant_last_type", () -> new AltarCustomSerializer<>(AltarDisenchantLastRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarEnchantRandomlyRecipe>> ALTAR_ENCHANT_RANDOMLY_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_enchant_randomly_type", () -> new AltarCustomSerializer<>(AltarEnchantRandomlyRecipe::new));

    /**
     * The three book entries use names ending in "_serializer" rather than "_type". These strings,
     * not the field names, are what recipe files must reference, so renaming one breaks every JSON
     * that uses it.
     */
    public static RegistryObject<RecipeSerializer<AltarRealityInfusionBookRecipe>> ALTAR_REALITY_INFUSION_BOOK_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_reality_infusion_book_serializer", () -> new AltarCustomSerializer<>(AltarRealityInfusionBookRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarShadowEnergyStorageBookRecipe>> ALTAR_SHADOW_ENERGY_STORAGE_BOOK_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_shadow_energy_storage_book_serializer", () -> new AltarCustomSerializer<>(AltarShadowEnergyStorageBookRecipe::new));

    public static RegistryObject<RecipeSerializer<AltarShadowEnergyInfusionBookRecipe>> ALTAR_SHADOW_ENERGY_INFUSION_BOOK_SERIALIZER = RECIPE_SERIALIZERS.register(
            "altar_shadow_energy_infusion_book_serializer", () -> new AltarCustomSerializer<>(AltarShadowEnergyInfusionBookRecipe::new));

    /**
     * Unlike the altar entries, this uses the vanilla SimpleCraftingRecipeSerializer, which builds
     * the recipe from its constructor and reads no ingredients or result from JSON, so all
     * matching logic lives in EssenceBottleChargeRecipe.
     */
    public static RegistryObject<RecipeSerializer<EssenceBottleChargeRecipe>> ESSENCE_BOTTLE_CRAFTING_RECIPE_SERIALIZER = RECIPE_SERIALIZERS.register(
            "essence_bottle_crafting", () -> new SimpleCraftingRecipeSerializer<>(EssenceBottleChargeRecipe::new));


    /**
     * Hooks the register onto the mod event bus so the suppliers above run during the serializer
     * registry event; this should run once, during mod construction.
     */
    public static void init(IEventBus modEventBus) {
        RECIPE_SERIALIZERS.register(modEventBus);
    }

    /**
     * Ingredient serializers are not part of the deferred register, so S2Serializer.INSTANCE is
     * registered directly with CraftingHelper under S_2_SERIALIZER_TYPE, and this must run before
     * recipe JSON is parsed.
     */
    public static void initIngredientSerializers() {
        CraftingHelper.register(S2Serializer.S_2_SERIALIZER_TYPE, S2Serializer.INSTANCE);
    }
}
