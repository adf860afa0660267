/*
 * Fluent builder for AttackSurroundingGoal. Each setter stores one value and returns the builder
 * so calls can be chained, and build() passes all of them to the goal's protected constructor.
 * Unset values keep their defaults: attackReach 0, minInterval 0, maxInterval -1, attackChance 80
 * and maxTargetsAtOnce 10.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;

import java.util.function.Predicate;

import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;

public class AttackSurroundingGoalBuilder<T extends LivingEntity & IAttackSurrounding> {
    private final T owner;
    private double attackReach;
    private int minInterval;
    /**
     * -1 keeps the goal's maxInterval shortcut off until a positive value is set.
     */
    private int maxInterval = -1;
    private int attackChance = 80;
    private int maxTargetsAtOnce = 10;
    /**
     * Has no default, and build() calls and() on it, so setTargetPredicate must come before
     * build() or a NullPointerException is thrown.
     */
    private Predicate<LivingEntity> targetPredicate;

    protected AttackSurroundingGoalBuilder(T owner) {
        this.owner = owner;
    }

    public AttackSurroundingGoalBuilder<T> setAttackReach(double attackReach) {
        this.attackReach = attackReach;
        return this;
    }

    public AttackSurroundingGoalBuilder<T> setMinInterval(int minInterval) {
        this.minInterval = minInterval;
        return this;
    }

    public AttackSurroundingGoalBuilder<T> setMaxInterval(int maxInterval) {
        this.maxInterval = maxInterval;
        return this;
    }

    public AttackSurroundingGoalBuilder<T> setAttackChance(int attackChance) {
        this.attackChance = attackChance;
        return this;
    }

    public AttackSurroundingGoalBuilder<T> setMaxTargetsAtOnce(int maxTargetsAtOnce) {
        this.maxTargetsAtOnce = maxTargetsAtOnce;
        return this;
    }

    public AttackSurroundingGoalBuilder<T> setTargetPredicate(Predicate<LivingEntity> targetPredicate) {
        this.targetPredicate = targetPredicate;
        return this;
    }

    public AttackSurroundingGoal<T> build() {
        // The caller's predicate is tested first and then combined with EntitySelector.f_20406_;
        // both must accept an entity before it can be chosen.
        final Predicate<LivingEntity> predicate = this.targetPredicate.and(EntitySelector.f_20406_);
        return new AttackSurroundingGoal<>(owner, attackReach, minInterval, maxInterval, attackChance, maxTargetsAtOnce, predicate);
    }
}
