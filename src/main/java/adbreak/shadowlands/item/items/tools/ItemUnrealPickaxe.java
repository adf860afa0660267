/*
 * Defines a pickaxe built on CustomModifierPickaxe whose only change is a modifier adding 1.5 to
 * the mod's extra unreal damage attribute. Its structure is the same as the ice pickaxe's, but it
 * uses a different attribute and UUID.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemUnrealPickaxe extends CustomModifierPickaxe {
    /**
     * Fixed UUID for this pickaxe's unreal damage modifier, kept separate from the ice pickaxe's
     * UUID.
     */
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("6499133e-30ce-4fe3-996d-626fd9ad6e3b");

    public ItemUnrealPickaxe(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // ADDITION adds 1.5 directly to the attribute, so a value of 0 becomes 1.5.
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(),
                new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", (double) 1.5, AttributeModifier.Operation.ADDITION));
    }
}
