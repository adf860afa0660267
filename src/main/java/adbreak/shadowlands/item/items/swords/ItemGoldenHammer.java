/*
 * Fixed-stat gold-tier hammer. Its main-hand map carries 15.0 plus the gold tier's m_6631_() as
 * f_22281_, -3.2 as f_22283_, and an 8.0 EXTRA_UNREAL_DAMAGE entry. Durability 52 and Rarity.RARE
 * are set on its properties.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tiers;

public class ItemGoldenHammer extends CustomModifierSword {

    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("3ed509d2-5748-46e0-8c51-c2d051722487");

    public ItemGoldenHammer() {
        // The tier, damage and speed are fixed here, so this item takes no constructor arguments.
        super(Tiers.GOLD, 15.0D, -3.2f,new Item.Properties().m_41503_(52).m_41497_(Rarity.RARE));
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // A constant 8.0 addition, keyed by the UUID above.
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(), new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", 8.0d, AttributeModifier.Operation.ADDITION));
    }

}
