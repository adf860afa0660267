/*
 * Extends the dual attack goal with a teleport step that runs after each tick of the parent. While
 * the goal is not in melee mode and the target is alive and the teleporter allows it, up to 16
 * teleport attempts are made toward the target at teleportDistance. The first success restarts the
 * teleporter's delay, which is what keeps canTeleportByGoal from allowing another jump right away.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * DualAttackGoal that, while in ranged mode, teleports next to the target whenever the teleporter
 * allows it, to carry on in melee.
 */
public class DualWithTeleportAttackGoal extends DualAttackGoal {
    private final ITeleportGoal teleporter;
    private final int teleportDistance;
    /**
     * Built once and reused for every attempt; its flying flag is fixed at construction.
     */
    private final TeleportContext teleportContext;

    protected DualWithTeleportAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen, int attackInterval, double reachMultiplier, RangedAttackMob pRangedAttackMob, int pAttackIntervalMin, int pAttackIntervalMax, float pAttackRadius, double meleeReachLogicalMultiplier,
                                         ITeleportGoal teleporter, int teleportDistance, boolean flying) {
        super(pMob, pSpeedModifier, pFollowingTargetEvenIfNotSeen, attackInterval, reachMultiplier, pRangedAttackMob, pAttackIntervalMin, pAttackIntervalMax, pAttackRadius, meleeReachLogicalMultiplier);
        this.teleporter = teleporter;
        this.teleportDistance = teleportDistance;
        this.teleportContext = new TeleportContext(false, flying);
    }

    @Override
    public void m_8037_() {
        // The parent tick runs first, so the checks below see the melee flag and target as the
        // parent leaves them this tick.
        super.m_8037_();
        if (!this.melee && this.target != null && this.target.m_6084_() && this.teleporter.canTeleportByGoal(this.target)) {
            // At most 16 attempts per tick; the loop stops at the first success, and if all fail
            // nothing else happens until the next tick.
            for (int i = 0; i < 16; i++) {
                if (ModTeleporting.INSTANCE.teleportToEntity(this.teleportContext, this.mob, this.target, this.teleportDistance)) {
                    // Restarted only on success, so failed ticks can retry on the following tick.
                    this.teleporter.setTeleportDelay();
                    break;
                }
            }
        }
    }
}
