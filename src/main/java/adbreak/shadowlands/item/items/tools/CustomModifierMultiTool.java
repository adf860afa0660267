/*
 * Applies the same main-hand modifier scheme as the axe base, on top of ItemMultiTool. The
 * constructor computes two base values and builds one immutable multimap through
 * addDefaultAttributes and the abstract addAttributes hook. m_7167_ hands that map out only for
 * MAINHAND.
 */
package adbreak.shadowlands.item.items.tools;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

public abstract class CustomModifierMultiTool extends ItemMultiTool {

    private final double damageModifier;
    private final double attackSpeedModifier;

    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public CustomModifierMultiTool(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties());

        this.attackSpeedModifier = pAttackSpeedModifier;
        // The int damage argument is added to the tier's m_6631_ value and stored as a double; for
        // example, 4 plus a tier value of 2 stores 6.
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
     * This hook is called from inside this class's constructor, before any subclass constructor
     * body runs, so an override should use only static data or constants, not its own instance
     * fields. Entries go into the same multimap, so repeating an attribute adds a second modifier
     * rather than replacing the first.
     */
    protected abstract void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder);

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }
}
