/*
 * Builds a sword whose main-hand attribute map is fixed once, at construction, from its tier, a
 * damage value and a speed value, and lets each subclass add its own entries through
 * addAttributes. The constructor stores the three values first, then runs addDefaultAttributes,
 * which puts the f_22281_ and f_22283_ entries and calls addAttributes. The result is frozen into
 * defaultModifiers. m_7167_ returns that map for MAINHAND and defers to SwordItem for every other
 * slot.
 */
package adbreak.shadowlands.item.items.swords;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

public abstract class CustomModifierSword extends SwordItem {

    /**
     * Immutable map built once in the constructor and shared by every stack of this item; nothing
     * changes it after construction.
     */
    private final ImmutableMultimap<Attribute, AttributeModifier> defaultModifiers;
    protected final Tier tier;
    protected final double damageModifier;
    protected final float speedModifier;

    public CustomModifierSword(Tier tier, int damageModifier, float speedModifier){
        // The int damage is widened to double, and a fresh Item.Properties is supplied.
        this(tier, ((double)damageModifier), speedModifier, new Item.Properties());
    }

    public CustomModifierSword(Tier tier, double damageModifier, float speedModifier, Item.Properties properties) {
        // SwordItem receives 0 as its damage argument, so the damage this class reports comes only
        // from tier.m_6631_() plus the stored damageModifier.
        super(tier, 0, speedModifier, properties);
        this.tier = tier;
        this.damageModifier = damageModifier;
        this.speedModifier = speedModifier;

        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();

        // Runs inside the constructor, after the three fields are assigned, because
        // addDefaultAttributes and the subclass addAttributes read them. Subclass instance fields
        // are not yet initialised at this point, so subclass code reached from here must not
        // depend on them.
        this.addDefaultAttributes(builder);

        this.defaultModifiers = builder.build();
    }

    @Override
    public float m_43299_() {
        // Sums the tier value and the stored modifier. For example, a tier value of 3 and a
        // modifier of 4.5 give 7.5f.
        return (float) (tier.m_6631_() + damageModifier);
    }

    /**
     * Same sum as m_43299_, but kept as a double without the float cast.
     */
    public double getDamageD(){
        return tier.m_6631_() + damageModifier;
    }

    protected void addDefaultAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder){
        // The f_22281_ entry carries the full sum, damageModifier plus tier.m_6631_(), because
        // SwordItem was given 0.
        builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Weapon modifier", damageModifier + this.tier.m_6631_(), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Weapon modifier", speedModifier, AttributeModifier.Operation.ADDITION));
        // Subclass entries are added last, after the two base entries.
        addAttributes(builder);
    }

    protected abstract void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder);

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Only MAINHAND gets the custom map; any other slot falls back to the SwordItem result.
        return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }

}
