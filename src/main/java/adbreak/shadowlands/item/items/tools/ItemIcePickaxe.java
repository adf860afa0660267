/*
 * Defines a pickaxe whose tool behaviour comes from CustomModifierPickaxe and which supplies one
 * extra attribute modifier through the overridden addAttributes hook: a flat 1 added to the mod's
 * extra ice damage attribute.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemIcePickaxe extends CustomModifierPickaxe {
    /**
     * Fixed identifier for the ice damage modifier, so each modifier this class builds carries the
     * same UUID, and it differs from the UUIDs of the other tool classes here.
     */
    public static final UUID ICE_DAMAGE_UUID = UUID.fromString("d73117f9-6f3b-4be1-809b-7a4668610353");

    public ItemIcePickaxe(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // ADDITION adds the amount to the attribute as it stands; the (double) cast only widens 1
        // to 1.0.
        builder.put(ModAttributes.EXTRA_ICE_DAMAGE.get(),
                new AttributeModifier(ICE_DAMAGE_UUID, "Weapon modifier", (double) 1, AttributeModifier.Operation.ADDITION));
    }
}
