// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.TicketType (only what the mod uses).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class TicketType<T> {
    public static final TicketType<BlockPos> f_9447_ = new TicketType<>();
    public static final TicketType<Integer> f_9448_ = new TicketType<>();
}
