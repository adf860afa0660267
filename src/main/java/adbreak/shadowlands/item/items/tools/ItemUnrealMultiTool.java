/*
 * Defines a multi-tool built on CustomModifierMultiTool that adds 3.5 to the mod's extra unreal
 * damage attribute through the addAttributes hook, the highest flat unreal bonus among these
 * tools.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Tier;

public class ItemUnrealMultiTool extends CustomModifierMultiTool {
    /**
     * Constant identifier reused for every unreal damage modifier this class builds.
     */
    public static final UUID UNREAL_DAMAGE_UUID = UUID.fromString("2d5aefea-2113-4069-9d97-464f80a4c888");
    public ItemUnrealMultiTool(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier);
    }
    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // The (double) cast leaves 3.5 unchanged, and ADDITION adds it flat, with no scaling by
        // tier.
        builder.put(ModAttributes.EXTRA_UNREAL_DAMAGE.get(),
                new AttributeModifier(UNREAL_DAMAGE_UUID, "Weapon modifier", (double) 3.5, AttributeModifier.Operation.ADDITION));
    }
}
