/*
 * Lets worn armor pieces pool into one ability. handleAbility scans the player's armor and groups
 * the usable pieces by ability type, then runs the type with the most pieces at a level equal to
 * that count. A piece is usable if it is off cooldown and can pay its energy. A piece of the
 * free-usage type is also usable when some worn stack has free usage unlocked. After a successful
 * run, either the free usage is reset or every contributing stack pays energy and goes on
 * cooldown, and the player is sent messages about the outcome.
 */
package adbreak.shadowlands.item.items.armor.ability;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.item.base.IEnergyTool;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealShadowMain;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.StreamSupport;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface IAbilityArmor extends IEnergyTool {

    static void handleAbility(ServerPlayer serverPlayer) {
        Map<ArmorAbilityType, AbilityEvaluationEntry> abilityTypeCountMap = new HashMap<>();

        Iterable<ItemStack> armorSlots = serverPlayer.m_6168_();
        // The first worn stack reporting free usage unlocks it; that stack is kept so its free use
        // can be reset once the ability succeeds.
        Optional<ItemStack> stackToUnlockFreeUsage = StreamSupport.stream(armorSlots.spliterator(), false)
                .filter(ItemArmorUnrealShadowMain::hasFreeUsage)
                .findFirst();
        boolean freeUsageUnlocked = stackToUnlockFreeUsage.isPresent();
        // Only pieces of this type bypass the cooldown and energy checks while free usage is
        // unlocked.
        ArmorAbilityType typeForFreeUsage = ArmorAbilityTypes.UNREAL_SHADOW;
        // These flags matter only when no type qualifies, where they choose which error message
        // the player sees.
        boolean foundButNotCharged = false;
        boolean foundButCooldown = false;
        float maxCooldownTicks = 0;
        for (ItemStack stack : armorSlots) {
            if (stack.m_41720_() instanceof IAbilityArmor abilityArmor) {
                // Free-usage pieces are counted even if they are on cooldown or uncharged.
                if (freeUsageUnlocked && abilityArmor.getAbilityType() == typeForFreeUsage) {
                    addArmorToMap(stack, abilityArmor, abilityTypeCountMap);
                } else {
                    float cooldownPercent = serverPlayer.m_36335_().m_41521_(stack.m_41720_(), 0f);
                    if (cooldownPercent > 0f) {
                        foundButCooldown = true;
                        // Turns the remaining fraction into ticks using the type's full cooldown,
                        // e.g. 0.5 of 900 ticks gives 450; the largest value across pieces is kept
                        // for the message.
                        maxCooldownTicks = Math.max(maxCooldownTicks, cooldownPercent * abilityArmor.getAbilityType().getCooldownTicks());
                    } else if (ConsumeShadowEnergy.canConsumeStackOrInfinite(stack, serverPlayer, abilityArmor.getAbilityEnergyConsume())) {
                        addArmorToMap(stack, abilityArmor, abilityTypeCountMap);
                    } else {
                        foundButNotCharged = true;
                    }
                }

            }
        }

        Optional<Map.Entry<ArmorAbilityType, AbilityEvaluationEntry>> typeWithHighestCount = abilityTypeCountMap.entrySet().stream()
                .max(Map.Entry.comparingByValue());

        typeWithHighestCount.ifPresent(entry -> {
            ArmorAbilityType abilityType = entry.getKey();
            AbilityEvaluationEntry value = entry.getValue();

            // Free usage applies only when the winning type is the free one; if another type wins,
            // that type's pieces pay as usual.
            boolean freeUsage = freeUsageUnlocked && typeForFreeUsage == abilityType;

            serverPlayer.m_5661_(getExecuteMessage(
                    abilityType,
                    value.getAbilityLevel(),
                    freeUsage ? ChatFormatting.DARK_RED : ChatFormatting.BLUE
            ), true);
            // The level is the number of contributing pieces, e.g. three pieces of one type run it
            // at level 3.
            boolean executed = abilityType.executeAbility(serverPlayer, value.getAbilityLevel());

            if (executed) {
                if (freeUsage) {
                    // freeUsage implies the Optional is present; in this branch no energy is taken
                    // and no cooldown is set.
                    ItemArmorUnrealShadowMain.resetFreeAbility(stackToUnlockFreeUsage.get());
                } else {
                    // Each contributing stack pays the entry's energy cost and its item gets the
                    // type's full cooldown.
                    value.getMatchingItemStacks().forEach(matchingStack -> {
                        ConsumeShadowEnergy.consumeStack(matchingStack, serverPlayer, value.getEnergyConsume());
                        serverPlayer.m_36335_().m_41524_(matchingStack.m_41720_(), abilityType.getCooldownTicks());
                    });
                }
            } else {
                // On failure nothing is charged and no cooldown starts, so the player can try
                // again right away.
                serverPlayer.m_5661_(Component.m_237115_("desc.executing_armor_ability.failed")
                                .m_7220_(CommonComponents.f_263701_).m_7220_(abilityType.getDescription()).m_7220_(CommonComponents.f_263701_)
                                .m_7220_(Component.m_237110_("desc.executing_armor_ability.level", value.getAbilityLevel()))
                                .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED))
                        , true);
            }
        });
        // Reports why nothing ran: pieces on cooldown take priority over uncharged pieces, and
        // otherwise no ability armor was found.
        if (typeWithHighestCount.isEmpty()) {
            if (foundButCooldown) {
                // Ticks become whole seconds by truncation, e.g. 450 ticks shows as 22.
                serverPlayer.m_5661_(Component.m_237110_("desc.executing_armor_ability.cooldown", (int) (maxCooldownTicks / 20f))
                        .m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), true);
            } else {
                MutableComponent errorMsg = Component.m_237115_(
                        foundButNotCharged ? "desc.executing_armor_ability.not_charged" : "desc.executing_armor_ability.not_found");
                serverPlayer.m_5661_(errorMsg.m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), true);
            }
        }
    }

    /**
     * The entry is created with the energy cost of the first piece of its type; later pieces of
     * that type are added to it but don't change that cost.
     */
    private static void addArmorToMap(ItemStack stack, IAbilityArmor abilityArmor, Map<ArmorAbilityType, AbilityEvaluationEntry> abilityTypeCountMap) {
        abilityTypeCountMap.computeIfAbsent(abilityArmor.getAbilityType(), k -> new AbilityEvaluationEntry(abilityArmor.getAbilityEnergyConsume()))
                .incrementCount();
        abilityTypeCountMap.get(abilityArmor.getAbilityType()).addMatchingItemStack(stack);
    }

    /**
     * Joins prefix, description and level text with a shared separator component and colours the
     * whole line.
     */
    static MutableComponent getExecuteMessage(ArmorAbilityType abilityType, int abilityLevel, ChatFormatting color) {
        return Component.m_237115_("desc.executing_armor_ability.prefix").m_7220_(CommonComponents.f_263701_)
                .m_7220_(abilityType.getDescription())
                .m_7220_(CommonComponents.f_263701_)
                .m_7220_(Component.m_237110_("desc.executing_armor_ability.level", abilityLevel))
                .m_6270_(Style.f_131099_.m_131140_(color));
    }

    int getAbilityEnergyConsume();

    ArmorAbilityType getAbilityType();

    /**
     * Returns true if at least one worn ability piece had a cooldown to clear; cooldowns are kept
     * per item, so worn stacks of the same item share one.
     */
    static boolean resetCooldowns(Player player) {
        boolean cleared = false;
        for (ItemStack stack : player.m_6168_()) {
            if (stack.m_41720_() instanceof IAbilityArmor) {
                float cooldownPercent = player.m_36335_().m_41521_(stack.m_41720_(), 0f);
                if (cooldownPercent > 0f) {
                    player.m_36335_().m_41527_(stack.m_41720_());
                    cleared = true;
                }
            }

        }
        return cleared;
    }
}
