/*
 * Shadow armor drawn through GeckoLib with RenderShadowArmor. Each piece adds 0.1 shadow-damage
 * resistance. When the full set is worn and the player's value from m_21223_ falls below a quarter
 * of m_21233_, two effects are applied. They come only from the chestplate's tick, so they are
 * added once per tick rather than once per piece. The tooltip adds a set-bonus line.
 */
package adbreak.shadowlands.item.items.armor;

import adbreak.shadowlands.client.render.armor.RenderShadowArmor;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.ModAttributes;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ItemArmorShadow extends CustomModifierArmorItem implements GeoAnimatable, GeoItem {
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemArmorShadow(ArmorMaterial materialIn, ArmorItem.Type slot) {
        super(materialIn, slot, new Properties().m_41486_());
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder, UUID uuid, ArmorItem.Type type) {
        // Every armor type gets the same 0.1 with MULTIPLY_BASE, so four pieces carry four such
        // modifiers.
        builder.put(
                ModAttributes.SHADOW_DAMAGE_RESISTANCE.get(),
                new AttributeModifier(uuid, "Shadow Damage Resistance", getShadowDamageResistance(), AttributeModifier.Operation.MULTIPLY_BASE)
        );
    }

    private double getShadowDamageResistance() {
        return 0.1;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        AnimationUtil.addArmorRenderer(consumer, RenderShadowArmor::new);
    }

    @Override
    public void onArmorTick(ItemStack stack, Level world, Player player) {
        // The parent's tick behaviour runs before the set check.
        super.onArmorTick(stack, world, player);

        // Example: with m_21233_ at 20 the threshold is 5, so 4.9 triggers the effects and 5 does
        // not.
        if (hasFullSetAndTickThis(stack, player) && player.m_21223_() < player.m_21233_() * 0.25f) {
            addEffectsForLowHealth(player);
        }
    }

    private boolean hasFullSetAndTickThis(ItemStack stack, Player player) {
        // Requiring the ticked stack to be the chestplate means only one of the four pieces drives
        // the bonus; the four slot checks then confirm the whole set is worn.
        return stack.m_41720_() == ModItems.SHADOW_CHESTPLATE.get() &&
                player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.SHADOW_HELMET.get() &&
                player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.SHADOW_CHESTPLATE.get() &&
                player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.SHADOW_LEGGINGS.get() &&
                player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.SHADOW_BOOTS.get();
    }

    private void addEffectsForLowHealth(Player player) {
        // Each effect is added only when absent, so an active instance is not refreshed. Each
        // lasts 40 ticks, and after it ends the next qualifying tick adds it again; the first has
        // amplifier 1 and the second has amplifier 0.
        if (!player.m_21023_(MobEffects.f_19606_)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1));
        }
        if (!player.m_21023_(MobEffects.f_19596_)) {
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 40, 0));
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);

        // Appends the shadow set-bonus description through ModAttributes after the parent's lines.
        ModAttributes.addSetBonusTooltip(pTooltip, "desc.set_bonus.shadow_armor");
    }
}
