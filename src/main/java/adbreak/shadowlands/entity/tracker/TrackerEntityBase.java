/*
 * Subclasses supply only getTrackerItem. This base keeps the carried stack in synced entity data,
 * steers toward a point chosen by signalTo, and ends itself after a fixed count of m_8119_ calls.
 * Steering, position updates and that count run only where m_9236_().f_46443_ is false, while
 * particles are emitted on both sides. Without a signalTo call, the end calls m_46796_ with 2003
 * instead of spawning the item. Only the stack goes to NBT.
 */
package adbreak.shadowlands.entity.tracker;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

//Thrown tracker that flies toward a signalled position and then drops its item
public abstract class TrackerEntityBase extends Entity implements ItemSupplier {
    /**
     * Synced slot for the carried stack; m_7380_ and m_7378_ use the literal key "Item", the same
     * text as TRACKER_ITEM.
     */
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK = SynchedEntityData.m_135353_(TrackerEntityBase.class, EntityDataSerializers.f_135033_);
    public static final String TRACKER_ITEM = "Item";
    /**
     * Target point written by signalTo and read by the steering step in m_8119_.
     */
    private double tx;
    private double ty;
    private double tz;
    /**
     * Counts m_8119_ calls on the side where f_46443_ is false; signalTo resets it, and the
     * tracker ends once it passes 80.
     */
    private int life;
    /**
     * Picks the ending: true only after signalTo, which spawns an ItemEntity; otherwise m_46796_
     * is called with 2003.
     */
    private boolean surviveAfterDeath;

    public TrackerEntityBase(EntityType<? extends TrackerEntityBase> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public TrackerEntityBase(EntityType<? extends TrackerEntityBase> type, Level world, double x, double y, double z) {
        this(type, world);
        this.m_6034_(x, y, z);
    }

    /**
     * The stack is skipped only when m_150930_ matches getTrackerItem and m_41782_ is false; in
     * that case the slot keeps its previous value, which starts as ItemStack.f_41583_.
     */
    public void setItem(ItemStack pStack) {
        if (!pStack.m_150930_(this.getTrackerItem()) || pStack.m_41782_()) {
            this.m_20088_().m_135381_(DATA_ITEM_STACK, pStack.m_255036_(1));
        }

    }

    protected abstract Item getTrackerItem();

    private ItemStack getItemRaw() {
        return this.m_20088_().m_135370_(DATA_ITEM_STACK);
    }

    /**
     * When stackRaw.m_41619_() is true, a new stack of getTrackerItem is returned, so callers get
     * the tracker item even if setItem never stored anything.
     */
    public ItemStack m_7846_() {
        ItemStack stackRaw = this.getItemRaw();
        return stackRaw.m_41619_() ? new ItemStack(this.getTrackerItem()) : stackRaw;
    }

    /**
     * Gives DATA_ITEM_STACK its starting value ItemStack.f_41583_, which getItemRaw returns until
     * setItem stores a stack.
     */
    protected void m_8097_() {
        this.m_20088_().m_135372_(DATA_ITEM_STACK, ItemStack.f_41583_);
    }

    /**
     * The threshold is m_82309_ of m_20191_(), times 4 (4 if NaN), times 64, then squared; for
     * 0.25 that is 0.25*4*64 = 64, so pDistance must stay under 4096.
     */
    public boolean m_6783_(double pDistance) {
        double d0 = this.m_20191_().m_82309_() * 4.0D;
        if (Double.isNaN(d0)) {
            d0 = 4.0D;
        }

        d0 *= 64.0D;
        return pDistance < d0 * d0;
    }

    /**
     * Far targets are capped at 12 horizontally: for a pos 30 east and 40 south the distance is
     * 50, so tx = x + 30/50*12 = x + 7.2, tz = z + 9.6, and ty = y + 8 instead of the pos height;
     * within 12 the pos itself is used.
     */
    public void signalTo(BlockPos pos) {
        double d0 = (double)pos.m_123341_();
        int i = pos.m_123342_();
        double d1 = (double)pos.m_123343_();
        double d2 = d0 - this.m_20185_();
        double d3 = d1 - this.m_20189_();
        double d4 = Math.sqrt(d2 * d2 + d3 * d3);
        if (d4 > 12.0D) {
            this.tx = this.m_20185_() + d2 / d4 * 12.0D;
            this.tz = this.m_20189_() + d3 / d4 * 12.0D;
            this.ty = this.m_20186_() + 8.0D;
        } else {
            this.tx = d0;
            this.ty = (double)i;
            this.tz = d1;
        }

        this.life = 0;
        this.surviveAfterDeath = true;
    }

    public void m_6001_(double pX, double pY, double pZ) {
        this.m_20334_(pX, pY, pZ);
        // Angles are derived from the motion only while both f_19860_ and f_19859_ are 0;
        // 57.2957763671875 is the degrees-per-radian factor written as 180/PI in m_8119_.
        if (this.f_19860_ == 0.0F && this.f_19859_ == 0.0F) {
            double d0 = Math.sqrt(pX * pX + pZ * pZ);
            this.m_146922_((float) (Mth.m_14136_(pX, pZ) * 57.2957763671875D));
            this.m_146926_((float)(Mth.m_14136_(pY, d0) * 57.2957763671875D));
            this.f_19859_ = this.m_146908_();
            this.f_19860_ = this.m_146909_();
        }

    }

    public void m_8119_() {
        super.m_8119_();
        // d0, d1, d2 are the next position, the current position plus the motion, and both steps
        // below use them.
        Vec3 vec3 = this.m_20184_();
        double d0 = this.m_20185_() + vec3.f_82479_;
        double d1 = this.m_20186_() + vec3.f_82480_;
        double d2 = this.m_20189_() + vec3.f_82481_;
        double d3 = vec3.m_165924_();
        this.m_146926_(lerpRotation(this.f_19860_, (float)(Mth.m_14136_(vec3.f_82480_, d3) * (double)(180F / (float)Math.PI))));
        this.m_146922_(lerpRotation(this.f_19859_, (float)(Mth.m_14136_(vec3.f_82479_, vec3.f_82481_) * (double)(180F / (float)Math.PI))));
        if (!this.m_9236_().f_46443_) {
            // d6 comes from Mth.m_14139_(0.0025, d3, f), based on the current horizontal speed d3
            // and the horizontal distance f to the target.
            double d4 = this.tx - d0;
            double d5 = this.tz - d2;
            float f = (float)Math.sqrt(d4 * d4 + d5 * d5);
            float f1 = (float)Mth.m_14136_(d5, d4);
            double d6 = Mth.m_14139_(0.0025D, d3, (double)f);
            double d7 = vec3.f_82480_;
            // Within 1 block horizontally of the target, both speeds are scaled by 0.8, damping
            // the approach.
            if (f < 1.0F) {
                d6 *= 0.8D;
                d7 *= 0.8D;
            }

            int i = this.m_20186_() < this.ty ? 1 : -1;
            // Vertical speed moves 1.5% toward +1 below ty and toward -1 otherwise: from 0 while
            // below ty it becomes 0 + (1 - 0)*0.015 = 0.015; cos and sin of f1 split d6 into x and
            // z.
            vec3 = new Vec3(Math.cos((double)f1) * d6, d7 + ((double)i - d7) * (double)0.015F, Math.sin((double)f1) * d6);
            this.m_20256_(vec3);
        }

        // When m_20069_() is true, four f_123795_ particles are emitted a quarter step behind;
        // otherwise one f_123760_ particle, 0.5 lower, with horizontal offsets of m_188500_()*0.6
        // - 0.3.
        if (this.m_20069_()) {
            for(int j = 0; j < 4; ++j) {
                this.m_9236_().m_7106_(ParticleTypes.f_123795_, d0 - vec3.f_82479_ * 0.25D, d1 - vec3.f_82480_ * 0.25D, d2 - vec3.f_82481_ * 0.25D, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
            }
        } else {
            this.m_9236_().m_7106_(ParticleTypes.f_123760_, d0 - vec3.f_82479_ * 0.25D + this.f_19796_.m_188500_() * 0.6D - 0.3D, d1 - vec3.f_82480_ * 0.25D - 0.5D, d2 - vec3.f_82481_ * 0.25D + this.f_19796_.m_188500_() * 0.6D - 0.3D, vec3.f_82479_, vec3.f_82480_, vec3.f_82481_);
        }

        // Only the side where f_46443_ is false moves with m_6034_ and counts life; the other side
        // passes the same computed position to m_20343_.
        if (!this.m_9236_().f_46443_) {
            this.m_6034_(d0, d1, d2);
            ++this.life;
            // life starts at 0 and is incremented before the test, so the end comes on the 81st
            // counted call after creation or after the last signalTo.
            if (this.life > 80 && !this.m_9236_().f_46443_) {
                this.m_5496_(SoundEvents.f_11897_, 1.0F, 1.0F);
                this.m_146870_();
                if (this.surviveAfterDeath) {
                    this.m_9236_().m_7967_(new ItemEntity(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_7846_()));
                } else {
                    this.m_9236_().m_46796_(2003, this.m_20183_(), 0);
                }
            }
        } else {
            this.m_20343_(d0, d1, d2);
        }

    }

    /**
     * Only a stored stack that is not empty per m_41619_ is written; tx, ty, tz, life and
     * surviveAfterDeath are not saved, so after a reload they hold their field defaults.
     */
    public void m_7380_(CompoundTag pCompound) {
        ItemStack itemstack = this.getItemRaw();
        if (!itemstack.m_41619_()) {
            pCompound.m_128365_("Item", itemstack.m_41739_(new CompoundTag()));
        }
    }

    public void m_7378_(CompoundTag pCompound) {
        // Loading goes through setItem, so the same store-or-skip rule applies to saved stacks.
        ItemStack itemstack = ItemStack.m_41712_(pCompound.m_128469_("Item"));
        this.setItem(itemstack);
    }

    public float m_213856_() {
        return 1.0F;
    }

    public boolean m_6097_() {
        return false;
    }

    /**
     * Shifts the current angle by whole turns until the gap to the target lies in [-180, 180):
     * current 170 and target -170 give a gap of -340, so current becomes -190 and the gap becomes
     * 20 before Mth.m_14179_ blends with 0.2.
     */
    private static float lerpRotation(float pCurrentRotation, float pTargetRotation) {
        while(pTargetRotation - pCurrentRotation < -180.0F) {
            pCurrentRotation -= 360.0F;
        }

        while(pTargetRotation - pCurrentRotation >= 180.0F) {
            pCurrentRotation += 360.0F;
        }

        return Mth.m_14179_(0.2F, pCurrentRotation, pTargetRotation);
    }
}
