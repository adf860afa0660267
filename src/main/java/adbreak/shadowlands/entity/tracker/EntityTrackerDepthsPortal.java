/*
 * Tracker variant bound to ModEntities.TRACKER_DEPTHS_PORTAL. Its getTrackerItem gives
 * ModItems.TRACKER_DEPTHS_PORTAL, which the base class uses to filter setItem and as the fallback
 * when no stack is stored.
 */
package adbreak.shadowlands.entity.tracker;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EntityTrackerDepthsPortal extends TrackerEntityBase{
    public EntityTrackerDepthsPortal(EntityType<? extends TrackerEntityBase> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public EntityTrackerDepthsPortal(Level world, double x, double y, double z) {
        super(ModEntities.TRACKER_DEPTHS_PORTAL.get(), world, x, y, z);
    }

    @Override
    protected Item getTrackerItem() {
        return ModItems.TRACKER_DEPTHS_PORTAL.get();
    }
}
