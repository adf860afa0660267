/*
 * Extends the clearance scepter with a higher energy cap, one extra grey tooltip line and a step
 * that runs before the inherited effect clearing. That step calls m_5634_ with 6 when m_21223_ is
 * below m_21233_. The use counts as acting if either that step or the inherited clearing did
 * something.
 */
package adbreak.shadowlands.item.items.scepters.upgrade;

import adbreak.shadowlands.item.items.scepters.ItemScepterClearance;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class ItemScepterClearanceUpgrade extends ItemScepterClearance {
    public ItemScepterClearanceUpgrade(Tier tier) {
        super(tier);
    }

    @Override
    public int getMaxEnergy() {
        return 9600;
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("desc.scepter_clearance.heal").m_130940_(ChatFormatting.GRAY));
    }

    @Override
    protected boolean clearEffects(Player player) {
        boolean flagHeal = false;
        // The call runs only while m_21223_ is below m_21233_. Otherwise flagHeal stays false and
        // the result depends only on the inherited clearing.
        if (player.m_21223_() < player.m_21233_()) {
            player.m_5634_(6f);
            flagHeal = true;
        }
        // super.clearEffects is evaluated first, so the inherited clearing always runs even after
        // the first step has already acted. With the operands swapped, || would skip it whenever
        // flagHeal was true.
        return super.clearEffects(player) || flagHeal;
    }
}
