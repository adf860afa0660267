/*
 * Runs the vanilla ranged attack tick and then, if the target is alive and the mob's own teleport
 * check allows it, tries up to 16 times to teleport toward the target at teleportDistance,
 * restarting the mob's teleport delay on the first success. The type bound lets the same object
 * serve as pathfinder, ranged attacker and teleport gate.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * Ranged attack that also teleports close to the target whenever the mob allows it.
 */
public class RangedWithTeleportAttackGoal<T extends PathfinderMob & RangedAttackMob & ITeleportGoal> extends RangedAttackGoal {
    /**
     * Stored with its full type so the teleport methods can be called on it directly.
     */
    private final T mob;
    private final int teleportDistance;

    public RangedWithTeleportAttackGoal(T mob, double speedModifier, int attackIntervalMin, int attackIntervalMax, float attackRadius, int teleportDistance) {
        super(mob, speedModifier, attackIntervalMin, attackIntervalMax, attackRadius);
        this.mob = mob;
        this.teleportDistance = teleportDistance;
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        LivingEntity target = this.mob.m_5448_();
        // There is no reach or distance test here, so the mob may teleport even when the target is
        // already close.
        if (target != null && target.m_6084_() && this.mob.canTeleportByGoal(target)) {
            for (int i = 0; i < 16; i++) {
                if (ModTeleporting.INSTANCE.teleportToEntity(TeleportContext.DEFAULT_MOB, this.mob, target, this.teleportDistance)) {
                    // Only a successful teleport restarts the delay.
                    this.mob.setTeleportDelay();
                    break;
                }
            }
        }
    }
}
