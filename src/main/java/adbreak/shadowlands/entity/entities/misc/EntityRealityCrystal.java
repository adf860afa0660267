/*
 * Stationary crystal entity that keeps an optional beam target position and a show-bottom flag in
 * synced entity data, so both reach clients. The target can be set until changed with
 * setBeamTarget, or for a number of ticks with setTemporaryBeamTarget, whose cooldown the tick
 * method counts down before clearing the target. Both values and the cooldown are written to the
 * saved tag and read back from it. Damage from a source in the CAN_DAMAGE_REALITY_CRYSTAL tag
 * removes it on the server and, unless the source carries a further tag, sets off a block-breaking
 * explosion of power 6.
 */
package adbreak.shadowlands.entity.entities.misc;

import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.item.ModItems;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtUtils;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityRealityCrystal extends Entity {

    /**
     * Held as an Optional in synced data; setBeamTarget wraps null as empty and getBeamTarget
     * turns empty back into null.
     */
    private static final EntityDataAccessor<Optional<BlockPos>> DATA_BEAM_TARGET = SynchedEntityData.m_135353_(EntityRealityCrystal.class, EntityDataSerializers.f_135039_);
    private static final EntityDataAccessor<Boolean> DATA_SHOW_BOTTOM = SynchedEntityData.m_135353_(EntityRealityCrystal.class, EntityDataSerializers.f_135035_);

    /**
     * Starts at a random value below 100000 and rises by one each tick; it is public and is not
     * written to the saved tag.
     */
    public int time;
    /**
     * Ticks left before a temporary beam target is cleared; 0 means no reset is pending.
     */
    private int beamTargetResetCooldown;

    public EntityRealityCrystal(EntityType<? extends EntityRealityCrystal> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_19850_ = true;
        this.time = this.f_19796_.m_188503_(100000);
    }

    public EntityRealityCrystal(Level pLevel, double pX, double pY, double pZ) {
        this(ModEntities.REALITY_CRYSTAL.get(), pLevel);
        this.m_6034_(pX, pY, pZ);
    }

    protected MovementEmission m_142319_() {
        return MovementEmission.NONE;
    }

    protected void m_8097_() {
        // Defaults are no beam target and the bottom shown, and they remain when the saved tag
        // lacks either key.
        this.m_20088_().m_135372_(DATA_BEAM_TARGET, Optional.empty());
        this.m_20088_().m_135372_(DATA_SHOW_BOTTOM, true);
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void m_8119_() {
        ++this.time;
        // The target is cleared on the tick the count reaches 0, so a cooldown of 3 clears it on
        // the third tick after it is set. A cooldown of 0 or below never triggers a clear.
        if (this.beamTargetResetCooldown > 0) {
            --this.beamTargetResetCooldown;
            if (this.beamTargetResetCooldown == 0) {
                this.setBeamTarget(null);
            }
        }

    }

    protected void m_7380_(CompoundTag pCompound) {
        // The key is only written when a target exists, so a crystal with no target reloads
        // keeping the empty default.
        if (this.getBeamTarget() != null) {
            pCompound.m_128365_("BeamTarget", NbtUtils.m_129224_(this.getBeamTarget()));
        }

        pCompound.m_128379_("ShowBottom", this.showsBottom());
        pCompound.m_128405_("ChangeCooldown", this.beamTargetResetCooldown);
    }

    protected void m_7378_(CompoundTag pCompound) {
        if (pCompound.m_128425_("BeamTarget", 10)) {
            this.setBeamTarget(NbtUtils.m_129239_(pCompound.m_128469_("BeamTarget")));
        }

        if (pCompound.m_128425_("ShowBottom", 1)) {
            this.setShowBottom(pCompound.m_128471_("ShowBottom"));
        }

        // An absent ChangeCooldown key reads as 0, which leaves any loaded beam target in place
        // until it is changed.
        this.beamTargetResetCooldown = pCompound.m_128451_("ChangeCooldown");
    }

    public boolean m_6087_() {
        return true;
    }

    /**
     * Called when the entity is attacked.
     */
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Returns true whenever the source is accepted, on client and server alike; removal and
        // the explosion happen only on the server and only while the entity is not yet removed.
        if (!this.m_6673_(pSource) && pSource.m_269533_(ModDamageTags.CAN_DAMAGE_REALITY_CRYSTAL)) {
            if (!this.m_213877_() && !this.m_9236_().f_46443_) {
                this.m_142687_(Entity.RemovalReason.KILLED);
                if (!pSource.m_269533_(DamageTypeTags.f_268415_)) {
                    // The explosion is credited to the attacker's entity when the source has one;
                    // otherwise a null damage source is passed.
                    DamageSource damagesource = pSource.m_7639_() != null ? this.m_269291_().m_269036_(this, pSource.m_7639_()) : null;
                    this.m_9236_().m_254877_(this, damagesource, null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 6.0F, false, Level.ExplosionInteraction.BLOCK);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public void setBeamTarget(@Nullable BlockPos pBeamTarget) {
        this.m_20088_().m_135381_(DATA_BEAM_TARGET, Optional.ofNullable(pBeamTarget));
    }

    public void setTemporaryBeamTarget(BlockPos pBeamTarget, int pBeamTargetResetCooldown) {
        // Rejects null before changing anything; the target is set first, then the countdown
        // starts from pBeamTargetResetCooldown.
        Objects.requireNonNull(pBeamTarget);
        this.setBeamTarget(pBeamTarget);
        this.beamTargetResetCooldown = pBeamTargetResetCooldown;
    }

    @Nullable
    public BlockPos getBeamTarget() {
        return this.m_20088_().m_135370_(DATA_BEAM_TARGET).orElse(null);
    }

    public void setShowBottom(boolean pShowBottom) {
        this.m_20088_().m_135381_(DATA_SHOW_BOTTOM, pShowBottom);
    }

    public boolean showsBottom() {
        return this.m_20088_().m_135370_(DATA_SHOW_BOTTOM);
    }

    /**
     * Checks if the entity is in range to render.
     */
    public boolean m_6783_(double pDistance) {
        // Any set beam target makes this return true at every distance, whatever the range check
        // in super decides.
        return super.m_6783_(pDistance) || this.getBeamTarget() != null;
    }

    @Override
    public ItemStack m_142340_() {
        return new ItemStack(ModItems.REALITY_CRYSTAL.get());
    }
}
