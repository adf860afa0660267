/*
 * Pickaxe base whose main-hand attributes come from a multimap built once at construction and
 * reused on every lookup. Subclasses only supply extra entries through addAttributes.
 * addDefaultAttributes always adds the damage and attack-speed entries first, using the values
 * computed in the constructor.
 */
package adbreak.shadowlands.item.items.tools;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Tier;

public abstract class CustomModifierPickaxe extends PickaxeItem {

    private final double damageModifier;
    private final double attackSpeedModifier;

    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public CustomModifierPickaxe(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties());

        this.attackSpeedModifier = pAttackSpeedModifier;
        // The damage passed to the superclass is the raw argument, while the stored value also
        // includes the tier's m_6631_ value; for example, 1 plus 4 gives 5.
        this.damageModifier = pAttackDamageModifier + pTier.m_6631_();

        final ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        this.addDefaultAttributes(builder);
        // The map is built only after both fields are assigned. It is immutable and held in one
        // field, so every call to m_7167_ for the main hand returns the same instance.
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
        // Only the main hand gets the custom map; every other slot gets whatever PickaxeItem
        // returns.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }
}
