/*
 * Defines an armor piece that stores up to 6000 shadow energy, and the stored amount sets how much
 * magic damage protection it gives. Each time the piece takes durability damage it first spends
 * energy through ConsumeShadowEnergy, then damage is applied as usual. The modifier map is rebuilt
 * on every query, so the protection follows the energy currently in the stack. The client draws
 * the piece with a GeckoLib renderer. The static onEnergyCollected hook lengthens two status
 * effects when a wearer of all four pieces picks up an energy drop.
 */
package adbreak.shadowlands.item.items.armor;

import adbreak.shadowlands.capability.util.ConsumeShadowEnergy;
import adbreak.shadowlands.capability.util.DisplayShadowEnergy;
import adbreak.shadowlands.client.render.armor.RenderUnrealEnergyArmor;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityType;
import adbreak.shadowlands.item.items.armor.ability.ArmorAbilityTypes;
import adbreak.shadowlands.item.items.armor.ability.IAbilityArmor;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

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
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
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

public class ItemArmorUnrealEnergy extends CustomModifierArmorItem implements GeoAnimatable, GeoItem, IAbilityArmor {

    /**
     * Holds the per-item GeckoLib animation state; getAnimatableInstanceCache returns this same
     * instance every time.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    public ItemArmorUnrealEnergy(ArmorMaterial material, Type type) {
        super(material, type, new Item.Properties().m_41497_(Rarity.EPIC));
    }

    @Override
    public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, T entity, Consumer<T> onBroken) {
        // Energy is spent before super runs, so it is taken even when the damage breaks the item;
        // the amount passed to super is not changed.
        ConsumeShadowEnergy.consumeStack(stack, this, entity);
        return super.damageItem(stack, amount, entity, onBroken);
    }

    @Override
    protected void addAttributes(ImmutableMultimap.Builder<Attribute, AttributeModifier> builder, UUID uuid, Type type) {
        // Only boots get the full 1.0 fall protection multiplier; every piece, boots included,
        // also gets the 0.075 unreal protection line below.
        if (type == Type.BOOTS) {
            builder.put(ModAttributes.FALL_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Fall Damage Protection", 1.0, AttributeModifier.Operation.MULTIPLY_BASE));
        }

        builder.put(ModAttributes.UNREAL_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Unreal Damage Protection", 0.075, AttributeModifier.Operation.MULTIPLY_BASE));
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Only the slot taken from this item's type field gets modifiers; a query for any other
        // slot returns an empty immutable map.
        if (slot == f_265916_.m_266308_()) {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            // The UUID is looked up by the same type field, so each piece of a worn set uses its
            // own key and the modifiers do not overwrite one another.
            UUID uuid = ARMOR_MODIFIER_UUID_PER_TYPE_2.get(f_265916_);

            this.addDefaultAttributes(builder, uuid);

            // magic protection scales with the stored energy
            builder.put(ModAttributes.MAGIC_DAMAGE_PROTECTION.get(), new AttributeModifier(uuid, "Magic Damage Protection", this.getMagicProtection(stack), AttributeModifier.Operation.MULTIPLY_BASE));

            return builder.build();
        }
        return ImmutableMultimap.of();
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pIsAdvanced) {
        // The order of lines is the order shown in the tooltip: the base lines, then the set
        // bonus, the stored energy, the per-damage cost, and last the ability with its cost.
        super.m_7373_(stack, pLevel, tooltip, pIsAdvanced);
        ModAttributes.addSetBonusTooltip(tooltip, "desc.set_bonus.unreal_energy_armor");
        DisplayShadowEnergy.addMutableContentTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addConsumeTooltip(stack, tooltip, this);
        DisplayShadowEnergy.addAbilityTooltip(tooltip, this);
        DisplayShadowEnergy.addAbilityConsumeTooltip(tooltip, this);
    }

    @Override
    public int getMaxEnergy() {
        // Upper bound used both as the storage cap and as the reference that getMagicProtection
        // scales against.
        return 6000;
    }

    @Override
    public int getEnergyConsumeBase() {
        // Base amount that the energy consume path works from when the piece is damaged.
        return 2;
    }

    protected double getMagicProtection(ItemStack stack) {
        // Passes the current energy and the 6000 cap to the shared helper, along with the
        // constants 0.02 and 0.15, so this armor's scaling stays in one place.
        return ModAttributes.standardBonusDamage(this.getEnergy(stack), this.getMaxEnergy(), 0.02, 0.15);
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
        AnimationUtil.addArmorRenderer(consumer, RenderUnrealEnergyArmor::new);
    }

    /**
     * Does nothing unless all four slots hold unreal energy pieces.
     */
    public static void onEnergyCollected(ShadowEnergyDrop drop, Player player) {
        if (hasFullSet(player)) {
            // The roll is bounded by ten times the drop's energy, then 20 is added; a drop of 5
            // energy gives 20 + a value in 0..49, so 20 to 69 ticks.
            int duration = player.m_217043_().m_188503_(drop.getEnergy() * 10) + 20;
            MobEffectInstance currentRegeneration = player.m_21124_(MobEffects.f_19605_);
            // If the effect is already active, its current value is added to the roll, so repeated
            // pickups stack length instead of resetting it; the new instance uses amplifier 1.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, currentRegeneration == null ? duration : currentRegeneration.m_19557_() + duration, 1));
            MobEffectInstance currentResistance = player.m_21124_(MobEffects.f_19606_);
            // The second effect is lengthened the same way, but with amplifier 0.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19606_, currentResistance == null ? duration : currentResistance.m_19557_() + duration, 0));
        }
    }

    private static boolean hasFullSet(Player player) {
        // Compares item identity per slot, so any other item in a slot, including another unreal
        // set's piece, fails the check.
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.UNREAL_ENERGY_HELMET.get()
                && player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.UNREAL_ENERGY_CHESTPLATE.get()
                && player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.UNREAL_ENERGY_LEGGINGS.get()
                && player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.UNREAL_ENERGY_BOOTS.get();
    }

    @Override
    public int getAbilityEnergyConsume() {
        // Energy spent on each use of the armor ability.
        return 75;
    }

    @Override
    public ArmorAbilityType getAbilityType() {
        return ArmorAbilityTypes.UNREAL_ENERGY;
    }

    @Override
    public boolean makesPiglinsNeutral(ItemStack stack, LivingEntity wearer) {
        return true;
    }

    @Override
    public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
        // Keeps this one enchantment out of the enchanting table; all others fall through to the
        // parent's rules.
        if (enchantment == Enchantments.f_44967_) return false;

        return super.canApplyAtEnchantingTable(stack, enchantment);
    }
}
