/*
 * Defines a shovel built on CustomModifierShovel that adds a flat 1 to the mod's extra unreal
 * damage attribute, twice the ice shovel's 0.5 bonus, which goes to a different attribute.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemUnrealShovel extends CustomModifierShovel {
    /**
     * Constant UUID giving this shovel's unreal damage modifier the same identity each time it is
     * built.
     */
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("d42a54c3-7aab-40e5-812b-23e87357d04d");

    public ItemUnrealShovel(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // ADDITION with amount 1 raises the attribute by exactly 1, for example from 2 to 3.
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(),
                new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", (double) 1, AttributeModifier.Operation.ADDITION));
    }
}
