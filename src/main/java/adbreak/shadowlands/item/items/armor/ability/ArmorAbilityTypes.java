/*
 * Holds one shared instance of each ability type. The types shown don't override equals, and
 * IAbilityArmor compares them with == and uses them as HashMap keys, so armor pieces group
 * together only when they return these same instances.
 */
package adbreak.shadowlands.item.items.armor.ability;

import adbreak.shadowlands.item.items.armor.ability.abilities.MageArmorAbilityType;
import adbreak.shadowlands.item.items.armor.ability.abilities.UnrealEnergyAbilityType;
import adbreak.shadowlands.item.items.armor.ability.abilities.UnrealScaleAbilityType;
import adbreak.shadowlands.item.items.armor.ability.abilities.UnrealShadowAbilityType;

public class ArmorAbilityTypes {

    public static ArmorAbilityType MAGE = new MageArmorAbilityType();
    public static ArmorAbilityType UNREAL_ENERGY = new UnrealEnergyAbilityType();
    public static ArmorAbilityType UNREAL_SHADOW = new UnrealShadowAbilityType();
    public static ArmorAbilityType UNREAL_SCALE = new UnrealScaleAbilityType();
}
