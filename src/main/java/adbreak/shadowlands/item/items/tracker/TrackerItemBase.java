/*
 * Abstract item that, when used on a ServerLevel, looks for a structure near the player using the
 * tag its subclass returns. If a position is found, it builds the subclass's tracker entity, gives
 * it the held stack and signals it toward that position. It then adds the entity to the level with
 * a game event and a sound, and records the item stat. Otherwise the held stack comes back through
 * the second result path.
 */
package adbreak.shadowlands.item.items.tracker;

import adbreak.shadowlands.entity.tracker.TrackerEntityBase;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.structure.Structure;

public abstract class TrackerItemBase extends Item {
    public TrackerItemBase() {
        super(new Item.Properties().m_41486_());
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        var heldStack = player.m_21120_(hand);
        // Runs before the side check, so it happens on both sides and even when no structure is
        // found.
        player.m_6672_(hand);
        if (level instanceof ServerLevel serverLevel) {
            // The search is centred on the player's block position, with 100 as the radius
            // argument and false as the last flag. A null result means nothing matched and falls
            // through to the final return.
            BlockPos structurePos = serverLevel.m_215011_(getStructureTag(), player.m_20183_(), 100, false);
            if (structurePos != null) {
                var trackerEntity = getTrackerEntity(level, player);
                trackerEntity.setItem(heldStack);
                trackerEntity.signalTo(structurePos);
                level.m_214171_(GameEvent.f_157778_, trackerEntity.m_20182_(), GameEvent.Context.m_223717_(player));
                level.m_7967_(trackerEntity);
                level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_11898_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
                // The held stack is only changed here while the abilities flag f_35937_ is false.
                if (!player.m_150110_().f_35937_) {
                    heldStack.m_41774_(1);
                }
                player.m_36246_(Stats.f_12982_.m_12902_(this));
                player.m_21011_(hand, true);
                return InteractionResultHolder.m_19090_(heldStack);
            }
        }
        return InteractionResultHolder.m_19096_(heldStack);
    }

    protected abstract TrackerEntityBase getTrackerEntity(Level world, Player player);

    protected abstract TagKey<Structure> getStructureTag();
}
