/*
 * Stronger axe variant: on top of the base main-hand modifiers it adds +8 ice damage and +1 entity
 * reach, and it reports EPIC rarity.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.Tier;
import net.minecraftforge.common.ForgeMod;

public class ItemIceBossAxe extends CustomModifierAxe {

    /**
     * Both UUIDs are static constants, so they are set before the superclass constructor invokes
     * addAttributes. They differ from ItemIceAxe's, so the two axes' ice modifiers stay distinct.
     */
    private static final UUID ICE_DAMAGE_UUID = UUID.fromString("56463039-a54b-491a-ae79-4d031176b20b");
    private static final UUID ENTITY_REACH_UUID = UUID.fromString("47900c43-c1b7-4c8f-a0ab-6ce67f592005");

    public ItemIceBossAxe(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        builder.put(ModAttributes.EXTRA_ICE_DAMAGE.get(), new AttributeModifier(ICE_DAMAGE_UUID, "Weapon modifier", 8, AttributeModifier.Operation.ADDITION));
        // Reach uses the ForgeMod registry entry and is added as a flat +1.
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ENTITY_REACH_UUID, "Weapon modifier", 1, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public Rarity m_41460_(ItemStack pStack) {
        // The stack is ignored, so every stack of this item reports the same rarity.
        return Rarity.EPIC;
    }
}
