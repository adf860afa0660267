/*
 * Connects the mod's curio items to the Curios API: it adds client render hooks, checks whether a
 * player wears a given curio, finds curios that can take shadow energy, spends energy from worn
 * charms and reads bonuses from them. Every query starts from CuriosApi.getCuriosInventory. When
 * the player has no curios inventory, the methods fall back to false, an empty list, a multiplier
 * of 1 or doing nothing. Items are matched by reference against the ModItems registry objects, and
 * only the first matching slot is used, except in the two methods that collect every match.
 */
package adbreak.shadowlands.integration.curios;

import adbreak.shadowlands.ModConfig;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.charge.CuriosChargingStack;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.items.curio.IEyeAbilityHandler;
import adbreak.shadowlands.item.items.curio.ItemLootingRing;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class ModCuriosIntegration {
    /**
     * Must only be called when Curios is present; otherwise it throws IllegalStateException before
     * any listener is added to the given mod bus.
     */
    public static void init(IEventBus modEventBus) {
        if (IntegrationUtil.isCuriosNotLoaded())
            throw new IllegalStateException("attempted to initialize ModCuriosIntegration for missing curios mod");

        modEventBus.addListener(ModCuriosRenderers::initRenderers);
        modEventBus.addListener(ModCuriosIntegration::initLayers);
    }

    private static void initLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
    }

    /**
     * Matches stacks whose item is an IEnergyItemMutable holding less than its maximum energy.
     * Full stacks and all other items are skipped, so hasCuriosToCharge turns false once every
     * worn energy curio is full.
     */
    private static final Predicate<ItemStack> CHARGEABLE_STACK_PREDICATE = stack -> {
        Item item = stack.m_41720_();

        return (item instanceof IEnergyItemMutable mutable) &&
                mutable.getEnergy(stack) < mutable.getMaxEnergy();
    };

    /**
     * Wraps each matching slot in a CuriosChargingStack tagged with the given energy type. Both
     * branches return an unmodifiable list, which is empty when there is no inventory or nothing
     * needs charge.
     */
    public static List<CuriosChargingStack> getCuriosToCharge(Player player, ShadowEnergyType type) {
        return CuriosApi.getCuriosInventory(player)
                .lazyMap(handler -> handler.findCurios(CHARGEABLE_STACK_PREDICATE).stream()
                        .map(result -> new CuriosChargingStack(result, type))
                        .toList()).orElse(Collections.emptyList());
    }

    public static boolean hasCuriosToCharge(Player player) {
        return CuriosApi.getCuriosInventory(player)
                .lazyMap(inventory -> inventory.findFirstCurio(CHARGEABLE_STACK_PREDICATE).isPresent())
                .orElse(false);
    }

    /**
     * A stack counts only if its Item is the exact registry object passed in.
     */
    private static boolean hasCurio(Player player, Item curioItem) {
        return CuriosApi.getCuriosInventory(player)
                .lazyMap(inventory -> inventory.findFirstCurio(stack -> stack.m_41720_() == curioItem).isPresent())
                .orElse(false);
    }

    public static boolean hasFadedMask(Player player) {
        return hasCurio(player, ModItems.FADED_MASK.get());
    }

    public static boolean consumeLightAmulet(ServerPlayer player) {
        return consumeCuriosEnergyIfPresent(player, ModItems.AMULET_LIGHT.get());
    }

    public static boolean hasFlightWings(Player player) {
        return hasCurio(player, ModItems.WINGS_FLIGHT.get());
    }

    /**
     * Needs the ice charm plus a non-null effect that ModEffects.isShadowVirus accepts; a null
     * effectInstance gives false.
     */
    public static boolean isBlockedByIceCharm(Player player, MobEffectInstance effectInstance) {
        return hasCurio(player, ModItems.CHARM_ICE.get()) &&
                effectInstance != null && ModEffects.isShadowVirus(effectInstance.m_19544_());
    }

    /**
     * Runs the ability of every curio found under the "head" identifier. An item there that lacks
     * IEyeAbilityHandler is only logged as a warning, and the loop goes on to the next slot.
     */
    public static void handleEye(ServerPlayer player) {
        CuriosApi.getCuriosInventory(player)
                .ifPresent(handler -> {
                    List<SlotResult> eyeItems = handler.findCurios("head");

                    for (SlotResult eyeSlot : eyeItems) {
                        Item item = eyeSlot.stack().m_41720_();
                        if (item instanceof IEyeAbilityHandler abilityHandler)
                            abilityHandler.executeAbility(player, eyeSlot.stack());
                        else
                            ShdLogger.warn("IEyeAbilityHandler not implemented for eye item %s".formatted(eyeSlot.stack()));
                    }
                });
    }

    public static void consumeFallDamageCharm(ServerPlayer player) {
        consumeCurioEnergy(player, ModItems.BELT_SPEED.get());
    }

    public static void consumeShadowDamageCharm(ServerPlayer player) {
        consumeCurioEnergy(player, ModItems.AMULET_LIGHT.get());
    }

    public static void consumeFireCharm(ServerPlayer player) {
        consumeCurioEnergy(player, ModItems.CHARM_ICE.get());
    }

    public static void consumeRealityBoundCharm(ServerPlayer serverPlayer) {
        consumeCurioEnergy(serverPlayer, ModItems.CHARM_REALITY_BOUND.get());
    }

    public static void consumeMagicProtectionCharm(ServerPlayer serverPlayer) {
        consumeCurioEnergy(serverPlayer, ModItems.CHARM_MAGIC_PROTECTION.get());
    }

    /**
     * Spends energy from the first worn stack of the item through consumeStackEnergyTool and drops
     * the result; it does nothing if that curio is not worn.
     */
    private static void consumeCurioEnergy(ServerPlayer player, Item curioItem) {
        CuriosApi.getCuriosInventory(player)
                .ifPresent(handler -> {
                    handler.findFirstCurio(stack -> stack.m_41720_() == curioItem)
                            .ifPresent(result -> ConsumeShadowEnergy.consumeStackEnergyTool(result.stack(), player));
                });
    }

    /**
     * Returns what consumeStackEnergyTool reports for the first matching stack, or false when the
     * curio or inventory is absent. The boxed Boolean is never null, so unboxing it in a condition
     * cannot throw.
     */
    private static Boolean consumeCuriosEnergyIfPresent(ServerPlayer player, Item curioItem) {
        return CuriosApi.getCuriosInventory(player)
                .lazyMap(handler -> handler.findFirstCurio(stack -> stack.m_41720_() == curioItem)
                        .map(slotResult -> ConsumeShadowEnergy.consumeStackEnergyTool(slotResult.stack(), player))
                        .orElse(false))
                .orElse(false);
    }

    /**
     * Multiplier is 1 plus the first looting ring's bonus: a bonus of 0.5 yields 1.5, and no ring
     * or no inventory yields 1.
     */
    public static float getBonusShadowEnergyDrop(Player player) {
        return CuriosApi.getCuriosInventory(player)
                .lazyMap(handler -> {
                    Optional<SlotResult> curioOpt = handler.findFirstCurio(stack -> stack.m_41720_() == ModItems.RING_LOOTING.get());

                    return curioOpt.map(slotResult -> 1f + (float) ItemLootingRing.getBonusEnergyDrop(slotResult.stack()))
                            .orElse(1f);
                })
                .orElse(1f);
    }

    /**
     * Only after energy is successfully spent does it look the wings up again and set
     * HANDLE_NEXT_TICK to true on the first matching stack, through m_41784_ and m_128379_.
     */
    public static void applyFlightOnGamemodeChange(ServerPlayer serverPlayer) {
        if (hasFlightWings(serverPlayer) &&
                consumeCuriosEnergyIfPresent(serverPlayer, ModItems.WINGS_FLIGHT.get())) {
            CuriosApi.getCuriosInventory(serverPlayer)
                    .ifPresent(handler -> {
                        handler.findFirstCurio(stack -> stack.m_41720_() == ModItems.WINGS_FLIGHT.get())
                                .ifPresent(result -> result.stack().m_41784_().m_128379_("HANDLE_NEXT_TICK", true));
                    });
        }
    }

    public static boolean hasRealityBoundCharm(ServerPlayer serverPlayer) {
        return hasCurio(serverPlayer, ModItems.CHARM_REALITY_BOUND.get());
    }

    public static boolean hasChainedSoulAmulet(ServerPlayer serverPlayer) {
        return hasCurio(serverPlayer, ModItems.AMULET_CHAINED_SOUL.get());
    }

    /**
     * Needs the chained soul amulet. A stack then qualifies if it has the
     * AMULET_CHAINED_SOUL_BLOCKED_DROPS tag (tested via m_204117_), or if
     * ModConfig.blockedDropsCompat is set and its item is a TieredItem.
     */
    public static boolean isItemDropPrevented(ServerPlayer serverPlayer, ItemStack stack) {
        return hasChainedSoulAmulet(serverPlayer) &&
                (stack.m_204117_(ModItemTags.AMULET_CHAINED_SOUL_BLOCKED_DROPS) ||
                        (ModConfig.blockedDropsCompat && stack.m_41720_() instanceof TieredItem));
    }
}
