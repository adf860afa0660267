/*
 * Armor whose magic-damage protection grows with the shadow energy stored in each stack.
 * Durability damage first spends energy through ConsumeShadowEnergy.consumeStack and then takes
 * the normal damage path. getAttributeModifiers rebuilds the modifier map for the given stack on
 * every call, so the protection follows the current energy. Chestplates and leggings get double
 * capacity (2000 against 1000) and a higher protection cap (0.1 against 0.05), and boots add fall
 * protection.
 */
package adbreak.shadowlands.item.items.armor;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.base.IEnergyTool;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemArmorEnergy extends CustomModifierArmorItem implements IEnergyTool {
    /**
     * Set once in the constructor from the armor type, and read through getMaxEnergy by
     * getMagicProtection.
     */
    private final int maxEnergy;

    public ItemArmorEnergy(ArmorMaterial materialIn, Type type) {
        super(materialIn, type, new Properties());
        // This runs after super(...), so hasHigherMagicProtection can already read the type field;
        // for example, a chestplate gets 2000 and a helmet gets 1000.
        maxEnergy = hasHigherMagicProtection() ? 2000 : 1000;
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack pStack, int pAmount, T pEntity, Consumer<T> pOnBroken) {
        // Energy is spent before the durability loss is passed on, so each damage event costs
        // energy as well as durability.
        ConsumeShadowEnergy.consumeStack(pStack, this, pEntity);
        return super.damageItem(pStack, pAmount, pEntity, pOnBroken);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder, UUID uuid, Type type) {
        // Only boots get fall protection: 0.5 with MULTIPLY_BASE adds half of the attribute's base
        // value.
        if (type == Type.BOOTS) {
            builder.put(
                    ModAttributes.FALL_DAMAGE_PROTECTION.get(),
                    new AttributeModifier(uuid, "Fall Damage Protection", 0.5, AttributeModifier.Operation.MULTIPLY_BASE)
            );
        }
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot equipmentSlot, ItemStack stack) {
        // Modifiers apply only in the slot that matches this item's armor type; any other slot
        // gets an empty map.
        if (equipmentSlot == this.f_265916_.m_266308_()) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            UUID uuid = ARMOR_MODIFIER_UUID_PER_TYPE_2.get(this.f_265916_);

            this.addDefaultAttributes(builder, uuid);
            // Magic protection depends on the stack's energy, and addAttributes has no stack
            // parameter, so it is added here and recomputed on every call.
            builder.put(
                    ModAttributes.MAGIC_DAMAGE_PROTECTION.get(),
                    new AttributeModifier(uuid, "Magic Damage Protection", getMagicProtection(stack), AttributeModifier.Operation.MULTIPLY_BASE)
            );
            return builder.build();
        }
        return ImmutableMultimap.of();
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);

        // Shows the stored-energy line first and the consumption line after it.
        DisplayShadowEnergy.addMutableContentTooltip(pStack, pTooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(pStack, pTooltip, this);
    }

    @Override
    public int getMaxEnergy() {
        return maxEnergy;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    /**
     * Passes the current energy, the maximum energy, 0.01 and the cap to
     * ModAttributes.standardBonusDamage; the cap is 0.1 for chestplates and leggings and 0.05 for
     * the other types.
     */
    protected double getMagicProtection(ItemStack stack) {
        double maxProt = hasHigherMagicProtection() ? 0.1 : 0.05;
        return ModAttributes.standardBonusDamage(
                getEnergy(stack),
                getMaxEnergy(),
                0.01,
                maxProt
        );
    }

    private boolean hasHigherMagicProtection() {
        return this.f_265916_ == Type.CHESTPLATE || this.f_265916_ == Type.LEGGINGS;
    }

    @Override
    public boolean makesPiglinsNeutral(ItemStack stack, LivingEntity wearer) {
        return true;
    }
}
