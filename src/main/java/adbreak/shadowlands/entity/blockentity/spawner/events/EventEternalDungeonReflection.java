/*
 * Turns a spawned reflection into one of six dungeon variants. It draws one weighted entry from a
 * fixed list, copies that entry's attribute map onto the reflection and puts the entry's item in
 * its main hand. Each entry builds an AttributeMap from a vanilla or mod entity's attribute
 * supplier and pairs it with one ItemStack. The registry creates a single instance of this event,
 * so that list is built once and shared by every spawn. All work happens in postSpawn, after the
 * entity exists; preSpawn is empty.
 */
package adbreak.shadowlands.entity.blockentity.spawner.events;

import adbreak.shadowlands.entity.entities.attributes.ModEntityAttributes;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowReflection;
import adbreak.shadowlands.entity.shared.WeightedEntryReflectionAttributes;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.util.ShdLogger;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/*******************************************************************************
 * inits the given reflection as dungeon reflections
 ******************************************************************************/
public class EventEternalDungeonReflection implements ISpawnerEvent
{
    /**
     * Weights are 10, 4, 10, 8, 7 and 6, for a total of 45. For example, the depths golem entry
     * holds 10 of those 45. The maps and stacks are created when this object is constructed, not
     * on each spawn.
     */
    private final List<WeightedEntryReflectionAttributes> ATTRIBUTES = List.of(new WeightedEntryReflectionAttributes(new AttributeMap(ModEntityAttributes.depthsGolem().m_22265_()), new ItemStack(ModItems.ORGANIC_METAL_INGOT.get()), 10),
            new WeightedEntryReflectionAttributes(new AttributeMap(Creeper.m_32318_().m_22265_()), new ItemStack(Items.f_42403_), 4),
            new WeightedEntryReflectionAttributes(new AttributeMap(IronGolem.m_28883_().m_22265_()), new ItemStack(Items.f_42416_), 10),
            new WeightedEntryReflectionAttributes(new AttributeMap(CaveSpider.m_33815_().m_22265_()), new ItemStack(Items.f_42591_), 8),
            new WeightedEntryReflectionAttributes(new AttributeMap(Guardian.m_32853_().m_22265_()), new ItemStack(Items.f_42695_), 7),
            new WeightedEntryReflectionAttributes(new AttributeMap(Turtle.m_30207_().m_22265_()), new ItemStack(Items.f_42279_), 6));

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
     * inits the given reflection as dungeon reflections
     * @param level the level in which to spawn
     * @param entity the entity to spawn
     * @param spawnPos the position at which to spawn
     */
    @Override
    public void postSpawn(Level level, Entity entity, BlockPos spawnPos)
    {
        // Non-reflections are left unchanged apart from a logged error.
        if (entity instanceof EntityShadowReflection shadow)
        {
            // Set before the draw, so the reflection keeps a permanent target even when no entry
            // comes back.
            shadow.setPermanentTarget();
            // The draw uses the level's own f_46441_ source and returns an Optional. An empty
            // result skips both the attribute copy and the held item.
            Optional<WeightedEntryReflectionAttributes> randomItem = WeightedRandom.m_216822_(level.f_46441_, ATTRIBUTES);
            randomItem.ifPresent(entry -> {
                // Passes the chosen map with both flags set to false.
                shadow.reflectAttributes(entry.getAttributeMap(), false, false);
                // Only the main hand is set; this event leaves the armour slots as they were.
                shadow.m_21008_(InteractionHand.MAIN_HAND, entry.getHeldItem());
            });
        }
        else
        {
            // The entity still spawns; the misuse is only logged.
            ShdLogger.error("can not use EventEternalDungeonReflection for non-reflection");
        }
    }
}
