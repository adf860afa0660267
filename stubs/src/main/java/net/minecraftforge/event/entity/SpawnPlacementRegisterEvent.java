// Stand-in for Forge 47: net.minecraftforge.event.entity.SpawnPlacementRegisterEvent (only what the mod uses).
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

// Nothing spawns naturally here, so the placements are not kept.
public class SpawnPlacementRegisterEvent extends Event implements IModBusEvent {
    public enum Operation {
        OR
    }

    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacements.Type placementType, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
    }
}
