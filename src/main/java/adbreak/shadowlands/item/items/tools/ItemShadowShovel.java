/*
 * Defines a shovel that adds the shared SHADOW_BASIC_TOOL effect to ShovelItem. When m_7579_
 * succeeds, the effect is applied through MeleeEffectUtil with both entities, and the tooltip
 * lists the same effect. Unlike the shadow pickaxe and hoe, its damage modifier is a float,
 * matching what the shovel is built with.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.item.attributes.ItemEffectData;
import adbreak.shadowlands.item.util.MeleeEffectUtil;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemShadowShovel extends ShovelItem {

    public ItemShadowShovel(Tier pTier, float pAttackDamageModifier, float pAttackSpeedModifier) {
        // Properties are built here with a fixed setting, so every shadow shovel shares them
        // whatever tier it is made with.
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties()
                .m_41486_()
        );
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity target, LivingEntity attacker) {
        // When the superclass returns false, the effect is skipped and false is returned; when it
        // returns true, the effect is applied before true is returned.
        boolean flag = super.m_7579_(pStack, target, attacker);
        if (flag) {
            MeleeEffectUtil.applyEffect(ItemEffectData.SHADOW_BASIC_TOOL, target, attacker);
        }

        return flag;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag)  {
        // Calling super first keeps the superclass lines ahead of the effect description in the
        // list.
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        MeleeEffectUtil.addTooltip(ItemEffectData.SHADOW_BASIC_TOOL, tooltip);
    }
}
