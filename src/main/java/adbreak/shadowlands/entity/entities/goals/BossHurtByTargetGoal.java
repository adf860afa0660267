/*
 * Target goal for a defender mob. It makes the mob target the entity that m_21188_ returns on the
 * boss given by bossDefender.getBoss(). The int from the boss's m_21213_ works as a change marker.
 * m_8036_ passes only when this int differs from the stored timestamp and m_26150_ accepts the
 * entity. m_8056_ then stores the int, so the same reading cannot trigger the goal twice.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.boss.IBoss;
import adbreak.shadowlands.entity.entities.boss.IBossDefender;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;

public class BossHurtByTargetGoal<T extends LivingEntity & IBoss<?>> extends TargetGoal {

    private final IBossDefender<T> bossDefender;
    /**
     * Written by m_8036_ and read by m_8056_, so m_8056_ relies on m_8036_ having run just before
     * it.
     */
    private LivingEntity ownerLastHurtBy;
    /**
     * Starts at 0, so while the boss's m_21213_ still reads 0 the goal never passes.
     */
    private int timestamp;

    public BossHurtByTargetGoal(IBossDefender<T> bossDefender, Mob mob) {
        super(mob, false);
        this.bossDefender = bossDefender;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        final LivingEntity boss = bossDefender.getBoss();
        if (boss == null) {
            return false;
        } else {
            this.ownerLastHurtBy = boss.m_21188_();
            final int hurtTimestamp = boss.m_21213_();
            return hurtTimestamp != this.timestamp && this.m_26150_(this.ownerLastHurtBy, TargetingConditions.f_26872_);
        }
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.ownerLastHurtBy);
        final LivingEntity boss = bossDefender.getBoss();
        if (boss != null) {
            // If getBoss() returns null by now, the old timestamp stays, and the earlier reading
            // can trigger the goal again.
            this.timestamp = boss.m_21213_();
        }
        super.m_8056_();
    }
}
