/*
 * Builds a smithing template item whose tooltip texts and empty-slot icon lists are created once
 * as static constants and passed to the SmithingTemplateItem constructor. Each text is a
 * translatable component. Its key is built by Util.m_137492_ from a category string ("item" or
 * "upgrade") and an id from ShadowlandsMod.id. The applies-to and ingredients texts get the
 * description colour, the title gets the title colour, and the two slot descriptions get no style.
 * upgradeIconList is public and static so the ice and shadow scepter templates reuse the same
 * base-slot icon.
 */
package adbreak.shadowlands.item.items.smithing;

import adbreak.shadowlands.ShadowlandsMod;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

public class ItemEnergyScepterSmithingTemplate extends SmithingTemplateItem {
    /**
     * The title colour is applied only to UPGRADE; the description colour goes only to the
     * applies-to and ingredients texts.
     */
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.BLUE;
    private static final Component UPGRADE_APPLIES_TO = Component.m_237115_(Util.m_137492_(
        "item", ShadowlandsMod.id("smithing_template.energy_scepter_upgrade.applies_to"))
    ).m_130940_(DESCRIPTION_FORMAT);
    private static final Component UPGRADE_INGREDIENTS = Component.m_237115_(Util.m_137492_(
        "item", ShadowlandsMod.id("smithing_template.energy_scepter_upgrade.ingredients"))
    ).m_130940_(DESCRIPTION_FORMAT);
    private static final Component UPGRADE = Component.m_237115_(Util.m_137492_("upgrade", ShadowlandsMod.id("energy_scepter_upgrade"))).m_130940_(TITLE_FORMAT);
    /**
     * Unlike the texts above, the two slot descriptions are passed without m_130940_, so they
     * carry no colour of their own.
     */
    private static final Component UPGRADE_BASE_SLOT_DESCRIPTION = Component.m_237115_(Util.m_137492_(
        "item", ShadowlandsMod.id("smithing_template.energy_scepter_upgrade.base_slot_description"))
    );
    private static final Component UPGRADE_ADDITIONS_SLOT_DESCRIPTION = Component.m_237115_(Util.m_137492_(
        "item", ShadowlandsMod.id("smithing_template.energy_scepter_upgrade.additions_slot_description"))
    );
    /**
     * Icon for the additions slot; it stays private because only this class's material list uses
     * it.
     */
    private static final ResourceLocation EMPTY_SLOT_ITEM = ShadowlandsMod.id("item/smithing/empty_slot_energy_gem");
    /**
     * Public, while the additions icon is private; the only list built here from it is
     * upgradeIconList's.
     */
    public static final ResourceLocation EMPTY_SLOT_SCEPTER = ShadowlandsMod.id("item/smithing/empty_slot_scepter");

    public ItemEnergyScepterSmithingTemplate() {
        super(
                UPGRADE_APPLIES_TO,
                UPGRADE_INGREDIENTS,
                UPGRADE,
                UPGRADE_BASE_SLOT_DESCRIPTION,
                UPGRADE_ADDITIONS_SLOT_DESCRIPTION,
                upgradeIconList(),
                uUpgradeMaterialList()
        );
    }

    /**
     * Each call returns a new immutable single-entry list. List.of throws on null entries, so this
     * is only safe once the class's static fields are initialised. Calls from the other templates
     * trigger that initialisation first.
     */
    public static List<ResourceLocation> upgradeIconList() {
        return List.of(EMPTY_SLOT_SCEPTER);
    }

    /**
     * Immutable single-entry list for the additions slot. It is private, so each template builds
     * its own material list.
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
