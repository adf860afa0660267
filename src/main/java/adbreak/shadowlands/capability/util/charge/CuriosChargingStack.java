/*
 * Ties a charging stack to the Curios slot it was found in. It keeps the slot identifier and index
 * from the SlotResult, so a replacement item can later be returned to that exact slot.
 */
package adbreak.shadowlands.capability.util.charge;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.item.util.ItemStackUtil;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CuriosChargingStack extends PositionedChargingStack {

    private final SlotContext slotContext;

    public CuriosChargingStack(SlotResult result, ShadowEnergyType typeForTypePreference) {
        super(result.stack(), typeForTypePreference);
        this.slotContext = result.slotContext();
    }

    @Override
    public void giveDifferentItemToPlayer(Player player, ItemStack stackToGive) {
        // Fails with IllegalArgumentException when the player has no Curios inventory, so the
        // replacement is not placed anywhere.
        ICuriosItemHandler curiosItemHandler = CuriosApi.getCuriosInventory(player).orElseThrow(() -> new IllegalArgumentException("player to give different curio to does not have curios inventory"));
        Optional<SlotResult> curio = curiosItemHandler.findCurio(this.slotContext.identifier(), this.slotContext.index());
        // Only a slot where findCurio finds nothing at that identifier and index receives the
        // item; an occupied slot sends it to giveItemOrDrop instead.
        if (curio.isEmpty()) {
            curiosItemHandler.setEquippedCurio(this.slotContext.identifier(), this.slotContext.index(), stackToGive);
        } else {
            ItemStackUtil.giveItemOrDrop(player, stackToGive);
        }
    }
}
