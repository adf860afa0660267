/*
 * Registers brewable potions for the mod's effects and one vanilla effect, and wires them into
 * brewing recipes. Each potion wraps a single effect instance whose duration is in ticks, at 20
 * per second. An optional third argument is an amplifier, so 1 means level II. init must attach
 * the register to the event bus first, because addBrewingRecipes resolves every potion with get().
 * Both helper overloads lead to one registry call per recipe.
 */
package adbreak.shadowlands.potion;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModPotions {

    public static final DeferredRegister<Potion> POTIONS =
            DeferredRegister.create(ForgeRegistries.POTIONS, "shadowlands");

    /**
     * 40 * 20 = 800 ticks, or 40 seconds; the long form lasts 75 seconds, and the strong form
     * trades time for amplifier 1 at 20 seconds.
     */
    public static final RegistryObject<Potion> MIND_CONFUSION_SHORT = POTIONS.register("mind_confusion_potion_short",
            () -> new Potion(new MobEffectInstance(ModEffects.MIND_CONFUSION.get(), 40 * 20)));
    public static final RegistryObject<Potion> MIND_CONFUSION_LONG = POTIONS.register("mind_confusion_potion_long",
            () -> new Potion(new MobEffectInstance(ModEffects.MIND_CONFUSION.get(), 75 * 20)));
    public static final RegistryObject<Potion> MIND_CONFUSION_STRONG = POTIONS.register("mind_confusion_potion_strong",
            () -> new Potion(new MobEffectInstance(ModEffects.MIND_CONFUSION.get(), 20 * 20, 1)));


    public static final RegistryObject<Potion> SHADOW_VIRUS_SHORT = POTIONS.register("shadow_virus_potion_short",
            () -> new Potion(new MobEffectInstance(ModEffects.SHADOW_VIRUS.get(), 17 * 20)));
    public static final RegistryObject<Potion> SHADOW_VIRUS_LONG = POTIONS.register("shadow_virus_potion_long",
            () -> new Potion(new MobEffectInstance(ModEffects.SHADOW_VIRUS.get(), 36 * 20)));
    /**
     * This duration is written as raw ticks: 170 ticks is 8.5 seconds, at amplifier 1.
     */
    public static final RegistryObject<Potion> SHADOW_VIRUS_STRONG = POTIONS.register("shadow_virus_potion_strong",
            () -> new Potion(new MobEffectInstance(ModEffects.SHADOW_VIRUS.get(), 170, 1)));

    public static final RegistryObject<Potion> SHADOW_VIRUS_SPREAD_SHORT = POTIONS.register("shadow_virus_spread_potion_short",
            () -> new Potion(new MobEffectInstance(ModEffects.SHADOW_VIRUS_SPREAD.get(), 15 * 20)));
    public static final RegistryObject<Potion> SHADOW_VIRUS_SPREAD_LONG = POTIONS.register("shadow_virus_spread_potion_long",
            () -> new Potion(new MobEffectInstance(ModEffects.SHADOW_VIRUS_SPREAD.get(), 34 * 20)));
    public static final RegistryObject<Potion> SHADOW_VIRUS_SPREAD_STRONG = POTIONS.register("shadow_virus_spread_potion_strong",
            () -> new Potion(new MobEffectInstance(ModEffects.SHADOW_VIRUS_SPREAD.get(), 7 * 20, 1)));


    public static final RegistryObject<Potion> ANTI_KNOCKBACK_SHORT = POTIONS.register("anti_knockback_potion_short",
            () -> new Potion(new MobEffectInstance(ModEffects.ANTI_KNOCKBACK.get(), 200 * 20)));
    public static final RegistryObject<Potion> ANTI_KNOCKBACK_LONG = POTIONS.register("anti_knockback_potion_long",
            () -> new Potion(new MobEffectInstance(ModEffects.ANTI_KNOCKBACK.get(), 480 * 20)));
    public static final RegistryObject<Potion> ANTI_KNOCKBACK_STRONG = POTIONS.register("anti_knockback_potion_strong",
            () -> new Potion(new MobEffectInstance(ModEffects.ANTI_KNOCKBACK.get(), 150 * 20, 1)));


    /**
     * Only short and long forms exist here, and the long one is brewed by adding another reality
     * shard rather than through addPotionVariants.
     */
    public static final RegistryObject<Potion> REALITY_BOUND_SHORT = POTIONS.register("reality_bound_potion_short",
            () -> new Potion(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 8 * 20)));
    public static final RegistryObject<Potion> REALITY_BOUND_LONG = POTIONS.register("reality_bound_potion_long",
            () -> new Potion(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 20 * 20)));


    /**
     * Only short and strong forms exist; the strong one is brewed with an unreal gold ingot rather
     * than through the shared variant helper.
     */
    public static final RegistryObject<Potion> UNREAL_DAMAGE_SHORT = POTIONS.register("unreal_damage_potion_short",
            () -> new Potion(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 17 * 20)));
    public static final RegistryObject<Potion> UNREAL_DAMAGE_STRONG = POTIONS.register("unreal_damage_potion_strong",
            () -> new Potion(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 11 * 20, 1)));


    public static final RegistryObject<Potion> ICE_DAMAGE_SHORT = POTIONS.register("ice_damage_potion_short",
            () -> new Potion(new MobEffectInstance(ModEffects.FREEZING_DAMAGE.get(), 20 * 20)));
    public static final RegistryObject<Potion> ICE_DAMAGE_LONG = POTIONS.register("ice_damage_potion_long",
            () -> new Potion(new MobEffectInstance(ModEffects.FREEZING_DAMAGE.get(), 35 * 20)));
    public static final RegistryObject<Potion> ICE_DAMAGE_STRONG = POTIONS.register("ice_damage_potion_strong",
            () -> new Potion(new MobEffectInstance(ModEffects.FREEZING_DAMAGE.get(), 13 * 20, 1)));


    /**
     * Uses the vanilla effect MobEffects.f_19610_ with raw tick durations: 400 ticks is 20 seconds
     * and 1200 ticks is 60 seconds.
     */
    public static final RegistryObject<Potion> BLINDNESS_SHORT = POTIONS.register("blindness_potion_short",
            () -> new Potion(new MobEffectInstance(MobEffects.f_19610_, 400)));
    public static final RegistryObject<Potion> BLINDNESS_LONG = POTIONS.register("blindness_potion_long",
            () -> new Potion(new MobEffectInstance(MobEffects.f_19610_, 1200)));


    public static final RegistryObject<Potion> SHADOW_PROTECTION_SHORT = POTIONS.register("shadow_protection_potion_short",
            () -> new Potion(new MobEffectInstance(ModEffects.SHADOW_PROTECTION.get(), 150 * 20)));
    public static final RegistryObject<Potion> SHADOW_PROTECTION_LONG = POTIONS.register("shadow_protection_potion_long",
            () -> new Potion(new MobEffectInstance(ModEffects.SHADOW_PROTECTION.get(), 300 * 20)));


    /**
     * Must run after both registers have been filled, because every potion and mod item is looked
     * up with get(). Each chain starts from Potions.f_43602_ and one ingredient, then derives the
     * long and strong forms from the short one.
     */
    public static void addBrewingRecipes() {
        standardBrewing(Potions.f_43602_, ModItems.ICE_SPIDER_TOOTH.get(), MIND_CONFUSION_SHORT.get());
        addPotionVariants(MIND_CONFUSION_SHORT.get(), MIND_CONFUSION_LONG.get(), MIND_CONFUSION_STRONG.get());

        standardBrewing(Potions.f_43602_, ModItems.SHADOW_POWDER.get(), SHADOW_VIRUS_SHORT.get());
        addPotionVariants(SHADOW_VIRUS_SHORT.get(), SHADOW_VIRUS_LONG.get(), SHADOW_VIRUS_STRONG.get());
        // Each virus tier plus reflective essence yields the matching spread tier: short to short,
        // strong to strong and long to long. addPotionVariants is also called on the spread short
        // form, so the spread long and strong forms can each be brewed two ways, from their virus
        // tier or from spread short.
        standardBrewing(SHADOW_VIRUS_SHORT.get(), ModItems.REFLECTIVE_ESSENCE.get(), SHADOW_VIRUS_SPREAD_SHORT.get());
        standardBrewing(SHADOW_VIRUS_STRONG.get(), ModItems.REFLECTIVE_ESSENCE.get(), SHADOW_VIRUS_SPREAD_STRONG.get());
        standardBrewing(SHADOW_VIRUS_LONG.get(), ModItems.REFLECTIVE_ESSENCE.get(), SHADOW_VIRUS_SPREAD_LONG.get());
        addPotionVariants(SHADOW_VIRUS_SPREAD_SHORT.get(), SHADOW_VIRUS_SPREAD_LONG.get(), SHADOW_VIRUS_SPREAD_STRONG.get());

        // Uses a tag-based ingredient, so any item in ModItemTags.SCALE_ITEMS starts this brew
        // rather than one fixed item.
        standardBrewing(Potions.f_43602_, Ingredient.m_204132_(ModItemTags.SCALE_ITEMS), ANTI_KNOCKBACK_SHORT.get());
        addPotionVariants(ANTI_KNOCKBACK_SHORT.get(), ANTI_KNOCKBACK_LONG.get(), ANTI_KNOCKBACK_STRONG.get());

        standardBrewing(Potions.f_43602_, ModItems.REALITY_SHARD.get(), REALITY_BOUND_SHORT.get());
        standardBrewing(REALITY_BOUND_SHORT.get(), ModItems.REALITY_SHARD.get(), REALITY_BOUND_LONG.get());

        standardBrewing(Potions.f_43602_, ModItems.UNREAL_ENERGY.get(), UNREAL_DAMAGE_SHORT.get());
        standardBrewing(UNREAL_DAMAGE_SHORT.get(), ModItems.UNREAL_GOLD_INGOT.get(), UNREAL_DAMAGE_STRONG.get());

        // m_5456_ supplies, from the freezing ice block, the Item that the Item overload needs.
        standardBrewing(Potions.f_43602_, ModBlocks.FREEZING_ICE.get().m_5456_(), ICE_DAMAGE_SHORT.get());
        addPotionVariants(ICE_DAMAGE_SHORT.get(), ICE_DAMAGE_LONG.get(), ICE_DAMAGE_STRONG.get());

        standardBrewing(Potions.f_43602_, ModItems.NIGHT_FLOWER.get(), BLINDNESS_SHORT.get());
        // Blindness and shadow protection get only a long form, brewed from the short form with
        // Items.f_42451_, the same ingredient addPotionVariants uses for long forms.
        standardBrewing(BLINDNESS_SHORT.get(), Items.f_42451_,  BLINDNESS_LONG.get());

        standardBrewing(Potions.f_43602_, ModItems.SHADOW_CACTUS_FRUIT.get(), SHADOW_PROTECTION_SHORT.get());
        standardBrewing(SHADOW_PROTECTION_SHORT.get(), Items.f_42451_,  SHADOW_PROTECTION_LONG.get());
    }

    /**
     * Adds two recipes from the same base: Items.f_42451_ leads to longPotion and Items.f_42525_
     * leads to strongPotion. No recipe leads from long to strong or back.
     */
    private static void addPotionVariants(Potion potion, Potion longPotion, Potion strongPotion)
    {
        standardBrewing(potion, Items.f_42451_, longPotion);
        standardBrewing(potion, Items.f_42525_, strongPotion);

    }

    /**
     * Wraps the single item in an Ingredient via m_43929_ and passes it to the Ingredient
     * overload, so both paths register recipes the same way.
     */
    private static void standardBrewing(Potion start, Item item, Potion reuslt) {
        standardBrewing(start, Ingredient.m_43929_(item), reuslt);
    }

    /**
     * Every recipe this class adds ends up here as one TagBrewingRecipe handed to
     * BrewingRecipeRegistry.
     */
    private static void standardBrewing(Potion start, Ingredient item, Potion result) {
        BrewingRecipeRegistry.addRecipe(new TagBrewingRecipe(start, item, result));
    }

    /**
     * Attaches the potion register to the event bus. Its suppliers call get() on ModEffects
     * fields, so the effects must already be registered when they run.
     */
    public static void init(IEventBus eventBus) {
        POTIONS.register(eventBus);
    }
}
