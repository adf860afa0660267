/*
 * Moves a boss defender toward the boss reported by its IBossDefender. m_8036_ admits it only when
 * a living boss is at least startDistance away and caches that boss; m_8045_ keeps it running
 * while the boss lives, navigation is busy and the distance exceeds stopDistance. Each tick the
 * mob looks at the boss, and every ten ticks (as scaled by m_183277_) it either repaths or, at 12
 * blocks or more, teleports to the boss. Stopping clears the cached boss and navigation.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.boss.IBossDefender;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;

import java.util.EnumSet;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * A boss defender follows its boss the way a pet follows its owner: it starts beyond startDistance,
 * stops within stopDistance and teleports to the boss when more than 12 blocks behind.
 */
public class FollowBossGoal<T extends PathfinderMob> extends Goal {
    /**
     * Twelve squared; compared with squared distances so no square root is needed.
     */
    private static final double TELEPORT_DISTANCE_SQR = 144.0;
    private final T mob;
    private final IBossDefender<?> defender;
    private final double speedModifier;
    private final float startDistance;
    private final float stopDistance;
    private final boolean canFly;
    /**
     * Set by m_8036_ and cleared on stop; m_8045_ and the tick read it without a null check, so
     * they rely on it being set while the goal runs.
     */
    private Entity boss;
    private int timeToRecalcPath;

    public FollowBossGoal(T mob, IBossDefender<?> defender, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
        this.mob = mob;
        this.defender = defender;
        this.speedModifier = speedModifier;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.canFly = canFly;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        Entity currentBoss = this.defender.getBoss();
        // Compares squared distances: with startDistance 5, a boss 4 blocks away gives 16 < 25, so
        // the goal does not start.
        if (currentBoss == null || !currentBoss.m_6084_() || this.mob.m_20280_(currentBoss) < (double) (this.startDistance * this.startDistance)) {
            return false;
        }
        this.boss = currentBoss;
        return true;
    }

    @Override
    public boolean m_8045_() {
        return this.boss.m_6084_() && !this.mob.m_21573_().m_26571_() && this.mob.m_20280_(this.boss) > (double) (this.stopDistance * this.stopDistance);
    }

    @Override
    public void m_8056_() {
        // Zero makes the first tick decrement to -1 and act at once instead of waiting.
        this.timeToRecalcPath = 0;
    }

    @Override
    public void m_8041_() {
        this.boss = null;
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        this.mob.m_21563_().m_24960_(this.boss, 10.0F, 10.0F);
        if (--this.timeToRecalcPath > 0) {
            return;
        }
        this.timeToRecalcPath = this.m_183277_(10);
        // Only a LivingEntity boss can be teleported to; any other entity type falls back to
        // walking even when far away.
        if (this.mob.m_20280_(this.boss) >= TELEPORT_DISTANCE_SQR && this.boss instanceof LivingEntity livingBoss) {
            // Uses a fresh context carrying the defender's fly flag and a teleport distance of 3.
            ModTeleporting.INSTANCE.teleportToEntity(new TeleportContext(false, this.canFly), this.mob, livingBoss, 3.0);
        } else {
            this.mob.m_21573_().m_5624_(this.boss, this.speedModifier);
        }
    }
}
