/*
 * Builds a smithing template for the health charm on the same pattern as the scepter templates. It
 * uses health_charm_upgrade keys and light-purple description text. It has its own lists for both
 * slots and shares none with the scepter templates. All texts are static translatable components
 * whose keys are built by Util.m_137492_ from a category and a ShadowlandsMod.id. The title is
 * grey, and the two slot descriptions stay unstyled.
 */
package adbreak.shadowlands.item.items.smithing;

import adbreak.shadowlands.ShadowlandsMod;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.SmithingTemplateItem;

public class ItemHealthCharmSmithingTemplate extends SmithingTemplateItem {
    private static final ChatFormatting TITLE_FORMAT = ChatFormatting.GRAY;
    /**
     * Applied to the applies-to and ingredients texts; the title uses TITLE_FORMAT, and the slot
     * descriptions use neither.
     */
    private static final ChatFormatting DESCRIPTION_FORMAT = ChatFormatting.LIGHT_PURPLE;
    private static final Component HEALTH_UPGRADE_APPLIES_TO = Component.m_237115_(Util.m_137492_(
        "item", ShadowlandsMod.id("smithing_template.health_charm_upgrade.applies_to"))
    ).m_130940_(DESCRIPTION_FORMAT);
    private static final Component HEALTH_UPGRADE_INGREDIENTS = Component.m_237115_(Util.m_137492_(
        "item", ShadowlandsMod.id("smithing_template.health_charm_upgrade.ingredients"))
    ).m_130940_(DESCRIPTION_FORMAT);
    private static final Component HEALTH_UPGRADE = Component.m_237115_(Util.m_137492_("upgrade", ShadowlandsMod.id("health_charm_upgrade"))).m_130940_(TITLE_FORMAT);
    private static final Component HEALTH_UPGRADE_BASE_SLOT_DESCRIPTION = Component.m_237115_(Util.m_137492_(
        "item", ShadowlandsMod.id("smithing_template.health_charm_upgrade.base_slot_description"))
    );
    private static final Component HEALTH_UPGRADE_ADDITIONS_SLOT_DESCRIPTION = Component.m_237115_(Util.m_137492_(
        "item", ShadowlandsMod.id("smithing_template.health_charm_upgrade.additions_slot_description"))
    );
    /**
     * Additions-slot icon; it is private, unlike the charm icon below, which is public.
     */
    private static final ResourceLocation EMPTY_SLOT_HEALTH_ESSENCE = ShadowlandsMod.id("item/smithing/empty_slot_health_essence");
    public static final ResourceLocation EMPTY_SLOT_HEALTH_CHARM = ShadowlandsMod.id("item/smithing/empty_slot_health_charm");

    /**
     * Static constants are initialised before any instance exists, so every argument here is
     * already set when the super constructor receives it.
     */
    public ItemHealthCharmSmithingTemplate() {
        super(
                HEALTH_UPGRADE_APPLIES_TO,
                HEALTH_UPGRADE_INGREDIENTS,
                HEALTH_UPGRADE,
                HEALTH_UPGRADE_BASE_SLOT_DESCRIPTION,
                HEALTH_UPGRADE_ADDITIONS_SLOT_DESCRIPTION,
                createUnrShdUpgradeIconList(),
                createUnrShdUpgradeMaterialList()
        );
    }

    /**
     * Immutable single-entry list for the base slot. It is private, so unlike the energy scepter's
     * icon list, other templates cannot reuse it.
     */
    private static List<ResourceLocation> createUnrShdUpgradeIconList() {
        return List.of(EMPTY_SLOT_HEALTH_CHARM);
    }

    /**
     * Immutable single-entry list with the health essence icon for the additions slot. List.of
     * rejects a null entry.
     */
    private static List<ResourceLocation> createUnrShdUpgradeMaterialList() {
        return List.of(EMPTY_SLOT_HEALTH_ESSENCE);
    }

    @Override
    public String m_5524_() {
        // Returns this item's own m_41467_ value in place of the inherited m_5524_ result, as the
        // other templates do.
        return this.m_41467_();
    }
}
