/*
 * DualAttackGoal variant for EntityDepthsBoss in which melee reach counts only while
 * getDefenderProtection() is true. The boss is passed as both the pathfinding mob and the ranged
 * attacker, with a reach multiplier of 1.0 and a logical melee multiplier of 2.5. The flag's value
 * is recorded in m_8056_, and m_8045_ turns false as soon as the flag no longer matches it.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.entities.depths.EntityDepthsBoss;

import net.minecraft.world.entity.LivingEntity;

public class DepthsBossAttackGoal extends DualAttackGoal
{
    private final EntityDepthsBoss boss;
    private boolean lastDefenderProtection;

    public DepthsBossAttackGoal(EntityDepthsBoss mob, double pSpeedModifier, boolean pFollowingTargetEvenIfNotSeen, int attackInterval, int pAttackIntervalMin, int pAttackIntervalMax, float pAttackRadius)
    {
        super(mob, pSpeedModifier, pFollowingTargetEvenIfNotSeen, attackInterval, 1.0, mob, pAttackIntervalMin, pAttackIntervalMax, pAttackRadius, 2.5);
        this.boss = mob;
    }

    @Override
    protected boolean isInMeleeReach(LivingEntity entityLivingBase)
    {
        // While the flag is false this is always false, so the parent's m_8036_ picks ranged mode.
        return this.boss.getDefenderProtection() && super.isInMeleeReach(entityLivingBase);
    }

    @Override
    public boolean m_8045_()
    {
        // Returns false whenever the flag differs from the value captured in m_8056_, whatever the
        // parent would return.
        return this.lastDefenderProtection == this.boss.getDefenderProtection() && super.m_8045_();
    }

    @Override
    public void m_8056_()
    {
        super.m_8056_();
        this.lastDefenderProtection = this.boss.getDefenderProtection();
    }
}
