/*
 * Each tick, traces the projectile's path against blocks and then entities, passes each hit
 * through Forge's impact event, and finally moves with drag and gravity. Entity hits deal damage
 * scaled by speed and baseDamage, with an optional critical bonus, knockback and subclass effects;
 * piercing keeps it flying and records each hit entity in ignoredEntities. While stuck in a block
 * it counts life toward getTicksUntilDespawn, or starts flying again once the space around it
 * clears. Damage, knockback, pierce level, crit, inGround and life are saved and loaded;
 * piercedCount, shakeTime and ignoredEntities are not.
 */
package adbreak.shadowlands.entity.projectile.scepter;

import adbreak.shadowlands.entity.damage.ModDamageSources;

import it.unimi.dsi.fastutil.ints.IntOpenHashSet;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.ProjectileImpactEvent;

/**
 * Arrow-like base of the scepter projectiles: flies with gravity, damages the first entity it hits
 * (or pierces through several), sticks in blocks and despawns there. Subclasses hook in through
 * initProjectile, getDamageSource, getActualDamage and doPostHurtEffects.
 */
public abstract class ScepterProjectile extends Projectile {
    /**
     * Set by a block hit, cleared when the space around the projectile clears; while set, the tick
     * does no movement or hit checks.
     */
    protected boolean inGround;
    /**
     * Counts down from 7 after a block hit; pickup waits until it reaches 0.
     */
    protected int shakeTime;
    // When set, an entity hit does no damage; the subclass handles the hit itself.
    protected boolean damageDisabled;
    /**
     * Played on both entity and block hits; subclasses may replace it.
     */
    protected SoundEvent soundEvent = SoundEvents.f_11685_;
    /**
     * Multiplied by speed on an entity hit: at speed 1.5 and base 2.0 the damage is ceil(3.0) = 3.
     */
    private double baseDamage = 2.0;
    private int knockback;
    /**
     * Zero means no piercing; a block hit or a STOP_AT_CURRENT impact result resets it to 0.
     */
    private byte pierceLevel;
    /**
     * Once it exceeds pierceLevel, the next entity hit discards the projectile without damage.
     */
    private int piercedCount;
    /**
     * Cleared on a block hit, so a stuck projectile no longer adds crit damage.
     */
    private boolean critArrow;
    /**
     * Ticks spent stuck; reset to 0 when the projectile comes loose.
     */
    private int life;
    // Entities already pierced, or skipped through ProjectileImpactEvent, are not hit again.
    private final IntOpenHashSet ignoredEntities = new IntOpenHashSet();

    /**
     * Subclass field initializers have not run yet when initProjectile is called here, so an
     * override cannot rely on them.
     */
    protected ScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.initProjectile();
    }

    protected ScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, double pX, double pY, double pZ, Level pLevel) {
        this(pEntityType, pLevel);
        this.m_6034_(pX, pY, pZ);
    }

    protected ScepterProjectile(EntityType<? extends ScepterProjectile> pEntityType, LivingEntity pShooter, Level pLevel) {
        // Starts at the shooter's x and z, 0.1 below its eye height.
        this(pEntityType, pShooter.m_20185_(), pShooter.m_20188_() - 0.1, pShooter.m_20189_(), pLevel);
        // The shooter becomes the owner, which is credited for damage and returned by
        // getDamageSourceEntity.
        this.m_5602_(pShooter);
    }

    /**
     * Called from every constructor, so settings that are not saved survive a reload.
     */
    protected void initProjectile() {
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.shakeTime > 0) {
            --this.shakeTime;
        }
        if (this.inGround) {
            // Starts falling again once the block it sticks in is gone.
            if (this.m_9236_().m_45772_(new AABB(this.m_20182_(), this.m_20182_()).m_82400_(0.06))) {
                // Resetting life gives a projectile that comes loose and sticks again the full
                // despawn time anew.
                this.inGround = false;
                this.life = 0;
            } else {
                // Only the server counts and discards; with the default 200 ticks a stuck
                // projectile lasts 10 seconds.
                if (!this.m_9236_().f_46443_ && ++this.life >= this.getTicksUntilDespawn()) {
                    this.m_146870_();
                }
                return;
            }
        }

        Vec3 from = this.m_20182_();
        Vec3 to = from.m_82549_(this.m_20184_());
        // The block trace shortens the entity search, so entities beyond a block in the path are
        // not considered.
        HitResult hit = this.m_9236_().m_45547_(new ClipContext(from, to, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
        if (hit.m_6662_() != HitResult.Type.MISS) {
            to = hit.m_82450_();
        }
        // A piercing projectile may hit several entities in one tick.
        while (!this.m_213877_()) {
            // The search box is the bounding box stretched by the motion and grown by 1;
            // canHitEntity skips ignoredEntities, so each pass finds a different entity.
            EntityHitResult entityHit = ProjectileUtil.m_37304_(this.m_9236_(), this, from, to,
                    this.m_20191_().m_82369_(this.m_20184_()).m_82400_(1.0), this::m_5603_);
            if (entityHit != null) {
                hit = entityHit;
            }
            // An entity hit takes the place of the block hit; with no-physics set, nothing is
            // handled at all.
            if (hit != null && hit.m_6662_() != HitResult.Type.MISS && !this.isNoPhysics()) {
                ProjectileImpactEvent.ImpactResult result = ForgeEventFactory.onProjectileImpactResult(this, hit);
                // A skipped entity is ignored from now on; with piercing the loop then searches
                // again, otherwise the projectile flies on.
                if (result == ProjectileImpactEvent.ImpactResult.SKIP_ENTITY && entityHit != null) {
                    this.ignoredEntities.add(entityHit.m_82443_().m_19879_());
                } else if (result == ProjectileImpactEvent.ImpactResult.STOP_AT_CURRENT_NO_DAMAGE) {
                    this.m_146870_();
                } else {
                    if (result == ProjectileImpactEvent.ImpactResult.STOP_AT_CURRENT) {
                        // Clearing pierceLevel makes this the last hit: the entity handler
                        // discards after damage and the loop ends.
                        this.pierceLevel = 0;
                    }
                    this.m_6532_(hit);
                    this.f_19812_ = true;
                }
            }
            // A block hit or a non-piercing projectile takes one pass; piercing repeats with a
            // fresh search.
            if (entityHit == null || this.pierceLevel <= 0) {
                break;
            }
            // Clearing hit keeps the previous hit from being handled again when the next search
            // finds nothing.
            hit = null;
        }
        // A hit that stuck or discarded the projectile ends the tick before it moves.
        if (this.inGround || this.m_213877_()) {
            return;
        }

        Vec3 motion = this.m_20184_();
        // The new position is the tick's start point plus the current motion, which a bounce has
        // already reversed and shrunk.
        this.m_6034_(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
        this.m_37283_();
        // Same drag and gravity as an arrow.
        motion = motion.m_82490_(this.m_20069_() ? 0.6 : 0.99);
        if (!this.m_20068_()) {
            // Gravity of 0.05 per tick is added after drag and skipped when the entity has no
            // gravity.
            motion = motion.m_82520_(0, -0.05, 0);
        }
        this.m_20256_(motion);
    }

    @Override
    protected boolean m_5603_(Entity pTarget) {
        // Adds the ignore list to the parent's check.
        return super.m_5603_(pTarget) && !this.ignoredEntities.contains(pTarget.m_19879_());
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        super.m_5790_(pResult);
        Entity target = pResult.m_82443_();
        // Damage scales with speed, like an arrow's; a critical shot adds a random bonus.
        int damage = Mth.m_14165_(Mth.m_14008_(this.m_20184_().m_82553_() * this.baseDamage, 0.0, 2.147483647E9));
        if (this.critArrow) {
            // With 6 damage the bound is 6 / 2 + 2 = 5, so the bonus is 0 to 4.
            damage += this.f_19796_.m_188503_(damage / 2 + 2);
        }
        if (this.pierceLevel > 0) {
            // With pierceLevel 2, hits one to three raise piercedCount to 3 and a fourth hit
            // discards without damage.
            if (this.piercedCount >= this.pierceLevel + 1) {
                this.m_146870_();
                return;
            }
            ++this.piercedCount;
            // Recording the entity keeps it from being hit again on later ticks.
            this.ignoredEntities.add(target.m_19879_());
            if (target instanceof LivingEntity livingEntity) {
                this.onEntityAddToPiercedEntityList(livingEntity);
            }
        }
        // The piercing bookkeeping above still runs when damage is disabled.
        if (this.damageDisabled) {
            return;
        }

        Entity owner = this.m_19749_();
        // A burning projectile sets the target on fire for 5 seconds, even if the damage then
        // fails.
        if (this.m_6060_()) {
            target.m_20254_(5);
        }
        if (target.m_6469_(this.getDamageSource(owner, target), this.getActualDamage(damage, target))) {
            if (target instanceof LivingEntity livingTarget) {
                if (this.knockback > 0) {
                    // Knockback resistance of 1 or more gives a factor of 0, which makes a zero
                    // vector and so no push.
                    double resistanceFactor = Math.max(0, 1 - livingTarget.m_21133_(Attributes.f_22278_));
                    // Knockback 2 with no resistance gives a horizontal push of 2 * 0.6 = 1.2
                    // along the flight direction.
                    Vec3 knockbackVec = this.m_20184_().m_82542_(1, 0, 1).m_82541_().m_82490_(this.knockback * 0.6 * resistanceFactor);
                    if (knockbackVec.m_82556_() > 0.0) {
                        livingTarget.m_5997_(knockbackVec.f_82479_, 0.1, knockbackVec.f_82481_);
                    }
                }
                // Server side only, and only with a living owner.
                if (!this.m_9236_().f_46443_ && owner instanceof LivingEntity ownerEntity) {
                    this.m_19970_(ownerEntity, livingTarget);
                }
                this.doPostHurtEffects(livingTarget);
            }
            this.m_5496_(this.soundEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
            // A non-piercing projectile is discarded after a damaging hit; a piercing one flies
            // on.
            if (this.pierceLevel <= 0) {
                this.m_146870_();
            }
        } else {
            // Bounces off a target that took no damage.
            this.m_20256_(this.m_20184_().m_82490_(-0.1));
            // Turns the yaw around to match the reversed motion.
            this.m_146922_(this.m_146908_() + 180.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Sticks just in front of the struck face.
        Vec3 stuckAt = pResult.m_82450_().m_82546_(this.m_20184_().m_82541_().m_82490_(0.05));
        this.m_6034_(stuckAt.f_82479_, stuckAt.f_82480_, stuckAt.f_82481_);
        this.m_20256_(Vec3.f_82478_);
        this.m_5496_(this.soundEvent, 1.0F, 1.2F / (this.f_19796_.m_188501_() * 0.2F + 0.9F));
        this.inGround = true;
        this.shakeTime = 7;
        // Stuck projectiles lose crit and piercing, and these cleared values are what gets saved.
        this.critArrow = false;
        this.pierceLevel = 0;
    }

    @Override
    public void m_6123_(Player pPlayer) {
        // Pickup happens on the server only, needs the projectile stuck or no-physics, the shake
        // over and tryPickup true; then the projectile is removed.
        if (!this.m_9236_().f_46443_ && (this.inGround || this.isNoPhysics()) && this.shakeTime <= 0 && this.tryPickup(pPlayer)) {
            pPlayer.m_7938_(this, 1);
            this.m_146870_();
        }
    }

    /**
     * Scepter projectiles cannot be picked up unless a subclass allows it.
     */
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected int getTicksUntilDespawn() {
        // 200 ticks, 10 seconds, stuck in a block before despawning.
        return 200;
    }

    protected DamageSource getDamageSource(Entity owner, Entity target) {
        // Without an owner the projectile itself is credited.
        return ModDamageSources.forLevel(this.m_9236_()).getScepterDamage(this, owner == null ? this : owner);
    }

    /**
     * Hook for subclasses; receives the speed-scaled damage after the crit bonus.
     */
    protected float getActualDamage(float damage, Entity target) {
        return damage;
    }

    protected void doPostHurtEffects(LivingEntity pTarget) {
    }

    protected void onEntityAddToPiercedEntityList(LivingEntity livingEntity) {
    }

    public Entity getDamageSourceEntity() {
        // Same fallback as getDamageSource: the projectile stands in for a missing owner.
        Entity owner = this.m_19749_();
        return owner == null ? this : owner;
    }

    public boolean isNoPhysics() {
        // When set, the tick handles no hits and pickup works without the projectile being stuck.
        return this.f_19794_;
    }

    public void setBaseDamage(double baseDamage) {
        this.baseDamage = baseDamage;
    }

    public double getBaseDamage() {
        return this.baseDamage;
    }

    public void setKnockback(int knockback) {
        this.knockback = knockback;
    }

    public void setCritArrow(boolean critArrow) {
        this.critArrow = critArrow;
    }

    public void setPierceLevel(byte pierceLevel) {
        this.pierceLevel = pierceLevel;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // piercedCount, shakeTime and ignoredEntities are not written, so a reloaded projectile
        // starts its pierce count over.
        pCompound.m_128347_("damage", this.baseDamage);
        pCompound.m_128405_("knockback", this.knockback);
        pCompound.m_128344_("PierceLevel", this.pierceLevel);
        pCompound.m_128379_("crit", this.critArrow);
        pCompound.m_128379_("inGround", this.inGround);
        pCompound.m_128405_("life", this.life);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Missing keys read as zero or false, so a tag without damage loads a baseDamage of 0.
        this.baseDamage = pCompound.m_128459_("damage");
        this.knockback = pCompound.m_128451_("knockback");
        this.pierceLevel = pCompound.m_128445_("PierceLevel");
        this.critArrow = pCompound.m_128471_("crit");
        this.inGround = pCompound.m_128471_("inGround");
        this.life = pCompound.m_128451_("life");
    }
}
