// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.LocationPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;

public class LocationPredicate {
    public static LocationPredicate m_220589_(ResourceKey<Structure> structure) {
        return new LocationPredicate();
    }
}
