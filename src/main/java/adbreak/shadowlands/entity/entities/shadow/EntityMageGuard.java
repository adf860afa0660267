/*
 * Defines a flying ranged guard bound to a mage boss. Goals follow the boss, retaliate for it and
 * attack from range with teleporting; the ranged attack picks a projectile by distance and chance.
 * The boss link is saved by id, resolved on the first server AI step after loading, kept as long
 * as the guard persists, and dropped from the boss's defender list when the guard is removed. A
 * tick-based delay limits how often the teleport goal may fire.
 */
package adbreak.shadowlands.entity.entities.shadow;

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
import adbreak.shadowlands.entity.projectile.scepter.PushingScepterProjectile;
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
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.level.Level;

public class EntityMageGuard extends ShadowBaseFlying implements IBossDefender<EntityMageBoss>, RangedAttackMob, ITeleportGoal {

    /**
     * Targets closer than 7 blocks get the pushing projectile instead of the damaging ones.
     */
    public static final double DISTANCE_PUSHING_PROJECTILE = 7.0;

    private EntityMageBoss boss;
    /**
     * Set only on the server after reading NBT; it keeps the guard persistent until the boss id is
     * resolved.
     */
    private boolean bossNotLoaded = false;
    private UUID bossIdToLoad;

    /**
     * Ticks left before the teleport goal may fire again; counted down in the AI step.
     */
    private int teleportDelay;

    public EntityMageGuard(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 1;
        this.regenerationDelay = 400;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(2, new RangedWithTeleportAttackGoal<>(this, 1.0D, 70, 90, 15, 6));
        this.f_21345_.m_25352_(5, new FollowBossGoal<>(this, this,1.0f, 10f, 2f, false));

        // The boss-retaliation and vanilla hurt-by goals share priority 1, so both outrank the
        // boss-target goal at 2.
        this.f_21346_.m_25352_(1, new BossHurtByTargetGoal<>(this, this));
        this.f_21346_.m_25352_(2, new BossHurtTargetGoal<>(this, this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(10, ShadowEnergyType.SHADOW);
    }


    @Override
    public EntityMageBoss getBoss() {
        return boss;
    }

    @Override
    public void setBoss(EntityMageBoss boss) {
        this.boss = boss;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        saveBoss(pCompound);
        pCompound.m_128405_("TeleportDelay", this.teleportDelay);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Boss lookup is deferred to the next AI step and only happens on the server, which is
        // what makes the ServerLevel cast there hold.
        if (!this.m_9236_().m_5776_()) {
            this.bossIdToLoad = prepareLoadBoss(pCompound);
            this.bossNotLoaded = true;
        }
        this.teleportDelay = pCompound.m_128451_("TeleportDelay");
    }

    @Override
    public void m_142687_(RemovalReason reason) {
        super.m_142687_(reason);
        // Unregisters from the boss so the boss does not keep a removed defender.
        if (this.boss != null) {
            this.boss.removeDefender(this);
        }
    }

    @Override
    public boolean m_8023_() {
        // Keeps the guard from despawning while it has a boss or still has one to resolve.
        return this.boss != null || this.bossNotLoaded;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.bossNotLoaded) {
            // The pending flag is cleared right after one attempt, so a boss that cannot be found
            // is not looked up again.
            loadBoss(this.bossIdToLoad, (ServerLevel) this.m_9236_());
            this.bossNotLoaded = false;
        }
        if (this.teleportDelay > 0) {
            this.teleportDelay--;
        }

    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        boolean flag = super.m_6469_(pSource, pAmount);
        // Only a hit that actually landed clears the state reported by m_146886_.
        if (flag) {
            if (this.m_146886_()) {
                this.m_146915_(false);
            }
        }
        return flag;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Every 100 ticks (5 seconds) it clears the blocks inside its own bounding box, sparing
        // those tagged as boss-immune.
        if (this.f_19797_ % 100 == 0) {
            BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
        }
    }

    @Override
    public void m_6504_(LivingEntity pTarget, float pVelocity) {
        if (pTarget.m_20270_(this) < DISTANCE_PUSHING_PROJECTILE) {
            ProjectileUtil.attackWithScepterProjectile(this, pTarget, new PushingScepterProjectile(this, this.m_9236_()), 11);
        } else {
            // Beyond 7 blocks, 1 roll in 4 fires a scepter projectile that adds percentage damage;
            // the other 3 fire the guard fireball.
            if (f_19796_.m_188503_(4) == 0) {
                MageScepterProjectile projectile = new MageScepterProjectile(this, this.m_9236_());
                projectile.setAddPercentualDamage(true);
                ProjectileUtil.attackWithScepterProjectile(this, pTarget, projectile, 20);
            } else {
                ProjectileUtil.attackWithFireballProjectile(this, pTarget, new MageGuardProjectile(this, this.m_9236_()), 17);
            }

        }
    }

    @Override
    protected float m_6121_() {
        return 0.6F;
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
        // Damage is 25 plus 0 to 49, so 25 to 74.
        this.m_6469_(ModDamageSources.forLevel(this.m_9236_()).getScepterDamage(projectile, damageSourceEntity), 25f + f_19796_.m_188503_(50));
    }


    @Override
    public boolean canTeleportByGoal(LivingEntity teleportDestination) {
        // Teleporting is allowed only once the delay has run out; the destination is not checked.
        return this.teleportDelay <= 0;
    }

    @Override
    public void setTeleportDelay() {
        // The delay is 4 to 9 seconds in ticks; a roll of 2 gives (4 + 2) * 20 = 120 ticks.
        this.teleportDelay = (4 + f_19796_.m_188503_(6)) * 20;
    }
}
