/*
 * Greatsword whose main-hand f_22281_ modifier is recomputed for each stack as base damage plus an
 * energy-dependent bonus. damageItem spends energy before durability is applied. The tooltip shows
 * the stored energy, the consume cost and the current bonus. addDefaultAttributes is overridden to
 * leave out the f_22281_ entry. As a result, the constructor-built map holds only speed and
 * subclass entries, and the damage entry appears only in getAttributeModifiers.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemEnergyGreatsword extends ItemGreatsword implements IEnergyTool {

    /**
     * Passed as the upper argument to ModAttributes.standardBonusDamage, alongside a lower
     * argument of 0.
     */
    public static final float ENERGY_GREATSWORD_MAX_DAMAGE_BONUS = 6f;

    public ItemEnergyGreatsword(Tier pTier, double damageModifier, float speedModifier) {
        super(pTier, damageModifier, speedModifier);
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // Energy is consumed on each damage event, before the super result is returned. The
        // returned amount itself is passed through unchanged.
        ConsumeShadowEnergy.consumeStack(stack, this, entity);
        return super.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack){
        if (slot == EquipmentSlot.MAINHAND) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The damage entry is put first, using getModifiedDamage. The overridden
            // addDefaultAttributes then adds only the speed entry and the addAttributes entries,
            // so the damage entry is never put twice.
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", getModifiedDamage(stack), AttributeModifier.Operation.ADDITION));

            this.addDefaultAttributes(builder);

            return builder.build();
        }
        // Non-main-hand slots get an empty map, not the super result.
        return ImmutableMultimap.of();
    }

    @Override
    protected void addDefaultAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // The f_22281_ put is deliberately left out of this override, because
        // getAttributeModifiers supplies a per-stack damage entry instead. The constructor also
        // calls this method, so the fixed map used by m_7167_ lacks a damage entry.
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", speedModifier, AttributeModifier.Operation.ADDITION));
        addAttributes(builder);
    }

    private double getModifiedDamage(ItemStack stack){
        // getDamageD() is the tier value plus the greatsword-adjusted modifier. The energy bonus
        // is added on top of it.
        return getDamageD() + getBonusDamage(stack);
    }

    private double getBonusDamage(ItemStack stack){
        // The bonus depends on the stack's current energy relative to a 5000 maximum, with 0 and 6
        // as the other two arguments.
        return ModAttributes.standardBonusDamage(getEnergy(stack), getMaxEnergy(), 0, ENERGY_GREATSWORD_MAX_DAMAGE_BONUS);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        // The bonus is recomputed here from the stack, so the tooltip matches the modifier built
        // in getAttributeModifiers.
        ModAttributes.addDamageBonusTooltip(tooltip, getBonusDamage(stack));
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    @Override
    public int getMaxEnergy() {
        return 5000;
    }
}
