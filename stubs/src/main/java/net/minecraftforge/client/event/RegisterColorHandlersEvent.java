// Stand-in for Forge 47: net.minecraftforge.client.event.RegisterColorHandlersEvent (only what the mod uses).
package net.minecraftforge.client.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterColorHandlersEvent extends Event implements IModBusEvent {
    public static class Item extends RegisterColorHandlersEvent {
        /**
         * Does nothing; Forge registers the color with ItemColors.
         */
        public void register(ItemColor itemColor, ItemLike... items) {
        }
    }
}
