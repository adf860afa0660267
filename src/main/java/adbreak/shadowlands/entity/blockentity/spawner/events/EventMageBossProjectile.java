package adbreak.shadowlands.entity.blockentity.spawner.events;

import adbreak.shadowlands.entity.entities.shadow.EntityShadowExecutor;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowReflection;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

/***************************************************************************
 * inits the mage boss projectile spawns as alpha
 ***************************************************************************/
public class EventMageBossProjectile implements ISpawnerEvent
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
     * inits reflections as alpha and about a third of the executors as alpha
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void postSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        // Reflections are tested first, so a type matching both checks takes this branch. Entities
        // of neither type pass through unchanged and without a log.
        if (entity instanceof EntityShadowReflection shadow)
        {
            shadow.initAlpha();
        }
        else if (entity instanceof EntityShadowExecutor shadow)
        {
            // Only executors go through this check; reflections always become alpha.
            if (level.f_46441_.m_188503_(3) == 0)
            {
                shadow.initAlpha();
            }
        }
    }
}
