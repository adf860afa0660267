/*
 * Implements a hovering ranged ice mob that can split off weaker "reflection" copies of itself. A
 * synced boolean marks reflections, and setReflection stores it and at once rewrites max health,
 * damage and armor, so each path that sets the flag (a new copy, loading a tag) gets matching
 * stats. An original creates copies two ways, by taking a hit or by firing a summoning projectile,
 * and both routes share one cooldown and one running count checked by canSummonReflection.
 * Per-call updates slow its fall, emit particles, count the cooldown down and lift the mob toward
 * a target above it.
 */
package adbreak.shadowlands.entity.entities.ice;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.IceEntityBase;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.projectile.IceSoulSummoningProjectile;
import adbreak.shadowlands.entity.projectile.scepter.IceScepterProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EntityIceSoul extends IceEntityBase implements RangedAttackMob {

    /**
     * Stats for the full-strength form; setAttributesByVariant gives reflections fixed lower
     * values, with armor at a third of this, 2.
     */
    public static final double BASE_ARMOR_STAT = 6;
    public static final double BASE_HP_STAT = 40;
    public static final double BASE_DMG_STAT = 7;


    /**
     * How far above this mob a target may sit before it rises; re-rolled every 100 m_8024_ calls.
     */
    private float allowedHeightOffset = 0.5F;
    /**
     * Starts at 0, so the first m_8024_ call drops it to -1 and re-rolls the offset at once.
     */
    private int nextHeightOffsetChangeTick;

    /**
     * Held in synced entity data so client and server agree on the variant; m_8097_ registers it
     * with default false.
     */
    private static final EntityDataAccessor<Boolean> IS_REFLECTION = SynchedEntityData.m_135353_(EntityIceSoul.class, EntityDataSerializers.f_135035_);

    /**
     * Lowered by one per m_8107_ call; both summon routes are blocked while it is above zero.
     */
    private int summonCooldown;
    /**
     * Copies made so far; saved with the entity, so reloading does not reset the cap.
     */
    private int reflectionCount;

    public EntityIceSoul(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.regenerationDelay = 40;
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Shares priority 1 with FloatGoal and combines melee and ranged attacks as set through
        // its builder.
        this.f_21345_.m_25352_(1, DualAttackGoal.builder(this)
                .meleeInterval(30)
                .ranged(25, 50, 17)
                .build());
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
        // Targets are filtered by MobTypes.ICE_TARGET_SELECTOR instead of a fixed pig check as in
        // the scorpion and spider.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false, MobTypes.ICE_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Reflections drop no energy, so splitting a soul does not multiply the reward.
        int amount = this.isReflection() ? 0 : 4;
        return new ShadowEnergyDrop(amount, ShadowEnergyType.ICE);
    }


    protected SoundEvent m_7515_() {
        return ModSounds.GHOST_MOVE.get();
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.GHOST_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_11703_;
    }


    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        // The animation starts before the projectile is chosen and launched.
        this.startAttackAnimation();
        ProjectileUtil.attackWithScepterProjectile(this, target, getProjectile());
    }

    private ScepterProjectile getProjectile() {
        // canSummonReflection is checked first, so the one-in-four roll is only spent when a
        // summon is allowed.
        if (this.canSummonReflection() && this.f_19796_.m_188503_(4) == 0) {
            // Counted when the projectile is chosen, before it reaches anything, so cooldown and
            // count advance whether or not the shot connects.
            this.onReflectionSummoned();
            return new IceSoulSummoningProjectile(this, this.m_9236_());
        } else {
            IceScepterProjectile projectile = new IceScepterProjectile(this, this.m_9236_());
            // Adds 0 to 2, so base damage is 2, 3 or 4.
            double damage = 2 + this.f_19796_.m_188503_(3);
            projectile.setBaseDamage(damage);
            return projectile;
        }
    }


    public void m_8107_() {
        // While airborne and moving down, vertical speed is scaled by 0.6, e.g. -0.5 becomes -0.3,
        // so it sinks slowly.
        if (!this.m_20096_() && this.m_20184_().f_82480_ < 0.0D) {
            this.m_20256_(this.m_20184_().m_82542_(1.0D, 0.6D, 1.0D));
        }

        // Particles appear only when the level's f_46443_ flag is set, and never for reflections,
        // two per call.
        if (this.m_9236_().f_46443_ && !this.isReflection()) {
            for(int i = 0; i < 2; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_175821_, this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), 0.0D, 0.0D, 0.0D);
            }
        }
        // Stops at 0 instead of going negative; onReflectionSummoned sets it again.
        if (this.summonCooldown > 0) this.summonCooldown--;
        super.m_8107_();
    }

    protected void m_8024_() {
        this.nextHeightOffsetChangeTick--;
        if (this.nextHeightOffsetChangeTick <= 0) {
            // The countdown restarts at 100, so the offset changes at most once every 100 calls.
            this.nextHeightOffsetChangeTick = 100;
            this.allowedHeightOffset = (float)this.f_19796_.m_216328_(0.5D, 6.891D);
        }

        // Rise when the visible target is higher than the allowed offset
        LivingEntity livingentity = this.m_5448_();
        if (livingentity != null && livingentity.m_20188_() > this.m_20188_() + (double)this.allowedHeightOffset && this.m_6779_(livingentity)) {
            Vec3 vec3 = this.m_20184_();
            // Adds (0.3 - vy) * 0.3 to vertical speed, pulling it toward 0.3: from 0 it gains
            // 0.09, from -0.2 it gains 0.15.
            this.m_20256_(this.m_20184_().m_82520_(0.0D, (0.30000001192092896D - vec3.f_82480_) * (double)0.30000001F, 0.0D));
            this.f_19812_ = true;
        }
        super.m_8024_();
    }


    protected void m_8097_() {
        super.m_8097_();
        // isReflection and setReflection need this entry to be registered before they read or
        // write it.
        this.f_19804_.m_135372_(IS_REFLECTION, false);
    }

    public boolean isReflection() {
        return this.f_19804_.m_135370_(IS_REFLECTION);
    }

    public void setReflection(boolean flag) {
        this.f_19804_.m_135381_(IS_REFLECTION, flag);
        // Must follow the flag write, because setAttributesByVariant reads isReflection to pick
        // the stats.
        this.setAttributesByVariant();
    }

    private void setAttributesByVariant() {
        AttributeInstance hpAttribute = this.m_21051_(Attributes.f_22276_);
        AttributeInstance dmgAttribute = this.m_21051_(Attributes.f_22281_);
        AttributeInstance armorAttribute = this.m_21051_(Attributes.f_22284_);
        // If any of the three attributes is missing, nothing changes, not even f_21364_.
        if (hpAttribute == null || dmgAttribute == null || armorAttribute == null) {
            ShdLogger.error("Can not set ice-soul variant attributes, attribute not defined");
            return;
        }

        boolean flag = this.isReflection();
        // Reflections get 6 health, 3 damage and 2 armor; originals get 40, 7 and 6.
        hpAttribute.m_22100_(flag ? 6.0 : BASE_HP_STAT);
        dmgAttribute.m_22100_(flag ? 3.0 : BASE_DMG_STAT);
        armorAttribute.m_22100_(flag ? BASE_ARMOR_STAT / 3 : BASE_ARMOR_STAT);

        // Current health is clamped once the max drops, e.g. a soul at 40 health turned into a
        // reflection ends at 6.
        if (this.m_21223_() > this.m_21233_()) {
            this.m_21153_(this.m_21233_());
        }
        f_21364_ = flag ? 1 : 6;
    }

    protected boolean m_6125_() {
        // Returns false only for reflections.
        return !this.isReflection();
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        boolean flag = super.m_6469_(pSource, pAmount);
        // A copy appears only after a hit that super reports as taking effect, and only on a
        // server level; canSummonReflection rejects reflections, so copies cannot make more
        // copies.
        if (flag && this.canSummonReflection() && this.m_9236_() instanceof ServerLevel serverLevel) {
            EntityIceSoul iceSoul = SummonUtil.summonMobAtRandomPosition(
                    serverLevel, ModEntities.ICE_SOUL.get(), this.m_20183_(), 3, 3
            );
            // Marking the copy as a reflection also cuts its stats; it then takes over this soul's
            // current target, which may be null.
            iceSoul.setReflection(true);
            iceSoul.m_6710_(this.m_5448_());
            this.onReflectionSummoned();
        }
        return flag;
    }

    private void onReflectionSummoned() {
        // Cooldown is 3 to 10 times 20, so 60 to 200 m_8107_ calls before the next summon.
        this.summonCooldown = (3 + this.f_19796_.m_188503_(8)) * 20;
        this.reflectionCount++;
    }

    private boolean canSummonReflection() {
        // The cap is whatever DifficultyUtil.valueFor(this, 3, 4) yields as an int, and the count
        // never goes back down.
        return this.summonCooldown <= 0 &&
                this.reflectionCount < DifficultyUtil.valueFor(this, 3, 4).intValue() &&
                !this.isReflection();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Storing cooldown, count and flag lets a reloaded soul keep its summon limits and its
        // variant.
        pCompound.m_128405_("SummonCooldown", this.summonCooldown);
        pCompound.m_128405_("ReflectionCount", this.reflectionCount);
        pCompound.m_128379_("IsSoulReflection", this.isReflection());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.summonCooldown = pCompound.m_128451_("SummonCooldown");
        this.reflectionCount = pCompound.m_128451_("ReflectionCount");
        // Uses setReflection instead of writing the raw flag so a loaded reflection gets its
        // reduced stats back; it runs after super has read the tag.
        this.setReflection(pCompound.m_128471_("IsSoulReflection"));
    }
}
