package adbreak.shadowlands.datagen.providers;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.data.advancement.ModAdvancements;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.altar.ingredient.v2.S2Helper;
import adbreak.shadowlands.item.ModItems;
import java.util.function.Consumer;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.Tags;

/**
 * Data-generation provider for this mod's recipes. It extends the game's RecipeProvider, and each
 * recipe goes out through the Consumer<FinishedRecipe> passed in. The altar recipes are produced
 * by addAltarRecipes.
 */
public class ModRecipeProvider extends RecipeProvider
{
    /**
     * Writes every altar recipe to pWriter. There are two calling forms. addAltarRecipe(writer,
     * result, keyed item, number, ingredients...) writes the recipe directly.
     * altarRecipeBuilder(result, keyed item, number, ingredients...) returns a builder that must
     * still be saved with pWriter, or the recipe is silently never written. In this method, every
     * recipe with an event key or a required entity goes through the builder form, and every plain
     * recipe uses addAltarRecipe.
     */
    private void addAltarRecipes(Consumer<FinishedRecipe> pWriter)
    {
        // region AltarRecipes

        // Charged pear
        addAltarRecipe(pWriter,
                ModItems.PEAR_CHARGED.get(),
                ModItems.PEAR.get(),
                1,
                S2Helper.of(ModItems.PEAR.get()),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()));

        // Charged jalapeno
        addAltarRecipe(pWriter,
                ModItems.JALAPENO_CHARGED.get(),
                ModItems.JALAPENO.get(),
                1,
                S2Helper.of(ModItemTags.JALAPENO_INGOTS),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS),
                S2Helper.of(Tags.Items.INGOTS_GOLD));

        // Weak Scepter Fire
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_FIRE.get(),
                ModItems.DARK_ORGANIC_METAL_INGOT.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 2),
                S2Helper.of(ModItemTags.GHOST_POWDERS_FIRE, 4));

        // Weak Scepter Shadow
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_SHADOW.get(),
                ModItems.MEDIUM_SHADOW_INGOT.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.MEDIUM_SHADOW_INGOTS, 2),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 2));

        // Shadowlands Key
        altarRecipeBuilder(
                ModItems.KEY_SHADOWLANDS.get(),
                ModItems.RITUAL_STONE.get(),
                1,
                S2Helper.of(ModItems.RITUAL_STONE.get(), 6),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS, 10),
                S2Helper.of(ModItemTags.METAL_BONE_INGOTS, 4))
                .withEventKey("summon_depths_boss")
                .m_126140_(pWriter, ModAdvancements.RECIPE_ID_SUMMON_DEPTHS_BOSS);

        // This is the second recipe that yields KEY_SHADOWLANDS. The first is keyed on
        // RITUAL_STONE, while this one is keyed on the shadow portal frame (the block converted to
        // its item form). This one sets no event key and saves under no explicit id.
        // ModAdvancements.RECIPE_ID_SUMMON_DEPTHS_BOSS therefore names only the ritual-stone
        // route, and anything tracking that id does not see crafts made through this one. If the
        // two are merged or reordered, keep that id on the ritual-stone version.
        addAltarRecipe(pWriter,
                ModItems.KEY_SHADOWLANDS.get(),
                ModBlocks.PORTAL_FRAME_SHADOW.get().m_5456_(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModBlocks.PORTAL_FRAME_SHADOW.get()),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 2),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS));

        // Full Energy Ingot
        addAltarRecipe(pWriter,
                ModItems.FULL_ENERGY_INGOT.get(),
                ModItems.CHARGED_ENERGY_INGOT.get(),
                1,
                S2Helper.of(ModItems.CHARGED_ENERGY_INGOT.get(), 9),
                S2Helper.of(Items.f_42417_, 5),
                S2Helper.of(ModItems.ENRICHED_PLANT_ESSENCE.get()),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()));

        // Full Shadow Ingot
        altarRecipeBuilder(
                ModItems.FULL_SHADOW_INGOT.get(),
                ModItems.MEDIUM_SHADOW_INGOT.get(),
                2,
                S2Helper.of(ModItems.MEDIUM_SHADOW_INGOT.get(), 5),
                S2Helper.of(Items.f_42415_),
                S2Helper.of(ModItems.ENRICHED_SHADOW_ESSENCE.get()),
                S2Helper.of(ModItems.SHADOW_POWDER.get()))
                .withRequiredEntity(ModEntities.SHADOW_EXECUTOR.get())
                .m_176498_(pWriter);

        // Health Charm 1
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_1.get(),
                ModItems.DEPTHS_BOSS_HEART.get(),
                1,
                S2Helper.of(ModItems.DEPTHS_BOSS_HEART.get()),
                S2Helper.of(ModItems.JALAPENO_CHARGED.get()),
                S2Helper.of(ModItems.RITUAL_STONE.get()),
                S2Helper.of(ModItems.PURE_ESSENCE_DEPTHS.get()));

        // Health Charm 2
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_2.get(),
                ModItems.HEALTH_CHARM_1.get(),
                1,
                S2Helper.of(ModItems.HEALTH_CHARM_1.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 10),
                S2Helper.of(ModItems.NIGHT_FLOWER.get(), 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_FADED.get()),
                S2Helper.of(ModItems.HEALTH_ESSENCE.get()));

        // Weak Scepter Ice
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_ICE.get(),
                ModItems.ICE_METAL_INGOT.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.ICE_METAL_INGOTS, 4),
                S2Helper.of(ModItemTags.GHOST_POWDERS_ICE, 4),
                S2Helper.of(Blocks.f_50126_.m_5456_()));

        // Scepter Ice
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_ICE_BOSS.get(),
                ModItems.BOSS_ESSENCE_ICE.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.STABLE_ICE_METAL_INGOTS, 6),
                S2Helper.of(ModItemTags.GHOST_POWDERS_ICE, 8),
                S2Helper.of(ModItems.BOSS_ESSENCE_ICE.get()),
                S2Helper.of(ModItems.TRACKER_ICE_BOSS.get()));

        // Scepter Mage
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_MAGE.get(),
                ModItems.BOSS_ESSENCE_MAGE.get(),
                2,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 4),
                S2Helper.of(ModItemTags.UNREAL_ENERGY_INGOTS),
                S2Helper.of(ModItems.LIGHTNING_ROD.get()));

        // Scepter Destruction
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_DESTRUCTION.get(),
                ModItems.FULL_ENERGY_INGOT.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 4),
                S2Helper.of(ModItemTags.GHOST_POWDERS, 16),
                S2Helper.of(Items.f_42613_));

        // Weak Scepter Infested
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_INFESTED.get(),
                ModItems.BOSS_ESSENCE_REAL_SHADOW.get(),
                2,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 4),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS, 12),
                S2Helper.of(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()));

        // Cross
        addAltarRecipe(pWriter,
                ModItems.CROSS_SHD.get(),
                ModItems.SEMI_REAL_BONE.get(),
                2,
                S2Helper.of(ModItems.SEMI_REAL_BONE.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 10),
                S2Helper.of(ModItemTags.UNREAL_SHARD_INGOTS, 8),
                S2Helper.of(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()),
                S2Helper.of(ModItems.PUSHING_ROD.get()));

        // Health Charm 3
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_3.get(),
                ModItems.HEALTH_CHARM_2.get(),
                2,
                S2Helper.of(ModItems.HEALTH_CHARM_2.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 2),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS, 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()),
                S2Helper.of(ModItems.HEALTH_ESSENCE.get()));

        // Health Charm 5
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_5.get(),
                ModItems.HEALTH_CHARM_4.get(),
                2,
                S2Helper.of(ModItems.HEALTH_CHARM_4.get()),
                S2Helper.of(ModItemTags.MAGE_GEM_INGOTS),
                S2Helper.of(ModItems.UNREAL_FLESH_CHARGED.get(), 2),
                S2Helper.of(ModItems.HEALTH_ESSENCE.get()));

        // Health Charm 6
        addAltarRecipe(pWriter,
                ModItems.HEALTH_CHARM_6.get(),
                ModItems.HEALTH_CHARM_5.get(),
                3,
                S2Helper.of(ModItems.HEALTH_CHARM_5.get()),
                S2Helper.of(ModItemTags.GOLD_ENERGY_INGOTS),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS, 4),
                S2Helper.of(ModItems.HEALTH_ESSENCE.get()));

        // Enriched Shadow Essence
        addAltarRecipe(pWriter,
                ModItems.ENRICHED_SHADOW_ESSENCE.get(),
                ModItems.PURE_ESSENCE_SHADOW.get(),
                1,
                S2Helper.of(ModItems.PURE_ESSENCE_SHADOW.get()),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS),
                S2Helper.of(ModItems.FROZEN_SOUL.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get()),
                S2Helper.of(ModItemTags.ICE_METAL_INGOTS));

        // Enriched Plant Essence
        addAltarRecipe(pWriter,
                ModItems.ENRICHED_PLANT_ESSENCE.get(),
                ModItems.PURE_ESSENCE_PLANT.get(),
                1,
                S2Helper.of(ModItems.PURE_ESSENCE_PLANT.get()),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()),
                S2Helper.of(ModItems.METAL_FLOWER.get()),
                S2Helper.of(ItemTags.f_13180_),
                S2Helper.of(ModItemTags.METAL_BONE_DUSTS));

        // Health Essence
        addAltarRecipe(pWriter,
                ModItems.HEALTH_ESSENCE.get(),
                ModItems.PURE_ESSENCE_PLANT.get(),
                1,
                S2Helper.of(ModItems.PURE_ESSENCE_PLANT.get()),
                S2Helper.of(ModItems.JALAPENO_POWDER.get()),
                S2Helper.of(ModItems.COOKED_PURPLE_MUSHROOM.get()),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_DUSTS));

        // Shield Essence
        addAltarRecipe(pWriter,
                ModItems.SHIELD_ESSENCE.get(),
                ModItems.ABSORBING_SKIN.get(),
                2,
                S2Helper.of(ModItems.PURE_ESSENCE_SHADOW.get()),
                S2Helper.of(ModItemTags.ABSORBING_SKIN_INGOTS),
                S2Helper.of(ModItemTags.SCALE_ITEMS),
                S2Helper.of(ModItems.NIGHT_FLOWER.get()));

        // Eye of the Eternal Reflection
        addAltarRecipe(pWriter,
                ModItems.ETERNAL_EYE.get(),
                ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get(),
                2,
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()),
                S2Helper.of(ModItems.REVERSAL_CORE.get()),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 8),
                S2Helper.of(ModItems.FULL_SHADOW_INGOT.get()));

        // Charged Meteor Fragment
        addAltarRecipe(pWriter,
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                ModItems.METEOR_FRAGMENT.get(),
                3,
                S2Helper.of(ModItemTags.UNREAL_SHARD_INGOTS, 6),
                S2Helper.of(ModItemTags.METEOR_FRAGMENT_INGOTS, 2),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_DUSTS));

        // Belt of Velocity
        altarRecipeBuilder(
                ModItems.BELT_SPEED.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 16),
                S2Helper.of(ModItems.SHADOW_BOOSTER.get(), 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_FADED.get()),
                S2Helper.of(ModItems.PUSHING_ROD.get()),
                S2Helper.of(Items.f_42648_))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Belt of Regeneration
        altarRecipeBuilder(
                ModItems.BELT_REGENERATION.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.ENERGY_FLOWER.get(), 32),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 8),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 4),
                S2Helper.of(Items.f_42586_, 4),
                S2Helper.of(Items.f_42747_))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Charm of Freezing
        altarRecipeBuilder(
                ModItems.CHARM_ICE.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.FROZEN_SOUL.get(), 16),
                S2Helper.of(ModItemTags.STABLE_ICE_METAL_INGOTS, 10),
                S2Helper.of(ModItems.SHADOW_CACTUS_FRUIT.get(), 2),
                S2Helper.of(ModItems.PURE_ESSENCE_FIRE.get()),
                S2Helper.of(Items.f_42437_))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Charm Reality Bounds
        altarRecipeBuilder(
                ModItems.CHARM_REALITY_BOUND.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get(), 4),
                S2Helper.of(ModItems.REALITY_SHARD.get(), 4),
                S2Helper.of(ModItems.SEMI_REAL_BONE.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()),
                S2Helper.of(ModItems.PURE_ESSENCE_REALITY.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Charm of Magic Protection
        altarRecipeBuilder(
                ModItems.CHARM_MAGIC_PROTECTION.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItemTags.UNREAL_ENERGY_INGOTS),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 16),
                S2Helper.of(Items.f_42534_, 8),
                S2Helper.of(ModItems.SUSPICIOUS_COOKIE.get(), 4),
                S2Helper.of(Items.f_42679_))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Amulet of Light Protection
        altarRecipeBuilder(
                ModItems.AMULET_LIGHT.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 2),
                S2Helper.of(Items.f_42525_, 4),
                S2Helper.of(ModItems.REFLECTIVE_CONSTANT.get(), 10),
                S2Helper.of(ModItems.PURE_ESSENCE_LIGHT.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Amulet of Thunderous Protection
        altarRecipeBuilder(
                ModItems.AMULET_THUNDER.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS, 6),
                S2Helper.of(ModItems.LIGHTNING_ROD.get()),
                S2Helper.of(ModItems.UNREAL_ENERGY.get(), 8),
                S2Helper.of(ModItemTags.SCALE_ITEMS, 2),
                S2Helper.of(ModItems.PURE_ESSENCE_UNREAL.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Ring of Looting
        altarRecipeBuilder(
                ModItems.RING_LOOTING.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(Tags.Items.INGOTS_GOLD, 16),
                S2Helper.of(ModItemTags.SCALE_INGOTS, 2),
                S2Helper.of(Blocks.f_50056_.m_5456_(), 2),
                S2Helper.of(Items.f_42518_, 2),
                S2Helper.of(ModItems.ENRICHED_SHADOW_ESSENCE.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Wings of Flight
        altarRecipeBuilder(
                ModItems.WINGS_FLIGHT.get(),
                ModItems.BLANK_CHARM.get(),
                3,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItemTags.METAL_BONE_INGOTS, 2),
                S2Helper.of(ModItems.PUSHING_EAGLE.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Ring of Saturation
        altarRecipeBuilder(
                ModItems.RING_SATURATION.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.PLANT_POWDER.get(), 8),
                S2Helper.of(ModItemTags.ABSORBING_SKIN_INGOTS, 4),
                S2Helper.of(ModItems.FROZEN_MEAT_COOKED.get(), 12),
                S2Helper.of(Items.f_42572_, 2),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS, 2))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Amulet of Chained Soul
        altarRecipeBuilder(
                ModItems.AMULET_CHAINED_SOUL.get(),
                ModItems.BLANK_CHARM.get(),
                2,
                S2Helper.of(ModItems.BLANK_CHARM.get()),
                S2Helper.of(ModItems.REFLECTIVE_CONSTANT.get(), 4),
                S2Helper.of(ModItems.TELEPORTING_ESSENCE.get()),
                S2Helper.of(Tags.Items.GEMS_DIAMOND, 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()),
                S2Helper.of(ModItems.REALITY_SHARD.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Mage Gem
        addAltarRecipe(pWriter,
                ModItems.MAGE_GEM.get(),
                ModItems.BOSS_ESSENCE_MAGE.get(),
                2,
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()),
                S2Helper.of(ModItems.SHIELD_ESSENCE.get()));

        // Charged Unreal Flesh
        addAltarRecipe(pWriter,
                ModItems.UNREAL_FLESH_CHARGED.get(),
                ModItems.UNREAL_FLESH.get(),
                1,
                S2Helper.of(ModItems.UNREAL_FLESH.get()),
                S2Helper.of(ModItemTags.ICE_METAL_INGOTS, 2),
                S2Helper.of(ModItems.UNREAL_ENERGY.get()),
                S2Helper.of(ModItems.ENERGY_FLOWER.get()));

        // Charged Unreal Powder
        addAltarRecipe(pWriter,
                ModItems.CHARGED_UNREAL_POWDER.get(),
                ModItems.UNREAL_ENERGY.get(),
                2,
                S2Helper.of(ModItems.UNREAL_ENERGY.get()),
                S2Helper.of(ModItemTags.UNREAL_SHARD_INGOTS, 4),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get()),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_DUSTS),
                S2Helper.of(ModItems.SHADOW_POWDER.get()));

        // Blessed Unreal Energy Ingot
        altarRecipeBuilder(
                ModItems.UNREAL_ENERGY_INGOT.get(),
                ModItems.FULL_ENERGY_INGOT.get(),
                3,
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 2),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get(), 4),
                S2Helper.of(ModItems.ENERGY_FLOWER.get(), 8),
                S2Helper.of(ModItems.BOSS_ESSENCE_FADED.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Blessed Unreal Shadow Ingot
        altarRecipeBuilder(
                ModItems.UNREAL_SHADOW_INGOT.get(),
                ModItems.FULL_SHADOW_INGOT.get(),
                3,
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 2),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get(), 4),
                S2Helper.of(ModItemTags.INFESTED_SAND_DUSTS, 4),
                S2Helper.of(ModItems.SHADOW_CACTUS_FRUIT.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_REAL_SHADOW.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Blessed Unreal Scale Ingot
        altarRecipeBuilder(
                ModItems.UNREAL_SCALE_INGOT.get(),
                ModItems.SCALE_INGOT.get(),
                3,
                S2Helper.of(ModItemTags.SCALE_INGOTS, 2),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get(), 4),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 4),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 2),
                S2Helper.of(ModItems.PURE_ESSENCE_FIRE.get()))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Energy Multi-Tool
        addAltarRecipe(pWriter,
                ModItems.ENERGY_MULTI_TOOL.get(),
                ModItems.ENERGY_PICKAXE.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 6),
                S2Helper.of(ModItemTags.SCALE_INGOTS, 2),
                S2Helper.of(ModItems.ENERGY_PICKAXE.get()),
                S2Helper.of(ModItems.ENERGY_AXE.get()),
                S2Helper.of(ModItems.ENERGY_SHOVEL.get()));

        // Soul Container Unreal Projectile
        addAltarRecipe(pWriter,
                ModItems.SOUL_CONTAINER_UNREAL_PROJECTILE.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModItems.REFLECTIVE_CONSTANT.get(), 4),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 4));

        // Scepter of Infinite Reflections - Clearance
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_CLEARANCE.get(),
                ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 2),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS, 2),
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()));

        // Scepter of Vanishing
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_VANISHING.get(),
                ModItems.SHADOW_PEARL.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 1),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 4),
                S2Helper.of(ModItems.TELEPORTING_ESSENCE.get()));

        // Scepter of Fall
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_FALL.get(),
                ModItems.SHADOW_PEARL.get(),
                1,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItemTags.SCALE_INGOTS, 4),
                S2Helper.of(ModItems.SHADOW_PEARL.get()));

        // Experience Shard
        addAltarRecipe(pWriter,
                ModItems.EXPERIENCE_SHARD.get(),
                ModItems.CHARGED_ENERGY_INGOT.get(),
                1,
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS),
                S2Helper.of(ModItemTags.ORGANIC_METAL_INGOTS),
                S2Helper.of(ModBlocks.PURPLE_MUSHROOM.get()));

        // Expansion Core
        addAltarRecipe(pWriter,
                ModItems.EXPANSION_CORE.get(),
                ModItems.UNREAL_ENERGY.get(),
                2,
                S2Helper.of(ModItemTags.UNREAL_SHARD_INGOTS, 2),
                S2Helper.of(ModItems.UNREAL_ENERGY.get(), 2),
                S2Helper.of(ModItemTags.MEDIUM_SHADOW_INGOTS),
                S2Helper.of(ModItems.SHADOW_PEARL.get()),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_INGOTS));

        // Greatswords
        {
            // Dark Organic Metal Greatsword
            addAltarRecipe(pWriter,
                    ModItems.DARK_ORGANIC_METAL_GREATSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS, 10),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));

            // Energy Greatsword
            addAltarRecipe(pWriter,
                    ModItems.ENERGY_GREATSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 10),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));

            // Ice Greatsword
            addAltarRecipe(pWriter,
                    ModItems.ICE_METAL_GREATSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.STABLE_ICE_METAL_INGOTS, 10),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));

            // Shadow Greatsword
            addAltarRecipe(pWriter,
                    ModItems.SHADOW_GREATSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.FULL_SHADOW_INGOTS, 10),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));

            // Giantsword.
            addAltarRecipe(pWriter,
                    ModItems.ORGANIC_METAL_GIANTSWORD.get(),
                    ModItems.SCALE_INGOT.get(),
                    1,
                    S2Helper.of(ModItems.SOLID_HANDLE.get()),
                    S2Helper.of(ModItemTags.ORGANIC_METAL_BLOCKS, 32),
                    S2Helper.of(ModItemTags.SCALE_INGOTS, 2));
        }

        // This is the only recipe here whose result is a vanilla item rather than a ModItems
        // entry, and it has no label. The same item is an ingredient of the Charm of Freezing, so
        // removing or changing this recipe changes how that charm's input can be obtained at the
        // altar. The third argument is 3, the highest value used in this method. The count of 1 on
        // GOLD_ENERGY_INGOTS is written out, while most single ingredients leave the count off.
        addAltarRecipe(pWriter,
                Items.f_42437_,
                ModItems.GOLD_ENERGY_SHARD.get(),
                3,
                S2Helper.of(Items.f_42436_),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS, 8),
                S2Helper.of(ModItemTags.GOLD_ENERGY_INGOTS, 1));

        // Fiery Rock
        addAltarRecipe(pWriter,
                ModItems.METEOR_PROJECTILE_FIRE.get(),
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                3,
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS),
                S2Helper.of(ModItems.PURE_ESSENCE_FIRE.get()));

        // Golden Rock
        addAltarRecipe(pWriter,
                ModItems.METEOR_PROJECTILE_GOLD.get(),
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                3,
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS),
                S2Helper.of(ModItems.PURE_ESSENCE_UNREAL.get()));

        // Ice Rock
        addAltarRecipe(pWriter,
                ModItems.METEOR_PROJECTILE_ICE.get(),
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                3,
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS),
                S2Helper.of(ModItems.PURE_ESSENCE_ICE.get()));

        // Infested Rock
        addAltarRecipe(pWriter,
                ModItems.METEOR_PROJECTILE_INFESTED.get(),
                ModItems.METEOR_FRAGMENT_CHARGED.get(),
                3,
                S2Helper.of(ModItems.METEOR_FRAGMENT_CHARGED.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS),
                S2Helper.of(ModItems.PURE_ESSENCE_SHADOW.get()));

        // Unreality Core
        altarRecipeBuilder(
                ModItems.UNREALITY_CORE.get(),
                ModItems.BOSS_ESSENCE_UNREAL_GOD.get(),
                3,
                S2Helper.of(ModItems.BOSS_ESSENCE_UNREAL_GOD.get()),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get()),
                S2Helper.of(ModItemTags.UNREAL_GOLD_INGOTS))
                .withRequiredEntity(ModEntities.UNREAL_PRIEST.get())
                .m_176498_(pWriter);

        // Scepter of Elements
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_ELEMENTS.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.SCEPTER_UNREAL.get()),
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModItems.METEOR_PROJECTILE_FIRE.get()),
                S2Helper.of(ModItems.METEOR_PROJECTILE_GOLD.get()),
                S2Helper.of(ModItems.METEOR_PROJECTILE_ICE.get()),
                S2Helper.of(ModItems.METEOR_PROJECTILE_INFESTED.get()));

        // Unreal Curse Sword
        addAltarRecipe(pWriter,
                ModItems.UNREAL_CURSE_SWORD.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.UNREAL_SWORD.get()),
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 2));

        // Weak Scepter of Intense Gravity
        addAltarRecipe(pWriter,
                ModItems.SCEPTER_GRAVITY_ICE.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.SOLID_HANDLE.get()),
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModBlocks.FREEZING_ICE.get(), 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_ICE.get()));

        // Runes
        // Rune of Clearance
        addAltarRecipe(pWriter,
                ModItems.RUNE_CLEARANCE.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 4),
                S2Helper.of(ModItems.BOSS_ESSENCE_ETERNAL_REFLECTION.get()));

        // Rune of Fire Resistance
        addAltarRecipe(pWriter,
                ModItems.RUNE_FIRE_RESISTANCE.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.RITUAL_STONE.get()),
                S2Helper.of(Items.f_42542_),
                S2Helper.of(ModItemTags.JALAPENO_DUSTS));

        // Rune of Night Vision
        addAltarRecipe(pWriter,
                ModItems.RUNE_NIGHT_VISION.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItemTags.DARK_ORGANIC_METAL_INGOTS),
                S2Helper.of(Items.f_42677_),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_DUSTS));

        // Rune of Freezing
        addAltarRecipe(pWriter,
                ModItems.RUNE_FREEZE.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItemTags.STABLE_ICE_METAL_INGOTS, 4),
                S2Helper.of(ModBlocks.LAVA_SPONGE.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Glow
        addAltarRecipe(pWriter,
                ModItems.RUNE_GLOW.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(Tags.Items.DUSTS_GLOWSTONE, 4),
                S2Helper.of(ItemTags.f_13160_),
                S2Helper.of(ModItemTags.CHARGED_ENERGY_DUSTS));

        // Rune of Healing
        addAltarRecipe(pWriter,
                ModItems.RUNE_HEAL.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.JALAPENO_CHARGED.get(), 4),
                S2Helper.of(ModItems.COOKED_PURPLE_MUSHROOM.get()));

        // Rune of Meteor
        addAltarRecipe(pWriter,
                ModItems.RUNE_METEOR.get(),
                ModItems.UNREALITY_CORE.get(),
                3,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.UNREALITY_CORE.get()),
                S2Helper.of(ModItemTags.METEOR_CHARGES),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Growing Plants
        addAltarRecipe(pWriter,
                ModItems.RUNE_PLANT.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.PLANT_POWDER.get(), 4),
                S2Helper.of(ModItemTags.ORGANIC_METAL_DUSTS));

        // Rune of Pushing
        addAltarRecipe(pWriter,
                ModItems.RUNE_PUSH.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.SHADOW_FRUIT.get(), 4),
                S2Helper.of(ModItems.PUSHING_ROD.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Slowness
        addAltarRecipe(pWriter,
                ModItems.RUNE_SLOWDOWN.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.FROZEN_SOUL.get(), 6),
                S2Helper.of(Items.f_42501_, 2),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Infestation
        addAltarRecipe(pWriter,
                ModItems.RUNE_INFESTED.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 6),
                S2Helper.of(ModItems.FULL_SHADOW_INGOT.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Reflection
        addAltarRecipe(pWriter,
                ModItems.RUNE_REFLECTION.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get(), 16),
                S2Helper.of(ModItems.PURE_ESSENCE_LIGHT.get()),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Shadow Blocks
        addAltarRecipe(pWriter,
                ModItems.RUNE_SHADOW_BLOCKS.get(),
                ModItems.BLANK_RUNE.get(),
                2,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()),
                S2Helper.of(ModItems.SHADOW_POWDER.get(), 8),
                S2Helper.of(ModItems.EXPANSION_CORE.get()));

        // Rune of Teleporting
        addAltarRecipe(pWriter,
                ModItems.RUNE_TELEPORT.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 4),
                S2Helper.of(ModItems.NIGHT_FLOWER.get()));

        // Rune of Teleporting Players
        addAltarRecipe(pWriter,
                ModItems.RUNE_TELEPORT_PLAYER.get(),
                ModItems.BLANK_RUNE.get(),
                1,
                S2Helper.of(ModItems.BLANK_RUNE.get()),
                S2Helper.of(ModItems.SHADOW_PEARL.get(), 4),
                S2Helper.of(ModItems.REFLECTIVE_ESSENCE.get()));

        // Absorbing Skin
        altarRecipeBuilder(
                ModItems.ABSORBING_SKIN.get(),
                ModItems.BOSS_ESSENCE_MAGE.get(),
                2,
                S2Helper.of(ModItems.BOSS_ESSENCE_MAGE.get()),
                S2Helper.of(ModItemTags.ABSORBING_SKIN_INGOTS, 2),
                S2Helper.of(ModItemTags.FULL_ENERGY_INGOTS, 2),
                S2Helper.of(ModItems.CHARGED_UNREAL_POWDER.get()))
                .withEventKey("summon_mage_guard_tamed").withRequiredEntity(EntityType.f_20549_)
                .m_176498_(pWriter);

        // endregion
    }
}
