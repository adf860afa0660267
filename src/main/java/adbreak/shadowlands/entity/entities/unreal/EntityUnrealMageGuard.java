/*
 * A flying guard bound to one EntityUnrealMageBoss that fires projectiles with teleporting,
 * follows its boss and takes targets through the boss-based target goals. The boss link is written
 * by saveBoss. m_7378_ stages an id that the first server m_8107_ resolves with loadBoss, while
 * bossNotLoaded keeps m_8023_ true in between. On removal it takes itself out of its boss's
 * defender map, and the boss ignores damage whose source is a guard pointing back at it.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.entities.base.ShadowBaseFlying;
import adbreak.shadowlands.entity.entities.boss.IBossDefender;
import adbreak.shadowlands.entity.entities.goals.BossHurtByTargetGoal;
import adbreak.shadowlands.entity.entities.goals.BossHurtTargetGoal;
import adbreak.shadowlands.entity.entities.goals.FollowBossGoal;
import adbreak.shadowlands.entity.entities.goals.RangedWithTeleportAttackGoal;
import adbreak.shadowlands.entity.projectile.MageGuardProjectile;
import adbreak.shadowlands.entity.projectile.scepter.MageScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.BreakBlocksUtil;
import adbreak.shadowlands.entity.util.ProjectileUtil;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;

public class EntityUnrealMageGuard extends ShadowBaseFlying implements IBossDefender<EntityUnrealMageBoss>, RangedAttackMob, ITeleportGoal {

    /**
     * Stays null until setBoss or loadBoss sets it. m_142687_ and m_8023_ both depend on it.
     */
    private EntityUnrealMageBoss boss;
    /**
     * Set only on the server side of m_7378_, and cleared right after the loadBoss call in
     * m_8107_.
     */
    private boolean bossNotLoaded = false;
    private UUID bossIdToLoad;
    private int teleportDelay;

    public EntityUnrealMageGuard(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Set to 1 here, against the boss's 1400.
        this.f_21364_ = 1;
        this.regenerationDelay = 5;
        this.regenerationAmount = 2;
    }

    @Override
    protected void m_8099_() {
        // Attacking at priority 2 wins over following the boss at priority 5. Passing this twice
        // gives the goal both the mob and its IBossDefender side.
        this.f_21345_.m_25352_(2, new RangedWithTeleportAttackGoal<>(
                this, 1.0, 30, 70, 15f, 4));
        this.f_21345_.m_25352_(5, new FollowBossGoal<>(
                this, this, 1.0, 10.0F, 2.0F, false));

        // Targets come only from the boss-based goals, first those that hurt the boss, then those
        // the boss hurts.
        this.f_21346_.m_25352_(1, new BossHurtByTargetGoal<>(this, this));
        this.f_21346_.m_25352_(2, new BossHurtTargetGoal<>(this, this));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // A guard drops 20 energy of type SHADOW.
        return new ShadowEnergyDrop(20, ShadowEnergyType.SHADOW);
    }

    @Override
    public EntityUnrealMageBoss getBoss() {
        return this.boss;
    }

    @Override
    public void setBoss(EntityUnrealMageBoss boss) {
        this.boss = boss;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // The boss is written through saveBoss; m_7378_ reads it back as an id rather than as a
        // direct reference.
        this.saveBoss(pCompound);
        pCompound.m_128405_("TeleportDelay", this.teleportDelay);
    }
    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Staging happens only when m_5776_() is false, since m_8107_ casts the level to
        // ServerLevel when it resolves the id.
        if (!this.m_9236_().m_5776_()) {
            this.bossIdToLoad = this.prepareLoadBoss(pCompound);
            this.bossNotLoaded = true;
        }
        this.teleportDelay = pCompound.m_128451_("TeleportDelay");
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        // This runs for every removal reason, so the boss's defender map does not keep guards that
        // are gone.
        if (this.boss != null) {
            this.boss.removeDefender(this);
        }
    }

    @Override
    public boolean m_8023_() {
        // Returns true while a boss is linked or one is still pending after loading.
        return this.boss != null || this.bossNotLoaded;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The staged boss id is resolved once, on the first tick after m_7378_.
        if (this.bossNotLoaded) {
            this.loadBoss(this.bossIdToLoad, ((ServerLevel) this.m_9236_()));
            this.bossNotLoaded = false;
        }

        if (this.teleportDelay > 0) this.teleportDelay--;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Once every 100 ticks it clears the blocks inside its bounding box, sparing those tagged
        // BOSS_DESTROY_IMMUNE.
        if (this.f_19797_ % 100 == 0) {
            BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        // Only a result of 0 from m_188503_(3) fires the scepter shot; any other result fires a
        // MageGuardProjectile with 19f.
        int chance = this.f_19796_.m_188503_(3);
        if (chance == 0) {
            MageScepterProjectile projectile = new MageScepterProjectile(this, this.m_9236_());
            projectile.setAddPercentualDamage(true);
            ProjectileUtil.attackWithScepterProjectile(this, target, projectile, 22F);
        }
        else {
            ProjectileUtil.attackWithFireballProjectile(
                    this, target, new MageGuardProjectile(this, this.m_9236_()), 19f);
        }
    }

    @Override
    protected float m_6121_() {
        return 0.6f;
    }
    @Override
    protected SoundEvent m_7515_() {
        return SoundEvents.f_11919_;
    }
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11921_;
    }
    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11920_;
    }

    public void attackFromMageGuardProjectile(MageGuardProjectile projectile, Entity damageSourceEntity) {
        // The damage goes through this guard's own m_6469_. For example, m_188503_(50) yielding 30
        // gives 25 + 30 = 55.
        this.m_6469_(ModDamageSources.forLevel(this.m_9236_()).getScepterDamage(projectile, damageSourceEntity),
                25f + this.f_19796_.m_188503_(50));
    }

    @Override
    public boolean canTeleportByGoal(LivingEntity teleportDestination) {
        return this.teleportDelay <= 0;
    }
    @Override
    public void setTeleportDelay() {
        // With m_188503_(3) yielding 1, the delay is (3 + 1) * 20 = 80 ticks, which m_8107_ counts
        // down.
        this.teleportDelay = (3 + this.f_19796_.m_188503_(3)) * 20;
    }
}
