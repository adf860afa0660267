/*
 * Gears a shadow reflection for the mage boss tower once it has spawned, by going down a chain of
 * random checks on the level's f_46441_ source. The chain either makes it an alpha with no gear or
 * gives it a full armour set and sword from one of three item families. Every reflection,
 * whichever branch it takes, ends with a permanent target. The registry uses the postSpawn hook
 * for this; preSpawn is left empty.
 */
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

public class EventBossTowerReflection implements ISpawnerEvent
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
     * inits the given reflection as boss tower reflections
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void postSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        // Only reflections are changed; any other entity gets no gear and no target, only a logged
        // error.
        if (entity instanceof EntityShadowReflection shadow)
        {
            // Each branch makes its own m_188503_ draw, so a later branch is tried only when every
            // earlier draw came out nonzero.
            if (level.f_46441_.m_188503_(3) == 0)
            {
                // This is the only branch that calls initAlpha. An alpha gets no armour or sword
                // from this event.
                shadow.initAlpha();
            }
            else if (level.f_46441_.m_188503_(4) == 0)
            {
                // Dark organic metal set, reached when the first draw is nonzero and the
                // m_188503_(4) draw is zero. It fills the head, chest, legs and feet slots, then
                // the main hand.
                shadow.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.DARK_ORGANIC_METAL_HELMET.get()));
                shadow.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.DARK_ORGANIC_METAL_CHESTPLATE.get()));
                shadow.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.DARK_ORGANIC_METAL_LEGGINGS.get()));
                shadow.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.DARK_ORGANIC_METAL_BOOTS.get()));
                shadow.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.DARK_ORGANIC_METAL_SWORD.get()));
            }
            else if (level.f_46441_.m_188503_(9) == 0)
            {
                // Ice metal set, reached only when the two earlier draws were both nonzero and the
                // m_188503_(9) draw is zero.
                shadow.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.ICE_METAL_HELMET.get()));
                shadow.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.ICE_METAL_CHESTPLATE.get()));
                shadow.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.ICE_METAL_LEGGINGS.get()));
                shadow.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.ICE_METAL_BOOTS.get()));
                shadow.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ICE_METAL_SWORD.get()));
            }
            else
            {
                // Fallback shadow set, used when all three draws were nonzero.
                shadow.m_8061_(EquipmentSlot.HEAD, new ItemStack(ModItems.SHADOW_HELMET.get()));
                shadow.m_8061_(EquipmentSlot.CHEST, new ItemStack(ModItems.SHADOW_CHESTPLATE.get()));
                shadow.m_8061_(EquipmentSlot.LEGS, new ItemStack(ModItems.SHADOW_LEGGINGS.get()));
                shadow.m_8061_(EquipmentSlot.FEET, new ItemStack(ModItems.SHADOW_BOOTS.get()));
                shadow.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SHADOW_SWORD.get()));
            }
            // Placed after the branch chain so that alphas and geared reflections alike get the
            // permanent target.
            shadow.setPermanentTarget();
        }
        else
        {
            // The entity is still left in the world; this event only reports the misuse.
            ShdLogger.error("can not use EventBossTowerReflection for non-reflection");
        }
    }
}
