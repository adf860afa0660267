/*
 * Shovel counterpart of the energy tools, with a 1000 energy cap. damageItem drains shadow energy
 * before durability is reduced, m_8102_ adds an energy-based bonus to speeds above 1, and the
 * tooltip lists energy content, consumption and the efficiency bonus after the superclass lines.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IEnergyTool;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ItemEnergyShovel extends ShovelItem implements IEnergyTool {

    public ItemEnergyShovel(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties());
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // Consumption comes first, then ShovelItem handles durability and its return value is
        // passed through.
        ConsumeShadowEnergy.consumeStack(stack, this, entity);
        return super.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState pState) {
        float speed = super.m_8102_(stack, pState);
        // A superclass speed of 1 or less gets no bonus; a base of 5 with a bonus of 6 gives 11.
        if (speed > 1) {
            speed += getBonusSpeed(stack);
        }
        return speed;
    }

    private float getBonusSpeed(ItemStack stack) {
        // The bonus is computed from current energy, the 1000 cap and the bounds 0 and 13; the
        // same call feeds the tooltip.
        return ModAttributes.standardBonusDamageF(getEnergy(stack), getMaxEnergy(), 0, 13);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    @Override
    public int getMaxEnergy() {
        // The same cap as the axe and pickaxe; raising it changes the bonus for any given stored
        // energy.
        return 1000;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);

        // The energy lines are appended after whatever ShovelItem wrote, so they appear at the end
        // of the tooltip.
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        ModAttributes.addEfficiencyBonusTooltip(tooltip, getBonusSpeed(stack));
    }
}
