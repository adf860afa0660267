/*
 * Tracker item for structures tagged ModStructureTags.TRACKER_UNREAL_MAGE. It hands
 * TrackerItemBase the entity to create and the structure tag, and it shows a single tooltip line.
 */
package adbreak.shadowlands.item.items.tracker;

import adbreak.shadowlands.data.ModStructureTags;
import adbreak.shadowlands.entity.tracker.EntityTrackerUnrealMage;
import adbreak.shadowlands.entity.tracker.TrackerEntityBase;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.jetbrains.annotations.Nullable;

public class ItemTrackerUnrealMage extends TrackerItemBase {
    @Override
    protected TrackerEntityBase getTrackerEntity(Level world, Player player) {
        // A new EntityTrackerUnrealMage on each call, at the player's x and z, with the height
        // from m_20227_(0.5D).
        return new EntityTrackerUnrealMage(world, player.m_20185_(), player.m_20227_(0.5D), player.m_20189_());
    }

    @Override
    protected TagKey<Structure> getStructureTag() {
        return ModStructureTags.TRACKER_UNREAL_MAGE;
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
        // The superclass is not called, so desc.tracker_unreal_mage is the only line added.
        pTooltip.add(Component.m_237115_("desc.tracker_unreal_mage"));
    }
}
