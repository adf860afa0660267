/*
 * Drives a floating mob's combat on each tick. In melee range it strikes, at middle range it fires
 * timed volleys, and it keeps closing on a target it has seen recently. A single countdown,
 * attackTime, paces both the melee strikes and the volley steps. attackStep tracks where the owner
 * is in a volley, and lastSeen counts consecutive ticks without sight. The owner's charged flag is
 * raised for the wind-up and lowered when a volley ends or the goal stops.
 */
package adbreak.shadowlands.entity.entities.goals.flying;

import adbreak.shadowlands.entity.entities.base.IFloatingRangedAttack;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class UnrealGolemFloatingAttackGoal<T extends Mob & IFloatingRangedAttack> extends Goal {
    private final T owner;
    private int attackStep, attackTime, lastSeen;

    public UnrealGolemFloatingAttackGoal(T owner) {
        this.owner = owner;
        this.m_7021_(EnumSet.of(
                Flag.MOVE,
                Flag.LOOK
        ));
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.owner.m_5448_();
        return target != null && target.m_6084_() && this.owner.m_6779_(target);
    }

    @Override
    public void m_8056_() {
        this.attackStep = 0;
    }


    /**
     * Clears the charged flag so the owner does not stay in wind-up if the goal ends mid-volley.
     */
    @Override
    public void m_8041_() {
        this.owner.setChargedAttack(false);
        this.lastSeen = 0;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        // The countdown runs before the target check, so the cooldown still runs out on ticks with
        // no target. It can go below zero, and the next eligible tick then acts at once.
        --this.attackTime;
        LivingEntity target = this.owner.m_5448_();
        if (target != null) {
            boolean canSee = this.owner.m_21574_().m_148306_(target);
            if (canSee) {
                this.lastSeen = 0;
            } else {
                ++this.lastSeen;
            }

            double distanceSq = this.owner.m_20280_(target);
            if (distanceSq < 4.0D) {
                // A hidden target in melee range (distanceSq under 4, so distance 2) gets neither
                // a strike nor the m_21566_ call.
                if (!canSee) {
                    return;
                }

                if (this.attackTime <= 0) {
                    this.attackTime = 20;
                    this.owner.m_7327_(target);
                }

                this.owner.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0D);
            } else if (distanceSq < getFollowDistance() * getFollowDistance() && canSee) {
                if (this.attackTime <= 0) {
                    // Volley trace: step 1 sets a 60-tick wind-up with no shot, and steps 2, 3 and
                    // 4 each fire and then wait 6 ticks. Step 5 resets attackStep to 0 and pauses
                    // for 80 ticks plus a multiple of 10, so a roll of 2 gives 100.
                    ++this.attackStep;

                    if (this.attackStep == 1) {
                        this.attackTime = 60;
                        this.owner.setChargedAttack(true);
                    } else if (this.attackStep <= 4) {
                        this.attackTime = 6;
                    } else {
                        this.attackTime = 80 + this.owner.m_217043_().m_188503_(3) * 10;
                        this.attackStep = 0;
                        this.owner.setChargedAttack(false);
                    }

                    // Checked after the step may have been reset to 0, so the closing step 5 fires
                    // nothing and each volley has three shots.
                    if (this.attackStep > 1) {
                        ((RangedAttackMob) this.owner).m_6504_(target, 1.0F);
                    }
                }

                this.owner.m_21563_().m_24960_(target, 10.0F, 10.0F);
            } else if (this.lastSeen < 5) {
                // Runs for only the first five unseen ticks (lastSeen 0 to 4). A target in sight
                // but beyond the follow distance keeps lastSeen at 0, so it stays in this branch
                // for as long as it is seen.
                this.owner.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0D);
            }
        }
    }

    private double getFollowDistance() {
        // The attribute is read on every tick, so a change to it takes effect on the next tick.
        return this.owner.m_21133_(Attributes.f_22277_);
    }

}
