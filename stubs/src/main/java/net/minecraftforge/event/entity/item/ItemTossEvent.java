// Stand-in for Forge 47: net.minecraftforge.event.entity.item.ItemTossEvent (only what the mod uses).
package net.minecraftforge.event.entity.item;

public class ItemTossEvent {
}
