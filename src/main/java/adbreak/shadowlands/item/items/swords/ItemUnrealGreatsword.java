/*
 * A greatsword built with the parent's three-argument constructor, whose attribute hook adds a
 * flat 8 extra unreal damage under its own fixed UUID. It overrides nothing else, so hits and
 * tooltips behave as in ItemGreatsword.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemUnrealGreatsword extends ItemGreatsword {
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("f840d6e5-2e73-4f7b-b8a0-cf611f6dce24");

    public ItemUnrealGreatsword(Tier tier, int damageModifier, float speedModifier) {
        super(tier, damageModifier, speedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // ADDITION puts the flat 8 onto the attribute's value, twice the 4 used by
        // ItemUnrealSword.
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(), new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", 8, AttributeModifier.Operation.ADDITION));
    }
}
