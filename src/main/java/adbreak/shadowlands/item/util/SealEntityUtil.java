/*
 * Decides whether a player may seal an entity, and builds sample soul-container stacks for the
 * creative tab. The seal check rejects null, flagged and excluded-tag entities, limits ownable
 * ones to their owner, and allows animals and always-sealable tags. Other targets are judged by
 * comparing the player's seal level, raised by an attribute, with a level derived from the target.
 */
package adbreak.shadowlands.item.util;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.attributes.ModAttributes;
import adbreak.shadowlands.util.ShdLogger;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SealEntityUtil {
	
	/**
	 * A seal level at or above this passes the effect check whatever the target requires.
	 */
	public static final int ATTRIBUTE_SEAL_ANY = 100;
	
	// can the entity be sealed
	public static boolean canSealEntity(Player player, Entity target, int baseSealLevel) {
		
		if (target == null) return false;
		if (target.m_213877_()) return false;
		if (target.m_6095_().m_204039_(ModEntityTags.EXCLUDED_FROM_SEAL)) return false;
		
		// ownable entities can only be sealed by their owner
		if (target instanceof OwnableEntity ownable) return (player != null && player.equals(ownable.m_269323_()));
	
		// if animal always possible
		if (target instanceof Animal) return true;
		if (target.m_6095_().m_204039_(ModEntityTags.CAN_ALWAYS_BE_SEALED)) return true;
	
		int sealLevel = baseSealLevel;
	
		// A positive attribute value is truncated and added, so a base of 1 with a value of 2.7
		// gives 4.
		if (player != null) {
            if (player.m_21204_().m_22171_((Attribute) ModAttributes.EXTRA_CHAINED_SOULS.get())) {
            	double value = player.m_21133_((Attribute) ModAttributes.EXTRA_CHAINED_SOULS.get());
            	if (value > 0) {
            		sealLevel = sealLevel + (int) value;
            	}
            }
		}
		
		// Entities that aren't living are refused here.
		if (target instanceof LivingEntity) {
			if (canSealByEffect((LivingEntity) target, sealLevel)) return true;
		} else {
			return false;
		}
		
		return false;
	}
	
	public static List<ItemStack> getCreativeTabItems() {
		List<Item> containers = List.of(ModItems.SOUL_CONTAINER.get(), ModItems.SOUL_CONTAINER_PROJECTILE.get(), ModItems.SOUL_CONTAINER_UNREAL_PROJECTILE.get());
		
		List<ItemStack> stacks = new ArrayList<>();
		
		for (Item container : containers) {
			// Each of the three containers gets the same three sample souls, giving nine stacks
			// grouped by container.
			stacks.add(getStackWithSoul(ModEntities.SHADOW_EXECUTOR.get(), container));
			stacks.add(getStackWithSoul(ModEntities.UNREAL_PRIEST.get(), container));
			stacks.add(getStackWithSoul(EntityType.f_20549_, container));
		}
		
		return stacks;
	}
	
	private static ItemStack getStackWithSoul(EntityType<?> type, Item container) {
		ItemStack stack = new ItemStack(container);
		ItemEntityDataUtil.addExampleEntityTypeOnly(stack, type);
		return stack;
	}
	
	public static boolean canSealByEffect(LivingEntity target, int sealLevel) {
		int amplifierRequired = getAmplifierRequiredFor(target);
		ShdLogger.info("seal requires amplifier: %d".formatted(amplifierRequired));
		// A target requiring 3 passes at seal level 3 or more, and level 100 passes regardless.
		return sealLevel >= amplifierRequired || sealLevel >= ATTRIBUTE_SEAL_ANY;
	}
	
	private static int getAmplifierRequiredFor(LivingEntity target) {
		// The value is divided by 20 and truncated before subtracting 1. For example, 59 gives 2 −
		// 1 = 1, and anything under 20 gives −1.
		int level = (int) (target.m_21233_() / 20) - 1;
		return level;
	}
	
}
