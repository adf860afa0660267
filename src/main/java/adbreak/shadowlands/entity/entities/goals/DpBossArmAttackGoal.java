/*
 * Delayed area attack for EntityDepthsBossArm. When the target is in reach, the cooldown is done
 * and no swing is pending, checkAndPerformAttack starts the arm's animation and stores the
 * target's m_20182_ value. Each m_8037_ call then counts down from 20, sending a particle packet
 * to clients within 64.0 of the stored point on every fourth call. On the final call it hits up to
 * six living entities near that point. A non-null attackPosition marks a pending swing until
 * performActualAttack clears it.
 */
package adbreak.shadowlands.entity.entities.goals;

import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.entities.depths.EntityDepthsBossArm;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.DpBossArmParticlePacketS2C;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

public class DpBossArmAttackGoal extends MeleeAttackTimedWithReachGoal
{
    /**
     * Passed to m_260826_ as the limit on how many entities one swing can collect.
     */
    public static final int MAX_TARGETS_PER_ATTACK = 6;
    public static final double ATTACK_REACH_SIZE = 6.0;

    private final EntityDepthsBossArm depthsBossArm;
    /**
     * Zero means no windup is running, so m_8037_ skips the countdown.
     */
    private int timeUntilActualAttack;
    /**
     * Captured once when the swing starts and never updated, so the hit lands on that stored
     * point.
     */
    private Vec3 attackPosition;

    public DpBossArmAttackGoal(EntityDepthsBossArm entity)
    {
        super(entity, 1.0, false, 100, 2.0);
        this.depthsBossArm = entity;
    }

    @Override
    protected void checkAndPerformAttack(LivingEntity pEnemy, double pDistToEnemySqr)
    {
        final double reachSqr = this.getAttackReachSqr(pEnemy);
        // The null check stops a new swing from starting while one is still counting down.
        if (pDistToEnemySqr <= reachSqr && this.ticksUntilNextAttack <= 0 && this.attackPosition == null)
        {
            this.resetAttackCooldown();
            this.depthsBossArm.startAttackAnimation();
            // Trace: each call decrements first, so particles go out at 16, 12, 8, 4 and 0. That
            // is five packets, and the last one comes on the same call as the hit.
            this.timeUntilActualAttack = 20;
            this.attackPosition = pEnemy.m_20182_();
        }
    }

    @Override
    public void m_8037_()
    {
        super.m_8037_();
        if (this.timeUntilActualAttack > 0)
        {
            --this.timeUntilActualAttack;
            if (this.timeUntilActualAttack % 4 == 0)
                this.addParticlesInAttackReach();

            if (this.timeUntilActualAttack == 0)
                this.performActualAttack();
        }
    }

    private void addParticlesInAttackReach()
    {
        if (this.attackPosition != null)
            ModMessages.sendToNearbyClients(new DpBossArmParticlePacketS2C(this.attackPosition.m_7096_(), this.attackPosition.m_7098_(), this.attackPosition.m_7094_()),
                    new PacketDistributor.TargetPoint(this.attackPosition.m_7096_(), this.attackPosition.m_7098_(), this.attackPosition.m_7094_(),
                            64.0, this.mob.m_9236_().m_46472_()));
    }

    private void performActualAttack()
    {
        final List<LivingEntity> results = new ArrayList<>();
        final AABB bounds = AABB.m_165882_(this.attackPosition, ATTACK_REACH_SIZE, ATTACK_REACH_SIZE, ATTACK_REACH_SIZE);
        // Candidates must pass MobTypes.attackTargetsFor(this.mob) and also MobTypes.isNotType
        // with ModEntityTags.DEPTHS_BOSS_ARM_ALLIED.
        this.mob.m_9236_().m_260826_(EntityTypeTest.m_156916_(LivingEntity.class), bounds, MobTypes.attackTargetsFor(this.mob).and(MobTypes.isNotType(ModEntityTags.DEPTHS_BOSS_ARM_ALLIED)), results, MAX_TARGETS_PER_ATTACK);
        // With nobody in the area, the swing ends with no arm swing, no sound and no hits.
        if (!results.isEmpty())
        {
            this.mob.m_6674_(InteractionHand.MAIN_HAND);
            this.mob.m_5496_(SoundEvents.f_12057_, 1f, 1f);
            for (final LivingEntity target : results)
                this.mob.m_7327_(target);
        }
        // Cleared in every case so that checkAndPerformAttack can start the next swing.
        this.attackPosition = null;
    }
}
