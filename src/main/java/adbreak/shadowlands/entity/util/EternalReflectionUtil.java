/*
 * Summons an EntityShadowReflection near a target for an EntityEternalReflection and equips it
 * with one of five fixed gear sets picked at random. Summoning happens only on a ServerLevel. The
 * new mob is first pointed at the source's m_5448_ value through m_6710_, then equipped, then
 * setPermanentTarget is called on it.
 */
package adbreak.shadowlands.entity.util;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.shadow.EntityEternalReflection;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowReflection;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EternalReflectionUtil {

    public static void summonDefense(EntityEternalReflection source, RandomSource random, LivingEntity target) {
        // On a client-side level the method does nothing.
        if (source.m_9236_() instanceof ServerLevel serverLevel) {
            // The defender spawns around the target's block position, not the source's, with the
            // two 3 arguments passed on to SummonUtil.
            EntityShadowReflection defense = SummonUtil.summonMobAtRandomPosition(serverLevel, ModEntities.SHADOW_REFLECTION.get(), target.m_20183_(), 3, 3);
            // The defender is given whatever the source's m_5448_ currently returns, which need
            // not be the target argument.
            defense.m_6710_(source.m_5448_());
            addFixedEquipmentToDefense(defense, random);
        }
    }

    /**
     * Each branch handles one variant from 0 to 4, so all five kits can occur; any other value
     * would leave the defender unequipped.
     */
    private static void addFixedEquipmentToDefense(EntityShadowReflection defense, RandomSource random) {
        int variant = random.m_188503_(5);
        // Variants 0, 2, 3 and 4 each give a sword with the matching helmet, chestplate, leggings
        // and boots.
        if (variant == 0) {
            defense.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SHADOW_SWORD.get()));
            defense.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.SHADOW_HELMET.get()));
            defense.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.SHADOW_CHESTPLATE.get()));
            defense.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.SHADOW_LEGGINGS.get()));
            defense.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.SHADOW_BOOTS.get()));
        } else if (variant == 1) {
            // Variant 1 is the only kit with an axe and no armor.
            defense.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SHADOW_AXE.get()));
        } else if (variant == 2) {
            defense.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.DARK_ORGANIC_METAL_SWORD.get()));
            defense.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.DARK_ORGANIC_METAL_HELMET.get()));
            defense.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.DARK_ORGANIC_METAL_CHESTPLATE.get()));
            defense.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.DARK_ORGANIC_METAL_LEGGINGS.get()));
            defense.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.DARK_ORGANIC_METAL_BOOTS.get()));
        } else if (variant == 3) {
            defense.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.ENERGY_SWORD.get()));
            defense.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.ENERGY_HELMET.get()));
            defense.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.ENERGY_CHESTPLATE.get()));
            defense.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.ENERGY_LEGGINGS.get()));
            defense.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.ENERGY_BOOTS.get()));
        } else if (variant == 4) {
            defense.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.ICE_METAL_SWORD.get()));
            defense.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.ICE_METAL_HELMET.get()));
            defense.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.ICE_METAL_CHESTPLATE.get()));
            defense.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.ICE_METAL_LEGGINGS.get()));
            defense.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.ICE_METAL_BOOTS.get()));
        }
        // Runs for every variant, after all equipment has been set.
        defense.setPermanentTarget();
    }
}
