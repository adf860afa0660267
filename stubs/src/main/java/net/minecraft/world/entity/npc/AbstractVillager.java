// Stand-in for Minecraft 1.20.1: net.minecraft.world.entity.npc.AbstractVillager (only what the mod uses).
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.item.trading.Merchant;

public abstract class AbstractVillager extends AgeableMob implements InventoryCarrier, Npc, Merchant {
}
