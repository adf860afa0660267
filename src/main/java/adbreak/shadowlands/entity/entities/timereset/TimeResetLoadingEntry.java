/*
 * Saved form of a time reset entry, before its UUID and dimension string are resolved.
 */
package adbreak.shadowlands.entity.entities.timereset;

import java.util.UUID;

import net.minecraft.world.phys.Vec3;

public record TimeResetLoadingEntry(UUID uuid, float health, Vec3 position, String dimensionKey) {}
