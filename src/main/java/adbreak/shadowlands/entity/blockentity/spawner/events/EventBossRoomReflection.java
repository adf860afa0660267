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
 * Spawner event that equips a reflection with one full matching set, energy or shadow, then makes
 * it alpha with a permanent target.
 */
public class EventBossRoomReflection implements ISpawnerEvent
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
     * inits the given reflection as boss room reflections
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void postSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        if (entity instanceof EntityShadowReflection shadow)
        {
            // A single call on the level random picks the set: the energy branch when m_188503_(4)
            // returns 0, the shadow set otherwise. Both branches fill the same four armor slots
            // and the main hand, so no slot is left over from the other set.
            if (level.f_46441_.m_188503_(4) == 0)
            {
                shadow.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.ENERGY_HELMET.get()));
                shadow.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.ENERGY_CHESTPLATE.get()));
                shadow.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.ENERGY_LEGGINGS.get()));
                shadow.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.ENERGY_BOOTS.get()));
                shadow.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ENERGY_SWORD.get()));
            }
            else
            {
                shadow.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.SHADOW_HELMET.get()));
                shadow.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.SHADOW_CHESTPLATE.get()));
                shadow.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.SHADOW_LEGGINGS.get()));
                shadow.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.SHADOW_BOOTS.get()));
                shadow.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SHADOW_SWORD.get()));
            }
            // Runs for either set, after the gear is in place.
            shadow.initAlpha();
            shadow.setPermanentTarget();
        }
        else
        {
            ShdLogger.error("can not use EventBossRoomReflection for non-reflection");
        }
    }
}
