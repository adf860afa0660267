package adbreak.shadowlands.entity.blockentity.spawner.events;

import adbreak.shadowlands.entity.entities.mutation.IMutateable;
import adbreak.shadowlands.entity.entities.mutation.MutationProvider;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Spawner event that sets the ice spider boss room mutations in preSpawn, before the entity is
 * spawned.
 */
public class EventIceMutate implements ISpawnerEvent
{
    /***************************************************************************
     * mutates the given mutable to be a ice spiders boss fight
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void preSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        // Entities that are not IMutateable are skipped without any log, unlike most other events
        // here.
        if (entity instanceof IMutateable mutateable)
        {
            mutateable.setMutations(MutationProvider.getIceSpiderBossRoom(level.f_46441_));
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
