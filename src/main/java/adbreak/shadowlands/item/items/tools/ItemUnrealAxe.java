/*
 * Defines an axe on top of CustomModifierAxe whose only addition is an attribute modifier adding a
 * flat 3 to the mod's extra unreal damage attribute. The tier, damage and speed passed in go to
 * the superclass unchanged.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemUnrealAxe extends CustomModifierAxe {
    /**
     * Fixed UUID for this axe's unreal damage modifier, distinct from the UUIDs used by the other
     * unreal tools.
     */
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("93be5f81-2676-4269-8092-27e7503350ac");

    public ItemUnrealAxe(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // ADDITION applies 3 as a flat amount, the largest unreal bonus here apart from the
        // multi-tool's 3.5.
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(),
                new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", (double) 3, AttributeModifier.Operation.ADDITION));
    }
}
