package adbreak.shadowlands.entity.blockentity.spawner.events;

import adbreak.shadowlands.entity.shared.WeightedEntryItem;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.util.ShdLogger;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class EventSpawnWithRealShadowHint implements ISpawnerEvent
{
    /**
     * Fixed-size list built once per event instance. Read as weights, the trailing 10, 5 and 6
     * total 21, so the first entry comes up 10 of 21 times.
     */
    private final List<WeightedEntryItem> HINT_ITEMS = Arrays.asList(new WeightedEntryItem(ModItems.TELEPORTING_ESSENCE, 10),
            new WeightedEntryItem(ModItems.SHADOW_FRUIT, 5), new WeightedEntryItem(Items.f_42584_, 6));

    /***************************************************************************
     * spawns the entity with a random hint item in its offhand
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void preSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        // The offhand calls need a Mob; any other entity gets only an error log.
        if (entity instanceof Mob mob)
        {
            Optional<WeightedEntryItem> foundHint = WeightedRandom.m_216822_(level.f_46441_, HINT_ITEMS);
            foundHint.ifPresent(hint -> {
                mob.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(hint.getItem()));
            });
            // Runs even when no hint was picked, so it applies to whatever the offhand slot
            // already holds.
            mob.m_21409_(EquipmentSlot.OFFHAND, 1.0F);
        }
        else
        {
            ShdLogger.error("can not use EventSpawnWithRealShadowHint for non-mob");
        }
    }

    /***************************************************************************
     * does nothing
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void postSpawn(Level level, Entity entity, BlockPos spawnPos)
    {

    }
}
