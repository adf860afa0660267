/*
 * A sword built through CustomModifierSword's three-argument constructor, whose only addition is a
 * flat 4 extra unreal damage modifier under a fixed UUID, half the greatsword's 8. Hit and tooltip
 * behaviour are left to the parent.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemUnrealSword extends CustomModifierSword {
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("93ce5976-a35c-45e2-95ed-dcb97e80bfc9");

    public ItemUnrealSword(Tier tier, int damageModifier, float speedModifier) {
        super(tier, damageModifier, speedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // The "Weapon modifier" name is shared by every weapon here, so only the UUID tells the
        // modifiers apart.
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(), new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", 4, AttributeModifier.Operation.ADDITION));
    }
}
