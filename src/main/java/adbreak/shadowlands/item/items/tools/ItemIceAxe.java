/*
 * Axe that adds a single +2 ice damage modifier to the standard main-hand attributes of
 * CustomModifierAxe.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemIceAxe extends CustomModifierAxe {

    /**
     * The field is static, so it is already set when the superclass constructor calls
     * addAttributes. A constant UUID gives every instance the same modifier identity.
     */
    public static final UUID ICE_DAMAGE_UUID = UUID.fromString("995da216-9289-4385-a0e7-c92273ac4eff");

    public ItemIceAxe(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // The value is added as a flat amount, on top of the two "Tool modifier" entries already
        // in the builder.
        builder.put(ModAttributes.EXTRA_ICE_DAMAGE.get(), new AttributeModifier(ICE_DAMAGE_UUID, "Weapon modifier", 2, AttributeModifier.Operation.ADDITION));
    }
}
