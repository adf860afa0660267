/*
 * CustomModifierSword that adds a fixed 2.0 f_22282_ entry, taken from getKnockBack, to the usual
 * damage and speed entries in its main-hand map.
 */
package adbreak.shadowlands.item.items.swords;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Tier;

public class ItemPushingRod extends CustomModifierSword {

    private static final UUID KNOCKBACK_UUID = UUID.fromString("2652db50-19ea-4d19-b4ff-9d0e95d710cb");

    public ItemPushingRod(Tier tier, int damgeModifier, float speedModifier) {
        super(tier, damgeModifier,speedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // Called from the superclass constructor, so getKnockBack must not read any field declared
        // in this class; here it returns a constant.
        builder.put(Attributes.f_22282_, new AttributeModifier(KNOCKBACK_UUID, "Weapon modifier", getKnockBack(), AttributeModifier.Operation.ADDITION));
    }

    private double getKnockBack(){
        // Constant amount used for the f_22282_ addition.
        return 2.0d;
    }

}
