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
 * Spawner event for the eternal boss room: every reflection becomes alpha with a permanent target
 * and the full shadow set, with no random choice.
 */
public class EventEternalDefenseReflection implements ISpawnerEvent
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
     * inits the given reflection as defense reflections
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void postSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        if (entity instanceof EntityShadowReflection shadow)
        {
            shadow.initAlpha();
            shadow.setPermanentTarget();
            // Equipment goes on after initAlpha and setPermanentTarget, the opposite order from
            // EventBossRoomReflection. Keep that order in mind when moving these calls.
            shadow.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.SHADOW_HELMET.get()));
            shadow.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.SHADOW_CHESTPLATE.get()));
            shadow.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.SHADOW_LEGGINGS.get()));
            shadow.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.SHADOW_BOOTS.get()));
            shadow.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SHADOW_SWORD.get()));
        }
        else
        {
            ShdLogger.error("can not use EventEternalDefenseReflection for non-reflection");
        }
    }
}
