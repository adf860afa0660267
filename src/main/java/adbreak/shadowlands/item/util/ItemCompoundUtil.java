/*
 * Reads and writes integer and boolean values under string keys in an item stack's compound tag.
 * Reads return the caller's default when the key is absent, and the first write creates the tag.
 */
package adbreak.shadowlands.item.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemCompoundUtil {
	
	public static boolean hasTagKey(ItemStack item, String key) {
		return (item.m_41782_() && item.m_41783_() != null && item.m_41783_().m_128441_(key));
	}
	
	/**
	 * If the stack has no tag yet, a fresh compound holding only this key is attached, so the
	 * first write never fails for lack of a tag.
	 */
	public static void setTagInteger(ItemStack item, String key, int value) {
		if (item.m_41782_() && item.m_41783_() != null) {
			item.m_41783_().m_128405_(key, value);
		} else {
			CompoundTag compound = new CompoundTag();
			compound.m_128405_(key, value);
			item.m_41751_(compound);
		}		
	}
	
	public static int getTagInteger(ItemStack item, String key, int defaultValue) {
		if (hasTagKey(item, key)) {
			return item.m_41783_().m_128451_(key);
		} else {
			return defaultValue;
		}
	}
	
	public static void setTagBoolean(ItemStack item, String key, boolean value) {
		if (item.m_41782_() && item.m_41783_() != null) {
			item.m_41783_().m_128379_(key, value);
		} else {
			CompoundTag compound = new CompoundTag();
			compound.m_128379_(key, value);
			item.m_41751_(compound);
		}		
	}
	
	public static boolean getTagBoolean(ItemStack item, String key, boolean defaultValue) {
		if (hasTagKey(item, key)) {
			return item.m_41783_().m_128471_(key);
		} else {
			return defaultValue;
		}
	}

}
