/*
 * A 1000-capacity essence bottle with the same drinking and crafting flow as ItemEssenceBottle,
 * except that every handback is an ESSENCE_BOTTLE_BIG_EMPTY. Drinking runs this class's own
 * handleBottleConsume copy, and crafting leaves the big empty bottle. It does not implement
 * IChargeDifferentItem, so unlike the small bottle it has no getChargedItem path that turns it
 * into a pure essence.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IEnergyItemChargeInCrafting;
import adbreak.shadowlands.item.base.IEnergyItemEdible;
import adbreak.shadowlands.item.base.IEnergyItemMutable;
import adbreak.shadowlands.item.base.ItemEnergyTypeHolder;
import adbreak.shadowlands.item.items.food.ModFoods;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;

public class ItemEssenceBottleBig extends ItemEnergyTypeHolder implements IEnergyItemMutable, IEnergyItemEdible,
        IEnergyItemChargeInCrafting {

    /**
     * Also returned by ItemEssenceBottleBigEmpty.getMaxEnergy, so the empty and filled big bottles
     * share the 1000 capacity.
     */
    public static final int ESSENCE_BIG_MAX = 1000;

    public ItemEssenceBottleBig() {
        super(new Item.Properties().m_41489_(ModFoods.ESSENCE_BOTTLE).m_41487_(1));
    }

    @Override
    public int getMaxEnergy() {
        return ESSENCE_BIG_MAX;
    }

    @Override
    public boolean isAltarConsumable() {
        return true;
    }

    public UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.DRINK;
    }

    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving) {
        return handleBottleConsume(pStack, pEntityLiving, this);
    }
    /**
     * Matches ItemEssenceBottle.handleBottleConsume step for step except for the empty item it
     * hands back, so a change to the consume rules has to be repeated in the ItemEssenceBottle and
     * ItemEssenceBottleMax copies to keep all bottles alike.
     */
    public static ItemStack handleBottleConsume(ItemStack pStack, LivingEntity pEntityLiving, Item bottle) {
        Player player = pEntityLiving instanceof Player ? (Player)pEntityLiving : null;
        if (player instanceof ServerPlayer) {
            CriteriaTriggers.f_10592_.m_23682_((ServerPlayer)player, pStack);
        }

        if (player != null) {
            player.m_36246_(Stats.f_12982_.m_12902_(bottle));
            if (!player.m_150110_().f_35937_) {
                pStack.m_41774_(1);
            }
        }

        // For a player without the f_35937_ flag, a stack of 1 becomes empty and is replaced by
        // the big empty bottle. A larger stack keeps its remainder and the big empty bottle is
        // given to the player's m_150109_().
        if (player == null || !player.m_150110_().f_35937_) {
            if (pStack.m_41619_()) {
                return new ItemStack(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get());
            }

            if (player != null) {
                player.m_150109_().m_36054_(new ItemStack(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get()));
            }
        }

        pEntityLiving.m_146850_(GameEvent.f_223704_);
        return pStack;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // Matches the bottle that drinking returns, so a recipe and drinking leave the same
        // container.
        return new ItemStack(ModItems.ESSENCE_BOTTLE_BIG_EMPTY.get());
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ShadowEnergyType getShadowEnergyType() {
        return ShadowEnergyType.UNDEFINED;
    }

}
