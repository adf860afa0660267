/*
 * Vanilla-style sword that charges energy whenever it takes durability damage, and whose main-hand
 * damage grows with the energy stored in the stack. The damage base comes from SwordItem's own
 * m_43299_, unlike the CustomModifierSword family. The speed modifier is built once and reused.
 * The damage modifier is rebuilt for each stack on every getAttributeModifiers call, and the
 * tooltip reports energy, cost and the current bonus.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IEnergyTool;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemEnergySword extends SwordItem implements IEnergyTool {

    /**
     * Built once in the constructor and reused in every map, since speed does not depend on the
     * stack.
     */
    private final AttributeModifier attributeAttackSpeedModifier;

    public ItemEnergySword(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        // Unlike CustomModifierSword, the damage argument goes to SwordItem itself, so m_43299_
        // already includes it.
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties());
        this.attributeAttackSpeedModifier = new AttributeModifier(f_41375_, "Weapon modifier", pAttackSpeedModifier, AttributeModifier.Operation.ADDITION);
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // Energy is consumed before delegating, and the super return value is passed through
        // unchanged.
        ConsumeShadowEnergy.consumeStack(stack, this, entity);
        return super.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack){
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", getModifiedDamage(stack), AttributeModifier.Operation.ADDITION));
            builder.put(Attributes.f_22283_, this.attributeAttackSpeedModifier);
            return builder.build();
        }
        // Every slot other than MAINHAND gets an empty map.
        return ImmutableMultimap.of();
    }

    private double getModifiedDamage(ItemStack stack){
        // The SwordItem damage value plus the energy bonus.
        return m_43299_() + getBonusDamage(stack);
    }

    private double getBonusDamage(ItemStack stack){
        // Uses a maximum of 1000 energy, with 0 and 2 as the remaining arguments. The upper value
        // is lower than the greatsword's 6.
        return ModAttributes.standardBonusDamage(getEnergy(stack), getMaxEnergy(), 0, 2);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        // The tooltip bonus uses the same getBonusDamage call as the attribute map, so the two
        // stay consistent.
        ModAttributes.addDamageBonusTooltip(tooltip, getBonusDamage(stack));
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    @Override
    public int getMaxEnergy() {
        return 1000;
    }
}
