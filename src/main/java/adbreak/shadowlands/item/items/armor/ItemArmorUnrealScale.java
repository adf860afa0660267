/*
 * Defines a set of armor pieces that give per-piece protection modifiers and, when all four are
 * worn, reapply short status effects every tick based on the wearer's state. The per-tick effects
 * run only through the boots, so the set bonus is applied once per tick and not once for every
 * worn piece. The energy and ability values feed the shared tooltip and ability code. Rendering
 * uses a GeckoLib renderer with no animation controllers. hasFullSet is public and static so code
 * outside this class can test any living entity for the full set.
 */
package adbreak.shadowlands.item.items.armor;

import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.client.render.armor.RenderUnrealScaleArmor;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityType;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityTypes;
import adbreak.shadowlands.item.items.armor.ability.IAbilityArmor;

import com.google.common.collect.ImmutableMultimap;

import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.common.ForgeMod;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class ItemArmorUnrealScale extends CustomModifierArmorItem implements GeoAnimatable, GeoItem, IAbilityArmor {

    /**
     * Holds the per-item GeckoLib animation state that getAnimatableInstanceCache hands back.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemArmorUnrealScale(ArmorMaterial material, ArmorItem.Type type) {
        super(material, type, new Item.Properties().m_41486_());
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder, UUID uuid, Type type) {
        // The chestplate alone carries the full 1.0 fire protection multiplier.
        if (type == Type.CHESTPLATE)
            builder.put(ModAttributes.FIRE_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Fire Damage Protection", 1.0, AttributeModifier.Operation.MULTIPLY_BASE));

        // Swim speed is added as a flat 2.0 (ADDITION), not scaled from the base, and only on the
        // leggings.
        if (type == Type.LEGGINGS)
            builder.put(ForgeMod.SWIM_SPEED.get(), new AttributeModifier(uuid, "Swim speed", 2.0, AttributeModifier.Operation.ADDITION));

        // Every piece carries 0.05 unreal protection, so a full set adds up to four of these
        // modifiers.
        builder.put(ModAttributes.UNREAL_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Unreal Damage Protection", 0.05, AttributeModifier.Operation.MULTIPLY_BASE));
    }


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        AnimationUtil.addArmorRenderer(consumer, RenderUnrealScaleArmor::new);
    }

    @Override
    public int getMaxEnergy() {
        // Storage cap of 5000; storage-increasing enchantments are turned off for this item
        // further below.
        return 5000;
    }

    @Override
    public int getEnergyConsumeBase() {
        return 1;
    }

    @Override
    public int getAbilityEnergyConsume() {
        return 70;
    }

    @Override
    public ArmorAbilityType getAbilityType() {
        return ArmorAbilityTypes.UNREAL_SCALE;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        super.m_7373_(pStack, pLevel, tooltip, pIsAdvanced);
        ModAttributes.addSetBonusTooltip(tooltip, "desc.set_bonus.unreal_scale_armor");
        DisplayShadowEnergy.addMutableContentTooltip(pStack, tooltip, this);
        DisplayShadowEnergy.addAbilityTooltip(tooltip, this);
        DisplayShadowEnergy.addAbilityConsumeTooltip(tooltip, this);

        // This line is added only when the flag's m_7050_ check passes and the stack carries the
        // freezing-ice tag.
        if (pIsAdvanced.m_7050_() && pStack.m_204117_(ModItemTags.BLOCKS_FREEZING_ICE_DAMAGE)) {
            tooltip.add(Component.m_237115_("desc.boots_block_freezing_ice"));
        }
    }

    @Override
    public void onArmorTick(ItemStack stack, Level level, Player player) {
        // Each worn piece is ticked, but only the boots pass this check, which stops the effects
        // from being applied four times.
        if (hasFullSetAndTickThis(stack, player)) {
            // Read once and reused below, so the first and third checks see the same answer within
            // one tick.
            boolean flagFire = player.m_6060_();
            if (flagFire) {
                // Every effect here lasts 40 ticks and is reapplied each tick while its condition
                // holds, so it stays active while the condition lasts and ends at most 40 ticks
                // after it stops.
                player.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 40));
            }

            if (player.m_5842_()) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 40));
            }

            // Either condition grants both effects at amplifier 1; being in both states at once
            // still applies them only once.
            if (flagFire || player.m_20071_()) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 40, 1));
                player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 40, 1));
            }
        }
    }

    // only the boots apply the set effects, so they are applied once per tick
    private boolean hasFullSetAndTickThis(ItemStack stack, Player player) {
        return stack.m_41720_() == ModItems.UNREAL_SCALE_BOOTS.get() && hasFullSet(player);
    }

    /**
     * Accepts any LivingEntity, not just players, and checks exact item identity in all four
     * slots.
     */
    public static boolean hasFullSet(LivingEntity livingEntity) {
        return livingEntity.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.UNREAL_SCALE_HELMET.get()
                && livingEntity.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.UNREAL_SCALE_CHESTPLATE.get()
                && livingEntity.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.UNREAL_SCALE_LEGGINGS.get()
                && livingEntity.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.UNREAL_SCALE_BOOTS.get();
    }

    @Override
    public boolean canEnchantShadowEnergyStorage() {
        return false;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // This enchantment is refused at the table; the rest defer to the parent.
        if (enchantment == Enchantments.f_44966_) return false;

        return super.canApplyAtEnchantingTable(stack, enchantment);
    }
}
