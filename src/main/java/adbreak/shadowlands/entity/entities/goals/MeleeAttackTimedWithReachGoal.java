/*
 * Drives a mob to chase and strike its current target in melee, with a set pause between hits and
 * a scaled reach. m_8036_ does its checks at most once per 20 game ticks and computes a path that
 * m_8056_ then hands to navigation. Each tick the mob faces the target, repaths on a randomized,
 * distance-dependent schedule and, once the target is within reach and the cooldown has run out,
 * swings and attacks. Subclasses reuse the protected mob, the cooldown counter, the reach
 * calculation and the attack hook.
 */
package adbreak.shadowlands.entity.entities.goals;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Path;

/**
 * Melee attack with its own attack interval and a multiplier on the attack reach. Same flow as
 * the melee mode of DualAttackGoal.
 */
public class MeleeAttackTimedWithReachGoal extends Goal {
    /**
     * Compared against game time, so the path search in m_8036_ runs at most once per 20 ticks.
     */
    private static final long COOLDOWN_BETWEEN_CAN_USE_CHECKS = 20L;
    protected final PathfinderMob mob;
    private final double speedModifier;
    private final boolean followingTargetEvenIfNotSeen;
    private final int attackInterval;
    private final double reachMultiplier;
    /**
     * Computed in m_8036_ and used by m_8056_, which has to follow a true m_8036_.
     */
    private Path path;
    /**
     * Target position at the last repath; all three coordinates at zero is treated as having no
     * position yet.
     */
    private double pathedTargetX;
    private double pathedTargetY;
    private double pathedTargetZ;
    private int ticksUntilNextPathRecalculation;
    /**
     * Counts down by one each tick; an attack needs it at zero or below.
     */
    protected int ticksUntilNextAttack;
    /**
     * Starts at 0, so the first check only passes once game time reaches 20.
     */
    private long lastCanUseCheck;

    public MeleeAttackTimedWithReachGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen, int attackInterval, double reachMultiplier) {
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.followingTargetEvenIfNotSeen = pFollowingTargetEvenIfNotSeen;
        this.attackInterval = attackInterval;
        this.reachMultiplier = reachMultiplier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        long now = this.mob.m_9236_().m_46467_();
        if (now - this.lastCanUseCheck < COOLDOWN_BETWEEN_CAN_USE_CHECKS) {
            return false;
        }
        this.lastCanUseCheck = now;
        LivingEntity target = this.mob.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        }
        // Usable with a path to the target, or with the target already within reach.
        this.path = this.mob.m_21573_().m_6570_(target, 0);
        // Either a path exists or the squared distance to the target's position already fits the
        // reach; the path may be null in the second case.
        return this.path != null || this.getAttackReachSqr(target) >= this.mob.m_20275_(target.m_20185_(), target.m_20186_(), target.m_20189_());
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null || !target.m_6084_()) {
            return false;
        } else if (!this.followingTargetEvenIfNotSeen) {
            // Without following unseen targets, the goal lasts only while navigation still has a
            // path.
            return !this.mob.m_21573_().m_26571_();
        } else if (!this.mob.m_21444_(target.m_20183_())) {
            return false;
        }
        return !(target instanceof Player player) || !player.m_5833_() && !player.m_7500_();
    }

    @Override
    public void m_8056_() {
        this.mob.m_21573_().m_26536_(this.path, this.speedModifier);
        this.mob.m_21561_(true);
        this.ticksUntilNextPathRecalculation = 0;
        // Zeroed so the first hit can land on the first tick the target is in reach.
        this.ticksUntilNextAttack = 0;
    }

    @Override
    public void m_8041_() {
        // The mob drops its target when the target fails EntitySelector's no-creative-or-spectator
        // test.
        if (!EntitySelector.f_20406_.test(this.mob.m_5448_())) {
            this.mob.m_6710_(null);
        }
        this.mob.m_21561_(false);
        this.mob.m_21573_().m_26573_();
    }

    @Override
    public boolean m_183429_() {
        // Makes the goal tick every game tick, so the tick counters below count real ticks.
        return true;
    }

    @Override
    public void m_8037_() {
        LivingEntity target = this.mob.m_5448_();
        if (target == null) {
            return;
        }
        this.mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        // This squared distance feeds both the repath timing and the reach check.
        double distSqr = this.mob.m_262793_(target);
        this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
        // Repaths when the target is seen or following is on, the timer has run out, and either no
        // position is stored, the target moved a squared distance of at least 1 from it, or a 5%
        // random roll hits.
        if ((this.followingTargetEvenIfNotSeen || this.mob.m_21574_().m_148306_(target)) && this.ticksUntilNextPathRecalculation <= 0 && (this.pathedTargetX == 0.0 && this.pathedTargetY == 0.0 && this.pathedTargetZ == 0.0 || target.m_20275_(this.pathedTargetX, this.pathedTargetY, this.pathedTargetZ) >= 1.0 || this.mob.m_217043_().m_188501_() < 0.05F)) {
            this.pathedTargetX = target.m_20185_();
            this.pathedTargetY = target.m_20186_();
            this.pathedTargetZ = target.m_20189_();
            // Base delay of 4 to 10 ticks; for example a target 20 blocks away (400 squared) adds
            // 5 and a failed move adds 15, giving 24 to 30 before the final scaling.
            this.ticksUntilNextPathRecalculation = 4 + this.mob.m_217043_().m_188503_(7);
            if (distSqr > 1024.0) {
                this.ticksUntilNextPathRecalculation += 10;
            } else if (distSqr > 256.0) {
                this.ticksUntilNextPathRecalculation += 5;
            }
            if (!this.mob.m_21573_().m_5624_(target, this.speedModifier)) {
                this.ticksUntilNextPathRecalculation += 15;
            }
            this.ticksUntilNextPathRecalculation = this.m_183277_(this.ticksUntilNextPathRecalculation);
        }
        // Counted down before the check: after a hit with an interval of 20, the next hit comes 20
        // ticks later if the target is still in reach.
        this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
        this.checkAndPerformAttack(target, distSqr);
    }

    /**
     * Overridable hook: a hit needs both the distance and the cooldown to allow it, and the
     * cooldown is restarted before the swing.
     */
    protected void checkAndPerformAttack(LivingEntity pEnemy, double pDistToEnemySqr) {
        if (pDistToEnemySqr <= this.getAttackReachSqr(pEnemy) && this.ticksUntilNextAttack <= 0) {
            this.resetAttackCooldown();
            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            this.mob.m_7327_(pEnemy);
        }
    }

    protected void resetAttackCooldown() {
        this.ticksUntilNextAttack = this.m_183277_(this.attackInterval);
    }

    protected double getAttackReachSqr(LivingEntity pAttackTarget) {
        // Reach is (2 × width)² plus the target's width, scaled; a 0.6-wide mob against a 0.6-wide
        // target gives 1.44 + 0.6 = 2.04, or 4.08 with multiplier 2.
        return this.reachMultiplier * (this.mob.m_20205_() * 2.0F * this.mob.m_20205_() * 2.0F + pAttackTarget.m_20205_());
    }
}
