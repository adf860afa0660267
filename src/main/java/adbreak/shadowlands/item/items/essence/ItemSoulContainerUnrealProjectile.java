/*
 * A variant of the throwable soul container that fires a SoulContainerUnrealProjectile instead of
 * the base projectile. It drops the limit line from the empty-container tooltip and always appends
 * a gold "unreal" line after the inherited tooltip. Charge, launch and soul-usage behaviour are
 * inherited unchanged, and the crafting remainder is a new item of this variant.
 */
package adbreak.shadowlands.item.items.essence;

import adbreak.shadowlands.entity.projectile.SoulContainerProjectile;
import adbreak.shadowlands.entity.projectile.SoulContainerUnrealProjectile;
import adbreak.shadowlands.item.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemSoulContainerUnrealProjectile extends ItemSoulContainerProjectile {
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level pLevel, List<Component> tooltip, TooltipFlag pFlag) {
        super.m_7373_(stack, pLevel, tooltip, pFlag);
        tooltip.add(Component.m_237115_("desc.soul_container_throwable.unreal").m_130940_(ChatFormatting.GOLD));
    }

    @Override
    protected SoulContainerProjectile getProjectile(Player player, Level level) {
        // Called from the inherited release logic, so only the spawned entity differs; charge,
        // damage and crit handling stay the same.
        return new SoulContainerUnrealProjectile(player, level);
    }

    @Override
    public ItemStack getCraftingRemainingItem(ItemStack itemStack) {
        return new ItemStack(ModItems.SOUL_CONTAINER_UNREAL_PROJECTILE.get());
    }

    @Override
    protected boolean hasStandardEffectTooltip() {
        // Disables the inherited limit line for empty containers.
        return false;
    }
}
