/*
 * Defines the Unreal Energy upgrade smithing template by passing fixed text and icon data to
 * SmithingTemplateItem. The static Components are built once from translation keys, and two static
 * helpers build the icon lists that the constructor passes along. The base-slot armor icons are
 * borrowed from ItemUnrealShadowSmithingTemplate rather than declared here.
 */
package adbreak.shadowlands.item.items.smithing;

import adbreak.shadowlands.ShadowlandsMod;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

public class ItemUnrealEnergySmithingTemplate extends SmithingTemplateItem {
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
    /**
     * Each key is built by Util.m_137492_ from a category ("item" here, "upgrade" for the title)
     * and an id under ShadowlandsMod.id, then wrapped by Component.m_237115_. m_130940_ then
     * colours this tooltip line with DESCRIPTION_FORMAT.
     */
    private static final Component UNR_ENERGY_UPGRADE_APPLIES_TO =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_energy_upgrade.applies_to"))).m_130940_(DESCRIPTION_FORMAT);
    private static final Component UNR_ENERGY_UPGRADE_INGREDIENTS =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_energy_upgrade.ingredients"))).m_130940_(DESCRIPTION_FORMAT);
    private static final Component UNR_ENERGY_UPGRADE =
            Component.m_237115_(Util.m_137492_("upgrade", ShadowlandsMod.id("unreal_energy_upgrade"))).m_130940_(TITLE_FORMAT);
    /**
     * Unlike the three lines above, the two slot-description components get no m_130940_ colour
     * call.
     */
    private static final Component UNR_ENERGY_UPGRADE_BASE_SLOT_DESCRIPTION =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_energy_upgrade.base_slot_description")));
    private static final Component UNR_ENERGY_UPGRADE_ADDITIONS_SLOT_DESCRIPTION =
            Component.m_237115_(Util.m_137492_("item", ShadowlandsMod.id("smithing_template.unreal_energy_upgrade.additions_slot_description")));
    private static final ResourceLocation EMPTY_SLOT_UNR_ENERGY_INGOT = ShadowlandsMod.id("item/smithing/empty_slot_unreal_energy_ingot");

    public ItemUnrealEnergySmithingTemplate() {
        super(UNR_ENERGY_UPGRADE_APPLIES_TO, UNR_ENERGY_UPGRADE_INGREDIENTS, UNR_ENERGY_UPGRADE,
                UNR_ENERGY_UPGRADE_BASE_SLOT_DESCRIPTION, UNR_ENERGY_UPGRADE_ADDITIONS_SLOT_DESCRIPTION,
                createUnrShdUpgradeIconList(), createUnrShdUpgradeMaterialList());
    }

    /**
     * Reading these public fields initializes ItemUnrealShadowSmithingTemplate's statics first.
     * ResourceLocations built with new are not compile-time constants, so they cannot be inlined.
     */
    private static List<ResourceLocation> createUnrShdUpgradeIconList() {
        return List.of(ItemUnrealShadowSmithingTemplate.EMPTY_SLOT_HELMET, ItemUnrealShadowSmithingTemplate.EMPTY_SLOT_CHESTPLATE, ItemUnrealShadowSmithingTemplate.EMPTY_SLOT_LEGGINGS, ItemUnrealShadowSmithingTemplate.EMPTY_SLOT_BOOTS);
    }

    private static List<ResourceLocation> createUnrShdUpgradeMaterialList() {
        return List.of(EMPTY_SLOT_UNR_ENERGY_INGOT);
    }

    /**
     * Returns whatever m_41467_ gives for this item, so both methods report the same string.
     */
    public String m_5524_() {
        return this.m_41467_();
    }
}
