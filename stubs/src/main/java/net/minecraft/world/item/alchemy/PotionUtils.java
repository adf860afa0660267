// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.alchemy.PotionUtils (only what the mod uses); potions are not stored on stacks.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static Potion m_43579_(ItemStack stack) {
        return Potions.f_43598_;
    }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        return stack;
    }
}
