/*
 * Output slot that counts how many result items leave it. On each take it hands that count to the
 * stack and, for a server player, asks an IAwardRecipes container to award recipes and drop
 * experience.
 */
package adbreak.shadowlands.entity.blockentity.menu;

import adbreak.shadowlands.entity.blockentity.base.IAwardRecipes;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Output slot like a furnace's: nothing can be placed in it, and taking the result pays out the
 * machine's stored experience and recipe unlocks.
 */
public class GenericResultSlot extends Slot {

    private final Player player;
    private int removeCount;

    public GenericResultSlot(Player pPlayer, Container pContainer, int pSlot, int pX, int pY) {
        super(pContainer, pSlot, pX, pY);
        this.player = pPlayer;
    }

    @Override
    public boolean m_5857_(ItemStack pStack) {
        return false;
    }

    @Override
    public ItemStack m_6201_(int pAmount) {
        if (this.m_6657_()) {
            // Only items actually present are counted: asking for 64 from a stack of 10 adds 10.
            this.removeCount += Math.min(pAmount, this.m_7993_().m_41613_());
        }
        return super.m_6201_(pAmount);
    }

    @Override
    public void m_142406_(Player pPlayer, ItemStack pStack) {
        this.m_5845_(pStack);
        super.m_142406_(pPlayer, pStack);
    }

    @Override
    protected void m_7169_(ItemStack pStack, int pAmount) {
        // Quick-move reports its moved amount here rather than through removal.
        this.removeCount += pAmount;
        this.m_5845_(pStack);
    }

    @Override
    protected void m_5845_(ItemStack pStack) {
        pStack.m_41678_(this.player.m_9236_(), this.player, this.removeCount);
        if (this.player instanceof ServerPlayer serverPlayer && this.f_40218_ instanceof IAwardRecipes awardRecipes) {
            awardRecipes.awardUsedRecipesAndPopExperience(serverPlayer);
        }
        // The count resets after every payout, including on the client, where nothing is awarded.
        this.removeCount = 0;
    }
}
