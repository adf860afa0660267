/*
 * Shovel base that swaps the main-hand attribute map for one built at construction. The
 * constructor computes a damage value and a speed value, then addDefaultAttributes puts both into
 * an immutable multimap and lets the subclass add more through addAttributes. m_7167_ returns that
 * map for MAINHAND and the superclass result for other slots.
 */
package adbreak.shadowlands.item.items.tools;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;

public abstract class CustomModifierShovel extends ShovelItem {

    private final double damageModifier;
    private final double attackSpeedModifier;

    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public CustomModifierShovel(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties());

        this.attackSpeedModifier = pAttackSpeedModifier;
        // The float damage argument is added to the tier's m_6631_ value; 1.5 with a tier value of
        // 2 stores 3.5.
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

    /**
     * The subclass runs this while the superclass constructor is still executing, so fields of the
     * subclass are not yet set. Anything it puts here is fixed for the item's lifetime.
     */
    protected abstract void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder);

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }
}
