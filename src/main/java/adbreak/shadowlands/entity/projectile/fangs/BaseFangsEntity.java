/*
 * Fangs that wait out a warmup, strike the living entities standing on them once, and then call
 * m_146870_ after a fixed lifetime. The branch where f_46443_ is false counts the warmup down,
 * hits targets and broadcasts entity event 4 once. m_7822_ answers event 4 by setting
 * clientSideAttackStarted, and in the f_46443_ branch that flag starts the lifeTicks countdown
 * behind the particles and getAnimationProgress. Subclasses decide what a hit does through
 * attackEntity. The owner is kept both as a live reference and as a UUID, so it can be restored
 * after saving.
 */
package adbreak.shadowlands.entity.projectile.fangs;

import adbreak.shadowlands.entity.util.MobTypes;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;

public abstract class BaseFangsEntity extends Entity implements TraceableEntity {
    private int warmupDelayTicks;
    private boolean sentSpikeEvent;
    /**
     * Each branch counts this down on its own. From 22 it reaches -1 after 23 decrements, and then
     * the else branch calls m_146870_. It is not saved, so a reloaded fang starts again from 22.
     */
    private int lifeTicks = 22;
    private boolean clientSideAttackStarted;
    @Nullable
    private LivingEntity owner;
    @Nullable private UUID ownerUUID;

    public BaseFangsEntity(EntityType<? extends BaseFangsEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    /**
     * Callers pass the yaw in radians, and it is converted to degrees before use. The warmup sets
     * how many m_8119_ calls pass before the strike phase starts.
     */
    public void init(double pX, double pY, double pZ, float pYRot, int pWarmupDelay, LivingEntity pOwner) {
        this.warmupDelayTicks = pWarmupDelay;
        setOwner(pOwner);
        this.m_146922_(pYRot * (180F / (float)Math.PI));
        this.m_6034_(pX, pY, pZ);
    }

    protected void m_8097_() {
    }

    public void setOwner(@Nullable LivingEntity pOwner) {
        this.owner = pOwner;
        this.ownerUUID = pOwner == null ? null : pOwner.m_20148_();
    }

    /**
     * After loading only ownerUUID is set, so the first call on a ServerLevel looks the owner up
     * and caches it. On any other level it returns whatever is stored, which may be null.
     */
    @Nullable
    public LivingEntity getOwner() {
        if (this.owner == null && this.ownerUUID != null && this.m_9236_() instanceof ServerLevel) {
            Entity entity = ((ServerLevel)this.m_9236_()).m_8791_(this.ownerUUID);
            if (entity instanceof LivingEntity) {
                this.owner = (LivingEntity)entity;
            }
        }

        return this.owner;
    }

    /**
     * Only the warmup and the owner UUID are restored; lifeTicks and sentSpikeEvent start from
     * their initial values. getOwner resolves the owner object later.
     */
    protected void m_7378_(CompoundTag pCompound) {
        this.warmupDelayTicks = pCompound.m_128451_("Warmup");
        if (pCompound.m_128403_("Owner")) {
            this.ownerUUID = pCompound.m_128342_("Owner");
        }
    }

    protected void m_7380_(CompoundTag pCompound) {
        pCompound.m_128405_("Warmup", this.warmupDelayTicks);
        if (this.ownerUUID != null) {
            pCompound.m_128362_("Owner", this.ownerUUID);
        }
    }

    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            if (this.clientSideAttackStarted) {
                --this.lifeTicks;
                // Runs once, eight decrements after the attack starts. It spawns 12 particles
                // spread across the fang's width, raised a block above its base, each with a
                // random horizontal spread and an upward motion.
                if (this.lifeTicks == 14) {
                    for (int i = 0; i < 12; ++i) {
                        double d0 = this.m_20185_() + (this.f_19796_.m_188500_() * 2.0D - 1.0D) * (double)this.m_20205_() * 0.5D;
                        double d1 = this.m_20186_() + 0.05D + this.f_19796_.m_188500_();
                        double d2 = this.m_20189_() + (this.f_19796_.m_188500_() * 2.0D - 1.0D) * (double)this.m_20205_() * 0.5D;
                        double d3 = (this.f_19796_.m_188500_() * 2.0D - 1.0D) * 0.3D;
                        double d4 = 0.3D + this.f_19796_.m_188500_() * 0.3D;
                        double d5 = (this.f_19796_.m_188500_() * 2.0D - 1.0D) * 0.3D;
                        this.m_9236_().m_7106_(ParticleTypes.f_123797_, d0, d1 + 1.0D, d2, d3, d4, d5);
                    }
                }
            }
        } else {
            // Example: with a warmup of 0, the first call brings it to -1 and sends the event, and
            // the eighth call brings it to -8 and triggers the single hit.
            --this.warmupDelayTicks;
            if (this.warmupDelayTicks < 0) {
                if (this.warmupDelayTicks == -8) {
                    // Searches the bounding box widened by 0.2 horizontally, filtered by
                    // MobTypes.attackTargetsFor with the owner, which may be null.
                    for (LivingEntity livingentity : this.m_9236_().m_142425_(EntityTypeTest.m_156916_(LivingEntity.class),
                            this.m_20191_().m_82377_(0.2D, 0.0D, 0.2D), MobTypes.attackTargetsFor(this.getOwner()))) {
                        this.attackEntity(livingentity);
                    }
                }

                // Without this flag, event 4 would be broadcast again on every later call.
                if (!this.sentSpikeEvent) {
                    this.m_9236_().m_7605_(this, (byte)4);
                    this.sentSpikeEvent = true;
                }

                --this.lifeTicks;
                if (this.lifeTicks < 0) {
                    this.m_146870_();
                }
            }
        }

    }

    protected abstract void attackEntity(LivingEntity target);

    public void m_7822_(byte pId) {
        super.m_7822_(pId);
        if (pId == 4) {
            this.clientSideAttackStarted = true;
            if (!this.m_20067_()) {
                this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11865_, this.m_5720_(), 1.0F, this.f_19796_.m_188501_() * 0.2F + 0.85F, false);
            }
        }

    }

    public float getAnimationProgress(float pPartialTicks) {
        if (!this.clientSideAttackStarted) {
            return 0.0F;
        } else {
            // Progress rises over 20 ticks. Example: lifeTicks 12 with partial tick 0.5 gives i =
            // 10 and 1 - 9.5/20 = 0.525. From lifeTicks 2 downward it stays at 1.
            int i = this.lifeTicks - 2;
            return i <= 0 ? 1.0F : 1.0F - ((float)i - pPartialTicks) / 20.0F;
        }
    }

    @Nullable
    public Entity m_19749_() {
        return this.getOwner();
    }
}
