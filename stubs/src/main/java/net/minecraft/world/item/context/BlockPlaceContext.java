// Stand-in for Minecraft 1.20.1: net.minecraft.world.item.context.BlockPlaceContext (only what the mod uses).
package net.minecraft.world.item.context;

import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext extends UseOnContext {
    public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hitResult) {
        super(level, player, hand, stack, hitResult);
    }

    /**
     * Both direction getters here return NORTH whatever way the player faces; Minecraft derives
     * them from the player's view.
     */
    public Direction m_7820_() {
        return Direction.NORTH;
    }

    public Direction m_8125_() {
        return Direction.NORTH;
    }
}
