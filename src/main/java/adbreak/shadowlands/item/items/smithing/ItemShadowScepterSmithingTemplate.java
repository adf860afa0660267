/*
 * Builds a smithing template for the shadow scepter upgrade on the same pattern as the ice
 * template. Its tooltip texts are static translatable components with shadow_scepter_upgrade keys
 * built by Util.m_137492_. Description texts are blue, the title grey, and the slot descriptions
 * unstyled. The base-slot icon list is taken from ItemEnergyScepterSmithingTemplate, and the
 * additions slot shows this class's shadow gem icon.
 */
package adbreak.shadowlands.item.items.smithing;

import adbreak.shadowlands.ShadowlandsMod;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

public class ItemShadowScepterSmithingTemplate extends SmithingTemplateItem {
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
    private static final Component UPGRADE_APPLIES_TO = Component.m_237115_(Util.m_137492_(
            "item", ShadowlandsMod.id("smithing_template.shadow_scepter_upgrade.applies_to"))
    ).m_130940_(DESCRIPTION_FORMAT);
    private static final Component UPGRADE_INGREDIENTS = Component.m_237115_(Util.m_137492_(
            "item", ShadowlandsMod.id("smithing_template.shadow_scepter_upgrade.ingredients"))
    ).m_130940_(DESCRIPTION_FORMAT);
    /**
     * The only text built under the "upgrade" category; the rest use "item".
     */
    private static final Component UPGRADE = Component.m_237115_(Util.m_137492_("upgrade", ShadowlandsMod.id("shadow_scepter_upgrade"))).m_130940_(TITLE_FORMAT);
    private static final Component UPGRADE_BASE_SLOT_DESCRIPTION = Component.m_237115_(Util.m_137492_(
            "item", ShadowlandsMod.id("smithing_template.shadow_scepter_upgrade.base_slot_description"))
    );
    private static final Component UPGRADE_ADDITIONS_SLOT_DESCRIPTION = Component.m_237115_(Util.m_137492_(
            "item", ShadowlandsMod.id("smithing_template.shadow_scepter_upgrade.additions_slot_description"))
    );
    /**
     * Private additions-slot icon, read only by uUpgradeMaterialList.
     */
    private static final ResourceLocation EMPTY_SLOT_ITEM = ShadowlandsMod.id("item/smithing/empty_slot_shadow_gem");

    public ItemShadowScepterSmithingTemplate() {
        // Reuses the energy template's public icon list for the base slot, so that class is
        // initialised first. Its scepter icon then applies here too.
        super(
                UPGRADE_APPLIES_TO,
                UPGRADE_INGREDIENTS,
                UPGRADE,
                UPGRADE_BASE_SLOT_DESCRIPTION,
                UPGRADE_ADDITIONS_SLOT_DESCRIPTION,
                ItemEnergyScepterSmithingTemplate.upgradeIconList(),
                uUpgradeMaterialList()
        );
    }

    /**
     * Immutable single-entry list; List.of would throw if EMPTY_SLOT_ITEM were null.
     */
    private static List<ResourceLocation> uUpgradeMaterialList() {
        return List.of(EMPTY_SLOT_ITEM);
    }

    @Override
    public String m_5524_() {
        // Returns this item's own m_41467_ value in place of the inherited m_5524_ result.
        return this.m_41467_();
    }
}
