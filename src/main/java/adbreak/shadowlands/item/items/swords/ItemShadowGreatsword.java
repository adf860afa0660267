/*
 * A greatsword that passes its shadow constants (4 extra damage, 0.1 reduced speed) and 1.25 to
 * the ItemGreatsword constructor, and whose attribute hook separately adds 3 extra shadow damage.
 * Hits accepted by the parent m_7579_ apply the SHADOW_GREATSWORD melee effect. The tooltip
 * appends that effect's text after the parent's lines.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.item.attributes.ItemEffectData;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.util.MeleeEffectUtil;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemShadowGreatsword extends ItemGreatsword{
    public static final UUID SHADOW_DAMAGE_UUID = UUID.fromString("b4248be8-b5c8-4925-a74f-e973530e1580");
    public static final double EXTRA_DAMAGE_SHADOW = 4D;
    public static final float REDUCED_SPEED_SHADOW = 0.1F;

    public ItemShadowGreatsword(Tier tier, int damageModifier, float speedModifier) {
        super(tier, damageModifier, speedModifier, EXTRA_DAMAGE_SHADOW, REDUCED_SPEED_SHADOW, 1.25D, new Properties().m_41486_());
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // This modifier adds 3 through the attribute builder, independent of the
        // EXTRA_DAMAGE_SHADOW value of 4 handed to the parent constructor.
        builder.put(ModAttributes.EXTRA_SHADOW_DAMAGE.get(), new AttributeModifier(SHADOW_DAMAGE_UUID, "Weapon modifier", 3, AttributeModifier.Operation.ADDITION));
    }

    @Override
    public boolean m_7579_(ItemStack pStack, LivingEntity target, LivingEntity attacker) {
        // The effect is applied only when the parent accepts the hit, and the parent's result is
        // returned as is.
        boolean flag = super.m_7579_(pStack, target, attacker);
        if(flag){
            MeleeEffectUtil.applyEffect(ItemEffectData.SHADOW_GREATSWORD, target, attacker);
        }
        return flag;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        MeleeEffectUtil.addTooltip(ItemEffectData.SHADOW_GREATSWORD, tooltip);
    }
}
