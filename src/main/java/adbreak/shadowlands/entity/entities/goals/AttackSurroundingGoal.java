/*
 * Lets an owner implementing IAttackSurrounding strike several living entities around it at once.
 * Instances come from builder(T), whose build() calls the protected constructor with the settings
 * it collected. m_8036_ checks the owner's getTimeSinceLastAttack and canAttackSurrounding.
 * m_8056_ collects up to maxTargetsAtOnce entities that match targetPredicate inside the area made
 * from owner.m_20191_() and attackReach. It then calls preAttackTargets with the count, and
 * attackSurroundingTarget once for each entity.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.entity.EntityTypeTest;

public class AttackSurroundingGoal<T extends LivingEntity & IAttackSurrounding> extends Goal {

    private final T owner;
    private final double attackReach;
    private final int minInterval;
    /**
     * Zero or less turns off the forced start; the builder's default is -1.
     */
    private final int maxInterval;
    /**
     * Used as the bound for m_188503_; only a result of 0 starts the goal.
     */
    private final int attackChance;
    private final int maxTargetsAtOnce;
    private final Predicate<LivingEntity> targetPredicate;

    protected AttackSurroundingGoal(T owner, double attackReach, int minInterval, int maxInterval, int attackChance, int maxTargetsAtOnce, Predicate<LivingEntity> targetPredicate) {
        this.owner = owner;
        this.attackReach = attackReach;
        this.minInterval = minInterval;
        this.maxInterval = maxInterval;
        this.attackChance = attackChance;
        this.maxTargetsAtOnce = maxTargetsAtOnce;
        this.targetPredicate = targetPredicate;
    }

    public static <T extends LivingEntity & IAttackSurrounding> AttackSurroundingGoalBuilder<T> builder(T owner) {
        return new AttackSurroundingGoalBuilder<>(owner);
    }

    @Override
    public boolean m_8036_() {
        // Strictly greater: with minInterval 20, a time of 20 fails and 21 passes.
        if (owner.getTimeSinceLastAttack() > minInterval && owner.canAttackSurrounding()) {
            // A positive maxInterval skips the random draw once passed; with maxInterval 200, a
            // time of 201 always starts.
            if (maxInterval > 0 && owner.getTimeSinceLastAttack() > maxInterval) {
                return true;
            }
            return owner.m_217043_().m_188503_(attackChance) == 0;
        }
        return false;
    }

    @Override
    public void m_8056_() {
        final List<LivingEntity> targets = new ArrayList<>();
        this.owner.m_9236_().m_260826_(EntityTypeTest.m_156916_(LivingEntity.class), this.owner.m_20191_().m_82400_(this.attackReach),
                targetPredicate, targets, maxTargetsAtOnce);
        // The count reaches the owner before any hit, and can be 0 when nothing matched.
        owner.preAttackTargets(targets.size());
        targets.forEach(owner::attackSurroundingTarget);
    }

    @Override
    public boolean m_8045_() {
        return false;
    }
}
