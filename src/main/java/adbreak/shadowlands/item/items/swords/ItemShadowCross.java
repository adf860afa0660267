/*
 * A sword whose attribute hook adds three weapon modifiers: a 5% base-multiplied cut to
 * Attributes.f_22279_, 4 extra shadow damage and 1 extra Forge entity reach. When the parent
 * m_7579_ accepts a hit, it applies the SHADOW_CROSS melee effect. If the attacker is also a
 * server player wearing the unreal shadow chestplate and its f_20913_ is zero, the hit adds 1
 * vengeance to that chestplate. The tooltip override appends a dark-red description line and then
 * the SHADOW_CROSS effect text.
 */
package adbreak.shadowlands.item.items.swords;

import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.ItemEffectData;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.armor.ItemArmorUnrealShadowMain;
import adbreak.shadowlands.item.util.MeleeEffectUtil;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.Nullable;

public class ItemShadowCross extends CustomModifierSword {
    /**
     * Each of the three modifiers has its own fixed UUID, since attribute instances key modifiers
     * by UUID and two modifiers with one UUID on the same attribute would collide.
     */
    private static final UUID SPEED_UUID = UUID.fromString("1641fdb6-983a-42b3-95be-01d1b37e49e2");
    private static final UUID SHADOW_DAMAGE_UUID = UUID.fromString("47d3a3af-4c85-49cf-b55c-f62b7e3663af");
    private static final UUID ENTITY_REACH_UUID = UUID.fromString("5f44ad04-5d8d-4b31-a88b-9108283e7fa5");
    public ItemShadowCross(Tier pTier, int pAttackDamageModifier, float pAttackSpeedModifier) {
        super(pTier, pAttackDamageModifier, pAttackSpeedModifier, new Properties().m_41486_());
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder) {
        // MULTIPLY_BASE with -0.05 scales the base value: a base of 0.1 contributes 0.1 × -0.05 =
        // -0.005, leaving 0.095 before other modifiers.
        builder.put(Attributes.f_22279_, new AttributeModifier(SPEED_UUID, "Weapon modifier", -0.05, AttributeModifier.Operation.MULTIPLY_BASE));
        builder.put(ModAttributes.EXTRA_SHADOW_DAMAGE.get(), new AttributeModifier(SHADOW_DAMAGE_UUID, "Weapon modifier", 4, AttributeModifier.Operation.ADDITION));
        builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(ENTITY_REACH_UUID, "Weapon modifier", 1, AttributeModifier.Operation.ADDITION));
    }

    /**
     * Ignores all four arguments and always answers true.
     */
    public boolean canDisableShield(ItemStack stack, ItemStack shield, LivingEntity entity, LivingEntity attacker) {
        return true;
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // The effect and vengeance run only if the parent reports the hit as handled, and the
        // parent's result is returned unchanged.
        boolean flag = super.m_7579_(stack, target, attacker);
        if(flag){
            MeleeEffectUtil.applyEffect(ItemEffectData.SHADOW_CROSS, target, attacker);
            // Vengeance needs f_20913_ to be zero, but the SHADOW_CROSS effect above is applied
            // either way.
            if (attacker.f_20913_ == 0) {
                if(attacker instanceof ServerPlayer serverPlayer) {
                    ItemStack chestplate = attacker.m_6844_(EquipmentSlot.CHEST);
                    // Only the chest slot is checked, and only the exact UNREAL_SHADOW_CHESTPLATE
                    // item qualifies; the vengeance is written to that chestplate stack.
                    if(chestplate.m_150930_(ModItems.UNREAL_SHADOW_CHESTPLATE.get())) {
                        ItemArmorUnrealShadowMain.addVengeance(1F, chestplate, serverPlayer);
                    }
                }
            }
        }
        return flag;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, tooltip, pFlag);
        // Lines appear in the order added: the parent's lines, then this description, then the
        // effect text.
        tooltip.add(Component.m_237115_("desc.cross_shd").m_130940_(ChatFormatting.DARK_RED));
        MeleeEffectUtil.addTooltip(ItemEffectData.SHADOW_CROSS, tooltip);
    }
}
