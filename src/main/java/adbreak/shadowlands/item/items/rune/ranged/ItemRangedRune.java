/*
 * Base for runes whose cast is a projectile. useRune is final and hands the subclass's
 * RuneProjectileType to ProjectileUtil.spellProjectile, whose boolean becomes the cast result.
 * Tooltips gain an italic ranged note.
 */
package adbreak.shadowlands.item.items.rune.ranged;

import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.items.rune.ItemRuneBase;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public abstract class ItemRangedRune extends ItemRuneBase {

    @Override
    public final boolean useRune(ItemStack stack, ServerLevel serverLevel, ServerPlayer serverPlayer) {
        return ProjectileUtil.spellProjectile(serverLevel, serverPlayer, getProjectileType());
    }

    protected abstract RuneProjectileType getProjectileType();
    
    @Override
    protected void addRuneDescription(ItemStack stack, List<Component> tooltip) {
        super.addRuneDescription(stack, tooltip);
        // Runs after super, so the ranged note follows whatever the parent adds, styled with
        // ChatFormatting.ITALIC.
        tooltip.add(Component.m_237115_("desc.ranged_rune").m_130940_(ChatFormatting.ITALIC));
    }
}
