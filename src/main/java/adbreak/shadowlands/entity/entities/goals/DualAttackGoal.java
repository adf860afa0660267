/*
 * Switches one PathfinderMob between chasing into melee and keeping its distance to shoot through
 * RangedAttackMob; the melee field decides which branch each method runs. m_8036_ picks the mode
 * from the mob's current target. Outside isInMeleeReach it chooses ranged. Inside, it asks for a
 * path and stays melee if one exists or the target is already within getAttackReachSqr; otherwise
 * it falls back to ranged. m_8056_, m_8037_ and m_8041_ then follow that flag. Because m_8045_
 * calls m_8036_ in ranged mode, the flag can change while the goal is running.
 */
package adbreak.shadowlands.entity.entities.goals;

import java.util.EnumSet;

import javax.annotation.Nullable;

import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.pathfinder.Path;

public class DualAttackGoal extends Goal {
    protected final PathfinderMob mob;
    private final double speedModifier;
    protected final boolean followingTargetEvenIfNotSeen;
    private Path path;
    private double pathedTargetX;
    private double pathedTargetY;
    private double pathedTargetZ;
    /**
     * Counts down each melee m_8037_ call; a new path is requested only once it is 0.
     */
    private int ticksUntilNextPathRecalculation;
    /**
     * Decremented every melee m_8037_ call. checkAndPerformAttack hits only at 0, and
     * resetAttackCooldown reloads it from attackInterval through m_183277_.
     */
    protected int ticksUntilNextAttack;
    private final int attackInterval;
    /**
     * Holds the level's m_46467_ value from the last full m_8036_ check. In melee mode, a check at
     * 115 after one at 100 returns false, and from 120 it proceeds.
     */
    private long lastCanUseCheck;
    private static final long COOLDOWN_BETWEEN_CAN_USE_CHECKS = 20L;
    private int failedPathFindingPenalty = 0;
    private final boolean canPenalize = false;
    private final double reachMultiplier;
    /**
     * Scales getAttackReachSqr only inside isInMeleeReach and meleeTargetOutOfReach, never in the
     * real hit test of checkAndPerformAttack.
     */
    protected double meleeReachLogicalMultiplier;
    private final RangedAttackMob rangedAttackMob;
    @Nullable
    protected LivingEntity target;
    /**
     * A negative value means no shot is scheduled, and the next ranged m_8037_ computes a delay
     * from distance.
     */
    private int attackTime = -1;
    /**
     * Counts consecutive ranged calls in which m_148306_ senses the target, and drops to 0 on any
     * miss.
     */
    private int seeTime;
    private final int attackIntervalMin;
    private final int attackIntervalMax;
    private final float attackRadius;
    /**
     * Squared once here so the ranged branch can compare it directly with a squared distance.
     */
    private final float attackRadiusSqr;
    // true while the goal runs in melee mode, false while it runs in ranged mode
    protected boolean melee;

    public static <T extends PathfinderMob & RangedAttackMob> DualAttackGoalBuilder<T> builder(T mob) {
        return new DualAttackGoalBuilder<>(mob);
    }

    protected DualAttackGoal(PathfinderMob pMob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen, int attackInterval, double reachMultiplier, RangedAttackMob pRangedAttackMob, int pAttackIntervalMin, int pAttackIntervalMax, float pAttackRadius, double meleeReachLogicalMultiplier) {
        this.mob = pMob;
        this.speedModifier = pSpeedModifier;
        this.followingTargetEvenIfNotSeen = pFollowingTargetEvenIfNotSeen;
        this.reachMultiplier = reachMultiplier;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        this.attackInterval = attackInterval;
        this.rangedAttackMob = pRangedAttackMob;
        this.attackIntervalMin = pAttackIntervalMin;
        this.attackIntervalMax = pAttackIntervalMax;
        this.attackRadius = pAttackRadius;
        this.attackRadiusSqr = pAttackRadius * pAttackRadius;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        this.meleeReachLogicalMultiplier = meleeReachLogicalMultiplier;
    }

    public boolean m_8036_() {
        LivingEntity currentTarget = this.mob.m_5448_();
        long now = this.mob.m_9236_().m_46467_();
        // The throttle applies only in melee mode, so ranged mode re-evaluates on every call,
        // including those made from m_8045_.
        if (melee && now - this.lastCanUseCheck < COOLDOWN_BETWEEN_CAN_USE_CHECKS) {
            return false;
        }
        this.lastCanUseCheck = now;

        if (currentTarget == null) {
            return false;
        } else if (!currentTarget.m_6084_()) {
            return false;
        } else if (!isInMeleeReach(currentTarget)) {
            this.melee = false;
            this.target = currentTarget;
            return true;
        } else {
            this.path = this.mob.m_21573_().m_6570_(currentTarget, 0);
            if (this.path != null) {
                this.melee = true;
            } else if (this.getAttackReachSqr(currentTarget) >= this.mob.m_20275_(currentTarget.m_20185_(), currentTarget.m_20186_(), currentTarget.m_20189_())) {
                this.melee = true;
            } else {
                this.target = currentTarget;
                this.melee = false;
            }
            return true;
        }
    }

    public boolean m_8045_() {
        if (melee) {
            LivingEntity currentTarget = this.mob.m_5448_();
            if (currentTarget == null) {
                return false;
            } else if (!currentTarget.m_6084_()) {
                return false;
            } else if (this.meleeTargetOutOfReach(currentTarget)) {
                return false;
            } else if (!this.followingTargetEvenIfNotSeen) {
                // When unseen targets are not followed, the result depends only on the m_26571_
                // check of m_21573_().
                return !this.mob.m_21573_().m_26571_();
            } else if (!this.mob.m_21444_(currentTarget.m_20183_())) {
                return false;
            } else {
                // Non-player targets keep the goal running; players keep it running only while
                // both m_5833_ and m_7500_ are false.
                return !(currentTarget instanceof Player) || !currentTarget.m_5833_() && !((Player)currentTarget).m_7500_();
            }
        } else {
            // Calling m_8036_ here can set melee to true mid-run, after which m_8037_ takes the
            // melee branch.
            return this.m_8036_() || this.target != null && this.target.m_6084_() && !this.mob.m_21573_().m_26571_();
        }
    }

    public void m_8056_() {
        // Ranged mode needs no setup here, because m_8041_ resets seeTime and attackTime, and
        // attackTime starts at -1.
        if (melee) {
            this.mob.m_21573_().m_26536_(this.path, this.speedModifier);
            this.mob.m_21561_(true);
            this.ticksUntilNextPathRecalculation = 0;
            this.ticksUntilNextAttack = 0;
        }
    }

    public void m_8041_() {
        if (melee) {
            LivingEntity currentTarget = this.mob.m_5448_();
            // If f_20406_ rejects the current target, the mob's target is cleared with
            // m_6710_(null).
            if (!EntitySelector.f_20406_.test(currentTarget)) {
                this.mob.m_6710_(null);
            }

            this.mob.m_21561_(false);
            this.mob.m_21573_().m_26573_();
        } else {
            this.target = null;
            this.seeTime = 0;
            this.attackTime = -1;
        }
    }

    public boolean m_183429_() {
        return true;
    }

    public void m_8037_() {
        if (melee) {
            LivingEntity currentTarget = this.mob.m_5448_();
            if (currentTarget != null) {
                this.mob.m_21563_().m_24960_(currentTarget, 30.0F, 30.0F);
                double distSqr = this.mob.m_262793_(currentTarget);
                this.ticksUntilNextPathRecalculation = Math.max(this.ticksUntilNextPathRecalculation - 1, 0);
                // A new path is requested only when the target can be followed (the follow flag is
                // set or m_148306_ senses it) and the countdown is 0. One of these must also hold:
                // no position is stored yet (all three at 0.0), the target is at least 1.0 from
                // the stored spot by m_20275_, or m_188501_ returns below 0.05F.
                if ((this.followingTargetEvenIfNotSeen || this.mob.m_21574_().m_148306_(currentTarget)) && this.ticksUntilNextPathRecalculation <= 0 && (this.pathedTargetX == 0.0 && this.pathedTargetY == 0.0 && this.pathedTargetZ == 0.0 || currentTarget.m_20275_(this.pathedTargetX, this.pathedTargetY, this.pathedTargetZ) >= 1.0 || this.mob.m_217043_().m_188501_() < 0.05F)) {
                    this.pathedTargetX = currentTarget.m_20185_();
                    this.pathedTargetY = currentTarget.m_20186_();
                    this.pathedTargetZ = currentTarget.m_20189_();
                    // The delay is 4 plus m_188503_(7), plus 10 above 1024 or 5 above 256, plus 15
                    // more when m_5624_ fails. For example, a draw of 3 at 400 gives 4+3+5=12
                    // before m_183277_.
                    this.ticksUntilNextPathRecalculation = 4 + this.mob.m_217043_().m_188503_(7);
                    if (distSqr > 1024.0) {
                        this.ticksUntilNextPathRecalculation += 10;
                    } else if (distSqr > 256.0) {
                        this.ticksUntilNextPathRecalculation += 5;
                    }

                    if (!this.mob.m_21573_().m_5624_(currentTarget, this.speedModifier)) {
                        this.ticksUntilNextPathRecalculation += 15;
                    }

                    this.ticksUntilNextPathRecalculation = this.m_183277_(this.ticksUntilNextPathRecalculation);
                }

                // The countdown drops before the check, so after a reset to N the next hit comes N
                // calls later.
                this.ticksUntilNextAttack = Math.max(this.ticksUntilNextAttack - 1, 0);
                this.checkAndPerformAttack(currentTarget, distSqr);
            }
        } else {
            if (this.target == null) {
                throw new IllegalStateException();
            }
            double distSqr = this.mob.m_20275_(this.target.m_20185_(), this.target.m_20186_(), this.target.m_20189_());
            boolean canSee = this.mob.m_21574_().m_148306_(this.target);
            if (canSee) {
                ++this.seeTime;
            } else {
                this.seeTime = 0;
            }

            // Within attackRadius and sensed for at least 5 calls in a row, the mob calls
            // m_26573_. Otherwise it keeps calling m_5624_ toward the target.
            if (!(distSqr > (double)this.attackRadiusSqr) && this.seeTime >= 5) {
                this.mob.m_21573_().m_26573_();
            } else {
                this.mob.m_21573_().m_5624_(this.target, this.speedModifier);
            }

            this.mob.m_21563_().m_24960_(this.target, 30.0F, 30.0F);
            --this.attackTime;
            // The shot fires only on the call where attackTime is exactly 0. If the target is not
            // sensed then, the early return leaves it at 0, it becomes -1 on the next call, and
            // the negative branch reschedules it.
            if (this.attackTime == 0) {
                if (!canSee) {
                    return;
                }

                // For example, with attackRadius 15 at distance 7.5 the ratio is 0.5 and is passed
                // unchanged. With intervals 20 and 60 the next delay is m_14143_ of 0.5*40+20 =
                // 40.0. The clamp affects only the value passed to m_6504_, not the delay.
                float distanceRatio = (float)Math.sqrt(distSqr) / this.attackRadius;
                float clampedRatio = Mth.m_14036_(distanceRatio, 0.1F, 1.0F);
                this.rangedAttackMob.m_6504_(this.target, clampedRatio);
                this.attackTime = Mth.m_14143_(distanceRatio * (float)(this.attackIntervalMax - this.attackIntervalMin) + (float)this.attackIntervalMin);
            } else if (this.attackTime < 0) {
                // The first shot's delay comes from m_14139_ applied to the distance ratio and the
                // two interval bounds.
                this.attackTime = Mth.m_14107_(Mth.m_14139_(Math.sqrt(distSqr) / (double)this.attackRadius, this.attackIntervalMin, this.attackIntervalMax));
            }
        }

    }

    /**
     * Uses the unscaled reach, so a target can count as in melee reach for mode choice yet still
     * be too far to hit. Subclasses override this to change what a hit does.
     */
    protected void checkAndPerformAttack(LivingEntity pEnemy, double pDistToEnemySqr) {
        double reachSqr = this.getAttackReachSqr(pEnemy);
        if (pDistToEnemySqr <= reachSqr && this.ticksUntilNextAttack <= 0) {
            this.resetAttackCooldown();
            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            this.mob.m_7327_(pEnemy);
        }
    }

    protected void resetAttackCooldown() {
        this.ticksUntilNextAttack = this.m_183277_(attackInterval);
    }

    protected boolean isTimeToAttack() {
        return this.ticksUntilNextAttack <= 0;
    }

    protected int getTicksUntilNextAttack() {
        return this.ticksUntilNextAttack;
    }

    /**
     * Returns the same m_183277_-scaled value that resetAttackCooldown stores.
     */
    protected int getAttackInterval() {
        return this.m_183277_(attackInterval);
    }

    /**
     * Equals (2w)² plus the target's width, times reachMultiplier, where w is the mob's m_20205_.
     * For example, 0.6 and 0.6 with multiplier 1.0 give 1.44+0.6 = 2.04.
     */
    protected double getAttackReachSqr(LivingEntity pAttackTarget) {
        return reachMultiplier * (this.mob.m_20205_() * 2.0F * this.mob.m_20205_() * 2.0F + pAttackTarget.m_20205_());
    }

    /**
     * Strictly greater, so this is the exact complement of isInMeleeReach. With multiplier 2.5,
     * the 2.04 example allows up to 5.1.
     */
    protected boolean meleeTargetOutOfReach(LivingEntity livingentity) {
        return livingentity.m_20280_(mob) > getAttackReachSqr(livingentity) * meleeReachLogicalMultiplier;
    }

    /**
     * Compares m_20280_ from the target to the mob against the scaled reach, so a target exactly
     * on the limit counts as in reach.
     */
    protected boolean isInMeleeReach(LivingEntity entityLivingBase) {
        return entityLivingBase.m_20280_(mob) <= getAttackReachSqr(entityLivingBase) * meleeReachLogicalMultiplier;
    }
}
