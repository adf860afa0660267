/*
 * Defines the Unreal Shadow upgrade template for the four armor pieces, and also owns the
 * armor-slot icon constants that the energy and scale templates reuse. Static text Components are
 * built from translation keys, two helpers turn the icon fields into lists, and the constructor
 * hands everything to SmithingTemplateItem. Because the armor icons are public and shared,
 * changing them alters the other templates too.
 */
package adbreak.shadowlands.item.items.smithing;

import adbreak.shadowlands.ShadowlandsMod;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

/**
 * Unreal Shadow upgrade smithing template for armor pieces.
 * @see ItemUnrealScaleSmithingTemplate
 */
public class ItemUnrealShadowSmithingTemplate extends SmithingTemplateItem {
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
    /**
     * Keys are built from "item" plus ids under smithing_template.unreal_shadow_upgrade. Only the
     * title uses the "upgrade" category and TITLE_FORMAT.
     */
    private static final Component UNR_SHADOW_UPGRADE_APPLIES_TO =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_shadow_upgrade.applies_to"))).m_130940_(DESCRIPTION_FORMAT);
    private static final Component UNR_SHADOW_UPGRADE_INGREDIENTS =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_shadow_upgrade.ingredients"))).m_130940_(DESCRIPTION_FORMAT);
    private static final Component UNR_SHADOW_UPGRADE =
            Component.m_237115_(Util.m_137492_("upgrade", ShadowlandsMod.id("unreal_shadow_upgrade"))).m_130940_(TITLE_FORMAT);
    private static final Component UNR_SHADOW_UPGRADE_BASE_SLOT_DESCRIPTION =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_shadow_upgrade.base_slot_description")));
    private static final Component UNR_SHADOW_UPGRADE_ADDITIONS_SLOT_DESCRIPTION =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_shadow_upgrade.additions_slot_description")));
    /**
     * These four fields are public and use the one-argument ResourceLocation, so they resolve in
     * the minecraft namespace. The energy and scale templates read them from here.
     */
    public static final ResourceLocation EMPTY_SLOT_HELMET = new ResourceLocation("item/empty_armor_slot_helmet");
    public static final ResourceLocation EMPTY_SLOT_CHESTPLATE = new ResourceLocation("item/empty_armor_slot_chestplate");
    public static final ResourceLocation EMPTY_SLOT_LEGGINGS = new ResourceLocation("item/empty_armor_slot_leggings");
    public static final ResourceLocation EMPTY_SLOT_BOOTS = new ResourceLocation("item/empty_armor_slot_boots");
    /**
     * Kept private because only this template uses the shadow ingot outline.
     */
    private static final ResourceLocation EMPTY_SLOT_UNR_SHD_INGOT = ShadowlandsMod.id("item/smithing/empty_slot_unreal_shadow_ingot");

    /**
     * Every static field above is initialized before this runs, because class initialization
     * precedes any constructor call.
     */
    public ItemUnrealShadowSmithingTemplate() {
        super(UNR_SHADOW_UPGRADE_APPLIES_TO, UNR_SHADOW_UPGRADE_INGREDIENTS, UNR_SHADOW_UPGRADE,
                UNR_SHADOW_UPGRADE_BASE_SLOT_DESCRIPTION, UNR_SHADOW_UPGRADE_ADDITIONS_SLOT_DESCRIPTION,
                createUnrShdUpgradeIconList(), createUnrShdUpgradeMaterialList());
    }

    /**
     * The icons reach the superclass in this list order: helmet, chestplate, leggings, boots.
     */
    private static List<ResourceLocation> createUnrShdUpgradeIconList() {
        return List.of(EMPTY_SLOT_HELMET, EMPTY_SLOT_CHESTPLATE, EMPTY_SLOT_LEGGINGS, EMPTY_SLOT_BOOTS);
    }

    private static List<ResourceLocation> createUnrShdUpgradeMaterialList() {
        return List.of(EMPTY_SLOT_UNR_SHD_INGOT);
    }

    /**
     * Returns whatever m_41467_ gives for this item, so both methods report the same string.
     */
    public String m_5524_() {
        return this.m_41467_();
    }
}
