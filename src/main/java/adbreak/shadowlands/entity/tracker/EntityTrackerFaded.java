/*
 * Tracker variant that pairs the entity type TRACKER_FADED_CASTLE with the item
 * ModItems.TRACKER_FADED. The base class returns that item from m_7846_ whenever no other stack
 * has been stored.
 */
package adbreak.shadowlands.entity.tracker;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EntityTrackerFaded extends TrackerEntityBase{
    public EntityTrackerFaded(EntityType<? extends TrackerEntityBase> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public EntityTrackerFaded(Level world, double x, double y, double z) {
        super(ModEntities.TRACKER_FADED_CASTLE.get(), world, x, y, z);
    }


    @Override
    protected Item getTrackerItem() {
        return ModItems.TRACKER_FADED.get();
    }
}
