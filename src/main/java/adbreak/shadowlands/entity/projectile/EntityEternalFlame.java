/*
 * Runs a stationary flame that starts two blocks below the point where it is added and rises to
 * that point over totalRiseTime. On the server it repeatedly applies the eternal flame effect to
 * targets inside its box, chosen by its owner's targeting rules. Effects already present are
 * stretched and strengthened, while clients only show particles. Timing setters are meant to run
 * before the flame enters the world, onAddedToWorld fixes the goal height, and each tick handles
 * rising, effect application and expiry. The owner is kept both as a UUID and as a cached entity
 * looked up again on demand.
 */
package adbreak.shadowlands.entity.projectile;

import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Difficulty;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityEternalFlame extends Entity implements TraceableEntity, GeoEntity {
    public static final double Y_BELOW_START = 2.0;
    public static final int DEFAULT_DURATION = 240;
    public static final int SHORT_DURATION = 160;
    public static final int DEFAULT_TIME_UNTIL_DAMAGE = 60;
    public static final int DEFAULT_RISING_TIME = 80;
    public static final int SHORT_RISING_TIME = 40;
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    private int totalRiseTime = DEFAULT_RISING_TIME;
    private int timeUntilDamage = DEFAULT_TIME_UNTIL_DAMAGE;
    private int duration = DEFAULT_DURATION;
    private boolean eternal = false;

    /**
     * Ticks risen so far, capped at totalRiseTime, and part of the expiry deadline.
     */
    private int risingTime;
    private double yGoal;
    private UUID ownerUUID;
    private Entity cachedOwner;
    /**
     * Marks a flame restored from saved data so that onAddedToWorld keeps its stored height and
     * rising progress.
     */
    private boolean loadedFromSave;

    public EntityEternalFlame(EntityType<?> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {
        this.totalRiseTime = pCompound.m_128451_("TotalRisingTime");
        this.timeUntilDamage = pCompound.m_128451_("TimeUntilDamage");
        this.duration = pCompound.m_128451_("FlameDuration");
        this.risingTime = pCompound.m_128451_("RisingTime");
        this.yGoal = pCompound.m_128459_("YGoal");
        // The cache is cleared so that the owner is looked up again by UUID on the server.
        if (pCompound.m_128403_("FlameOwnerId")) {
            this.ownerUUID = pCompound.m_128342_("FlameOwnerId");
            this.cachedOwner = null;
        }
        this.eternal = pCompound.m_128471_("Eternal");
        this.loadedFromSave = true;
    }

    @Override
    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128405_("TotalRisingTime", this.totalRiseTime);
        pCompound.m_128405_("TimeUntilDamage", this.timeUntilDamage);
        pCompound.m_128405_("FlameDuration", this.duration);
        pCompound.m_128405_("RisingTime", this.risingTime);
        pCompound.m_128347_("YGoal", this.yGoal);
        if (this.ownerUUID != null) {
            pCompound.m_128362_("FlameOwnerId", this.ownerUUID);
        }
        pCompound.m_128379_("Eternal", this.eternal);
    }

    /**
     * Must be called before the flame is added to the world, because the position set here becomes
     * the goal height in onAddedToWorld.
     */
    public void init(Entity owner, Vec3 position) {
        this.setOwner(owner);
        this.m_146884_(position);
    }

    private void setOwner(@Nullable Entity pOwner) {
        // A null owner leaves any earlier owner in place.
        if (pOwner != null) {
            this.ownerUUID = pOwner.m_20148_();
            this.cachedOwner = pOwner;
        }
    }

    @Nullable
    @Override
    public Entity m_19749_() {
        // A cached owner that has been removed is not returned. The server then looks the owner up
        // by UUID, and that lookup may return null. On the client, a missing or removed cache
        // yields null.
        if (this.cachedOwner != null && !this.cachedOwner.m_213877_()) {
            return this.cachedOwner;
        } else if (this.ownerUUID != null && this.m_9236_() instanceof ServerLevel) {
            this.cachedOwner = ((ServerLevel) this.m_9236_()).m_8791_(this.ownerUUID);
            return this.cachedOwner;
        } else {
            return null;
        }
    }

    public void setTotalRiseTime(int totalRiseTime) {
        this.totalRiseTime = totalRiseTime;
    }

    public void setTimeUntilDamage(int timeUntilDamage) {
        this.timeUntilDamage = timeUntilDamage;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setRisingTime(int risingTime) {
        this.risingTime = risingTime;
    }

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        // The position at this point becomes the goal height, and the flame is moved below it to
        // rise back up. Resetting here discards any rising time set before the flame was added.
        // A flame loaded from saved data keeps its stored goal height and rising time.
        if (this.loadedFromSave) {
            return;
        }
        this.risingTime = 0;
        this.yGoal = this.m_20186_();
        this.m_146884_(new Vec3(this.m_20185_(), this.yGoal - Y_BELOW_START, this.m_20189_()));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.risingTime < this.totalRiseTime) {
            this.risingTime++;
            // Height is yGoal minus 2 plus 2 times the fraction risen, so with 80 total ticks,
            // tick 40 sits at yGoal - 1 and tick 80 reaches yGoal. The guard keeps totalRiseTime
            // at 1 or more whenever risingTime is non-negative, so the division never sees zero.
            this.m_146884_(new Vec3(this.m_20185_(), this.yGoal - Y_BELOW_START + Y_BELOW_START * ((double) this.risingTime / (double) this.totalRiseTime), this.m_20189_()));
        }
        if (!this.m_9236_().f_46443_) {
            // With defaults, a flame expires at age 80 + 240 = 320. Eternal flames skip this check
            // and go on applying the effect.
            if (!this.eternal && this.f_19797_ >= this.risingTime + this.duration) {
                this.m_146870_();
            } else if (this.f_19797_ >= this.timeUntilDamage && this.f_19797_ % 5 == 0) {
                // Apply or intensify the eternal flame effect on targets inside the flame
                List<LivingEntity> targets = new ArrayList<>();
                // Collects at most 10 living entities that the owner may attack and that are not
                // tagged immune.
                this.m_9236_().m_260826_(EntityTypeTest.m_156916_(LivingEntity.class), this.m_20191_(), MobTypes.attackTargetsForEntity(this.m_19749_()).and(MobTypes.isNotType(ModEntityTags.IS_IMMUNE_TO_ETERNAL_FLAME)), targets, 10);

                for (LivingEntity target : targets) {
                    MobEffectInstance currentEffect = target.m_21124_(ModEffects.ETERNAL_FLAME.get());
                    // Non-eternal flames build on an existing effect. Every 40 ticks the amplifier
                    // rises by one, capped at 1 for a player owner and 4 otherwise, and each pass
                    // adds 10 ticks, capped at 400 or 600. Example: amplifier 0 with 100 ticks at
                    // age 80 becomes amplifier 1 with 110 ticks.
                    if (currentEffect != null && !this.eternal) {
                        int maxAmplifier = this.isFromPlayer() ? 1 : 4;
                        int maxDuration = this.isFromPlayer() ? 400 : 600;
                        int amplifierNew = currentEffect.m_19564_();
                        if (this.f_19797_ % 40 == 0) {
                            amplifierNew = Math.min(maxAmplifier, currentEffect.m_19564_() + 1);
                        }
                        int durationNew = Math.min(maxDuration, currentEffect.m_19557_() + 10);
                        target.m_147207_(new MobEffectInstance(ModEffects.ETERNAL_FLAME.get(), durationNew, amplifierNew), this.m_19749_());
                    } else {
                        // Targets without the effect, and every target of an eternal flame, get a
                        // fresh 100-tick effect.
                        target.m_147207_(new MobEffectInstance(ModEffects.ETERNAL_FLAME.get(), 100), this.m_19749_());
                    }
                }
            }
        } else {
            // Client side only: two particles per tick within the flame's box.
            for (int i = 0; i < 2; i++) {
                this.m_9236_().m_7106_(ModParticleTypes.ETERNAL_FLAME.get(), this.m_20208_(0.5), this.m_20227_(this.f_19796_.m_188500_() * 0.6), this.m_20262_(0.5), 0, 0, 0);
            }
        }
    }

    private boolean isFromPlayer() {
        // Resolves the owner again on each call.
        return this.m_19749_() instanceof Player;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
                new AnimationController<>(this, "Idle", 0, state -> state.setAndContinue(DefaultAnimations.IDLE))
        );
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public void setEternal(boolean eternal) {
        this.eternal = eternal;
    }

    @Override
    public void m_6043_() {
        // Removes the flame on peaceful difficulty even if it is eternal.
        if (this.m_9236_().m_46791_() == Difficulty.PEACEFUL) {
            this.m_146870_();
        }
    }
}
