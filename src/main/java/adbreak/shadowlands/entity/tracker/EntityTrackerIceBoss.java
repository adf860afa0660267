/*
 * Tracker variant for ModEntities.TRACKER_ICE_BOSS. getTrackerItem returns
 * ModItems.TRACKER_ICE_BOSS, the stack the base class falls back to and checks in setItem.
 */
package adbreak.shadowlands.entity.tracker;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class EntityTrackerIceBoss extends TrackerEntityBase{
    public EntityTrackerIceBoss(EntityType<? extends TrackerEntityBase> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public EntityTrackerIceBoss(Level world, double x, double y, double z) {
        super(ModEntities.TRACKER_ICE_BOSS.get(), world, x, y, z);
    }

    @Override
    protected Item getTrackerItem() {
        return ModItems.TRACKER_ICE_BOSS.get();
    }
}
