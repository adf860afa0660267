/*
 * A boss-linked flame, itself a living entity, that either circles a center point or sits still
 * for a set number of ticks, and that burns whatever is near it. init or initTemporary picks the
 * mode. Each tick then moves an orbiting flame on a circle of radius 2, or removes a temporary
 * flame once it expires. On the server, every fifth tick, the flame applies or stacks the
 * DEPTHS_FLAME effect on up to ten targets inside its box. The owner is kept as a UUID plus a
 * cached entity and is sent to clients in the spawn packet; it drives targeting and caps the
 * effect. Saving and the deferred boss link follow the same two modes.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.boss.IBossDefender;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealDepthsBoss;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Snowball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityUnrealDepthsFlame extends LivingEntity implements TraceableEntity, GeoEntity, IBossDefender<EntityUnrealDepthsBoss>
{
    /**
     * Base orbit step in radians per tick: π/100 ≈ 0.0314, so with no jitter a flame goes round
     * once in about 200 ticks.
     */
    private static final double angularSpeed = Math.PI / 100.0d;
    /**
     * Largest random change added to each step. The step stays between about 0.0299 and 0.0329, so
     * it is always positive and the angle only grows.
     */
    private static final double maxAngularOffset = 0.0015d;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Owner identity, saved only for orbiting flames. cachedOwner holds the resolved entity and is
     * refilled from this id on the server when it is missing or removed.
     */
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;

    /**
     * Boss this flame defends, set through setBoss and told when this flame is removed. After
     * loading, the boss is resolved from bossIdToLoad on the first orbiting tick; bossNotLoaded
     * marks that one pending lookup.
     */
    private EntityUnrealDepthsBoss boss;
    private UUID bossIdToLoad;
    private boolean bossNotLoaded = false;

    @Nullable
    private Vec3 centerPos;
    /**
     * Orbit radius in blocks around centerPos.
     */
    private final double distance = 2;
    /**
     * Fixed vertical offset from centerPos, added to Y every time the flame is repositioned.
     */
    private double heightOffsetConstant;
    private double angle;

    /**
     * Picks the mode: true means a stationary flame that is removed once its tick count passes
     * duration; false means an orbiting flame.
     */
    private boolean temporaryFlame;
    private int duration;

    public EntityUnrealDepthsFlame(EntityType<? extends LivingEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Writes only the fields of the current mode. A temporary flame stores the ticks it has left,
     * duration minus ticks lived (for example 200 − 150 = 50), not the original total. An orbiting
     * flame stores owner, center, angle, height and boss.
     */
    @Override
    public void m_7380_(CompoundTag pCompound)
    {
        super.m_7380_(pCompound);
        pCompound.m_128379_("FlameTemporary", temporaryFlame);

        if (temporaryFlame)
        {
            pCompound.m_128405_("FlameDuration", duration - f_19797_);
        }
        else
        {
            if (ownerUUID != null) {
                pCompound.m_128362_("FlameOwnerId", ownerUUID);
            }

            if (centerPos != null) {
                pCompound.m_128347_("FlameCenterPosX", centerPos.m_7096_());
                pCompound.m_128347_("FlameCenterPosY", centerPos.m_7098_());
                pCompound.m_128347_("FlameCenterPosZ", centerPos.m_7094_());
            }

            pCompound.m_128347_("FlameAngle", angle);
            pCompound.m_128347_("FlameHeightOffset", heightOffsetConstant);

            saveBoss(pCompound);
        }
    }

    /**
     * Mirrors the save step, keyed on FlameTemporary. The center is restored only if all three
     * coordinates are present; otherwise centerPos stays null and the tick never repositions the
     * flame.
     */
    @Override
    public void m_7378_(CompoundTag pCompound)
    {
        super.m_7378_(pCompound);
        temporaryFlame = pCompound.m_128471_("FlameTemporary");

        if (temporaryFlame)
        {
            duration = pCompound.m_128451_("FlameDuration");
        }
        else
        {
            if (pCompound.m_128403_("FlameOwnerId"))
            {
                ownerUUID = pCompound.m_128342_("FlameOwnerId");
                // Cleared so the next owner lookup resolves the loaded id instead of returning an
                // earlier entity.
                cachedOwner = null;
            }

            if (pCompound.m_128441_("FlameCenterPosX") && pCompound.m_128441_("FlameCenterPosY") && pCompound.m_128441_("FlameCenterPosZ")) {
                centerPos = new Vec3(
                        pCompound.m_128459_("FlameCenterPosX"),
                        pCompound.m_128459_("FlameCenterPosY"),
                        pCompound.m_128459_("FlameCenterPosZ")
                );
            }

            angle = pCompound.m_128459_("FlameAngle");
            heightOffsetConstant = pCompound.m_128459_("FlameHeightOffset");

            // The boss id is read here, but the boss itself is looked up on the first tick. The
            // flag is set only off the client, which keeps the ServerLevel cast in the tick valid.
            if (!m_9236_().m_5776_())
            {
                bossIdToLoad = prepareLoadBoss(pCompound);
                bossNotLoaded = true;
            }
        }
    }

    /**
     * Sets up orbiting mode and places the flame on the circle at once. For example, angle 0,
     * center (10, 64, 10) and height 1 give (12, 65, 10).
     */
    public void init(Entity owner, Vec3 position, double angle, double heightOffset)
    {
        setOwner(owner);

        this.centerPos = position;
        this.angle = angle;
        this.heightOffsetConstant = heightOffset;

        double newX = centerPos.m_7096_() + distance * Math.cos(angle);
        double newY = centerPos.m_7098_() + heightOffsetConstant;
        double newZ = centerPos.m_7094_() + distance * Math.sin(angle);

        m_6034_(newX, newY, newZ);

        temporaryFlame = false;
    }

    /**
     * Sets up temporary mode at a fixed position. duration is compared with this entity's own
     * count of ticks lived.
     */
    public void initTemporary(Entity owner, Vec3 position, int duration)
    {
        setOwner(owner);
        m_146884_(position);

        temporaryFlame = true;
        this.duration = duration;
    }

    /**
     * A null owner is ignored, so any existing owner is kept.
     */
    private void setOwner(@Nullable Entity pOwner) {
        if (pOwner != null) {
            this.ownerUUID = pOwner.m_20148_();
            this.cachedOwner = pOwner;
        }
    }

    /**
     * Resolves the owner. A cached entity that has not been removed wins. Otherwise the server
     * looks up the UUID and caches the result, which may be null. On the client with no usable
     * cache, this returns null.
     */
    @Override
    @Nullable
    public Entity m_19749_() {
        // if cached owner exists and is valid, use that
        if (cachedOwner != null && !cachedOwner.m_213877_()) {
            return cachedOwner;
        }
        // otherwise, if id exists and is valid, reload and cache owner
        else if (ownerUUID != null && this.m_9236_() instanceof ServerLevel) {
            cachedOwner = ((ServerLevel)this.m_9236_()).m_8791_(this.ownerUUID);
            return cachedOwner;
        }
        return null;
    }

    /**
     * Each tick runs mode-specific movement or expiry first, then the burn pass on the server or
     * particles on the client.
     */
    @Override
    public void m_8119_()
    {
        super.m_8119_();

        if (temporaryFlame)
        {
            // Removes the flame on the first tick where ticks lived exceed duration; for example,
            // duration 100 ends it at tick 101.
            if (f_19797_ > duration) m_146870_();
        }
        else
        {
            // One-time boss lookup deferred from loading; clearing the flag stops it from
            // repeating.
            if (bossNotLoaded)
            {
                loadBoss(bossIdToLoad, (ServerLevel) m_9236_());
                bossNotLoaded = false;
            }

            if (centerPos != null)
            {
                // Jitter in [−0.0015, 0.0015): a random value in [0, 1), times 0.003, minus
                // 0.0015.
                double angularOffset = f_19796_.m_188500_() * (maxAngularOffset * 2) - maxAngularOffset;
                angle += angularSpeed + angularOffset;
                // Only the upper wrap is needed because every step is positive; for example, 6.30
                // becomes about 0.0168.
                if (angle >= Math.PI * 2) angle -= Math.PI * 2;

                double newX = centerPos.m_7096_() + distance * Math.cos(angle);
                double newY = centerPos.m_7098_() + heightOffsetConstant;
                double newZ = centerPos.m_7094_() + distance * Math.sin(angle);

                m_6034_(newX, newY, newZ);
            }
        }

        if (!m_9236_().f_46443_)
        {
            // The burn pass runs every fifth tick. Because 30 is a multiple of 5, the stacking
            // check below fires on ticks 30, 60, 90 and so on.
            if (f_19797_ % 5 == 0)
            {
                List<LivingEntity> targets = new ArrayList<>();
                // Collects at most 10 living entities inside the flame's bounding box that the
                // owner-based target filter accepts and that lack the immunity tag.
                m_9236_().m_260826_(
                        EntityTypeTest.m_156916_(LivingEntity.class),
                        m_20191_(),
                        MobTypes.attackTargetsForEntity(m_19749_())
                                .and(MobTypes.isNotType(ModEntityTags.IS_IMMUNE_TO_DEPTHS_FLAME)),
                        targets,
                        10
                );

                for (LivingEntity target : targets)
                {
                    target.m_20093_();

                    MobEffectInstance currentEffect = target.m_21124_(ModEffects.DEPTHS_FLAME.get());
                    // On first contact the effect is applied for 120 ticks at amplifier 0, with
                    // the owner as source, and stacking is skipped.
                    if (currentEffect == null)
                    {
                        target.m_147207_(new MobEffectInstance(ModEffects.DEPTHS_FLAME.get(), 120), m_19749_());
                        continue;
                    }

                    // Stacking: each pass adds 12 ticks to the time left. On ticks divisible by 30
                    // it also raises the amplifier by one, up to 2 for a player owner or 3
                    // otherwise. For example, amplifier 2 under a mob owner at tick 60 becomes 3,
                    // while 3 stays 3.
                    int maxAmplifier = isFromPlayer() ? 2 : 3;
                    int amplifierNew = currentEffect.m_19564_();
                    if (f_19797_ % 30 == 0) amplifierNew = Math.min(maxAmplifier, currentEffect.m_19564_() + 1);
                    int durationNew = currentEffect.m_19557_() + 12;
                    target.m_147207_(new MobEffectInstance(ModEffects.DEPTHS_FLAME.get(), durationNew, amplifierNew), m_19749_());
                }

            }
        }
        else
        {
            // Client only: two particles per tick at random spots across the width and up to 60%
            // of the height.
            for (int i = 0; i < 2; i++)
            {
                m_9236_().m_7106_(
                        ModParticleTypes.DEPTHS_FLAME.get(),
                        m_20208_(0.5d),
                        m_20227_(f_19796_.m_188500_() * 0.6d),
                        m_20262_(0.5d),
                        0, 0, 0
                );
            }

        }
    }

    /**
     * True when the resolved owner is a player, which lowers the stacking cap.
     */
    private boolean isFromPlayer() {
        return m_19749_() instanceof Player;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<>(this, "Idle", 0,
                        state -> state.setAndContinue(DefaultAnimations.IDLE)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public EntityUnrealDepthsBoss getBoss() {
        return boss;
    }

    @Override
    public void setBoss(EntityUnrealDepthsBoss boss) {
        this.boss = boss;
    }

    /**
     * Unregisters from the boss on any kind of removal.
     */
    @Override
    public void m_142687_(RemovalReason reason)
    {
        super.m_142687_(reason);
        if (boss != null) boss.removeDefender(this);
    }

    /**
     * Moves the orbit center. The next orbiting tick repositions the flame around it using the
     * current angle.
     */
    public void setCenter(Vec3 center)
    {
        centerPos = center;
    }

    /**
     * A snowball deals a fixed 5 damage as ice projectile damage credited to the snowball's owner,
     * whatever the incoming amount; any other source passes through unchanged.
     */
    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        if (pSource.m_7640_() instanceof Snowball snowball) {
            return super.m_6469_(ModDamageSources.forLevel(m_9236_()).getIceProjectileDamage(snowball, snowball.m_19749_()), 5.0f);
        } else {
            return super.m_6469_(pSource, pAmount);
        }
    }

    /**
     * After the base reduction, damage whose source lacks the DEPTHS_FLAME_VULNERABLE_TO tag is
     * cut to 1%; for example, 8 becomes 0.08.
     */
    @Override
    protected float m_6515_(DamageSource pSource, float pDamage) {
        pDamage = super.m_6515_(pSource, pDamage);
        if (!pSource.m_269533_(ModDamageTags.DEPTHS_FLAME_VULNERABLE_TO)) pDamage *= 0.01f;
        return pDamage;
    }

    @Override
    public HumanoidArm m_5737_() {
        return HumanoidArm.RIGHT;
    }

    /**
     * The spawn packet carries the owner's network id, or 0 when there is no owner, so clients can
     * rebuild the owner link.
     */
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        final Entity entity = this.m_19749_();
        return new ClientboundAddEntityPacket(this, entity == null ? 0 : entity.m_19879_());
    }

    /**
     * Client side of the spawn packet: looks up the id and, if an entity is found, sets it as
     * owner. An unknown id leaves the owner unset.
     */
    @Override
    public void m_141965_(ClientboundAddEntityPacket pPacket) {
        super.m_141965_(pPacket);

        final Entity entity = this.m_9236_().m_6815_(pPacket.m_131509_());
        if (entity != null) setOwner(entity);
    }

    /**
     * Holds no equipment: the list is empty, every slot reads as empty, and writes are dropped.
     */
    @Override
    public Iterable<ItemStack> m_6168_() {
        return Collections.emptyList();
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot equipmentSlot) {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_8061_(EquipmentSlot equipmentSlot, ItemStack itemStack) { }

    /**
     * Cannot be pushed, and the contact push below does nothing.
     */
    @Override
    public boolean m_6094_() { return false; }

    @Override
    protected void m_7324_(Entity pEntity) {
    }

    @Override
    public boolean m_21515_() {
        return false;
    }

    @Override
    public boolean m_5801_() {
        return false;
    }

    @Override
    public boolean m_5789_() {
        return false;
    }

    /**
     * The same sound serves for hurt and death.
     */
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_11702_;
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoundEvents.f_11702_;
    }

    /**
     * The despawn check removes the flame only on peaceful difficulty.
     */
    @Override
    public void m_6043_() {
        if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL) this.m_146870_();
    }

    @Override
    public boolean m_142066_() {
        return false;
    }

}
