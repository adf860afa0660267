/*
 * Adds teleporting to the timed melee goal with a fixed 20-tick attack interval. The goal starts
 * either in the usual way or, failing that, through a successful teleport, and after each melee
 * tick it tries to teleport again. A teleport is tried only when the target is alive, farther than
 * melee reach and the teleporter allows it; up to 16 attempts are made, and a success restarts the
 * teleport delay.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

/**
 * Melee attack that teleports next to a target out of reach whenever the teleporter allows it.
 */
public class MeleeWithTeleportAttackGoal extends MeleeAttackTimedWithReachGoal {
    private final ITeleportGoal teleporter;
    private final int teleportDistance;

    public MeleeWithTeleportAttackGoal(PathfinderMob pMob, ITeleportGoal teleporter, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen, double reachMultiplier, int teleportDistance) {
        // Attack interval fixed at 20 ticks for this goal.
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen, 20, reachMultiplier);
        this.teleporter = teleporter;
        this.teleportDistance = teleportDistance;
    }

    /**
     * The parent check runs first, so a teleport is tried only when the normal start fails.
     */
    @Override
    public boolean m_8036_() {
        // A target that cannot be reached on foot is still approached by teleport.
        return super.m_8036_() || this.tryTeleport();
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        this.tryTeleport();
    }

    private boolean tryTeleport() {
        LivingEntity target = this.mob.m_5448_();
        // Squared distance against squared reach: a target already in reach never triggers a
        // teleport, so the mob fights it on foot.
        if (target == null || !target.m_6084_() || this.mob.m_20280_(target) <= this.getAttackReachSqr(target) || !this.teleporter.canTeleportByGoal(target)) {
            return false;
        }
        for (int i = 0; i < 16; i++) {
            if (ModTeleporting.INSTANCE.teleportToEntity(TeleportContext.DEFAULT_MOB, this.mob, target, this.teleportDistance)) {
                this.teleporter.setTeleportDelay();
                // The delay restarts only on success; if all 16 attempts fail, false lets the next
                // tick try again.
                return true;
            }
        }
        return false;
    }
}
