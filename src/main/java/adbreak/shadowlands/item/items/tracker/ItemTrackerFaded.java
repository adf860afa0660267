package adbreak.shadowlands.item.items.tracker;

import adbreak.shadowlands.data.ModStructureTags;
import adbreak.shadowlands.entity.tracker.EntityTrackerFaded;
import adbreak.shadowlands.entity.tracker.TrackerEntityBase;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ItemTrackerFaded extends TrackerItemBase {
    @Override
    protected TrackerEntityBase getTrackerEntity(Level world, Player player) {
        return new EntityTrackerFaded(world, player.m_20185_(), player.m_20227_(0.5D), player.m_20189_());
    }

    @Override
    protected TagKey<Structure> getStructureTag() {
        return ModStructureTags.TRACKER_FADED_CASTLE;
    }
}
