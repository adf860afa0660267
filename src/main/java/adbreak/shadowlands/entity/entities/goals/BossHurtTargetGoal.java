/*
 * Counterpart to BossHurtByTargetGoal, built the same way. It reads the boss's m_21214_ entity and
 * m_21215_ int instead, so the defender mob targets the entity the boss reports there. m_8036_
 * needs a new m_21215_ value and an entity accepted by m_26150_. m_8056_ records that value so
 * each reading triggers the goal only once.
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

public class BossHurtTargetGoal<T extends LivingEntity & IBoss<?>> extends TargetGoal {

    private final IBossDefender<T> bossDefender;
    /**
     * Set by m_8036_ and used by m_8056_, so the two must run in that order.
     */
    private LivingEntity ownerLastHurt;
    /**
     * Begins at 0, so a boss whose m_21215_ still reads 0 never triggers the goal.
     */
    private int timestamp;

    public BossHurtTargetGoal(IBossDefender<T> bossDefender, Mob mob) {
        super(mob, false);
        this.bossDefender = bossDefender;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        final LivingEntity boss = bossDefender.getBoss();
        if (boss == null) {
            return false;
        }
        this.ownerLastHurt = boss.m_21214_();
        final int hurtTimestamp = boss.m_21215_();
        return hurtTimestamp != this.timestamp && this.m_26150_(this.ownerLastHurt, TargetingConditions.f_26872_);
    }

    @Override
    public void m_8056_() {
        this.f_26135_.m_6710_(this.ownerLastHurt);
        final LivingEntity boss = bossDefender.getBoss();
        if (boss != null) {
            // With no boss left, the timestamp is not updated, and the same reading may pass
            // m_8036_ again.
            this.timestamp = boss.m_21215_();
        }
        super.m_8056_();
    }
}
