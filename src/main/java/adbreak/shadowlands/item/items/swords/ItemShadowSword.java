/*
 * A plain SwordItem that applies the SHADOW_SWORD melee effect from attacker to target whenever
 * the parent m_7579_ returns true. Its tooltip appends that effect's text after the parent's
 * lines. Unlike the other shadow weapons here, it adds no attribute modifiers of its own.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.item.attributes.ItemEffectData;
import adbreak.shadowlands.item.util.MeleeEffectUtil;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemShadowSword extends SwordItem {
    public ItemShadowSword(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Item.Properties().m_41486_());
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity target, LivingEntity attacker) {
        // A false result from the parent skips the effect and is passed back unchanged.
        boolean flag = super.m_7579_(pStack, target, attacker);
        if(flag){
            MeleeEffectUtil.applyEffect(ItemEffectData.SHADOW_SWORD, target, attacker);
        }
        return flag;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        MeleeEffectUtil.addTooltip(ItemEffectData.SHADOW_SWORD, tooltip);
    }
}
