/*
 * Axe that runs on stored shadow energy. Every durability hit first goes through
 * ConsumeShadowEnergy, and the mining speed gains a bonus that getBonusSpeed derives from the
 * stack's current energy against a cap of 1000. The tooltip shows the superclass lines first, then
 * energy content, consumption and the efficiency bonus, in that order.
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
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ItemEnergyAxe extends AxeItem implements IEnergyTool {

    public ItemEnergyAxe(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties());
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // Energy is consumed before the superclass applies durability damage, so the consumption
        // runs on every call, including the one that breaks the item.
        ConsumeShadowEnergy.consumeStack(stack, this, entity);
        return super.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState pState) {
        float speed = super.m_8102_(stack, pState);
        // Only speeds above 1 get the bonus, so a super result of 1 stays 1, while 6 with a bonus
        // of 4 becomes 10.
        if (speed > 1) {
            speed += getBonusSpeed(stack);
        }
        return speed;
    }

    private float getBonusSpeed(ItemStack stack) {
        // Passes the current energy, the 1000 cap and the bounds 0 and 13 to ModAttributes.
        return ModAttributes.standardBonusDamageF(getEnergy(stack), getMaxEnergy(), 0, 13);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);

        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        ModAttributes.addEfficiencyBonusTooltip(tooltip, getBonusSpeed(stack));
    }
}
