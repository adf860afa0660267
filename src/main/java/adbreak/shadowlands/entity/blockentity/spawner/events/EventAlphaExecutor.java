package adbreak.shadowlands.entity.blockentity.spawner.events;

import adbreak.shadowlands.entity.entities.shadow.EntityShadowExecutor;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/**
 * Spawner event that turns a spawned EntityShadowExecutor into an alpha once it exists. All of the
 * work happens in postSpawn.
 */
public class EventAlphaExecutor implements ISpawnerEvent
{
    /***************************************************************************
     * does nothing
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void preSpawn(Level level, Entity entity, BlockPos spawnPos)
    {

    }

    /***************************************************************************
     * inits the given executor as alpha executor
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void postSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        // Any other entity type is left as spawned. The mismatch is only logged and nothing is
        // thrown, so a wrong id assignment shows up in the log alone.
        if (entity instanceof EntityShadowExecutor shadow)
        {
            shadow.initAlpha();
        }
        else
        {
            ShdLogger.error("can not use EventAlphaExecutor for non-executor");
        }
    }
}
