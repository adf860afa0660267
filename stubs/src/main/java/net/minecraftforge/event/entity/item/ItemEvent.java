// Stand-in for Forge 47: net.minecraftforge.event.entity.item.ItemEvent (only what the mod uses).
package net.minecraftforge.event.entity.item;

import net.minecraft.world.entity.item.ItemEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class ItemEvent extends EntityEvent {
    private final ItemEntity entityItem;

    public ItemEvent(ItemEntity itemEntity) {
        super(itemEntity);
        this.entityItem = itemEntity;
    }

    @Override
    public ItemEntity getEntity() {
        return entityItem;
    }
}
