/*
 * Collects settings for a combined melee and ranged attack goal through chained setters, each
 * returning the same builder, and turns them into a goal in build. The mob is passed to the goal
 * twice, once as pathfinder and once as ranged attacker, which the type bound on T allows. Setting
 * a teleporter switches build to the teleporting variant, and only that variant receives the
 * teleport distance and flying flag. The speed modifier is always 1 and cannot be set here.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.base.ITeleportGoal;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;

/**
 * Fluent builder. Defaults: speed 1, melee every 20 ticks, reach multiplier 1, logical multiplier
 * 2.5 (as DepthsBossAttackGoal), ranged every 20 to 60 ticks within 15 blocks, no following of
 * unseen targets, no teleport.
 */
public class DualAttackGoalBuilder<T extends PathfinderMob & RangedAttackMob> {
    /**
     * Used both as the moving mob and as the ranged attacker of the built goal.
     */
    private final T mob;
    private int meleeInterval = 20;
    private int rangedMinInterval = 20;
    private int rangedMaxInterval = 60;
    private float rangedRadius = 15.0F;
    /**
     * False by default, so the goal is dropped once navigation finishes unless this is turned on.
     */
    private boolean followTarget;
    private double meleeReachMultiplier = 1.0;
    /**
     * Passed on as the last goal argument; the melee reach multiplier above is a separate value.
     */
    private double meleeReachLogicalMultiplier = 2.5;
    private ITeleportGoal teleporter;
    /**
     * This and the flag below are read only when a teleporter is set; otherwise build ignores
     * them.
     */
    private int teleportDistance;
    private boolean teleportFlying;

    /**
     * Protected, so instances come from this package or from subclasses.
     */
    protected DualAttackGoalBuilder(T mob) {
        this.mob = mob;
    }

    public DualAttackGoalBuilder<T> meleeInterval(int meleeInterval) {
        this.meleeInterval = meleeInterval;
        return this;
    }

    /**
     * All three values are replaced together; there is no setter for just one of them.
     */
    public DualAttackGoalBuilder<T> ranged(int minInterval, int maxInterval, float radius) {
        this.rangedMinInterval = minInterval;
        this.rangedMaxInterval = maxInterval;
        this.rangedRadius = radius;
        return this;
    }

    public DualAttackGoalBuilder<T> followTarget(boolean followTarget) {
        this.followTarget = followTarget;
        return this;
    }

    public DualAttackGoalBuilder<T> meleeReachMultiplier(double meleeReachMultiplier) {
        this.meleeReachMultiplier = meleeReachMultiplier;
        return this;
    }

    public DualAttackGoalBuilder<T> setMeleeReachLogicalMultiplier(double meleeReachLogicalMultiplier) {
        this.meleeReachLogicalMultiplier = meleeReachLogicalMultiplier;
        return this;
    }

    /**
     * Shorthand that always passes flying as false.
     */
    public DualAttackGoalBuilder<T> withTeleport(ITeleportGoal teleporter, int teleportDistance) {
        return this.withTeleport(teleporter, teleportDistance, false);
    }

    public DualAttackGoalBuilder<T> withTeleport(ITeleportGoal teleporter, int teleportDistance, boolean flying) {
        this.teleporter = teleporter;
        this.teleportDistance = teleportDistance;
        this.teleportFlying = flying;
        return this;
    }

    public Goal build() {
        // A non-null teleporter is the only thing that selects the teleporting goal; the other
        // arguments are the same in both calls.
        if (this.teleporter != null) {
            return new DualWithTeleportAttackGoal(this.mob, 1.0, this.followTarget, this.meleeInterval, this.meleeReachMultiplier, this.mob,
                    this.rangedMinInterval, this.rangedMaxInterval, this.rangedRadius, this.meleeReachLogicalMultiplier,
                    this.teleporter, this.teleportDistance, this.teleportFlying);
        }
        return new DualAttackGoal(this.mob, 1.0, this.followTarget, this.meleeInterval, this.meleeReachMultiplier, this.mob,
                this.rangedMinInterval, this.rangedMaxInterval, this.rangedRadius, this.meleeReachLogicalMultiplier);
    }
}
