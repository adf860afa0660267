/*
 * Adds lines to item tooltips describing shadow energy: current and maximum content for mutable
 * items, a single value for fixed items, a per-type value, a pure type label, per-use consumption
 * and armor ability cost. It also shows a red missing-energy message to a player. Content and type
 * lines take their color from the energy type through one shared helper, while consume lines use
 * fixed formatting colors. Every tooltip method appends to the list it is given and returns
 * nothing, so the caller controls line order.
 */
package adbreak.shadowlands.capability.util;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.item.base.IEnergyItem;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTool;
import adbreak.shadowlands.item.items.armor.ability.IAbilityArmor;
import adbreak.shadowlands.misc.ModKeyBinding;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class DisplayShadowEnergy {

    /**
     * Passes the current energy and the maximum as the two arguments of the mutable content key,
     * colored by the item's energy type.
     */
    public static void addMutableContentTooltip(ItemStack pStack, List<Component> pTooltip, IEnergyItemMutable mutable) {
        pTooltip.add(Component.m_237110_(
                        "desc.shadow_energy_content_mutable",
                        mutable.getEnergy(pStack),
                        mutable.getMaxEnergy()
                )
                .m_130948_(colorByType(mutable.getShadowEnergyType()))
        );
    }
    /**
     * Same key, arguments and color as the mutable content line, with underlining added to set it
     * apart.
     */
    public static void addTotalShadowEnergyContentTooltip(ItemStack pStack, List<Component> pTooltip, IEnergyItemMutable mutable) {
        pTooltip.add(Component.m_237110_(
                                "desc.shadow_energy_content_mutable",
                                mutable.getEnergy(pStack),
                                mutable.getMaxEnergy()
                        )
                        .m_130948_(colorByType(mutable.getShadowEnergyType()))
                        .m_130940_(ChatFormatting.UNDERLINE)
        );
    }

    /**
     * Fixed-energy items show only their current amount, with no maximum.
     */
    public static void addStaticContentTooltip(ItemStack pStack, List<Component> pTooltip, IEnergyItem item) {
        pTooltip.add(Component.m_237110_(
                        "desc.shadow_energy_content",
                        item.getEnergy(pStack)
                )
                .m_130948_(colorByType(item.getShadowEnergyType()))
        );
    }
    
    /**
     * Places a literal ": value" after the type's key, so a value of 40 gives the type text
     * followed by ": 40".
     */
    public static void addTypedTooltip(List<Component> pTooltip, ShadowEnergyType type, int value) {
        pTooltip.add(Component.m_237115_(type.getCompoundKey()).m_7220_(Component.m_237113_(": %d".formatted(value)))
                .m_130948_(colorByType(type))
        );
    }

    public static void addPureTooltip(List<Component> pTooltip, ShadowEnergyType value) {
        pTooltip.add(Component.m_237115_("desc.pure_shadow_energy_type")
                .m_7220_(Component.m_237115_(value.getCompoundKey()))
                .m_130948_(colorByType(value))
        );
    }

    /**
     * Reuses the attribute "take" key for an additive modifier, so the consume line is worded like
     * other attribute lines; a consume of 0 or less is dark gray and any positive amount is red.
     */
    public static void addConsumeTooltip(ItemStack stack, List<Component> tooltip, IEnergyTool energyTool) {
        int consume = energyTool.getEnergyConsume(stack);
        tooltip.add(
                Component.m_237110_("attribute.modifier.take." + AttributeModifier.Operation.ADDITION.m_22235_(), ItemStack.f_41584_.format(consume), Component.m_237115_("attribute.shadow_energy_consume"))
                        .m_130940_(consume > 0 ? ChatFormatting.RED : ChatFormatting.DARK_GRAY)
        );
    }

    /**
     * Adds two lines: a blue label with the ability's description in white, then the keybinding
     * hint for the armor key mapping.
     */
    public static void addAbilityTooltip(List<Component> tooltip, IAbilityArmor abilityArmor) {
        tooltip.add(Component.m_237115_("desc.armor_ability").m_130940_(ChatFormatting.BLUE)
                .m_7220_(abilityArmor.getAbilityType().getDescription().m_6881_().m_130940_(ChatFormatting.WHITE))
        );
        tooltip.add(ModKeyBinding.keybindingTooltip(Component.m_237115_("desc.armor_ability.activate"), ModKeyBinding.ARMOR_KEYMAPPING));
    }

    public static void addAbilityConsumeTooltip(List<Component> tooltip, IAbilityArmor abilityArmor) {
        // Same wording as the consume line, but it takes the ability's own consume amount and is
        // always yellow, whatever the value.
        tooltip.add(Component.m_237110_("attribute.modifier.take." + AttributeModifier.Operation.ADDITION.m_22235_(), ItemStack.f_41584_.format(abilityArmor.getAbilityEnergyConsume()), Component.m_237115_("attribute.ability_shadow_energy_consume")).m_130940_(ChatFormatting.YELLOW));
    }

    /**
     * Builds a style from the type's own color, shared by every content and type line above.
     */
    private static Style colorByType(ShadowEnergyType mutable) {
        return Style.f_131099_.m_178520_(mutable.getColor());
    }

    /**
     * Puts the required amount into the red message; unlike the knowledge messages, it has no null
     * check on the player.
     */
    public static void displayMissingMessage(Player player, int requiredEnergy) {
        player.m_5661_(Component.m_237110_("gui.shadow_energy.required", requiredEnergy)
                .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), true);
    }
}
