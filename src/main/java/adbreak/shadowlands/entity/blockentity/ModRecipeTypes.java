/*
 * Declares the mod's recipe types in a Forge deferred register under "shadowlands", pairing each
 * RegistryObject with a public String key. ModRecipeSerializers reuses that key as the matching
 * serializer's id, so the freezing, reversal and default altar recipes each share one name for
 * type and serializer. init must attach the register to the mod event bus before any handle here
 * is read.
 */
package adbreak.shadowlands.entity.blockentity;

import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.altar.IAltarRecipeType;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.freezing.FreezingMachineRecipeType;
import adbreak.shadowlands.entity.blockentity.recipes.reversal.ReversalMachineRecipe;
import adbreak.shadowlands.entity.blockentity.recipes.reversal.ReversalMachineRecipeType;

import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRecipeTypes {
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create
            (ForgeRegistries.RECIPE_TYPES, "shadowlands");

    //TYPES

    public static final String FREEZING_MACHINE_TYPE_KEY = "freezing_machine_type";
    public static RegistryObject<RecipeType<FreezingMachineRecipe>> FREEZING_MACHINE_TYPE = RECIPE_TYPES.register(FREEZING_MACHINE_TYPE_KEY, FreezingMachineRecipeType::new);

    public static final String REVERSAL_MACHINE_TYPE_KEY = "reversal_machine_type";
    public static RegistryObject<RecipeType<ReversalMachineRecipe>> REVERSAL_MACHINE_TYPE = RECIPE_TYPES.register(REVERSAL_MACHINE_TYPE_KEY, ReversalMachineRecipeType::new);

    public static final String ALTAR_TYPE_KEY = "altar_center_type";
    /**
     * The altar type is declared over the IAltarRecipe interface, so recipes found through it are
     * typed as that interface rather than as one concrete class.
     */
    public static RegistryObject<RecipeType<IAltarRecipe>> ALTAR_TYPE = RECIPE_TYPES.register(ALTAR_TYPE_KEY, IAltarRecipeType::new);

    public static void init(IEventBus modEventBus) {
        RECIPE_TYPES.register(modEventBus);
    }
}
