/*
 * Defines a shovel built on CustomModifierShovel whose only addition is an attribute modifier that
 * adds 0.5 to the mod's extra ice damage attribute, half the bonus the ice pickaxe gives.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemIceShovel extends CustomModifierShovel {
    /**
     * Constant UUID for this shovel's ice damage modifier, shared by every modifier the class
     * creates.
     */
    public static final UUID ICE_DAMAGE_UUID = UUID.fromString("bcb33bb1-7cb3-4693-9dae-eff39b29b60b");

    public ItemIceShovel(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // With ADDITION the 0.5 is applied as a flat amount, so the bonus does not scale with the
        // tier passed to the constructor.
        builder.put(ModAttributes.EXTRA_ICE_DAMAGE.get(),
                new AttributeModifier(ICE_DAMAGE_UUID, "Weapon modifier", (double)0.5, AttributeModifier.Operation.ADDITION));
    }
}
