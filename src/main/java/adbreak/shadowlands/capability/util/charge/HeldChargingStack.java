/*
 * Ties a charging stack to the hand that holds it, so a replacement item can be returned to that
 * hand.
 */
package adbreak.shadowlands.capability.util.charge;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.item.util.ItemStackUtil;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class HeldChargingStack extends PositionedChargingStack {

    private final InteractionHand hand;

    public HeldChargingStack(ItemStack stack, InteractionHand hand, ShadowEnergyType typeForTypePreference) {
        super(stack, typeForTypePreference);
        this.hand = hand;
    }

    @Override
    public void giveDifferentItemToPlayer(Player player, ItemStack stackToGive) {
        // The m_41619_() check on the hand's current item picks the route: when it passes, the
        // hand and the item go to m_21008_, otherwise the item goes to giveItemOrDrop.
        if (player.m_21120_(this.hand).m_41619_()) {
            player.m_21008_(this.hand, stackToGive);
        } else {
            ItemStackUtil.giveItemOrDrop(player, stackToGive);
        }
    }
}
