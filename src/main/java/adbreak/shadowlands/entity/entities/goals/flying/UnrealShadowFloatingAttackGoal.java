/*
 * Runs a floating ranged mob's attack on each tick. Within distance 2 it strikes in melee every 10
 * ticks, out to the follow distance it fires single shots at a randomised pace, and it chases
 * briefly when the target is out of reach or unseen. attackTime is the shared countdown and
 * lastSeen counts consecutive ticks without sight. Stopping clears lastSeen so that a later run
 * starts fresh.
 */
package adbreak.shadowlands.entity.entities.goals.flying;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.RangedAttackMob;

public class UnrealShadowFloatingAttackGoal<T extends Mob & RangedAttackMob> extends Goal {

    private final T owner;
    private int attackTime, lastSeen;

    public UnrealShadowFloatingAttackGoal(T owner) {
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
    public void m_8041_() {
        this.lastSeen = 0;
    }

    @Override
    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {
        // Decremented on every tick whether or not there is a target, so the countdown keeps
        // running while the owner is out of range.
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
                // In melee range, a target that cannot be seen ends the tick with no strike and no
                // m_21566_ call.
                if (!canSee) {
                    return;
                }

                if (this.attackTime <= 0) {
                    this.attackTime = 10;
                    this.owner.m_7327_(target);
                }

                this.owner.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0D);
            } else if (distanceSq < getFollowDistance() * getFollowDistance() && canSee) {
                if (this.attackTime <= 0) {
                    ((RangedAttackMob) this.owner).m_6504_(target, 1.0F);
                    // The shot fires before the reset, so the first shot in range comes as soon as
                    // the countdown has run out. A roll of 3 gives 20 + 30 = 50 ticks until the
                    // next shot.
                    this.attackTime = 20 + this.owner.m_217043_().m_188503_(4) * 10;
                }

                this.owner.m_21563_().m_24960_(target, 10.0F, 10.0F);
            } else if (this.lastSeen < 5) {
                // Runs only while lastSeen is 0 to 4. A target in sight but beyond the follow
                // distance keeps lastSeen at 0 and is followed without limit.
                this.owner.m_21566_().m_6849_(target.m_20185_(), target.m_20186_(), target.m_20189_(), 1.0D);
            }
        }
    }

    private double getFollowDistance() {
        return this.owner.m_21133_(Attributes.f_22277_);
    }

}
