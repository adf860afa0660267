/*
 * Extends the shadow armor into a piece that counts damage taken while the full set is worn and
 * stores that count in the stack's NBT. When the count reaches 300, an unlock flag is set, which
 * hasFreeUsage reports for the chestplate. resetFreeAbility clears both the flag and the counter.
 * The tooltip shows how far the counter is toward the threshold.
 */
package adbreak.shadowlands.item.items.armor;

import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.IAttackListenerChestplate;
import adbreak.shadowlands.item.util.ItemCompoundUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemArmorUnrealShadowMain extends ItemArmorUnrealShadow implements IAttackListenerChestplate {

    /**
     * Threshold and cap for the counter; the counter is clamped to this value, and percentages are
     * measured against it.
     */
    private static final int DAMAGE_UNTIL_REVENGE = 300;

    public ItemArmorUnrealShadowMain(ArmorMaterial material, ArmorItem.Type type) {
        super(material, type);
    }

    @Override
    public void onAttacked(DamageSource damageSource, float amount, ItemStack armorStack, ServerPlayer player) {
        // Goes through the static method so other code can add to the counter in the same way.
        addVengeance(amount, armorStack, player);
    }

    public static void addVengeance(float amount, ItemStack armorStack, ServerPlayer player) {
        // A hit that does no damage, or any hit taken without the full set, leaves the tag
        // untouched.
        if (hasFullSet(player) && amount > 0.0f) {
            CompoundTag tag = armorStack.m_41784_();
            int previousValue = tag.m_128451_("AbilityRevengeCounter");
            // The cast truncates each hit, so 4.7 adds 4 and 0.5 adds nothing. The sum is clamped
            // to 0..300, so 295 plus a 12-damage hit stores 300.
            int value = Math.max(0, Math.min(previousValue + (int) amount, DAMAGE_UNTIL_REVENGE));
            tag.m_128405_("AbilityRevengeCounter", value);

            // The flag is only ever set to true here; once unlocked, it stays set until
            // resetFreeAbility clears it.
            if (value == DAMAGE_UNTIL_REVENGE) {
                tag.m_128379_("AbilityUsageUnlocked", true);
            }
        }
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(pStack, pLevel, tooltip, pFlag);
        float percentage = getVengeancePercentage(pStack);
        // The fraction is shown with two decimals, so a counter of 150 reads "50.00%".
        tooltip.add(Component.m_237110_("desc.unreal_shadow_armor_revenge", String.format("%.2f%%", percentage * 100.0f)).m_130940_(ChatFormatting.DARK_RED));
    }

    /**
     * This version checks the shadow set pieces and is the check addVengeance uses.
     */
    public static boolean hasFullSet(Player player) {
        return player.m_6844_(EquipmentSlot.HEAD).m_41720_() == ModItems.UNREAL_SHADOW_HELMET.get()
                && player.m_6844_(EquipmentSlot.CHEST).m_41720_() == ModItems.UNREAL_SHADOW_CHESTPLATE.get()
                && player.m_6844_(EquipmentSlot.LEGS).m_41720_() == ModItems.UNREAL_SHADOW_LEGGINGS.get()
                && player.m_6844_(EquipmentSlot.FEET).m_41720_() == ModItems.UNREAL_SHADOW_BOOTS.get();
    }

    public static float getVengeancePercentage(ItemStack pStack) {
        // A stack with no stored counter defaults to 0 and shows 0%.
        int value = ItemCompoundUtil.getTagInteger(pStack, "AbilityRevengeCounter", 0);
        return (float) value / (float) DAMAGE_UNTIL_REVENGE;
    }

    public static void resetFreeAbility(ItemStack stackToUnlockFreeUsage) {
        // Clears the flag and zeroes the counter together, so the next unlock needs another full
        // 300 damage.
        CompoundTag tag = stackToUnlockFreeUsage.m_41784_();
        tag.m_128379_("AbilityUsageUnlocked", false);
        tag.m_128405_("AbilityRevengeCounter", 0);
    }

    public static boolean hasFreeUsage(ItemStack stack) {
        // The item check comes first, so only the chestplate can report free usage, whatever flag
        // another stack may carry.
        return stack.m_150930_(ModItems.UNREAL_SHADOW_CHESTPLATE.get()) && stack.m_41784_().m_128471_("AbilityUsageUnlocked");
    }
}
