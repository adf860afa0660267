/*
 * Defines the mod's armor materials as enum constants that implement ArmorMaterial. Each constant
 * carries a name, a durability multiplier, a per-slot protection table, an enchantment value, a
 * sound, toughness, knockback resistance, and a repair ingredient built lazily from an item tag.
 * Durability for a slot is a shared per-slot base value times the material's multiplier. Constants
 * that leave out toughness and knockback go through the shorter constructor, which sets both to
 * zero. The reported name carries a "shadowlands:" prefix.
 */
package adbreak.shadowlands.item;

import adbreak.shadowlands.data.ModItemTags;

import java.util.EnumMap;
import java.util.function.Supplier;

import net.minecraft.Util;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.LazyLoadedValue;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public enum ModArmorMaterials implements ArmorMaterial {
    /**
     * This constant uses the six-argument constructor, so its toughness and knockback resistance
     * are both 0. Its chestplate durability is 16 × 24 = 384.
     */
    DARK_ORGANIC_METAL(
            "dark_organic_metal", 24,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, 2);
                map.put(ArmorItem.Type.LEGGINGS, 6);
                map.put(ArmorItem.Type.CHESTPLATE, 7);
                map.put(ArmorItem.Type.HELMET, 2);
            }), 14,
            SoundEvents.f_11677_, () -> Ingredient.m_204132_(ModItemTags.DARK_ORGANIC_METAL_INGOTS)
    ),
    /**
     * Chestplate durability is 16 × 44 = 704 and protection is 8. Knockback resistance is 0.06.
     */
    SCALE(
            "scale", 44,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, 3);
                map.put(ArmorItem.Type.LEGGINGS, 6);
                map.put(ArmorItem.Type.CHESTPLATE, 8);
                map.put(ArmorItem.Type.HELMET, 3);
            }), 17,
            SoundEvents.f_11673_, 2.0F, 0.06F, () -> Ingredient.m_204132_(ModItemTags.SCALE_INGOTS)
    ),
    /**
     * Its multiplier of 760 gives boots 13 × 760 = 9880 durability and a chestplate 16 × 760 =
     * 12160. It shares the UNREAL_METAL_INGOTS repair tag with UNREAL_ENERGY and UNREAL_SHADOW.
     */
    UNREAL_SCALE(
            "unreal_scale", 760,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, 5);
                map.put(ArmorItem.Type.LEGGINGS, 9);
                map.put(ArmorItem.Type.CHESTPLATE, 11);
                map.put(ArmorItem.Type.HELMET, 5);
            }), 23,
            SoundEvents.f_11673_, 3.5F, 0.1F, () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS)
    ),
    /**
     * Knockback resistance is passed as 0.0 explicitly, which gives the same result as the short
     * constructor would for that value.
     */
    ENERGY(
            "energy", 60,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, 4);
                map.put(ArmorItem.Type.LEGGINGS, 7);
                map.put(ArmorItem.Type.CHESTPLATE, 9);
                map.put(ArmorItem.Type.HELMET, 4);
            }), 38,
            SoundEvents.f_11673_, 2.5F, 0.0F, () -> Ingredient.m_204132_(ModItemTags.FULL_ENERGY_INGOTS)
    ),
    UNREAL_ENERGY(
            "unreal_energy", 560,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, 5);
                map.put(ArmorItem.Type.LEGGINGS, 8);
                map.put(ArmorItem.Type.CHESTPLATE, 10);
                map.put(ArmorItem.Type.HELMET, 5);
            }), 38,
            SoundEvents.f_11673_, 3.0F, 0.0F, () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS)
    ),
    SHADOW(
            "shadow", 110,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, 4);
                map.put(ArmorItem.Type.LEGGINGS, 8);
                map.put(ArmorItem.Type.CHESTPLATE, 10);
                map.put(ArmorItem.Type.HELMET, 4);
            }), 17,
            SoundEvents.f_11679_, 3.0F, 0.0F, () -> Ingredient.m_204132_(ModItemTags.FULL_SHADOW_INGOTS)
    ),
    UNREAL_SHADOW(
            "unreal_shadow", 620,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, 5);
                map.put(ArmorItem.Type.LEGGINGS, 9);
                map.put(ArmorItem.Type.CHESTPLATE, 11);
                map.put(ArmorItem.Type.HELMET, 5);
            }), 17,
            SoundEvents.f_11679_, 4.0F, 0.0F, () -> Ingredient.m_204132_(ModItemTags.UNREAL_METAL_INGOTS)
    ),
    /**
     * Knockback resistance is 0.02. Chestplate durability is 16 × 324 = 5184.
     */
    MAGE(
            "mage", 324,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, 4);
                map.put(ArmorItem.Type.LEGGINGS, 9);
                map.put(ArmorItem.Type.CHESTPLATE, 11);
                map.put(ArmorItem.Type.HELMET, 4);
            }), 36,
            SoundEvents.f_11678_, 2.5F, 0.02F, () -> Ingredient.m_204132_(ModItemTags.ABSORBING_SKIN_INGOTS)
    ),
    /**
     * Toughness and knockback are passed as explicit zeros, which matches what the short
     * constructor would set.
     */
    ICE_METAL(
            "ice_metal", 18,
            Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), map -> {
                map.put(ArmorItem.Type.BOOTS, 3);
                map.put(ArmorItem.Type.LEGGINGS, 6);
                map.put(ArmorItem.Type.CHESTPLATE, 7);
                map.put(ArmorItem.Type.HELMET, 3);
            }), 23,
            SoundEvents.f_11678_, 0.0F, 0.0F, () -> Ingredient.m_204132_(ModItemTags.STABLE_ICE_METAL_INGOTS)
    );


    /**
     * This is the base durability per slot, multiplied by each material's multiplier. It is
     * declared after the constants, so it only exists once all of them are built; the constructors
     * must not read it, and only m_266425_ does, when it is called.
     */
    private static final EnumMap<ArmorItem.Type, Integer> HEALTH_FUNCTION_FOR_TYPE = Util.m_137469_(new EnumMap<>(ArmorItem.Type.class), (map) -> {
        map.put(ArmorItem.Type.BOOTS, 13);
        map.put(ArmorItem.Type.LEGGINGS, 15);
        map.put(ArmorItem.Type.CHESTPLATE, 16);
        map.put(ArmorItem.Type.HELMET, 11);
    });

    private final String name;
    private final int durabilityMultiplier;
    /**
     * Every constant fills in all four ArmorItem.Type slots. A missing slot would make get return
     * null, and m_7366_ would then throw NullPointerException when unboxing.
     */
    private final EnumMap<ArmorItem.Type, Integer> protectionFunctionForType;
    private final int enchantmentValue;
    private final SoundEvent sound;
    private final float toughness;
    private final float knockbackResistance;
    /**
     * The repair supplier does not run while the enum is being set up. It runs on the first
     * m_6230_ call, and that result is reused after that.
     */
    private final LazyLoadedValue<Ingredient> repairIngredient;

    private ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunctionForType, int enchantmentValue, SoundEvent sound, Supplier<Ingredient> repairIngredient) {
        this(name, durabilityMultiplier, protectionFunctionForType, enchantmentValue, sound, 0.0F, 0.0F, repairIngredient);
    }

    /**
     * The enchantment parameter is stored in enchantmentValue; the supplier is wrapped here rather
     * than called.
     */
    private ModArmorMaterials(String name, int durabilityMultiplier, EnumMap<ArmorItem.Type, Integer> protectionFunctionForType, int enchantment, SoundEvent sound, float toughness, float knockBackResistance, Supplier<Ingredient> repairIngredient) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.protectionFunctionForType = protectionFunctionForType;
        this.enchantmentValue = enchantment;
        this.sound = sound;
        this.toughness = toughness;
        this.knockbackResistance = knockBackResistance;
        this.repairIngredient = new LazyLoadedValue<>(repairIngredient);
    }

    public int m_266425_(ArmorItem.Type type) {
        // Durability comes from the base value times the multiplier. For example, SHADOW leggings
        // give 15 × 110 = 1650.
        return HEALTH_FUNCTION_FOR_TYPE.get(type) * this.durabilityMultiplier;
    }

    public int m_7366_(ArmorItem.Type type) {
        // Returns this material's own protection value for the slot; for example, SCALE chestplate
        // gives 8.
        return this.protectionFunctionForType.get(type);
    }

    public int m_6646_() {
        return this.enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return this.sound;
    }

    public Ingredient m_6230_() {
        return this.repairIngredient.m_13971_();
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        return this.knockbackResistance;
    }

    @Override
    public String m_6082_() {
        // Adds the mod prefix to the stored name, so SCALE returns "shadowlands:scale".
        return "shadowlands:" + this.name;
    }
}
