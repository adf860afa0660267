// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.enchantment.EnchantmentHelper (only what the mod uses).
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

/** Enchantments live in the stack's NBT as in Minecraft: a list of {id, lvl} under "Enchantments" ("StoredEnchantments" on enchanted books). Random enchanting is not modelled. */
public class EnchantmentHelper {
    private static String listKey(ItemStack stack) {
        return stack.m_150930_(Items.f_42690_) ? "StoredEnchantments" : "Enchantments";
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        if (stack.m_41783_() == null) return enchantments;
        for (Tag tag : stack.m_41783_().m_128437_(listKey(stack), 10)) {
            CompoundTag entry = (CompoundTag) tag;
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(ResourceLocation.m_135820_(entry.m_128461_("id")));
            if (enchantment != null) enchantments.put(enchantment, (int) entry.m_128448_("lvl"));
        }
        return enchantments;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((enchantment, level) -> {
            if (enchantment == null || level <= 0) return;
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("id", String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)));
            entry.m_128376_("lvl", level.shortValue());
            list.add(entry);
        });
        if (!list.isEmpty()) stack.m_41784_().m_128365_(listKey(stack), list);
        else if (stack.m_41783_() != null) stack.m_41783_().m_128473_(listKey(stack));
    }

    // Forge reads only the "Enchantments" list here, so a book's stored enchantments do not count.
    public static int getTagEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return stack.m_150930_(Items.f_42690_) ? 0 : m_44831_(stack).getOrDefault(enchantment, 0);
    }

    public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
        return stack;
    }
}
