/*
 * Armor item that builds the attribute modifiers for its own slot once, in the constructor, and
 * returns that same immutable multimap whenever that slot is queried; other slots go to the
 * superclass. The constructor looks up the id for the armor type and passes it to
 * addDefaultAttributes, which adds the material's armor and toughness, adds knockback resistance
 * only when it is positive, and then adds the subclass's own entries. addAttributes runs during
 * this constructor, before the subclass's field initializers, so it cannot rely on subclass
 * fields.
 */
package adbreak.shadowlands.item.items.armor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * Armor whose modifiers for its own slot are built once in the constructor: armor, toughness and
 * knockback resistance of the material, then the subclass entries from addAttributes.
 */
public abstract class CustomModifierArmorItem extends ArmorItem {
    /**
     * The same ids as vanilla armor uses per slot (its own map is private), so the entries replace
     * the vanilla ones.
     */
    protected static final Map<ArmorItem.Type, UUID> ARMOR_MODIFIER_UUID_PER_TYPE_2 = Map.of(
            ArmorItem.Type.BOOTS, UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            ArmorItem.Type.LEGGINGS, UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            ArmorItem.Type.CHESTPLATE, UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            ArmorItem.Type.HELMET, UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150"));

    /**
     * Stored from the constructor argument so addDefaultAttributes can read it while the
     * constructor is still running.
     */
    private final ArmorMaterial armorMaterial;
    /**
     * Built once; every query for this item's slot returns this same instance.
     */
    private final Multimap<Attribute, AttributeModifier> defaultModifiers;

    public CustomModifierArmorItem(ArmorMaterial material, ArmorItem.Type type, Properties properties) {
        super(material, type, properties);
        // Must be assigned before addDefaultAttributes runs, because that method reads it.
        this.armorMaterial = material;
        ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
        // The id depends only on the armor type, so every item of one type gets the same id for
        // all its entries.
        this.addDefaultAttributes(builder, ARMOR_MODIFIER_UUID_PER_TYPE_2.get(type));
        this.defaultModifiers = builder.build();
    }

    protected void addDefaultAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder, UUID uuid) {
        builder.put(Attributes.f_22284_, new AttributeModifier(uuid, "Armor modifier",
                this.armorMaterial.m_7366_(this.f_265916_), AttributeModifier.Operation.ADDITION));
        builder.put(Attributes.f_22285_, new AttributeModifier(uuid, "Armor toughness",
                this.armorMaterial.m_6651_(), AttributeModifier.Operation.ADDITION));
        // A material value of 0 adds no knockback entry, so zero modifiers are never listed.
        if (this.armorMaterial.m_6649_() > 0) {
            builder.put(Attributes.f_22278_, new AttributeModifier(uuid, "Armor knockback resistance",
                    this.armorMaterial.m_6649_(), AttributeModifier.Operation.ADDITION));
        }
        // Subclass entries are added after the material ones, and the multimap keeps this
        // insertion order.
        this.addAttributes(builder, uuid, this.f_265916_);
    }

    /**
     * Adds item-specific modifiers to the same builder; type is the value read from f_265916_ in
     * addDefaultAttributes.
     */
    protected abstract void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder, UUID uuid, ArmorItem.Type type);

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
        // Compares the queried slot with the slot derived from this item's type. For example, a
        // chestplate queried with its own slot returns defaultModifiers, and a query with any
        // other slot falls back to the superclass.
        return pEquipmentSlot == this.f_265916_.m_266308_() ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
    }
}
