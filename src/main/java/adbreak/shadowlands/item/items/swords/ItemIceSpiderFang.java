/*
 * Plain SwordItem that applies the ICE_SPIDER_FANG melee effect to its target after a successful
 * hit and lists that effect in its tooltip. It has no custom attribute map: damage 1 and speed
 * -2.4f go straight to SwordItem.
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

public class ItemIceSpiderFang extends SwordItem {

    public ItemIceSpiderFang(Tier pTier) {
        super(pTier, 1, -2.4f ,new Item.Properties());
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity target, LivingEntity attacker) {
        // The super call runs first, so its durability handling happens before the effect is
        // considered.
        boolean flag = super.m_7579_(pStack, target, attacker);
        // The effect is applied only when the super result is true; that result is returned
        // unchanged either way.
        if (flag) {
            MeleeEffectUtil.applyEffect(ItemEffectData.ICE_SPIDER_FANG, target, attacker);
        }
        return flag;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        // The tooltip line comes from the same ICE_SPIDER_FANG data used for the hit effect.
        MeleeEffectUtil.addTooltip(ItemEffectData.ICE_SPIDER_FANG, tooltip);
    }

}
