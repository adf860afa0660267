/*
 * Declares the mod's custom entity attributes in a deferred register and supplies helpers for item
 * tooltips and energy-scaled bonus values. Six protection attributes start at 1.0 and cannot drop
 * below it, so AttributeEventRegistry reads only the excess above 1.0 as the protection fraction.
 * The extra-damage attributes start at 0.0. The tooltip helpers append blue translatable lines
 * built from vanilla modifier keys, and the bonus helpers interpolate linearly between a minimum
 * and a maximum.
 */
package adbreak.shadowlands.item.attributes;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModAttributes
{
    /**
     * Entries are only declared here; the register must be attached to the mod event bus through
     * init before any RegistryObject below can be resolved with get().
     */
    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(ForgeRegistries.ATTRIBUTES, "shadowlands");

    /**
     * Defaults to 1.0 within 0 to 1024; unlike the protection attributes, its minimum is 0, so it
     * can fall below its default.
     */
    public static final RegistryObject<Attribute> PROJECTILE_DAMAGE = ATTRIBUTES.register("projectile_damage",
            () -> (new RangedAttribute("attribute.projectile_damage", 1.0d,
                    0.0d, 1024.0d)).m_22084_(true));

    /**
     * Shared default and minimum for the protection attributes. At 1.0 the excess is zero, so an
     * unequipped player takes full damage, and 2.0 means complete protection in
     * AttributeEventRegistry.
     */
    public static final double ATTR_PERCENT_START_VAL = 1.0;
    public static final RegistryObject<Attribute> SHADOW_DAMAGE_RESISTANCE = ATTRIBUTES.register("shadow_damage_resistance",
            () -> (new RangedAttribute("attribute.shadow_damage_resistance", ATTR_PERCENT_START_VAL,
                    ATTR_PERCENT_START_VAL, 1024.0d)).m_22084_(true));

    public static final RegistryObject<Attribute> FALL_DAMAGE_PROTECTION = ATTRIBUTES.register("fall_damage_protection",
            () -> (new RangedAttribute("attribute.fall_damage_protection", ATTR_PERCENT_START_VAL,
                    ATTR_PERCENT_START_VAL, 1024.0d)).m_22084_(true));

    public static final RegistryObject<Attribute> MAGIC_DAMAGE_PROTECTION = ATTRIBUTES.register("magic_damage_protection",
            () -> (new RangedAttribute("attribute.magic_damage_protection", ATTR_PERCENT_START_VAL,
                    ATTR_PERCENT_START_VAL, 1024.0d)).m_22084_(true));

    public static final RegistryObject<Attribute> UNREAL_DAMAGE_PROTECTION = ATTRIBUTES.register("unreal_damage_protection",
            () -> (new RangedAttribute("attribute.unreal_damage_protection", ATTR_PERCENT_START_VAL,
                    ATTR_PERCENT_START_VAL, 1024.0d)).m_22084_(true));

    public static final RegistryObject<Attribute> FIRE_DAMAGE_PROTECTION = ATTRIBUTES.register("fire_damage_protection",
            () -> (new RangedAttribute("attribute.fire_damage_protection", ATTR_PERCENT_START_VAL,
                    ATTR_PERCENT_START_VAL, 1024.0d)).m_22084_(true));

    public static final RegistryObject<Attribute> LIGHTNING_DAMAGE_PROTECTION = ATTRIBUTES.register("lightning_damage_protection",
            () -> (new RangedAttribute("attribute.lightning_damage_protection", ATTR_PERCENT_START_VAL,
                    ATTR_PERCENT_START_VAL, 1024.0d)).m_22084_(true));

    /**
     * These distance attributes also start at 1.0 and are floored there, but unlike the protection
     * attributes they are not in AttributeEventRegistry's list.
     */
    public static final RegistryObject<Attribute> EAGLE_DISTANCE = ATTRIBUTES.register("eagle_distance",
            () -> (new RangedAttribute("attribute.eagle_distance", 1.0,
                    1.0, 1024.0d)).m_22084_(true));

    public static final RegistryObject<Attribute> MAGE_EYE_DISTANCE = ATTRIBUTES.register("mage_eye_distance",
            () -> (new RangedAttribute("attribute.mage_eye_distance", 1.0,
                    1.0, 1024.0d)).m_22084_(true));

    /**
     * Extra-damage attributes start at 0.0, so a value read from them is the bonus itself, with no
     * base to subtract.
     */
    public static final RegistryObject<Attribute> EXTRA_SHADOW_DAMAGE = ATTRIBUTES.register("extra_shadow_damage",
            () -> (new RangedAttribute("attribute.extra_shadow_damage", 0.0,
                    0.0, 1024.0d)).m_22084_(true));

    public static final RegistryObject<Attribute> EXTRA_UNREAL_DAMAGE = ATTRIBUTES.register("extra_unreal_damage",
            () -> (new RangedAttribute("attribute.extra_unreal_damage", 0.0,
                    0.0, 1024.0d)).m_22084_(true));

    public static final RegistryObject<Attribute> EXTRA_ICE_DAMAGE = ATTRIBUTES.register("extra_ice_damage",
            () -> (new RangedAttribute("attribute.extra_ice_damage", 0.0,
                    0.0, 1024.0d)).m_22084_(true));

    public static final RegistryObject<Attribute> EXTRA_CHAINED_SOULS = ATTRIBUTES.register("extra_chained_souls",
            () -> (new RangedAttribute("attribute.extra_chained_souls", 0.0,
                    0.0, 1024.0d)).m_22084_(true));

    /**
     * These are plain translation keys, not registered attributes; they label tooltip lines
     * through the helpers below.
     */
    public static final String ID_EFFICIENCY_BONUS = "attribute.efficiency_bonus";
    public static final String ID_DAMAGE_BONUS = "attribute.damage_bonus";

    public static final String ID_SHD_ENERGY_CONSUME = "attribute.shadow_energy_consume";
    public static final String ID_ABILITY_SHD_ENERGY_CONSUME = "attribute.ability_shadow_energy_consume";
    public static final String ID_SATURATION_BONUS = "attribute.saturation_bonus";
    public static final String ID_LOOTING_BONUS = "attribute.looting_bonus";
    public static final String ID_ENERGY_DROP_BONUS = "attribute.energy_drop_bonus";
    /**
     * Call once with the mod event bus during mod setup so the attributes above are registered.
     */
    public static void init(IEventBus modEventBus) {
        ATTRIBUTES.register(modEventBus);
    }

    /**
     * The float bonus widens to double, and the line reads as an additive plus modifier.
     */
    public static void addEfficiencyBonusTooltip(List<Component> tooltip, float bonusSpeed)
    { plusBonusTooltip(tooltip, bonusSpeed, ID_EFFICIENCY_BONUS); }

    public static void addDamageBonusTooltip(List<Component> tooltip, double bonusSpeed)
    { plusBonusTooltip(tooltip, bonusSpeed, ID_DAMAGE_BONUS); }

    /**
     * Builds the same text used for an additive modifier. The key is "attribute.modifier.plus."
     * plus the ADDITION operation's id, filled with the value formatted by ItemStack.f_41584_ and
     * the translated descriptionKey, then colored blue. The value is shown as passed, and the plus
     * key is used whatever its sign.
     */
    public static void plusBonusTooltip(List<Component> tooltip, double bonusSpeed, String descriptionKey)
    {
        tooltip.add(Component.m_237110_("attribute.modifier.plus." + AttributeModifier.Operation.ADDITION.m_22235_(),
                ItemStack.f_41584_.format(bonusSpeed),
                Component.m_237115_(descriptionKey))
                .m_130940_(ChatFormatting.BLUE));
    }

    /**
     * Same layout, but keyed with the MULTIPLY_BASE operation's id, so that operation's template
     * is used; bonusSpeed is formatted as passed, with no scaling applied here.
     */
    public static void multiplyBonusTooltip(List<Component> tooltip, double bonusSpeed, String descriptionKey)
    {
        tooltip.add(Component.m_237110_("attribute.modifier.plus." + AttributeModifier.Operation.MULTIPLY_BASE.m_22235_(),
                        ItemStack.f_41584_.format(bonusSpeed),
                        Component.m_237115_(descriptionKey))
                .m_130940_(ChatFormatting.BLUE));
    }

    /**
     * Appends one line: the blue "desc.set_bonus" text followed directly by the set bonus
     * description in white, with no separator added here.
     */
    public static void addSetBonusTooltip(List<Component> tooltip, String setBonusKey)
    {
        tooltip.add(Component.m_237115_("desc.set_bonus").m_130940_(ChatFormatting.BLUE)
                .m_7220_(Component.m_237115_(setBonusKey).m_130940_(ChatFormatting.WHITE)));
    }

    /**
     * Interpolates linearly from minValue to maxValue by energy/maxEnergy, then clamps to that
     * range. Example: energy 50, maxEnergy 100, min 2 and max 6 give 2 + 4 × 0.5 = 4; energy 150
     * gives 8, clamped to 6. maxEnergy must be nonzero, because 0/0 yields NaN, which Math.min and
     * Math.max pass through.
     */
    public static double standardBonusDamage(double energy, double maxEnergy, double minValue, double maxValue)
    {
        double result = minValue + ((maxValue-minValue) * (energy / maxEnergy));
        result = Math.max(minValue, Math.min(maxValue, result));
        return result;
    }
    /**
     * Float twin of standardBonusDamage, with the same formula and clamping computed in float
     * precision.
     */
    public static float standardBonusDamageF(float energy, float maxEnergy, float minValue, float maxValue)
    {
        float result = minValue + ((maxValue-minValue) * (energy / maxEnergy));
        result = Math.max(minValue, Math.min(maxValue, result));
        return result;
    }
}
