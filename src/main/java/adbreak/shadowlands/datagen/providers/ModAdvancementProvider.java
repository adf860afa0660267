/*
 * Generates the mod's advancement data: one method builds each advancement through its own
 * Advancement.Builder chain and hands it to the saver under an id from ModAdvancements, and two
 * helpers supply the DisplayInfo each chain needs. Criteria come from vanilla triggers (kills,
 * inventory contents, structure locations, dimension changes, consumed items, taming) and from the
 * mod's own triggers such as altar use, essence bottles, curses, power sources and knowledge
 * unlocks. When a later chain passes an earlier result to m_138398_, that result is kept in a
 * local, so a block must stay after the block whose local it reads. Title and description text
 * come from translation keys derived from each id.
 */
package adbreak.shadowlands.datagen.providers;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.capability.util.DisplayKnowledge;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.data.advancement.ModAdvancements;
import adbreak.shadowlands.data.advancement.triggers.AltarUsedTrigger;
import adbreak.shadowlands.data.advancement.triggers.CurseSwordTrigger;
import adbreak.shadowlands.data.advancement.triggers.EssenceBottleFilledTrigger;
import adbreak.shadowlands.data.advancement.triggers.EternalEyeTrigger;
import adbreak.shadowlands.data.advancement.triggers.KnowledgeUnlockedTrigger;
import adbreak.shadowlands.data.advancement.triggers.PowerSourceCompletedTrigger;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.world.dimension.ModDimensions;
import adbreak.shadowlands.world.structure.ModStructures;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.DisplayInfo;
import net.minecraft.advancements.FrameType;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.ChangeDimensionTrigger;
import net.minecraft.advancements.critereon.ConsumeItemTrigger;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.advancements.critereon.KilledTrigger;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.PlayerTrigger;
import net.minecraft.advancements.critereon.TameAnimalTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ForgeAdvancementProvider;

/**
 * Implements Forge's AdvancementGenerator, so the Forge advancement provider can call generate
 * during data generation. The class keeps no instance fields; its only state is the static
 * background shared by both display helpers, so one instance can generate the full set repeatedly
 * with the same result. Adding an advancement means adding a block to generate with a
 * ModAdvancements id, and the matching title and description entries in the language data under
 * the keys the helpers build from that id. An advancement that also reveals knowledge should use
 * knowledgeDisplayInfo, with a knowledge number DisplayKnowledge accepts.
 */
public class ModAdvancementProvider implements ForgeAdvancementProvider.AdvancementGenerator {

    /**
     * Builds every advancement in one pass, in source order. Each block creates a fresh builder,
     * attaches a DisplayInfo, adds one or more criteria under string names, and calls save with
     * saver, the id and existingFileHelper. Each block gives the same ModAdvancements id to its
     * display helper and to save, so the translation keys always follow the saved id. Criterion
     * names only have to be distinct inside one builder, which is why "has_item" and "killed_boss"
     * recur across blocks. The blocks that call m_138360_ carry an inline note naming their
     * alternative criteria. The four-fragment and priest-trade blocks add several criteria without
     * that call.
     */
    @Override
    public void generate(HolderLookup.Provider registries, Consumer<Advancement> saver, ExistingFileHelper existingFileHelper) {
        // Root advancement
        Advancement rootNetherDepths = Advancement.Builder.m_138353_()
                .m_138358_(defaultDisplayInfo(ModItems.SHADOW_PEARL.get(), ModAdvancements.ID_TRACES_OF_THE_SHADOWS))
                .m_138386_("killed_shadow",
                        KilledTrigger.TriggerInstance.m_48134_(EntityPredicate.Builder.m_36633_().m_36636_(ModEntities.LESSER_SHADOW.get())))
                .save(saver, ModAdvancements.ID_TRACES_OF_THE_SHADOWS, existingFileHelper); //save root advancement

        // Metal flower
        Advancement organicMetal = Advancement.Builder.m_138353_()
                .m_138398_(rootNetherDepths)
                .m_138358_(defaultDisplayInfo(ModItems.METAL_FLOWER.get(), ModAdvancements.ID_ORGANIC_METAL))
                .m_138386_("has_flower", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.METAL_FLOWER.get()))
                .save(saver, ModAdvancements.ID_ORGANIC_METAL, existingFileHelper);
        // Obtain enriched plant essence
        Advancement enrichedPlantEssence = Advancement.Builder.m_138353_()
                .m_138398_(organicMetal)
                .m_138358_(defaultDisplayInfo(ModItems.ENRICHED_PLANT_ESSENCE.get(), ModAdvancements.ID_ENRICHED_PLANT_ESSENCE))
                .m_138386_("has_essence", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.ENRICHED_PLANT_ESSENCE.get()))
                .save(saver, ModAdvancements.ID_ENRICHED_PLANT_ESSENCE, existingFileHelper);
        // Obtain an energy gem
        Advancement energyGem = Advancement.Builder.m_138353_()
                .m_138398_(enrichedPlantEssence)
                .m_138358_(defaultDisplayInfo(ModItems.FULL_ENERGY_INGOT.get(), ModAdvancements.ID_ENERGY_GEM))
                .m_138386_("has_metal", ModAdvancements.hasItemTag(ModItemTags.FULL_ENERGY_INGOTS))
                .save(saver, ModAdvancements.ID_ENERGY_GEM, existingFileHelper);
        // Obtain energy equipment
        Advancement.Builder.m_138353_()
                .m_138398_(energyGem)
                .m_138358_(defaultDisplayInfo(ModItems.ENERGY_SWORD.get(), ModAdvancements.ID_ENERGY_EQUIPMENT))
                .m_138386_("has_equipment", ModAdvancements.hasItemTag(ModItemTags.ADVANCEMENT_ENERGY_EQUIPMENT))
                .save(saver, ModAdvancements.ID_ENERGY_EQUIPMENT, existingFileHelper);
        // Obtain the organic metal giantsword
        Advancement.Builder.m_138353_()
                .m_138398_(organicMetal)
                .m_138358_(defaultDisplayInfo(ModItems.ORGANIC_METAL_GIANTSWORD.get(), ModAdvancements.ID_GIANTSWORD))
                .m_138386_("has_sword", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.ORGANIC_METAL_GIANTSWORD.get()))
                .save(saver, ModAdvancements.ID_GIANTSWORD, existingFileHelper);
        // Fill an essence bottle
        Advancement filledEsscence = Advancement.Builder.m_138353_()
                .m_138398_(rootNetherDepths)
                .m_138358_(knowledgeDisplayInfo(ModItems.PURE_ESSENCE_SHADOW.get(), ModAdvancements.ID_FILLED_ESSENCE, 0))
                .m_138360_(RequirementsStrategy.f_15979_) //has a bottle or filled one
                .m_138386_("has_bottle", ModAdvancements.hasItemTag(ModItemTags.ESSENCE_BOTTLES))
                .m_138386_("filled_bottle", EssenceBottleFilledTrigger.TriggerInstance.collectedAnyEnergy())
                .save(saver, ModAdvancements.ID_FILLED_ESSENCE, existingFileHelper);
        // Fill a bottle with boss essence
        Advancement.Builder.m_138353_()
                .m_138398_(filledEsscence)
                .m_138358_(defaultDisplayInfo(ModItems.BOSS_ESSENCE_FADED.get(), ModAdvancements.ID_FILLED_BOSS_ESSENCE))
                .m_138386_("filled_bottle_boss", EssenceBottleFilledTrigger.TriggerInstance.collectBossEnergy())
                .save(saver, ModAdvancements.ID_FILLED_BOSS_ESSENCE, existingFileHelper);
        // Has an empty or full max essence bottle
        Advancement.Builder.m_138353_()
                .m_138398_(filledEsscence)
                .m_138358_(defaultDisplayInfo(ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get(), ModAdvancements.ID_ESSENCE_BOTTLE_MAX))
                .m_138360_(RequirementsStrategy.f_15979_)
                .m_138386_("has_empty_bottle", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.ESSENCE_BOTTLE_MAX_EMPTY.get()))
                .m_138386_("has_full_bottle", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.ESSENCE_BOTTLE_MAX.get()))
                .save(saver, ModAdvancements.ID_ESSENCE_BOTTLE_MAX, existingFileHelper);
        // Find Portal
        Advancement.Builder.m_138353_()
                .m_138398_(rootNetherDepths)
                .m_138358_(defaultDisplayInfo(ModItems.TRACKER_DEPTHS_PORTAL.get(), ModAdvancements.ID_FIND_DEPTHS_PORTAL))
                .m_138386_("find_portal", PlayerTrigger.TriggerInstance.m_222635_(LocationPredicate.m_220589_(ModStructures.DEPTHS_PORTAL)))
                .save(saver, ModAdvancements.ID_FIND_DEPTHS_PORTAL, existingFileHelper);
        //Use the altar
        Advancement useAltar = Advancement.Builder.m_138353_()
                .m_138398_(filledEsscence)
                .m_138358_(defaultDisplayInfo(ModBlocks.ALTAR_CENTER.get(), ModAdvancements.ID_USED_ALTAR))
                .m_138386_("use_altar", AltarUsedTrigger.TriggerInstance.usedAltar())
                .save(saver, ModAdvancements.ID_USED_ALTAR, existingFileHelper);
        // Obtain any rune
        Advancement runeObtained = Advancement.Builder.m_138353_()
                .m_138398_(useAltar)
                .m_138358_(defaultDisplayInfo(ModItems.RUNE_TELEPORT.get(), ModAdvancements.ID_RUNE))
                .m_138386_("has_any_rune", ModAdvancements.hasItemTag(ModItemTags.RUNES))
                .save(saver, ModAdvancements.ID_RUNE, existingFileHelper);
        // Get spellbook
        Advancement.Builder.m_138353_()
                .m_138398_(runeObtained)
                .m_138358_(defaultDisplayInfo(ModItems.SPELL_BOOK.get(), ModAdvancements.ID_SPELL_BOOK))
                .m_138386_("has_book", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.SPELL_BOOK.get()))
                .save(saver, ModAdvancements.ID_SPELL_BOOK, existingFileHelper);
        // Summon boss in nether depths
        Advancement summonDepthsBoss = Advancement.Builder.m_138353_()
                .m_138398_(useAltar)
                .m_138358_(defaultDisplayInfo(ModItems.RITUAL_STONE.get(), ModAdvancements.ID_SUMMON_DEPTHS_BOSS))
                .m_138386_("summon_depths_boss", AltarUsedTrigger.TriggerInstance.usedRecipe(ModAdvancements.ADVANCEMENT_RECIPE_ID_SUMMON_DEPTHS_BOSS))
                .save(saver, ModAdvancements.ID_SUMMON_DEPTHS_BOSS, existingFileHelper);
        // Defeat boss in nether depths
        Advancement defeatDepthsBoss = Advancement.Builder.m_138353_()
                .m_138398_(summonDepthsBoss)
                .m_138358_(defaultDisplayInfo(ModItems.DEPTHS_BOSS_HEART.get(), ModAdvancements.ID_DEFEAT_DEPTHS_BOSS))
                .m_138360_(RequirementsStrategy.f_15979_) //killed boss or picked up heart
                .m_138386_("killed_boss", KilledTrigger.TriggerInstance.m_48134_(EntityPredicate.Builder.m_36633_().m_36636_(ModEntities.DEPTHS_BOSS.get())))
                .m_138386_("has_heart", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.DEPTHS_BOSS_HEART.get()))
                .save(saver, ModAdvancements.ID_DEFEAT_DEPTHS_BOSS, existingFileHelper);
        // Find first health charm
        Advancement pathOfLife = Advancement.Builder.m_138353_()
                .m_138398_(defeatDepthsBoss)
                .m_138358_(defaultDisplayInfo(ModItems.HEALTH_CHARM_1.get(), ModAdvancements.ID_PATH_OF_LIFE))
                .m_138386_("has_item", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.HEALTH_CHARM_1.get()))
                .save(saver, ModAdvancements.ID_PATH_OF_LIFE, existingFileHelper);
        // Find last health charm
        Advancement.Builder.m_138353_()
                .m_138398_(pathOfLife)
                .m_138358_(defaultDisplayInfo(ModItems.HEALTH_CHARM_6.get(), ModAdvancements.ID_PATH_OF_LIFE_FINISHED))
                .m_138386_("has_item", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.HEALTH_CHARM_6.get()))
                .save(saver, ModAdvancements.ID_PATH_OF_LIFE_FINISHED, existingFileHelper);
        //Enter shadowlands
        Advancement enterShadowlands = Advancement.Builder.m_138353_()
                .m_138398_(defeatDepthsBoss)
                .m_138358_(knowledgeDisplayInfo(ModItems.KEY_SHADOWLANDS.get(), ModAdvancements.ID_ENTER_SHADOWLANDS, 1))
                .m_138386_("entered_dimension", ChangeDimensionTrigger.TriggerInstance.m_19782_(ModDimensions.DIM_SHADOWLANDS_KEY))
                .save(saver, ModAdvancements.ID_ENTER_SHADOWLANDS, existingFileHelper);
        //Get shadow powder
        Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.SHADOW_POWDER.get(), ModAdvancements.ID_SHADOW_POWDER))
                .m_138386_("has_item", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.SHADOW_POWDER.get()))
                .save(saver, ModAdvancements.ID_SHADOW_POWDER, existingFileHelper);
        //Get cactus fruit
        Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.SHADOW_CACTUS_FRUIT.get(), ModAdvancements.ID_CACTUS_FRUIT))
                .m_138386_("has_item", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.SHADOW_CACTUS_FRUIT.get()))
                .save(saver, ModAdvancements.ID_CACTUS_FRUIT, existingFileHelper);
        // Defeat a shadow reflection
        Advancement defeatReflection = Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.REFLECTIVE_ESSENCE.get(), ModAdvancements.ID_DEFEAT_REFLECTION))
                .m_138386_("killed_reflection", KilledTrigger.TriggerInstance.m_48134_(EntityPredicate.Builder.m_36633_().m_36636_(ModEntities.SHADOW_REFLECTION.get())))
                .save(saver, ModAdvancements.ID_DEFEAT_REFLECTION, existingFileHelper);
        // Get the seal book
        Advancement sealEntities = Advancement.Builder.m_138353_()
                .m_138398_(defeatReflection)
                .m_138358_(defaultDisplayInfo(ModItems.BOOK_SEAL.get(), ModAdvancements.ID_SEAL_ENTITIES))
                .m_138386_("has_item", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.BOOK_SEAL.get()))
                .save(saver, ModAdvancements.ID_SEAL_ENTITIES, existingFileHelper);
        // Get projectile
        Advancement advancedSeal = Advancement.Builder.m_138353_()
                .m_138398_(sealEntities)
                .m_138358_(defaultDisplayInfo(ModItems.SOUL_CONTAINER_PROJECTILE.get(), ModAdvancements.ID_ADVANCED_SEAL))
                .m_138386_("has_item", ModAdvancements.hasItemTag(ModItemTags.SOUL_CONTAINER_PROJECTILES))
                .save(saver, ModAdvancements.ID_ADVANCED_SEAL, existingFileHelper);
        // Get soul source block
        Advancement sealSource = Advancement.Builder.m_138353_()
                .m_138398_(advancedSeal)
                .m_138358_(defaultDisplayInfo(ModBlocks.ALTAR_SOUL_SOURCE.get(), ModAdvancements.ID_SEAL_SOURCE))
                .m_138386_("has_block", InventoryChangeTrigger.TriggerInstance.m_43199_(ModBlocks.ALTAR_SOUL_SOURCE.get()))
                .save(saver, ModAdvancements.ID_SEAL_SOURCE, existingFileHelper);
        // Get full shadow ingots
        Advancement.Builder.m_138353_()
                .m_138398_(sealSource)
                .m_138358_(defaultDisplayInfo(ModItems.FULL_SHADOW_INGOT.get(), ModAdvancements.ID_SHADOW_GEMS))
                .m_138386_("has_item", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.FULL_SHADOW_INGOT.get()))
                .save(saver, ModAdvancements.ID_SHADOW_GEMS, existingFileHelper);
        // Get shadow equipment
        Advancement.Builder.m_138353_()
                .m_138398_(sealSource)
                .m_138358_(defaultDisplayInfo(ModItems.SHADOW_SWORD.get(), ModAdvancements.ID_SHADOW_EQUIPMENT))
                .m_138386_("has_equipment", ModAdvancements.hasItemTag(ModItemTags.ADVANCEMENT_SHADOW_EQUIPMENT))
                .save(saver, ModAdvancements.ID_SHADOW_EQUIPMENT, existingFileHelper);
        // Get pushing eagle
        Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.PUSHING_EAGLE.get(), ModAdvancements.ID_JUMPING_HIGHER))
                .m_138386_("has_item", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.PUSHING_EAGLE.get()))
                .save(saver, ModAdvancements.ID_JUMPING_HIGHER, existingFileHelper);
        // Defeat an ice soul
        Advancement defeatIceSoul = Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.FROZEN_SOUL.get(), ModAdvancements.ID_DEFEAT_ICE_SOUL))
                .m_138386_("killed_ice_soul", KilledTrigger.TriggerInstance.m_48134_(EntityPredicate.Builder.m_36633_().m_36636_(ModEntities.ICE_SOUL.get())))
                .save(saver, ModAdvancements.ID_DEFEAT_ICE_SOUL, existingFileHelper);
        // Find ice boss
        Advancement findIceBossHall = Advancement.Builder.m_138353_()
                .m_138398_(defeatIceSoul)
                .m_138358_(defaultDisplayInfo(ModItems.TRACKER_ICE_BOSS.get(), ModAdvancements.ID_FIND_ICE_BOSS))
                .m_138386_("find_hall", PlayerTrigger.TriggerInstance.m_222635_(LocationPredicate.m_220589_(ModStructures.ICE_BOSS_HALL)))
                .save(saver, ModAdvancements.ID_FIND_ICE_BOSS, existingFileHelper);
        // Defeat ice boss
        Advancement defeatIceBoss = Advancement.Builder.m_138353_()
                .m_138398_(findIceBossHall)
                .m_138358_(defaultDisplayInfo(ModItems.BOSS_ESSENCE_ICE.get(), ModAdvancements.ID_DEFEAT_ICE_BOSS))
                .m_138360_(RequirementsStrategy.f_15979_) //killed boss or has essence
                .m_138386_("killed_boss", KilledTrigger.TriggerInstance.m_48134_(EntityPredicate.Builder.m_36633_().m_36636_(ModEntities.ICE_BOSS.get())))
                .m_138386_("has_essence", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.BOSS_ESSENCE_ICE.get()))
                .save(saver, ModAdvancements.ID_DEFEAT_ICE_BOSS, existingFileHelper);
        // Upgrade a scepter
        Advancement.Builder.m_138353_()
                .m_138398_(defeatIceBoss)
                .m_138358_(defaultDisplayInfo(ModItems.SCEPTER_UPGRADE_ICE.get(), ModAdvancements.ID_UPGRADE_SCEPTER))
                .m_138386_("has_upgraded_item", ModAdvancements.hasItemTag(ModItemTags.UPGRADED_SCEPTERS))
                .save(saver, ModAdvancements.ID_UPGRADE_SCEPTER, existingFileHelper);
        // Find the faded castle
        Advancement findFadedCastle = Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.TRACKER_FADED.get(), ModAdvancements.ID_FIND_FADED_CASTLE))
                .m_138386_("find_castle", PlayerTrigger.TriggerInstance.m_222635_(LocationPredicate.m_220589_(ModStructures.FADED_CASTLE)))
                .save(saver, ModAdvancements.ID_FIND_FADED_CASTLE, existingFileHelper);
        // Drink faded essence
        Advancement.Builder.m_138353_()
                .m_138398_(findFadedCastle)
                .m_138358_(knowledgeDisplayInfo(ModItems.BOSS_ESSENCE_FADED.get(), ModAdvancements.ID_ROYAL_ENERGY, 2))
                .m_138386_("drink_essence", ConsumeItemTrigger.TriggerInstance.m_23703_(ModItems.BOSS_ESSENCE_FADED.get()))
                .save(saver, ModAdvancements.ID_ROYAL_ENERGY, existingFileHelper);
        // Find the real shadow castle
        Advancement findRealShadowCastle = Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.TRACKER_REAL_SHADOW.get(), ModAdvancements.ID_FIND_REAL_SHADOW_CASTLE))
                .m_138386_("find_castle", PlayerTrigger.TriggerInstance.m_222635_(LocationPredicate.m_220589_(ModStructures.REAL_SHADOW_CASTLE)))
                .save(saver, ModAdvancements.ID_FIND_REAL_SHADOW_CASTLE, existingFileHelper);
        // Defeat the real shadow
        Advancement.Builder.m_138353_()
                .m_138398_(findRealShadowCastle)
                .m_138358_(knowledgeDisplayInfo(ModItems.SEMI_REAL_BONE.get(), ModAdvancements.ID_DEFEAT_REAL_SHADOW, 3))
                .m_138360_(RequirementsStrategy.f_15979_) //killed boss or has bone
                .m_138386_("killed_boss", KilledTrigger.TriggerInstance.m_48134_(EntityPredicate.Builder.m_36633_().m_36636_(ModEntities.REAL_SHADOW.get())))
                .m_138386_("has_bone", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.SEMI_REAL_BONE.get()))
                .save(saver, ModAdvancements.ID_DEFEAT_REAL_SHADOW, existingFileHelper);
        // Find eternal reflection
        Advancement findEternalReflection = Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.TRACKER_ETERNAL_REFLECTION.get(), ModAdvancements.ID_FIND_ETERNAL_REFLECTION))
                .m_138386_("find_dungeon", PlayerTrigger.TriggerInstance.m_222635_(LocationPredicate.m_220589_(ModStructures.ETERNAL_DUNGEON)))
                .save(saver, ModAdvancements.ID_FIND_ETERNAL_REFLECTION, existingFileHelper);
        // Experience the eternal eye
        Advancement eternalEyeExperienced = Advancement.Builder.m_138353_()
                .m_138398_(findEternalReflection)
                .m_138358_(defaultDisplayInfo(ModItems.ETERNAL_EYE.get(), ModAdvancements.ID_ETERNAL_EYE_EXPERIENCED))
                .m_138386_("eternal_eye_experienced", EternalEyeTrigger.TriggerInstance.playerExperienced())
                .save(saver, ModAdvancements.ID_ETERNAL_EYE_EXPERIENCED, existingFileHelper);
        // Defeat the eternal reflection
        Advancement defeatEternalReflection = Advancement.Builder.m_138353_()
                .m_138398_(eternalEyeExperienced)
                .m_138358_(knowledgeDisplayInfo(ModItems.ETERNAL_SWORD.get(), ModAdvancements.ID_DEFEAT_ETERNAL_REFLECTION, 5))
                .m_138360_(RequirementsStrategy.f_15979_) //killed boss or has core
                .m_138386_("killed_boss", KilledTrigger.TriggerInstance.m_48134_(EntityPredicate.Builder.m_36633_().m_36636_(ModEntities.ETERNAL_REFLECTION.get())))
                .m_138386_("has_core", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.REVERSAL_CORE.get()))
                .save(saver, ModAdvancements.ID_DEFEAT_ETERNAL_REFLECTION, existingFileHelper);
        // use the eternal eye
        Advancement.Builder.m_138353_()
                .m_138398_(defeatEternalReflection)
                .m_138358_(defaultDisplayInfo(ModItems.REVERSAL_CORE.get(), ModAdvancements.ID_ETERNAL_EYE_USED))
                .m_138386_("eternal_eye_used", EternalEyeTrigger.TriggerInstance.playerUsed())
                .save(saver, ModAdvancements.ID_ETERNAL_EYE_USED, existingFileHelper);
        // Drink reality essence
        Advancement.Builder.m_138353_()
                .m_138398_(defeatEternalReflection)
                .m_138358_(knowledgeDisplayInfo(ModItems.PURE_ESSENCE_REALITY.get(), ModAdvancements.ID_REALITY_ENERGY, 6))
                .m_138386_("drink_essence", ConsumeItemTrigger.TriggerInstance.m_23703_(ModItems.PURE_ESSENCE_REALITY.get()))
                .save(saver, ModAdvancements.ID_REALITY_ENERGY, existingFileHelper);
        // find the unreal village
        Advancement findUnrealVillage = Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.TRACKER_UNREAL_VILLAGE.get(), ModAdvancements.ID_FIND_UNREAL_VILLAGE))
                .m_138386_("find_village", PlayerTrigger.TriggerInstance.m_222635_(LocationPredicate.m_220589_(ModStructures.UNREAL_VILLAGE)))
                .save(saver, ModAdvancements.ID_FIND_UNREAL_VILLAGE, existingFileHelper);
        // Get lightning rod
        Advancement.Builder.m_138353_()
                .m_138398_(findUnrealVillage)
                .m_138358_(defaultDisplayInfo(ModItems.LIGHTNING_ROD.get(), ModAdvancements.ID_LIGHTNING_ROD))
                .m_138386_("has_rod", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.LIGHTNING_ROD.get()))
                .save(saver, ModAdvancements.ID_LIGHTNING_ROD, existingFileHelper);
        // Unlock priest trade
        Advancement unlockPriestTrade = Advancement.Builder.m_138353_()
                .m_138398_(findUnrealVillage)
                .m_138358_(defaultDisplayInfo(ModItems.CHARGED_UNREAL_POWDER.get(), ModAdvancements.ID_UNLOCK_PRIEST_TRADE))
                .m_138386_("knowledge_portals", KnowledgeUnlockedTrigger.TriggerInstance.knowledgeGranted(2))
                .m_138386_("knowledge_doors", KnowledgeUnlockedTrigger.TriggerInstance.knowledgeGranted(3))
                .m_138386_("knowledge_reality", KnowledgeUnlockedTrigger.TriggerInstance.knowledgeGranted(6))
                .save(saver, ModAdvancements.ID_UNLOCK_PRIEST_TRADE, existingFileHelper);
        // Unreal metal
        Advancement unrealMetal = Advancement.Builder.m_138353_()
                .m_138398_(unlockPriestTrade)
                .m_138358_(defaultDisplayInfo(ModItems.UNREAL_METAL_INGOT.get(), ModAdvancements.ID_UNREAL_METAL))
                .m_138386_("has_metal", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.UNREAL_METAL_INGOT.get()))
                .save(saver, ModAdvancements.ID_UNREAL_METAL, existingFileHelper);
        // upgrade the armor
        Advancement.Builder.m_138353_()
                .m_138398_(unlockPriestTrade)
                .m_138358_(defaultDisplayInfo(ModItems.UNREAL_SHADOW_ARMOR_UPGRADE.get(), ModAdvancements.ID_UPGRADE_ARMOR))
                .m_138386_("has_equipment", ModAdvancements.hasItemTag(ModItemTags.ADVANCEMENT_UPGRADED_ARMOR))
                .save(saver, ModAdvancements.ID_UPGRADE_ARMOR, existingFileHelper);
        // Get hoe
        Advancement.Builder.m_138353_()
                .m_138398_(unrealMetal)
                .m_138358_(defaultDisplayInfo(ModItems.UNREAL_HOE.get(), ModAdvancements.ID_UNREAL_HOE))
                .m_138386_("has_hoe", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.UNREAL_HOE.get()))
                .save(saver, ModAdvancements.ID_UNREAL_HOE, existingFileHelper);
        // Find mage boss
        Advancement findMageBoss = Advancement.Builder.m_138353_()
                .m_138398_(enterShadowlands)
                .m_138358_(defaultDisplayInfo(ModItems.TRACKER_MAGE_BOSS.get(), ModAdvancements.ID_FIND_MAGE_BOSS))
                .m_138386_("find_tower", PlayerTrigger.TriggerInstance.m_222635_(LocationPredicate.m_220589_(ModStructures.MAGE_TOWER)))
                .save(saver, ModAdvancements.ID_FIND_MAGE_BOSS, existingFileHelper);
        // Defeat mage boss
        Advancement defeatMageBoss = Advancement.Builder.m_138353_()
                .m_138398_(findMageBoss)
                .m_138358_(knowledgeDisplayInfo(ModItems.BOSS_ESSENCE_MAGE.get(), ModAdvancements.ID_DEFEAT_MAGE_BOSS, 4))
                .m_138360_(RequirementsStrategy.f_15979_) //killed boss or has essence
                .m_138386_("killed_boss", KilledTrigger.TriggerInstance.m_48134_(EntityPredicate.Builder.m_36633_().m_36636_(ModEntities.MAGE_BOSS.get())))
                .m_138386_("has_essence", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.BOSS_ESSENCE_MAGE.get()))
                .save(saver, ModAdvancements.ID_DEFEAT_MAGE_BOSS, existingFileHelper);
        // tame a mage guard
        Advancement.Builder.m_138353_()
                .m_138398_(defeatMageBoss)
                .m_138358_(defaultDisplayInfo(ModItems.MAGE_EYE.get(), ModAdvancements.ID_TAME_MAGE_GUARD))
                .m_138386_("tamed_mage_guard", TameAnimalTrigger.TriggerInstance.m_68848_(EntityPredicate.Builder.m_36633_().m_36636_(ModEntities.MAGE_GUARD_TAMED.get()).m_36662_()))
                .save(saver, ModAdvancements.ID_TAME_MAGE_GUARD, existingFileHelper);
        // enter unreality
        Advancement enterUnreality = Advancement.Builder.m_138353_()
                .m_138398_(defeatMageBoss)
                .m_138358_(knowledgeDisplayInfo(ModItems.KEY_UNREALITY.get(), ModAdvancements.ID_ENTER_UNREALITY, 7))
                .m_138386_("entered_dimension", ChangeDimensionTrigger.TriggerInstance.m_19782_(ModDimensions.DIM_UNREALITY_KEY))
                .save(saver, ModAdvancements.ID_ENTER_UNREALITY, existingFileHelper);
        // Get flight wings
        Advancement.Builder.m_138353_()
                .m_138398_(enterUnreality)
                .m_138358_(defaultDisplayInfo(ModItems.WINGS_FLIGHT.get(), ModAdvancements.ID_WINGS))
                .m_138386_("has_wings", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.WINGS_FLIGHT.get()))
                .save(saver, ModAdvancements.ID_WINGS, existingFileHelper);
        // Experience a sword that curses you
        Advancement.Builder.m_138353_()
                .m_138398_(enterUnreality)
                .m_138358_(defaultDisplayInfo(ModItems.UNREAL_CURSE_SWORD.get(), ModAdvancements.ID_CURSE_EXPERIENCED))
                .m_138386_("curse_experienced", CurseSwordTrigger.TriggerInstance.any())
                .save(saver, ModAdvancements.ID_CURSE_EXPERIENCED, existingFileHelper);
        // Find unreal mage tower
        Advancement findUnrealMageBoss = Advancement.Builder.m_138353_()
                .m_138398_(enterUnreality)
                .m_138358_(defaultDisplayInfo(ModItems.TRACKER_UNREAL_MAGE.get(), ModAdvancements.ID_UNREAL_MAGE_TOWER))
                .m_138386_("find_tower", PlayerTrigger.TriggerInstance.m_222635_(LocationPredicate.m_220589_(ModStructures.UNREAL_MAGE_TOWER)))
                .save(saver, ModAdvancements.ID_UNREAL_MAGE_TOWER, existingFileHelper);
        // Collect four unreal fragments
        Advancement collectUnrealFragments = Advancement.Builder.m_138353_()
                .m_138398_(findUnrealMageBoss)
                .m_138358_(defaultDisplayInfo(ModItems.UNREAL_FRAGMENT_GOLD.get(), ModAdvancements.ID_COLLECT_UNREAL_FRAGMENTS))
                .m_138386_("has_fragment_1", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.UNREAL_FRAGMENT_SHADOW.get()))
                .m_138386_("has_fragment_2", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.UNREAL_FRAGMENT_FIRE.get()))
                .m_138386_("has_fragment_3", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.UNREAL_FRAGMENT_ICE.get()))
                .m_138386_("has_fragment_4", InventoryChangeTrigger.TriggerInstance.m_43199_(ModItems.UNREAL_FRAGMENT_GOLD.get()))
                .save(saver, ModAdvancements.ID_COLLECT_UNREAL_FRAGMENTS, existingFileHelper);
        // Complete power source
        Advancement completePowerSource = Advancement.Builder.m_138353_()
                .m_138398_(collectUnrealFragments)
                .m_138358_(defaultDisplayInfo(ModBlocks.UNREAL_POWER_SOURCE.get(), ModAdvancements.ID_COMPLETE_POWER_SOURCE))
                .m_138386_("has_completed", PowerSourceCompletedTrigger.TriggerInstance.completedPowerSource())
                .save(saver, ModAdvancements.ID_COMPLETE_POWER_SOURCE, existingFileHelper);
        // Drink infinite energy
        Advancement.Builder.m_138353_()
                .m_138398_(completePowerSource)
                .m_138358_(knowledgeDisplayInfo(ModItems.BOSS_ESSENCE_UNREAL_GOD.get(), ModAdvancements.ID_CONSUME_INFINITE_ENERGY, 8))
                .m_138386_("drink_essence", ConsumeItemTrigger.TriggerInstance.m_23703_(ModItems.BOSS_ESSENCE_UNREAL_GOD.get()))
                .save(saver, ModAdvancements.ID_CONSUME_INFINITE_ENERGY, existingFileHelper);
    }
    /**
     * Background texture shared by every DisplayInfo built here, made by ShadowlandsMod.id from
     * the shadow brick texture path. Both helpers pass this same value, so changing it changes the
     * background of the whole set at once. Because it is static final, it is set when the class
     * initializes and before any instance method runs. Its place in the source, after generate,
     * has no effect on whether it is ready when the helpers read it.
     */
    private static final ResourceLocation defaultBackground = ShadowlandsMod.id("textures/block/shadow_brick.png");

    /**
     * Builds the DisplayInfo for advancements that also reveal a piece of knowledge. It matches
     * defaultDisplayInfo except that withKnowledgeInfo appends the unlock text for knowledgeId to
     * the description. generate passes each of the values 0 through 8 exactly once. The values 2,
     * 3 and 6, used for the royal energy, real shadow and reality energy advancements, are the
     * same numbers the priest-trade advancement waits for through knowledgeGranted. If one side is
     * renumbered without the other, the description would name one unlock while the priest-trade
     * criteria listen for another.
     */
    private DisplayInfo knowledgeDisplayInfo (ItemLike displayItem, ResourceLocation id, int knowledgeId) {
        // Worked example: for an id whose m_135815_() returns "example" and a knowledgeId of 1,
        // the title key is "advancement.example". The description starts from
        // "advancement.description.example", with knowledge 1's unlock text added after it. The
        // icon is a new ItemStack of displayItem, and blocks are accepted as well as items because
        // the parameter is ItemLike. In DisplayInfo's constructor order, the three trailing flags
        // are show toast, announce to chat and hidden. These advancements therefore show a toast,
        // post to chat and are not hidden.
        return new DisplayInfo(
                new ItemStack(displayItem),
                Component.m_237115_("advancement." + id.m_135815_()),
                withKnowledgeInfo("advancement.description." + id.m_135815_(), knowledgeId),
                defaultBackground,
                FrameType.TASK,
                true, true, false
        );
    }

    /**
     * DisplayInfo for ordinary advancements. The title and description keys share the id's
     * m_135815_() value, so renaming an id in ModAdvancements also changes which language entries
     * must exist. A missing entry would show the raw key instead. Any ItemLike works as the icon,
     * which is how generate can use ModBlocks.ALTAR_CENTER, ModBlocks.ALTAR_SOUL_SOURCE and
     * ModBlocks.UNREAL_POWER_SOURCE alongside items. With an id whose m_135815_() returns
     * "example", the keys are "advancement.example" and "advancement.description.example".
     */
    private DisplayInfo defaultDisplayInfo (ItemLike displayItem, ResourceLocation id) {
        // Uses the same background, frame and flags as knowledgeDisplayInfo; the only difference
        // is that the description key is used on its own, with nothing appended. Every block in
        // generate goes through one of the two helpers, and both pass FrameType.TASK, so every
        // generated advancement has the task frame. Giving one a different frame, or different
        // toast, chat or hidden settings, would need a new helper or a new parameter here.
        // Changing this call changes all the advancements that use it.
        return new DisplayInfo(
                new ItemStack(displayItem),
                Component.m_237115_("advancement." + id.m_135815_()),
                Component.m_237115_("advancement.description." + id.m_135815_()),
                defaultBackground,
                FrameType.TASK,
                true, true, false
        );
    }

    // Description followed by the knowledge it unlocks
    private Component withKnowledgeInfo(String key, int knowledgeId) {
        // Starts from the translated description key, then appends CommonComponents.f_178388_,
        // then the component DisplayKnowledge.getUnlockDescription returns for knowledgeId. The
        // chained m_7220_ calls keep that order, so the description text always comes before the
        // knowledge text. The separator sits between the two parts. Whatever DisplayKnowledge
        // returns for a number is shown as is, so the knowledge ids passed from generate must be
        // ones that method handles.
        return Component
                .m_237115_(key)
                .m_7220_(CommonComponents.f_178388_)
                .m_7220_(DisplayKnowledge.getUnlockDescription(knowledgeId))
                ;
    }
}
