/*
 * Greatsword variant with a 1.8 durability factor in place of 1.25. It keeps the default damage
 * and speed adjustments and adds a 6.0 EXTRA_ICE_DAMAGE entry to the main-hand map.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemIceGreatsword extends ItemGreatsword {

    public static final UUID ICE_DAMAGE_UUID = UUID.fromString("6c2ac481-da2f-4d9b-a527-d818e7d05c22");
    public static final double EXTRA_DURABILITY_ICE = 1.8;


    public ItemIceGreatsword(Tier tier, int damageModifier, float speedModifier) {
        // The int damage is widened to double; only the durability factor differs from the
        // defaults.
        super(tier,damageModifier,speedModifier,EXTRA_DAMAGE,REDUCED_SPEED,EXTRA_DURABILITY_ICE);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // This UUID differs from ItemIceSword's, so the two ice modifiers have separate
        // identities.
        builder.put(ModAttributes.EXTRA_ICE_DAMAGE.get(), new AttributeModifier(ICE_DAMAGE_UUID, "Weapon modifier", 6.0d, AttributeModifier.Operation.ADDITION));
    }

}
