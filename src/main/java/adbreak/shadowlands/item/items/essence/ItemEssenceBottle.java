/*
 * A variable-charge essence bottle holding up to 100 energy, whose item-level type is UNDEFINED.
 * Drinking goes through the static handleBottleConsume, which ItemEnrichedEssence reuses, so the
 * empty bottle handback lives here. Crafting leaves an ESSENCE_BOTTLE_EMPTY behind. getChargedItem
 * decides when an incoming energy drop turns this bottle into a pure essence bottle from
 * ItemPureEssence.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IChargeDifferentItem;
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

public class ItemEssenceBottle extends ItemEnergyTypeHolder implements IEnergyItemMutable, IEnergyItemEdible,
        IEnergyItemChargeInCrafting, IChargeDifferentItem {

    /**
     * Also returned by ItemEssenceBottleEmpty.getMaxEnergy, so the empty and the filled small
     * bottle test drops against the same 100.
     */
    public static final int ESSENCE_DEFAULT_MAX = 100;

    public ItemEssenceBottle() {
        super(new Item.Properties().m_41489_(ModFoods.ESSENCE_BOTTLE).m_41487_(1));
    }

    @Override
    public int getMaxEnergy() {
        return ESSENCE_DEFAULT_MAX;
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
     * Static so other drinkable items can share it; the bottle argument only picks which item the
     * use statistic is recorded for. Non-player drinkers skip the trigger, the statistic and the
     * shrink, so they get pStack back as it was, unless it was already empty.
     */
    public static ItemStack handleBottleConsume(ItemStack pStack, LivingEntity pEntityLiving, Item bottle) {
        Player player = pEntityLiving instanceof Player ? (Player)pEntityLiving : null;
        // The trigger and statistic are recorded before m_41774_, so the trigger still sees the
        // stack holding the drunk item.
        if (player instanceof ServerPlayer) {
            CriteriaTriggers.f_10592_.m_23682_((ServerPlayer)player, pStack);
        }

        if (player != null) {
            player.m_36246_(Stats.f_12982_.m_12902_(bottle));
            if (!player.m_150110_().f_35937_) {
                pStack.m_41774_(1);
            }
        }

        // Worked cases: a stack of 1 shrinks to empty and the empty bottle is returned in its
        // place; a stack of 2 keeps 1 and the empty bottle goes to the player's m_150109_()
        // instead. With the f_35937_ flag set, nothing is shrunk and no bottle is made.
        if (player == null || !player.m_150110_().f_35937_) {
            if (pStack.m_41619_()) {
                return new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get());
            }

            if (player != null) {
                player.m_150109_().m_36054_(new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get()));
            }
        }

        pEntityLiving.m_146850_(GameEvent.f_223704_);
        return pStack;
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        return new ItemStack(ModItems.ESSENCE_BOTTLE_EMPTY.get());
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }

    @Override
    public ShadowEnergyType getShadowEnergyType() {
        return ShadowEnergyType.UNDEFINED;
    }

    @Override
    public ItemStack getChargedItem(ItemStack sourceStack, ShadowEnergyDrop drop) {
        // Example: a stack at 60 meeting a typed drop of 40 reaches 100 ≥ 100 and may convert,
        // while 60 + 39 = 99 does not. UNDEFINED drops never convert. This method adds no energy
        // on the fallback path; it only returns sourceStack.m_41777_().
        if (getEnergy(sourceStack) + drop.getEnergy() >= getMaxEnergy() && drop.getType() != ShadowEnergyType.UNDEFINED) {
            // Boss essence types skip the single-type check, so even a mixed bottle becomes pure;
            // other types need hasOnlyType to hold for the stack.
            if (drop.getType().isBossEssence())
                return new ItemStack(ItemPureEssence.getPureBottle(drop.getType()));
            else if (hasOnlyType(sourceStack, drop.getType()))
                return new ItemStack(ItemPureEssence.getPureBottle(drop.getType()));
        }
        return sourceStack.m_41777_();
    }
}
