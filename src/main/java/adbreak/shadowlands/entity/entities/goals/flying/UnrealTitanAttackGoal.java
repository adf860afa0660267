/*
 * Runs a large ranged mob's attack on each tick, with the same three-way split as the floating
 * goals but a wider melee zone and slower ranged fire. Within distance 4 (squared, 16) it strikes
 * every 20 ticks and keeps calling m_21566_ with the target's position. Out to the follow distance
 * it fires one shot and then waits 80 ticks plus a multiple of 20. Beyond that, it keeps closing
 * in for five ticks after losing sight.
 */
package adbreak.shadowlands.entity.entities.goals.flying;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class UnrealTitanAttackGoal<T extends Mob & RangedAttackMob> extends Goal {

    /**
     * attackTime is a per-tick countdown shared by melee and ranged attacks. lastSeen counts
     * consecutive ticks without sight and is cleared when the goal stops.
     */
    private final T titan;
    private int attackTime, lastSeen;

    public UnrealTitanAttackGoal(T titan) {
        this.titan = titan;
        this.m_7021_(EnumSet.of(
                Flag.MOVE,
                Flag.LOOK
        ));
    }

    /**
     * @return {@code true} if the {@code Goal} should be used, else {@code false}
     */
    @Override
    public boolean m_8036_() {
        LivingEntity target = this.titan.m_5448_();
        return target != null && target.m_6084_() && this.titan.m_6779_(target);
    }

    @Override
    public void m_8041_() {
        this.lastSeen = 0;
    }

    /**
     * @return {@code true} so that the {@code Goal} is ticked every tick
     */
    @Override
    public boolean m_183429_() {
        return true;
    }

    /**
     * Main tick-method of the given {@code Goal}.
     */
    @Override
    public void m_8037_() {
        --this.attackTime;
        LivingEntity target = this.titan.m_5448_();
        if (target != null) {
            boolean canSee = this.titan.m_21574_().m_148306_(target);
            if (canSee) {
                this.lastSeen = 0;
            } else {
                ++this.lastSeen;
            }

            double distanceSq = this.titan.m_20280_(target);
            if (distanceSq < 16) {
                // In the melee zone, a hidden target ends the tick without a strike or a move.
                if (!canSee) {
                    return;
                }

                if (this.attackTime <= 0) {
                    this.attackTime = 20;
                    this.titan.m_7327_(target);
                }

                this.titan.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0D);
            } else if (distanceSq < getFollowDistance() * getFollowDistance() && canSee) {
                if (this.attackTime <= 0) {
                    // No cast is needed here because T already implements RangedAttackMob. The
                    // pause that follows is 80 ticks plus 20 per roll, so a roll of 5 gives 180
                    // ticks.
                    this.titan.m_6504_(target, 1.0F);
                    // reset attack time
                    this.attackTime = 80 + this.titan.m_217043_().m_188503_(6) * 20;
                }

                this.titan.m_21563_().m_24960_(target, 10, 10);
            } else if (this.lastSeen < 5) {
                // This branch covers targets beyond the follow distance, or in range but unseen,
                // and it acts only for the first five unseen ticks.
                this.titan.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0D);
            }
        }
    }

    private double getFollowDistance() {
        return this.titan.m_21133_(Attributes.f_22277_);
    }
}
