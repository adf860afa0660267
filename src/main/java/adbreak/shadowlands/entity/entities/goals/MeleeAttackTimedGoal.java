package adbreak.shadowlands.entity.entities.goals;

import net.minecraft.world.entity.PathfinderMob;

/**
 * Melee attack with its own attack interval and the plain attack reach.
 */
public class MeleeAttackTimedGoal extends MeleeAttackTimedWithReachGoal {
    public MeleeAttackTimedGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen, int attackInterval) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen, attackInterval, 1.0);
    }
}
