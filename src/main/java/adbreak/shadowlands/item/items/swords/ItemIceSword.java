/*
 * One-handed CustomModifierSword that adds a fixed 3 EXTRA_ICE_DAMAGE entry to the
 * tier-plus-modifier damage and speed entries.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemIceSword extends CustomModifierSword {

    public static final UUID ICE_DAMAGE_UUID = UUID.fromString("6cbbf006-1f85-41b6-b678-08e38cee643c");

    public ItemIceSword(Tier tier, int damageModifier, float speedModifier) {
        // Uses the int constructor, which widens the damage and supplies fresh Item.Properties.
        super(tier, damageModifier, speedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // The int literal 3 is widened to the double amount 3.0.
        builder.put(ModAttributes.EXTRA_ICE_DAMAGE.get(), new AttributeModifier(ICE_DAMAGE_UUID, "Weapon modifier", 3, AttributeModifier.Operation.ADDITION));
    }
}
