/*
 * Heavy greatsword with larger factors: 4.5 extra damage, 0.5 less speed and eight times the tier
 * durability. Its main-hand map also carries a multiplicative f_22279_ entry and an additive
 * ForgeMod.ENTITY_REACH entry. Because these come from addAttributes, they are fixed at
 * construction like the rest of the CustomModifierSword map.
 */
package adbreak.shadowlands.item.items.swords;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraftforge.common.ForgeMod;

public class ItemOrganicMetalGiantsword extends ItemGreatsword {

    /**
     * Fixed UUIDs give these two modifiers a stable identity across instances.
     */
    private static final UUID SPEED_UUID = UUID.fromString("1641fdb6-983a-42b3-95be-01d1b37e49e2");
    private static final UUID ENTITY_REACH_UUID = UUID.fromString("dacd872e-acdd-49f9-991b-6f3570536a6c");

    public static final double EXTRA_DAMAGE_ORMETAL = 4.5;
    public static final float REDUCED_SPEED_ORMETAL = 0.5f;
    public static final double EXTRA_DURABILITY_ORMETAL = 8;

    public ItemOrganicMetalGiantsword(Tier tier, int damageModifier, float speedModifier) {
        // For example, damage 3 and speed -2.4f become 7.5 and about -2.9f, and durability becomes
        // tier.m_6609_() times 8, truncated.
        super(tier,damageModifier, speedModifier, EXTRA_DAMAGE_ORMETAL, REDUCED_SPEED_ORMETAL, EXTRA_DURABILITY_ORMETAL);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // MULTIPLY_BASE with -0.1 scales the base value of f_22279_ by 0.9 while held in the main
        // hand.
        builder.put(Attributes.f_22279_, new AttributeModifier(SPEED_UUID, "Weapon modifier", -0.1, AttributeModifier.Operation.MULTIPLY_BASE));
        // Adds 1.0 to ForgeMod.ENTITY_REACH while held in the main hand.
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ENTITY_REACH_UUID, "Weapon modifier", 1.0, AttributeModifier.Operation.ADDITION));
    }

    public Rarity m_41460_(ItemStack pStack) {
        // Returns Rarity.RARE for every stack, ignoring the argument.
        return Rarity.RARE;
    }

}
