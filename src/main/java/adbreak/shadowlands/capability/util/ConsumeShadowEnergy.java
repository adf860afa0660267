package adbreak.shadowlands.capability.util;

import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.IEnergyTool;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.ItemShadowEnergyPacketS2C;
import adbreak.shadowlands.util.ShdLogger;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Every check and consume takes the whole amount from one source; a stack that holds only part of
 * it is never drained partway.
 */
public class ConsumeShadowEnergy {

    /**
     * Checks for {@link IEnergyItemMutable}, checks if the given player is in creative (instabuild) mode
     *
     * @param stack the item used to check for the consume
     * @param player the player used to check for creative mode
     * @param energyTool the energy item, used to check for required consume
     * @return if you can consume the required amount of energy using the given item
     */
    public static boolean canConsumeEnergy(ItemStack stack, Player player, IEnergyTool energyTool) {
        // When the player's f_35937_ flag is set, no energy is checked at all.
        if (player.m_150110_().f_35937_) return true;

        final int energyConsume = energyTool.getEnergyConsume(stack);
        // This only checks and deducts nothing. A mutable stack short of the amount falls through
        // to the player pool, which must then cover the full amount alone.
        if (stack.m_41720_() instanceof IEnergyItemMutable mutableEnergyItem) {
            int stackEnergy = mutableEnergyItem.getEnergy(stack);
            if (stackEnergy >= energyConsume) {
                return true;
            }
        }
        return ShadowEnergyAccess.canConsumeShadowEnergy(player, energyConsume);
    }

    public static boolean canConsumeEnergy(Player player, int energyConsume) {
        if (player.m_150110_().f_35937_) return true;
        return ShadowEnergyAccess.canConsumeShadowEnergy(player, energyConsume);
    }

    /**
     * @param stack the stack to test for consume on
     * @param playerToCheckInfiniteFor the player the check for infinite mode for
     * @param energyToConsume amount of energy to consume
     * @return true if the stack can consume, or if playerToCheck has creative energy
     */
    public static boolean canConsumeStackOrInfinite(ItemStack stack, Player playerToCheckInfiniteFor, int energyToConsume) {
        // Unlike canConsumeEnergy, this never falls back to the player's own pool, so an item
        // without mutable energy always fails.
        if (ShadowEnergyAccess.hasInfiniteEnergy(playerToCheckInfiniteFor)) {
            return true;
        }
        if (stack.m_41720_() instanceof IEnergyItemMutable mutableEnergyItem) {
            int stackEnergy = mutableEnergyItem.getEnergy(stack);
            return stackEnergy >= energyToConsume;
        }
        return false;
    }

    /**
     * @param stack the stack to test for consuming once
     * @param energyTool the energy item, used to check for required consume
     * @return true if the stack can consume the entire energy amount, false if otherwise
     */
    @SuppressWarnings("BooleanMethodIsAlwaysInverted")
    public static boolean stackCanConsumeOnce(ItemStack stack, IEnergyTool energyTool) {
        // There is no infinite-energy bypass here, so this answers for the stack alone.
        int energyToConsume = energyTool.getEnergyConsume(stack);

        if (stack.m_41720_() instanceof IEnergyItemMutable stackElement) {
            int stackEnergy = stackElement.getEnergy(stack);
            return stackEnergy >= energyToConsume;
        }
        return false;
    }

    /**
     * Attempts to consume energy from the given ItemStack.
     * When there is not enough energy to perform a full consume it gets the shadow energy from the player entity
     * @param stack the item to try and consume energy from
     * @param player the player to use for infinite mode / energy capability consume
     * @param energyTool the energy item, used to check for required consume
     * @return if the consume was successful
     */
    public static boolean consumeStackOrPlayer(ItemStack stack, Player player, IEnergyTool energyTool) {
        if (ShadowEnergyAccess.hasInfiniteEnergy(player)) {
            return true;
        }

        int energyConsume = energyTool.getEnergyConsume(stack);
        // For example, a stack holding 30 with a consume of 50 is left at 30, and all 50 is taken
        // from the player. Only a stack with 50 or more pays by itself.
        if (stack.m_41720_() instanceof IEnergyItemMutable mutableEnergyItem) {
            int stackEnergyBefore = mutableEnergyItem.getEnergy(stack);
            int stackEnergy = stackEnergyBefore;
            stackEnergy -= energyConsume;
            if (stackEnergy >= 0) {
                // The energy is stored before the packet is built, so the client is told the value
                // the stack now holds.
                mutableEnergyItem.setEnergy(stack, stackEnergy);
                sendItemConsumeToClient(player, stack, stackEnergyBefore, stackEnergy, mutableEnergyItem.getMaxEnergy());
                return true;
            }
        }

        return ShadowEnergyAccess.consumeShadowEnergy(player, energyConsume);
    }

    /**
     * Attempts to consume energy from the given ItemStack, does nothing if the item holds no mutable energy
     * @param stack the item to try and consume energy from
     * @param entityToCheckInfiniteFor an optional player to check for Infinite mode
     * @return if the ItemStack has consumed the amount of energy
     */
    public static boolean consumeStack(ItemStack stack, IEnergyTool energyTool, LivingEntity entityToCheckInfiniteFor) {
        // Only a Player can trigger the bypass; other entities and null go straight to the stack
        // check.
        if (entityToCheckInfiniteFor instanceof Player player && ShadowEnergyAccess.hasInfiniteEnergy(player)) {
           return true;
        }

        int energyToConsume = energyTool.getEnergyConsume(stack);
        if (stack.m_41720_() instanceof IEnergyItemMutable stackElement) {
            final int stackEnergyBefore = stackElement.getEnergy(stack);
            int currentEnergy = stackEnergyBefore;
            currentEnergy -= energyToConsume;
            if (currentEnergy >= 0) {
                stackElement.setEnergy(stack, currentEnergy);
                // For a non-player or null entity this only writes a debug log; the energy is
                // still deducted.
                sendItemConsumeToClient(entityToCheckInfiniteFor, stack, stackEnergyBefore, currentEnergy, stackElement.getMaxEnergy());
                return true;
            }
        }
        return false;
    }

    /**
     * This works like the IEnergyTool overload but takes an explicit amount and a Player.
     */
    public static boolean consumeStack(ItemStack stack, Player playerToCheckInfiniteFor, int energyToConsume) {
        if (ShadowEnergyAccess.hasInfiniteEnergy(playerToCheckInfiniteFor)) {
            return true;
        }

        if (stack.m_41720_() instanceof IEnergyItemMutable stackElement) {
            final int stackEnergyBefore = stackElement.getEnergy(stack);
            int currentEnergy = stackEnergyBefore;
            currentEnergy -= energyToConsume;
            if (currentEnergy >= 0) {
                stackElement.setEnergy(stack, currentEnergy);
                sendItemConsumeToClient(playerToCheckInfiniteFor, stack, stackEnergyBefore, currentEnergy, stackElement.getMaxEnergy());
                return true;
            }
        }
        return false;
    }

    private static void sendItemConsumeToClient(@Nullable LivingEntity livingEntity, ItemStack stack, int energyBefore, int energyAfter, int maxEnergy) {
        if (livingEntity instanceof ServerPlayer serverPlayer) {
            // The difference is negative when energy is used: going from 100 down to 70 sends -30.
            int difference = energyAfter - energyBefore;
            // A zero consume leaves the stack unchanged and sends no packet.
            if (difference != 0) {
                ModMessages.sendToClientPlayer(new ItemShadowEnergyPacketS2C(energyAfter, difference, maxEnergy, stack), serverPlayer);
            }
        } else ShdLogger.debug("not sending ItemShadowEnergyPacketS2C from non server player entity %s (item: %s)"
                .formatted(livingEntity == null ? "NULL" : livingEntity.getClass(), stack)
        );
    }

    public static boolean consumeStackEnergyTool(ItemStack stack, @Nullable Player playerToCheckInfiniteFor) {
        if (ShadowEnergyAccess.hasInfiniteEnergy(playerToCheckInfiniteFor)) {
            return true;
        }

        // This uses the item's own IEnergyTool data rather than a tool passed in, so an item that
        // is not an IEnergyTool always fails.
        if (stack.m_41720_() instanceof IEnergyTool stackElement) {
            int stackEnergyBefore = stackElement.getEnergy(stack);
            int currentEnergy = stackEnergyBefore;
            currentEnergy -= stackElement.getEnergyConsume(stack);
            if (currentEnergy >= 0) {
                stackElement.setEnergy(stack, currentEnergy);
                sendItemConsumeToClient(playerToCheckInfiniteFor, stack, stackEnergyBefore, currentEnergy, stackElement.getMaxEnergy());
                return true;
            }
        }

        return false;
    }
}
