/*
 * Lets a teleport goal ask whether teleporting toward a destination is allowed, then reset the
 * delay.
 */
package adbreak.shadowlands.entity.entities.base;

import net.minecraft.world.entity.LivingEntity;

public interface ITeleportGoal {
	boolean canTeleportByGoal(LivingEntity teleportDestination);
	void setTeleportDelay();
}
