/*
 * Tracker variant whose positional constructor uses ModEntities.TRACKER_ETERNAL_REFLECTION. Its
 * getTrackerItem supplies ModItems.TRACKER_ETERNAL_REFLECTION, which the base uses as the default
 * stack and to decide what setItem stores.
 */
package adbreak.shadowlands.entity.tracker;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EntityTrackerEternalReflection extends TrackerEntityBase{
    public EntityTrackerEternalReflection(EntityType<? extends TrackerEntityBase> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public EntityTrackerEternalReflection(Level world, double x, double y, double z) {
        super(ModEntities.TRACKER_ETERNAL_REFLECTION.get(), world, x, y, z);
    }

    @Override
    protected Item getTrackerItem() {
        return ModItems.TRACKER_ETERNAL_REFLECTION.get();
    }
}
