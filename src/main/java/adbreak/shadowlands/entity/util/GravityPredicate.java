/*
 * Decides whether a gravity effect from a source applies to a target, given the straight-line
 * distance between them.
 */
package adbreak.shadowlands.entity.util;

import net.minecraft.world.entity.Entity;

public interface GravityPredicate <T extends Entity> {

    boolean shouldAffect(T source, Entity target, double distance);
}
