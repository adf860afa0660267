/*
 * Multi-tool variant of the energy tools: durability hits drain shadow energy and mining speed
 * grows with stored energy. It has a larger cap of 3000, so the same bonus range of 0 to 13 is
 * spread over three times as much energy as the axe, pickaxe and shovel. The tooltip appends
 * energy content, consumption and efficiency bonus after the superclass lines.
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
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ItemEnergyMultiTool extends ItemMultiTool implements IEnergyTool {

    public ItemEnergyMultiTool(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties());
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // ConsumeShadowEnergy runs first on each damage event, then ItemMultiTool applies the
        // durability change and returns its result unchanged.
        ConsumeShadowEnergy.consumeStack(stack, this, entity);
        return super.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public float m_8102_(ItemStack stack, BlockState pState) {
        float speed = super.m_8102_(stack, pState);
        // The bonus is skipped when the superclass speed is 1 or lower; a base of 8 with a bonus
        // of 2 gives 10.
        if (speed > 1) {
            speed += getBonusSpeed(stack);
        }
        return speed;
    }

    private float getBonusSpeed(ItemStack stack) {
        // The result depends on the stack's energy from IEnergyTool and on getMaxEnergy, so
        // changing the cap changes the bonus for the same stored energy.
        return ModAttributes.standardBonusDamageF(getEnergy(stack), getMaxEnergy(), 0, 13);
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    @Override
    public int getMaxEnergy() {
        // This is three times the cap of the other energy tools in this package.
        return 3000;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);

        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        ModAttributes.addEfficiencyBonusTooltip(tooltip, getBonusSpeed(stack));
    }
}
