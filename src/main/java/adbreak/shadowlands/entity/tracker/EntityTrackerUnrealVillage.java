/*
 * Tracker variant for ModEntities.TRACKER_UNREAL_VILLAGE. getTrackerItem returns
 * ModItems.TRACKER_UNREAL_VILLAGE, which the base class uses as the default stack and in the
 * setItem comparison.
 */
package adbreak.shadowlands.entity.tracker;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EntityTrackerUnrealVillage extends TrackerEntityBase{
    public EntityTrackerUnrealVillage(EntityType<? extends TrackerEntityBase> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public EntityTrackerUnrealVillage(Level world, double x, double y, double z) {
        super(ModEntities.TRACKER_UNREAL_VILLAGE.get(), world, x, y, z);
    }

    @Override
    protected Item getTrackerItem() {
        return ModItems.TRACKER_UNREAL_VILLAGE.get();
    }
}
