/*
 * Records the equipment slot of a chargeable armor stack, so that giveDifferentItemToPlayer hands
 * a replacement item back through the player's m_8061_ call with that same slot.
 */
package adbreak.shadowlands.capability.util.charge;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ArmorChargingStack extends PositionedChargingStack {

    /**
     * Fixed at construction; it is the only value the replacement call needs besides the item.
     */
    private final EquipmentSlot slot;

    public ArmorChargingStack(ItemStack stack, EquipmentSlot slot, ShadowEnergyType typeForTypePreference) {
        super(stack, typeForTypePreference);
        this.slot = slot;
    }

    @Override
    public void giveDifferentItemToPlayer(Player player, ItemStack stackToGive) {
        player.m_8061_(this.slot, stackToGive);
    }
}
