/*
 * Builds the Unreal Scale upgrade template the same way as the other unreal templates: static
 * Components and ResourceLocations feed the superclass constructor, and two helpers produce the
 * icon lists. It differs in that the base slot shows a shield icon after the four armor icons. The
 * armor icons are taken from ItemUnrealShadowSmithingTemplate, while the shield icon lives in this
 * mod's namespace.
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
 * Unreal Scale upgrade smithing template for armor pieces and shields.
 *
 * @see ItemUnrealShadowSmithingTemplate
 */
public class ItemUnrealScaleSmithingTemplate extends SmithingTemplateItem {
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
    private static final Component UNR_SCALE_UPGRADE_APPLIES_TO =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_scale_upgrade.applies_to"))).m_130940_(DESCRIPTION_FORMAT);
    private static final Component UNR_SCALE_UPGRADE_INGREDIENTS =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_scale_upgrade.ingredients"))).m_130940_(DESCRIPTION_FORMAT);
    private static final Component UNR_SCALE_UPGRADE =
            Component.m_237115_(Util.m_137492_("upgrade", ShadowlandsMod.id("unreal_scale_upgrade"))).m_130940_(TITLE_FORMAT);
    private static final Component UNR_SCALE_UPGRADE_BASE_SLOT_DESCRIPTION =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_scale_upgrade.base_slot_description")));
    private static final Component UNR_SCALE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_scale_upgrade.additions_slot_description")));
    private static final ResourceLocation EMPTY_SLOT_UNR_SCALE_INGOT = ShadowlandsMod.id("item/smithing/empty_slot_unreal_scale_ingot");
    /**
     * Both icons here resolve under ShadowlandsMod.id. The shared armor icons instead use the
     * one-argument ResourceLocation, so they fall in the minecraft namespace.
     */
    private static final ResourceLocation EMPTY_SLOT_SHIELD = ShadowlandsMod.id("item/smithing/empty_slot_shield");

    /**
     * The superclass order is applies-to, ingredients, title, base and addition slot descriptions,
     * then the base and addition icon lists. All five texts share the Component type, so swapping
     * two of them would swap tooltip lines without any compile error.
     */
    public ItemUnrealScaleSmithingTemplate() {
        super(UNR_SCALE_UPGRADE_APPLIES_TO, UNR_SCALE_UPGRADE_INGREDIENTS, UNR_SCALE_UPGRADE,
                UNR_SCALE_UPGRADE_BASE_SLOT_DESCRIPTION, UNR_SCALE_UPGRADE_ADDITIONS_SLOT_DESCRIPTION,
                createUnrShdUpgradeIconList(), createUnrScaleUpgradeMaterialList());
    }

    /**
     * There are five base-slot icons in the order helmet, chestplate, leggings, boots, shield.
     * List.of keeps that order and returns an unmodifiable list.
     */
    private static List<ResourceLocation> createUnrShdUpgradeIconList() {
        return List.of(ItemUnrealShadowSmithingTemplate.EMPTY_SLOT_HELMET, ItemUnrealShadowSmithingTemplate.EMPTY_SLOT_CHESTPLATE, ItemUnrealShadowSmithingTemplate.EMPTY_SLOT_LEGGINGS, ItemUnrealShadowSmithingTemplate.EMPTY_SLOT_BOOTS, EMPTY_SLOT_SHIELD);
    }

    /**
     * A single addition-slot icon, the scale ingot outline.
     */
    private static List<ResourceLocation> createUnrScaleUpgradeMaterialList() {
        return List.of(EMPTY_SLOT_UNR_SCALE_INGOT);
    }

    /**
     * Returns whatever m_41467_ gives for this item, so both methods report the same string.
     */
    public String m_5524_() {
        return this.m_41467_();
    }
}
