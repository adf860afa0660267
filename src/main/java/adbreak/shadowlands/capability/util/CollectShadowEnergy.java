/*
 * Routes a shadow energy drop into a player's items or, failing that, into the player's own energy
 * store. Candidates come from both hands, the four armor slots and Curios when that mod is loaded.
 * They are sorted by weight, and only the first one that accepts is charged, possibly being split
 * off or swapped for a different item. The client is told the item's energy before and after
 * through ItemShadowEnergyPacketS2C.
 */
package adbreak.shadowlands.capability.util;

import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.util.charge.ArmorChargingStack;
import adbreak.shadowlands.capability.util.charge.HeldChargingStack;
import adbreak.shadowlands.capability.util.charge.PositionedChargingStack;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.data.advancement.ModAdvancementTriggers;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.integration.IntegrationUtil;
import adbreak.shadowlands.integration.curios.ModCuriosIntegration;
import adbreak.shadowlands.item.base.IChargeDifferentItem;
import adbreak.shadowlands.item.base.IEnergyItem;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealEnergy;
import adbreak.shadowlands.item.util.ItemStackUtil;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.ItemShadowEnergyPacketS2C;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class CollectShadowEnergy {
    
    /**
     * This order sets the armor candidates' order before sorting, which breaks ties among equal
     * weights.
     */
    private static final EquipmentSlot[] armorSlots = new EquipmentSlot[] {
            EquipmentSlot.HEAD,
            EquipmentSlot.CHEST,
            EquipmentSlot.LEGS,
            EquipmentSlot.FEET
    };

    /**
     * @param doNotFollowForCapability if true, the shadow energy capability of the player is not consulted
     */
    public static boolean canCollectEnergy(Entity entity, boolean doNotFollowForCapability) {
        // A null type is passed because only a non-empty result matters here. The type is used
        // only when building the stacks.
        if (entity instanceof Player player) {
            if (!getItemsPlayerCanCharge(player, null).isEmpty()) {
                return true;
            }
            if (!getArmorPlayerCanCharge(player, null).isEmpty()) {
                return true;
            }
            if (IntegrationUtil.isCuriosLoaded() && ModCuriosIntegration.hasCuriosToCharge(player)) {
                return true;
            }
            if (doNotFollowForCapability) {
                return false;
            }
            return ShadowEnergyAccess.getPlayerCanCollectEnergy(player);
        }
        return false;
    }

    public static boolean chargeHeldItems(Player player, ShadowEnergyDrop drop) {
        var chargingStacks = new ArrayList<>(getItemsPlayerCanCharge(player, drop.getType()));
        chargingStacks.addAll(getArmorPlayerCanCharge(player, drop.getType()));
        if (IntegrationUtil.isCuriosLoaded()) {
            chargingStacks.addAll(ModCuriosIntegration.getCuriosToCharge(player, drop.getType()));
        }
        
        // List.sort is stable and the order is ascending, so the lowest weight wins. Equal weights
        // keep the order main hand, off hand, armor, Curios.
        chargingStacks.sort(Comparator.comparing(PositionedChargingStack::getSortWeight));
        
        if (!chargingStacks.isEmpty()) {
            ShdLogger.debug("picking chargeable item from %s".formatted(chargingStacks));
        }
        
        // The loop stops at the first item that accepts, so one drop charges at most one item.
        for (var itemStack : chargingStacks) {
            if (chargeItemIfPossible(player, drop, itemStack)) {
                return true;
            }
        }
        
        // The player's own store is used only when no item took the drop.
        if (ShadowEnergyAccess.getPlayerCanCollectEnergy(player)) {
            return ShadowEnergyAccess.addShadowEnergy(player, drop.getEnergy());
        }
        
        return false;
    }

    private static List<PositionedChargingStack> getItemsPlayerCanCharge(Player player, ShadowEnergyType type) {
        ItemStack offHandStack = player.m_21120_(InteractionHand.OFF_HAND);
        ItemStack mainHandStack = player.m_21120_(InteractionHand.MAIN_HAND);

        List<PositionedChargingStack> chargeableStacks = new ArrayList<>();

        // Main hand is added first.
        if (canChargeStack(mainHandStack) && isNotUsingHand(InteractionHand.MAIN_HAND, player)) {
            chargeableStacks.add(new HeldChargingStack(mainHandStack, InteractionHand.MAIN_HAND, type));
        }
        if (canChargeStack(offHandStack) && isNotUsingHand(InteractionHand.OFF_HAND, player)) {
            chargeableStacks.add(new HeldChargingStack(offHandStack, InteractionHand.OFF_HAND, type));
        }
        return chargeableStacks;
    }

    private static List<PositionedChargingStack> getArmorPlayerCanCharge(Player player, ShadowEnergyType type) {
        List<PositionedChargingStack> stacks = new ArrayList<>();
        for (EquipmentSlot slot : armorSlots) {
            ItemStack stack = player.m_6844_(slot);
            if (!stack.m_41619_() && canChargeStack(stack)) {
                stacks.add(new ArmorChargingStack(stack, slot, type));
            }
        }
        return stacks;
    }

    private static boolean canChargeStack(ItemStack stack) {
        return stack.m_41720_() instanceof IEnergyItemMutable mutable && mutable.canCharge(stack);
    }

    private static boolean isNotUsingHand(InteractionHand offHand, Player player) {
        // A hand is left out only when m_7655_() returns that hand and m_21252_() is above zero.
        return player.m_7655_() != offHand || player.m_21252_() <= 0;
    }

    /**
     * handles advancements and armor unreal energy
     */
    private static boolean chargeItemIfPossible(Player player, ShadowEnergyDrop drop, PositionedChargingStack psc) {
        // canCharge is checked again at the moment of charging, not just when the candidate list
        // was built.
        if (psc.getMutable().canCharge(psc.getStack())) {
            // The advancement fires for full and empty essence bottles alike, before charging, and
            // only for ServerPlayer.
            if (psc.getStack().m_204117_(ModItemTags.ESSENCE_BOTTLES) || psc.getStack().m_204117_(ModItemTags.EMPTY_ESSENCE_BOTTLES)) {
                if (player instanceof ServerPlayer sp) {
                    ModAdvancementTriggers.ESSENCE_BOTTLE_FILLED_TRIGGER.trigger(sp, drop.getType());
                }
            }

            chargeMutableItem(player, drop, psc);

            ItemArmorUnrealEnergy.onEnergyCollected(drop, player);

            return true;
        }
        return false;
    }

    private static void chargeMutableItem(Player player, ShadowEnergyDrop drop, PositionedChargingStack psc) {
        // Energy before charging and the cap are read from the original stack before any split or
        // swap. The client packet's difference is therefore measured against this item even if
        // another item ends up charged.
        int energyBefore = psc.getMutable().getEnergy(psc.getStack());
        int maxEnergy = psc.getMutable().getMaxEnergy();
        
        ItemStack originalStack = psc.getStack();
        ItemStack itemToCharge = originalStack;

        boolean giveItemRequired = false;
        // split off a single item to charge if the stack holds more than one
        if (originalStack.m_41613_() > 1) {
            itemToCharge = originalStack.m_41777_();
            itemToCharge.m_41764_(1);
            originalStack.m_41774_(1);
            giveItemRequired = true;
        }

        IEnergyItemMutable mutableToCharge = psc.getMutable();
        if (itemToCharge.m_41720_() instanceof IChargeDifferentItem chargeDifferent) {
            ItemStack difStack = chargeDifferent.getChargedItem(itemToCharge, drop);
            if (difStack.m_41720_() != itemToCharge.m_41720_()) {
                // This shrinks the single item being charged: either the split-off copy or the
                // slot's only item when the count was 1.
                itemToCharge.m_41774_(1); // remove item from slot if it is replaced
                if (difStack.m_41720_() instanceof IEnergyItemMutable energyItem) {
                    mutableToCharge = energyItem;
                    itemToCharge = difStack;
                    giveItemRequired = true;
                } else {
                    ShdLogger.debug("chargeMutableItem: giving non mutable result to player inventory, nothing will be cahrged: %s".formatted(difStack));
                    // The copy is made before giveItemOrDrop, so the packet describes the stack as
                    // produced rather than after handing it over.
                    ItemStack difStackCopy = difStack.m_41777_();
                    ItemStackUtil.giveItemOrDrop(player, difStack);
                    // Setting the empty stack here skips the charging block below; the packet for
                    // this case has already been sent.
                    itemToCharge = ItemStack.f_41583_;
                    giveItemRequired = false;
                    sendItemCollectToClient(player, difStackCopy, energyBefore, maxEnergy);
                }
            }
        }

        ShdLogger.debug("chargeMutableItem: charging %s with %s, empty stack: %s".formatted(itemToCharge, drop, itemToCharge.m_41619_()));
        if (!itemToCharge.m_41619_()) {
            mutableToCharge.addEnergy(itemToCharge, drop);
            
            ItemStack itemToChargeCopy = itemToCharge.m_41777_();
            
            // A full essence bottle is handed out even when it was charged in place without a
            // split.
            if (itemToCharge.m_204117_(ModItemTags.ESSENCE_BOTTLES) && mutableToCharge.getEnergy(itemToCharge) >= maxEnergy) {
                ShdLogger.debug("chargeMutableItem: essence bottle is full but not pure, adding to inventory: %s".formatted(itemToCharge));
                giveItemRequired = true;
            }

            if (giveItemRequired) {
                ShdLogger.debug("chargeMutableItem: giving new item at current slot: %s".formatted(itemToCharge));
                psc.giveDifferentItemToPlayer(player, itemToCharge);
            }

            sendItemCollectToClient(player, itemToChargeCopy, energyBefore, maxEnergy);
        }
    }

    /**
     * difference is the energy after minus the energy before. For example, 40 before and 65 after
     * sends difference 25. Nothing is sent unless the stack holds an IEnergyItem and the entity is
     * a ServerPlayer.
     */
    private static void sendItemCollectToClient(@Nullable LivingEntity livingEntity, ItemStack stack, int energyBefore, int maxEnergy) {
        if (stack.m_41720_() instanceof IEnergyItem energyItem) {
            int energyAfter = energyItem.getEnergy(stack);
            if (livingEntity instanceof ServerPlayer sp) {
                int difference = energyAfter - energyBefore;
                ModMessages.sendToClientPlayer(new ItemShadowEnergyPacketS2C(energyAfter, difference, maxEnergy, stack), sp);
            } else {
                ShdLogger.debug("not sending ItemShadowEnergyPacketS2C from non server player entity %s (item: %s)".formatted(livingEntity == null ? "NULL" : livingEntity.getClass(), stack));
            }
        } else {
            ShdLogger.debug("can not send ItemShadowEnergyPacketS2C, result is no energy item %s".formatted(stack));
        }
    }


}
