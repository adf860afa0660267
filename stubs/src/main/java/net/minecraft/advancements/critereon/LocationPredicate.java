// Stand-in for Minecraft 1.20.1: net.minecraft.advancements.critereon.LocationPredicate (only what the mod uses).
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Holds only a structure id as JSON, out of all the location tests Minecraft offers.
 */
public class LocationPredicate {
    final JsonObject json = new JsonObject();

    public static LocationPredicate m_220589_(ResourceKey<Structure> structure) {
        LocationPredicate predicate = new LocationPredicate();
        predicate.json.addProperty("structure", structure.m_135782_().toString());
        return predicate;
    }
}
