/*
 * Epic-rarity mage armor drawn through GeckoLib with RenderMageArmor, holding up to 10,000 shadow
 * energy and offering an armor ability of type MAGE with an energy cost of 120. Every piece adds
 * fixed magic protection (0.15) and unreal protection (0.0625) through addAttributes; the helmet
 * also adds mage-eye distance and the boots add fall protection. Tooltips show the stored energy,
 * the ability and its cost. The item opts out of the shadow energy storage enchantment, and the
 * enchanting table refuses one enchantment.
 */
package adbreak.shadowlands.item.items.armor;

import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.client.render.armor.RenderMageArmor;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityType;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityTypes;
import adbreak.shadowlands.item.items.armor.ability.IAbilityArmor;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ItemArmorMage extends CustomModifierArmorItem implements GeoAnimatable, GeoItem, IAbilityArmor {
    /**
     * Each item instance gets one GeckoLib cache, created from this object at construction and
     * handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemArmorMage(ArmorMaterial materialIn, Type slot) {
        super(materialIn, slot, new Properties().m_41497_(Rarity.EPIC));
    }

    @Override
    protected void addAttributes(
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder,
            UUID uuid,
            Type type
    ) {
        // These two protections are added for every armor type, so a four-piece set carries four
        // of each modifier.
        builder.put(ModAttributes.MAGIC_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Magic Damage Protection", 0.15, AttributeModifier.Operation.MULTIPLY_BASE));
        builder.put(ModAttributes.UNREAL_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Unreal Damage Protection", 0.0625, AttributeModifier.Operation.MULTIPLY_BASE));
        // The helmet and boots each add one extra modifier; chestplate and leggings add none
        // beyond the two above.
        if (type == Type.HELMET) {
            builder.put(
                    ModAttributes.MAGE_EYE_DISTANCE.get(),
                    new AttributeModifier(uuid, "Mage Eye Distance", 0.5, AttributeModifier.Operation.MULTIPLY_BASE)
            );
        } else if (type == Type.BOOTS) {
            // A value of 1 with MULTIPLY_BASE adds the full base value, twice the 0.5 given by the
            // energy armor boots.
            builder.put(
                    ModAttributes.FALL_DAMAGE_PROTECTION.get(),
                    new AttributeModifier(uuid, "Fall Damage Protection", 1, AttributeModifier.Operation.MULTIPLY_BASE)
            );
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, pTooltip, pFlag);
        DisplayShadowEnergy.addMutableContentTooltip(pStack, pTooltip, this);
        DisplayShadowEnergy.addAbilityTooltip(pTooltip, this);
        DisplayShadowEnergy.addAbilityConsumeTooltip(pTooltip, this);
    }

    @Override
    public int getMaxEnergy() {
        return 10_000;
    }

    @Override
    public int getEnergyConsumeBase() {
        //Sets the base value for energy consumption.
        return 1;
    }

    @Override
    public int getAbilityEnergyConsume() {
        // Measured against the 10,000 maximum, a full store covers 83 whole charges of this cost
        // (10,000 / 120, rounded down).
        return 120;
    }

    @Override
    public ArmorAbilityType getAbilityType() {
        return ArmorAbilityTypes.MAGE;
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
        // Registers RenderMageArmor as the client-side armor renderer through AnimationUtil.
        AnimationUtil.addArmorRenderer(consumer, RenderMageArmor::new);
    }

    @Override
    public boolean canEnchantShadowEnergyStorage() {
        // Returning false opts this item out of the shadow energy storage enchantment.
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // This one enchantment is refused at the table; all others fall through to the parent's
        // rules.
        if (enchantment == Enchantments.f_44967_) return false;
        return super.canApplyAtEnchantingTable(stack, enchantment);
    }
}
