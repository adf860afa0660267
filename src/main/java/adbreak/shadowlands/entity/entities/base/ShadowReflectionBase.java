/*
 * Base for reflection mobs that scale their hitbox by a stored float and count down a change
 * cooldown and a synced frozen timer. Every hit the mob lands, and every hit it takes, is handed
 * to the subclass's reflectTarget. Scale, cooldown and frozen time are saved to and read back from
 * the compound tag. After a read, the next m_8107_ reapplies the scale, calls m_6210_ and sends a
 * ReflectionDimensionsChangeS2C packet so clients use the same size. canChangeReflection,
 * isNotFrozen and isReflectingEntity are offered to subclasses as ready-made checks.
 */
package adbreak.shadowlands.entity.entities.base;

import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.ReflectionDimensionsChangeS2C;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public abstract class ShadowReflectionBase extends ShadowEntityBase implements IConstantFreezable {

    /**
     * Frozen time is kept in synched entity data rather than a plain field, so getFrozenTime reads
     * it through f_19804_; it is registered with a default of 0 in m_8097_.
     */
    private static final EntityDataAccessor<Integer> FROZEN_TIME = SynchedEntityData
            .m_135353_(ShadowReflectionBase.class, EntityDataSerializers.f_135028_);

    // Default dimensions at scale 1
    protected static final float defaultWidth = 0.6F;
    protected static final float defaultHeight = 1.8F;

    /**
     * Ticks left before canChangeReflection returns true; it drops by one per m_8107_ call and
     * stops at 0.
     */
    private int changeCooldown;
    /**
     * Multiplier applied to both default dimensions, so 1.0 gives a 0.6 by 1.8 box.
     */
    private float reflectionScale = 1.0F;
    /**
     * Compared only by numeric entity id in isReflectingEntity.
     */
    protected int reflectedEntityId;
    /**
     * Set after reading saved data so the scale is applied and broadcast once on the next m_8107_,
     * then cleared.
     */
    private boolean scaleNeedsClientUpdate = false;

    protected ShadowReflectionBase(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected float m_6515_(DamageSource pSource, float pDamage) {
        pDamage = super.m_6515_(pSource, pDamage);
        // Runs after the parent's adjustment, so a tagged source ends at 0 whatever the parent
        // returned.
        if (pSource.m_269533_(ModDamageTags.REFLECTION_IMMUNE_TO)) {
            pDamage = 0.0F;
        }
        return pDamage;
    }

    @Override
    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        boolean applied = super.m_7301_(pEffectInstance);
        // ETERNAL_FLAME is refused only once the parent has accepted the effect; anything the
        // parent rejects stays rejected.
        if (applied) {
            MobEffect mobEffect = pEffectInstance.m_19544_();
            if (mobEffect == ModEffects.ETERNAL_FLAME.get()){
                return false;
            }
        }
        return applied;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pSource) {
        return SoundEvents.f_12323_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_12322_;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (changeCooldown > 0)
            changeCooldown--;

        // Order matters: setScaleAndUpdate resizes the entity on this side before sendScalePackage
        // tells clients, and clearing the flag sends the packet once per load rather than every
        // tick.
        if (scaleNeedsClientUpdate) {
            setScaleAndUpdate(getReflectionScale());
            sendScalePackage(getReflectionScale());
            scaleNeedsClientUpdate = false;
        }
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

        // Counts down one per call while above 0, so a freeze of 40 ends after 40 calls and then
        // stays at 0.
        if (getFrozenTime() > 0) {
            setFrozenTime(getFrozenTime() - 1);
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(FROZEN_TIME, 0);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // These keys must match the ones read back in m_7378_.
        pCompound.m_128405_("ChangeCooldown", getChangeCooldown());
        pCompound.m_128405_("ReflectionFrozenTime", getFrozenTime());
        pCompound.m_128350_("ReflectionScale", getReflectionScale());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        setChangeCooldown(pCompound.m_128451_("ChangeCooldown"));
        setFrozenTime(pCompound.m_128451_("ReflectionFrozenTime"));
        setReflectionScale(pCompound.m_128457_("ReflectionScale"));
        // The scale is only stored here; resizing and notifying clients wait for the next m_8107_.
        scaleNeedsClientUpdate = true;
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        boolean hit = super.m_7327_(pEntity);
        // reflectTarget runs only when the parent reports that the hit landed.
        if (hit) {
            reflectTarget(pEntity);
        }
        return hit;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        boolean hurt = super.m_6469_(pSource, pAmount);
        // Reflection happens only when the parent accepts the damage, and the entity taken from
        // the source is passed on without a check.
        if (hurt) {
            reflectTarget(pSource.m_7639_());
        }
        return hurt;
    }

    public abstract void reflectTarget(Entity target);

    /**
     * Sends this entity's id together with the scale so clients can find the same entity and
     * resize it.
     */
    protected void sendScalePackage(float scale) {
        ModMessages.sendToClients(new ReflectionDimensionsChangeS2C(this.m_19879_(), scale));
    }

    /**
     * Stores the scale and then calls m_6210_; setReflectionScale on its own changes only the
     * stored value.
     */
    public void setScaleAndUpdate(float scale) {
        setReflectionScale(scale);
        this.m_6210_();
    }

    @Override
    public EntityDimensions m_6972_(Pose pPose) {
        // The pose is ignored: every pose gets 0.6 by 1.8 times the scale, for example 1.2 by 3.6
        // at scale 2, built as non-fixed dimensions.
        float scale = getReflectionScale();
        // Size based on scale, height scales proportionally
        return new EntityDimensions(defaultWidth * scale, defaultHeight * scale, false);
    }

    protected boolean canChangeReflection() {
        return getChangeCooldown() <= 0;
    }

    protected boolean isNotFrozen() {
        return getFrozenTime() <= 0;
    }

    /**
     * Matches on the id stored through setReflectedEntityId only.
     */
    protected boolean isReflectingEntity(Entity entity) {
        return reflectedEntityId == entity.m_19879_();
    }

    @Override
    protected float m_21519_(EquipmentSlot pSlot) {
        return 0;
    }

    private int getChangeCooldown() {
        return changeCooldown;
    }

    protected void setChangeCooldown(int changeCooldown) {
        this.changeCooldown = changeCooldown;
    }

    public float getReflectionScale() {
        return reflectionScale;
    }

    public void setReflectionScale(float reflectionScale) {
        this.reflectionScale = reflectionScale;
    }

    public int getReflectedEntityId() {
        return reflectedEntityId;
    }

    public void setReflectedEntityId(int reflectedEntityId) {
        this.reflectedEntityId = reflectedEntityId;
    }

    /**
     * Meets IConstantFreezable by starting the countdown at the given duration, which replaces any
     * time still left instead of adding to it.
     */
    @Override
    public void initFrozenTime(int duration) {
        setFrozenTime(duration);
    }

    public void setFrozenTime(int duration) {
        this.f_19804_.m_135381_(FROZEN_TIME, duration);
    }

    public int getFrozenTime() {
        return this.f_19804_.m_135370_(FROZEN_TIME);
    }
}
