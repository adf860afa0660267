/*
 * A reusable container for one sealed entity soul, with its soul data read and cleared through
 * ItemEntityDataUtil. The stack's "EntitySoulUsageCount" tag counts uses. Each
 * consumeSoulDurability call increments it, and the soul is cleared once it reaches 10. The
 * tooltip shows the entity name and the uses left, computed as 10 minus the counter, or a transfer
 * hint when the container is empty. In crafting a new empty container is left behind.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.item.base.ISoulContainer;
import adbreak.shadowlands.item.util.ItemCompoundUtil;
import adbreak.shadowlands.item.util.ItemEntityDataUtil;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class ItemSoulContainer extends Item implements ISoulContainer {
    public ItemSoulContainer() {
        super(new Properties().m_41487_(1));
    }

    @Override
    public boolean containsSoul(ItemStack stack) {
        return ItemEntityDataUtil.hasSealedEntity(stack);
    }

    @Override
    public ResourceLocation getEntityTypeKey(ItemStack stack) {
        return ItemEntityDataUtil.getEntityTypeKey(stack);
    }

    @Override
    public void consumeSoulDurability(ItemStack stack) {
        // A missing tag reads as 0, so a freshly filled container starts with 10 uses.
        int usages = ItemCompoundUtil.getTagInteger(stack, "EntitySoulUsageCount", 0);
        ++usages;
        ItemCompoundUtil.setTagInteger(stack, "EntitySoulUsageCount", usages);
        // With the counter at 9, the tenth call writes 10 and then clears the soul; the tag is
        // written before the limit check.
        if (usages >= 10)
            ItemEntityDataUtil.clearEntitySoul(stack);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        if (containsSoul(stack)) {
            tooltip.add(Component.m_237115_("gui.soul_container.content").m_130940_(ChatFormatting.WHITE).m_7220_(CommonComponents.f_263701_).m_7220_(Component.m_237113_(ItemEntityDataUtil.getEntityTypeName(stack)).m_130940_(ChatFormatting.GRAY)));
            // Remaining uses are 10 minus the stored counter, e.g. a counter of 3 shows 7.
            tooltip.add(Component.m_237115_("gui.soul_container.usages").m_130940_(ChatFormatting.WHITE).m_7220_(CommonComponents.f_263701_).m_7220_(Component.m_237113_(String.valueOf(10 - ItemCompoundUtil.getTagInteger(stack, "EntitySoulUsageCount", 0))).m_130940_(ChatFormatting.GRAY)));
        } else {
            tooltip.add(Component.m_237115_("desc.soul_container.transfer").m_130940_(ChatFormatting.GRAY));
        }
    }

    @Override
    public boolean m_5812_(ItemStack pStack) {
        // Uses the same check as containsSoul, so this returns true only while a sealed entity is
        // stored.
        return ItemEntityDataUtil.hasSealedEntity(pStack);
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        // The remainder is a new, empty container, so any soul in the input stack does not carry
        // over.
        return new ItemStack(ModItems.SOUL_CONTAINER.get());
    }

    @Override
    public boolean hasCraftingRemainingItem(ItemStack stack) {
        return true;
    }
}
