/*
 * Gives an axe a fixed set of main-hand attribute modifiers that is built once, in the
 * constructor. The constructor stores two base values and fills an ImmutableMultimap builder
 * through addDefaultAttributes, which adds the two standard "Tool modifier" entries and then calls
 * the subclass hook addAttributes. m_7167_ returns that one shared map for MAINHAND and defers to
 * AxeItem for every other slot.
 */
package adbreak.shadowlands.item.items.tools;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public abstract class CustomModifierAxe extends AxeItem {

    private final double damageModifier;
    private final double attackSpeedModifier;

    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public CustomModifierAxe(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties());

        this.attackSpeedModifier = pAttackSpeedModifier;
        // The stored damage is the given modifier plus the tier's m_6631_ value, so 5 with a tier
        // value of 3 gives 8. Both fields are set before the builder runs because
        // addDefaultAttributes reads them.
        this.damageModifier = pAttackDamageModifier + pTier.m_6631_();

        final ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        this.addDefaultAttributes(builder);
        this.defaultModifiers = builder.build();
    }

    protected void addDefaultAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier",
                this.damageModifier, AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Tool modifier",
                this.attackSpeedModifier, AttributeModifier.Operation.ADDITION));

        this.addAttributes(builder);
    }

    protected abstract void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder);

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }
}
