package adbreak.shadowlands.entity.blockentity.spawner.events;

import adbreak.shadowlands.entity.entities.shadow.EntityShadowReflection;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Spawner event that arms a reflection with the eternal sword and the unreal mage tracker, then
 * makes it alpha with a permanent target.
 */
public class EventSpawnWithUnrealMageBossHint implements ISpawnerEvent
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
     * gives the reflection the eternal sword and the unreal mage tracker,
     * then inits it as alpha with a permanent target
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void postSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        if (entity instanceof EntityShadowReflection shadow)
        {
            // Both items are placed before initAlpha runs.
            shadow.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ETERNAL_SWORD.get()));
            shadow.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.TRACKER_UNREAL_MAGE.get()));
            // EquipmentSlot.OFFHAND is the slot behind InteractionHand.OFF_HAND on the line above.
            // If one changes, keep both on the off hand.
            shadow.m_21409_(EquipmentSlot.OFFHAND, 1.0F);
            shadow.initAlpha();
            shadow.setPermanentTarget();
        }
        else
        {
            ShdLogger.error("can not use EventSpawnWithUnrealMageBossHint for non EntityShadowReflection");
        }
    }
}
