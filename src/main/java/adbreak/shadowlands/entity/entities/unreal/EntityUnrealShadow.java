/*
 * Defines a floating hostile mob that attacks living targets with scepter projectiles. Its
 * targeting retaliates against attackers first and otherwise picks nearby living entities accepted
 * by the unreal target selector, while movement goals pull it towards its restriction area and let
 * it wander. Each shot's damage is scaled by dimension, and sources tagged as shadow-vulnerable
 * skip the standard damage multipliers.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.entities.base.UnrealBaseFloating;
import adbreak.shadowlands.entity.entities.goals.flying.UnrealShadowFloatingAttackGoal;
import adbreak.shadowlands.entity.projectile.scepter.UnrealScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class EntityUnrealShadow extends UnrealBaseFloating implements RangedAttackMob {

    public EntityUnrealShadow(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 2;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(4, new UnrealShadowFloatingAttackGoal<>(this));
        this.f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 1.0D));
        this.f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0D, 0.0F));
        this.f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this, new Class[0])).m_26044_(new Class[0]));
        // Candidates must be in line of sight and pass the unreal target selector; the search runs
        // at a random interval of 10.
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.UNREAL_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(8, ShadowEnergyType.UNREAL);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.GHOST_MOVE.get();
    }

    @Override
    protected SoundEvent m_7975_(@NotNull DamageSource source) {
        return ModSounds.GHOST_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11703_;
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        this.m_6674_(InteractionHand.MAIN_HAND);
        var projectile = new UnrealScepterProjectile(this, m_9236_());
        // The effect chance depends on spawn origin: mobs spawned in unreality pass 5, others 7,
        // with 4 as the second argument in both cases.
        projectile.initChanceForEffect(this.isSpawnedInUnreality() ? 5 : 7, 4);
        projectile.setPierceLevel((byte) 4);
        // Base damage runs from 4 up to just under 5.5 before dimension scaling; for example, a
        // roll of 0.5 gives 4 + 0.75 = 4.75.
        double dmg = getDimensionBasedDamage(4 + f_19796_.m_188500_() * 1.5, target);
        ProjectileUtil.attackWithScepterProjectile(this, target, projectile, dmg);
    }

    @Override
    protected boolean shouldApplyStandardDamageMultipliers(@NotNull DamageSource pSource) {
        // Both the inherited check and the tag test must pass, so a source tagged as
        // shadow-vulnerable never gets the standard multipliers, whatever the superclass answers.
        return super.shouldApplyStandardDamageMultipliers(pSource)
                && !pSource.m_269533_(ModDamageTags.SHADOW_VULNERABLE_TO);
    }
}
