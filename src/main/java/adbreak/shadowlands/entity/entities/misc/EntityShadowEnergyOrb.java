/*
 * Collectible shadow-energy orb entity: spawnOrbs splits a drop into value tiers with
 * getExperienceValue and either adds to a nearby matching orb's count or spawns a new orb. Each
 * tick applies fluid, gravity and friction movement. Every 20 ticks it picks the nearest player
 * that CollectShadowEnergy allows and absorbs nearby orbs of the same id group, value and type,
 * and it pulls toward that player within 8 blocks. When it touches a player it charges held items
 * with its value and type, decrementing count and vanishing at zero. It also vanishes after 6000
 * ticks or when damage brings health to 0.
 */
package adbreak.shadowlands.entity.entities.misc;

import adbreak.shadowlands.capability.energy.ShadowEnergyAccess;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.capability.util.CollectShadowEnergy;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityData;
import adbreak.shadowlands.entity.shared.IDropShadowEnergy;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;

import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.EntityTypeTest;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class EntityShadowEnergyOrb extends Entity {

    /**
     * Ticks of age before the orb discards itself; merging into an existing orb resets that orb's
     * age to 0.
     */
    private static final int LIFETIME = 6000;
    private static final int ENTITY_SCAN_PERIOD = 20;
    private static final int MAX_FOLLOW_DIST = 8;
    /**
     * Also the bound for the random group drawn in tryMergeToExisting.
     */
    private static final int ORB_GROUPS_PER_AREA = 40;
    private static final double ORB_MERGE_DISTANCE = 0.5D;

    /**
     * Copied from isBossEssence of the type and passed to canCollectEnergy when choosing a player
     * to follow.
     */
    private boolean doNotFollowCapability;
    private int age;
    private int health = 5;
    /**
     * How many pickups this one entity stands for; merging adds counts and each successful pickup
     * removes one.
     */
    private int count = 1;

    /** The closest {@link Player} to this orb. */
    @Nullable
    private Player followingPlayer;

    private static final EntityDataAccessor<Integer> ORB_VALUE = SynchedEntityData.m_135353_(EntityShadowEnergyOrb.class, EntityDataSerializers.f_135028_);
    /**
     * Synced so clients can read the type and its colour; it stays UNDEFINED until
     * setShadowEnergyType runs.
     */
    private static final EntityDataAccessor<ShadowEnergyType> ORB_TYPE = SynchedEntityData.m_135353_(EntityShadowEnergyOrb.class, ModEntityData.SHADOW_ENERGY_TYPE.get());

    public EntityShadowEnergyOrb(Level pLevel, double pX, double pY, double pZ, int pValue, ShadowEnergyType shadowEnergyType) {
        this(ModEntities.SHD_ENERGY_ORB.get(), pLevel);
        this.setShadowEnergyType(Objects.requireNonNull(shadowEnergyType));
        this.m_6034_(pX, pY, pZ);
        // Gives a random yaw in [0, 360) and a scatter speed of -0.2 to 0.2 on x and z and 0 to
        // 0.4 upward.
        this.m_146922_((float)(this.f_19796_.m_188500_() * 360.0D));
        this.m_20334_((this.f_19796_.m_188500_() * (double)0.2F - (double)0.1F) * 2.0D, this.f_19796_.m_188500_() * 0.2D * 2.0D, (this.f_19796_.m_188500_() * (double)0.2F - (double)0.1F) * 2.0D);
        this.setOrbValue(pValue);
    }

    public EntityShadowEnergyOrb(EntityType<? extends EntityShadowEnergyOrb> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    public static void spawnOrbs(IDropShadowEnergy dropShadowEnergy, LivingEntity entity, DamageSource source){

        // Does nothing on a client-side level; the drop amount and type come from
        // ShadowEnergyAccess for the given source.
        if(!(entity.m_9236_() instanceof ServerLevel shadowEnergyServer))
            return;

        EntityShadowEnergyOrb.spawnOrbs(shadowEnergyServer, entity.m_20182_(), ShadowEnergyAccess.getDroppedShadowEnergy(dropShadowEnergy, source));
    }

    public static void spawnOrbs(ServerLevel pLevel, Vec3 pPos, ShadowEnergyDrop drop) {
        int i = drop.getEnergy();

        // Splits the total into tiers, largest first: 127 energy gives orbs worth 100, 20, 5, 1
        // and 1, each merged or spawned on its own.
        while (i > 0) {
            int j = getExperienceValue(i);
            i -= j;
            if (!tryMergeToExisting(pLevel, pPos, j, drop.getType())) {
                pLevel.m_7967_(new EntityShadowEnergyOrb(pLevel, pPos.m_7096_(), pPos.m_7098_(), pPos.m_7094_(), j, drop.getType()));
            }
        }
    }

    public void setShadowEnergyType(ShadowEnergyType shadowEnergyType){
        this.f_19804_.m_135381_(ORB_TYPE, shadowEnergyType);
        // Changing the type also changes which players the orb may follow from its next scan on.
        this.doNotFollowCapability = shadowEnergyType.isBossEssence();
    }

    protected MovementEmission m_142319_() {
        return MovementEmission.NONE;
    }

    protected void m_8097_() {
        this.f_19804_.m_135372_(ORB_VALUE, 1);
        this.f_19804_.m_135372_(ORB_TYPE, ShadowEnergyType.UNDEFINED);
    }

    public void setOrbValue(int value) {
        this.f_19804_.m_135381_(ORB_VALUE, value);
    }

    public int getOrbValue() {
        return this.f_19804_.m_135370_(ORB_VALUE);
    }

    public ShadowEnergyType getShadowEnergyType(){
        return this.f_19804_.m_135370_(ORB_TYPE);
    }

    public int getOrbColor() {
        return this.getShadowEnergyType().getColor();
    }

    public void m_8119_() {
        super.m_8119_();
        this.f_19854_ = this.m_20185_();
        this.f_19855_ = this.m_20186_();
        this.f_19856_ = this.m_20189_();
        // Inside fluid tag f_13131_ the orb drifts as set by setUnderwaterMovement; elsewhere it
        // falls 0.03 per tick unless m_20068_ is true.
        if (this.m_204029_(FluidTags.f_13131_)) {
            this.setUnderwaterMovement();
        } else if (!this.m_20068_()) {
            this.m_20256_(this.m_20184_().m_82520_(0.0D, -0.03D, 0.0D));
        }

        // In fluid tag f_13132_ it is given a fixed 0.2 upward speed with a small random sideways
        // speed each tick.
        if (this.m_9236_().m_6425_(this.m_20183_()).m_205070_(FluidTags.f_13132_)) {
            this.m_20334_((this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F, (double)0.2F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.2F);
        }

        // When its box overlaps blocks, it is moved toward free space, using the box's vertical
        // middle as the height.
        if (!this.m_9236_().m_45772_(this.m_20191_())) {
            this.m_20314_(this.m_20185_(), (this.m_20191_().f_82289_ + this.m_20191_().f_82292_) / 2.0D, this.m_20189_());
        }

        // The counter leaves remainder 1 on ticks 1, 21, 41 and so on, so scanning and merging run
        // once every 20 ticks.
        if (this.f_19797_ % ENTITY_SCAN_PERIOD == 1) {
            this.scanForEntities();
        }

        // A spectating or dead target is dropped at once, without waiting for the next scan.
        if (this.followingPlayer != null && (this.followingPlayer.m_5833_() || this.followingPlayer.m_21224_())) {
            this.followingPlayer = null;
        }

        if (this.followingPlayer != null) {
            Vec3 vec3 = new Vec3(this.followingPlayer.m_20185_() - this.m_20185_(), this.followingPlayer.m_20186_() + (double)this.followingPlayer.m_20192_() / 2.0D - this.m_20186_(), this.followingPlayer.m_20189_() - this.m_20189_());
            double d0 = vec3.m_82556_();
            // The pull grows with the square of closeness: at 4 blocks d1 is 0.5 and a speed of
            // 0.025 is added toward the player's mid-height each tick; at 8 blocks or more nothing
            // is added.
            if (d0 < (double)(MAX_FOLLOW_DIST * MAX_FOLLOW_DIST)) {
                double d1 = 1.0D - Math.sqrt(d0) / MAX_FOLLOW_DIST;
                this.m_20256_(this.m_20184_().m_82549_(vec3.m_82541_().m_82490_(d1 * d1 * 0.1D)));
            }
        }

        this.m_6478_(MoverType.SELF, this.m_20184_());
        float f = 0.98F;
        // On the ground, horizontal damping uses the friction of the block from m_20099_ times
        // 0.98; vertical speed is always scaled by 0.98.
        if (this.m_20096_()) {
            BlockPos pos = this.m_20099_();
            f = this.m_9236_().m_8055_(pos).getFriction(this.m_9236_(), pos, this) * 0.98F;
        }

        this.m_20256_(this.m_20184_().m_82542_(f, 0.98D, f));
        // A grounded orb has its vertical speed reversed and cut to 90%, giving a small bounce.
        if (this.m_20096_()) {
            this.m_20256_(this.m_20184_().m_82542_(1.0D, -0.9D, 1.0D));
        }

        ++this.age;
        if (this.age >= LIFETIME) {
            this.m_146870_();
        }
    }

    @Override
    protected BlockPos m_20099_() {
        // Supplies the block used for the ground friction lookup in the tick.
        return this.m_216986_(0.999999F);
    }

    private void scanForEntities() {
        // Keeps its target while that player is within 8 blocks (squared distance 64); otherwise
        // takes the nearest player within 8 blocks that canCollectEnergy accepts, which may be
        // none.
        if (this.followingPlayer == null || this.followingPlayer.m_20280_(this) > (double)(MAX_FOLLOW_DIST * MAX_FOLLOW_DIST)) {

            this.followingPlayer = this.m_9236_().m_5788_(this.m_20185_(), this.m_20186_(), this.m_20189_(), (double)MAX_FOLLOW_DIST,
                    player -> CollectShadowEnergy.canCollectEnergy(player, this.doNotFollowCapability));
        }

        // Merging runs only on the server; this orb keeps the combined count and the absorbed orbs
        // are discarded.
        if (this.m_9236_() instanceof ServerLevel) {
            for(EntityShadowEnergyOrb orb : this.m_9236_().m_142425_(EntityTypeTest.m_156916_(EntityShadowEnergyOrb.class), this.m_20191_().m_82400_(ORB_MERGE_DISTANCE), this::canMerge)) {
                this.merge(orb);
            }
        }

    }

    private static boolean tryMergeToExisting(ServerLevel pLevel, Vec3 pPos, int pValue, ShadowEnergyType pType) {
        // Checks a 1-block box centred on the drop point.
        AABB aabb = AABB.m_165882_(pPos, 1.0D, 1.0D, 1.0D);
        // Only orbs whose id matches this random group modulo 40 are candidates, so a drop beside
        // matching orbs can still spawn a new one. Example: group 7 matches ids 7, 47 and 87.
        int i = pLevel.m_213780_().m_188503_(ORB_GROUPS_PER_AREA);
        List<EntityShadowEnergyOrb> list = pLevel.m_142425_(EntityTypeTest.m_156916_(EntityShadowEnergyOrb.class), aabb, (otherOrb) -> canMerge(otherOrb, i, pValue, pType));
        if (!list.isEmpty()) {
            EntityShadowEnergyOrb orb = list.get(0);
            // The first match stands for one more pickup and has its lifetime restarted.
            orb.count++;
            orb.age = 0;
            return true;
        } else {
            return false;
        }
    }

    private boolean canMerge(EntityShadowEnergyOrb pOrb) {
        // An orb's own id always passes the group test, so pOrb != this is what keeps an orb from
        // merging with itself.
        return pOrb != this && canMerge(pOrb, this.m_19879_(), this.getOrbValue(), this.getShadowEnergyType());
    }

    private static boolean canMerge(EntityShadowEnergyOrb pOrb, int pGroup, int pValue, ShadowEnergyType pType) {
        // Same group means the ids differ by a multiple of 40. Only orbs of one type merge.
        return !pOrb.m_213877_() && (pOrb.m_19879_() - pGroup) % ORB_GROUPS_PER_AREA == 0 && pOrb.getOrbValue() == pValue && pOrb.getShadowEnergyType() == pType;
    }

    private void merge(EntityShadowEnergyOrb pOrb) {
        this.count += pOrb.count;
        // Keeps the younger age, so a merge can extend the remaining lifetime but never shorten
        // it.
        this.age = Math.min(this.age, pOrb.age);
        pOrb.m_146870_();
    }

    private void setUnderwaterMovement() {
        Vec3 vec3 = this.m_20184_();
        // Horizontal speed loses 1% each tick while vertical speed rises by 0.0005, capped at
        // 0.06.
        this.m_20334_(vec3.f_82479_ * (double)0.99F, Math.min(vec3.f_82480_ + (double)5.0E-4F, (double)0.06F), vec3.f_82481_ * (double)0.99F);
    }

    protected void m_5841_() {
    }

    /**
     * Called when the entity is attacked.
     */
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // Only server-side hits on an orb not yet removed count; a source it is invulnerable to
        // returns false.
        if (!this.m_9236_().f_46443_ && !this.m_213877_()) {
            if (this.m_6673_(pSource)) {
                return false;
            } else if (this.m_9236_().f_46443_) {
                return true;
            } else {
                this.m_5834_();
                // The float result is truncated: 5 health minus 2.5 leaves 2, and the orb is
                // discarded at 0 or below.
                this.health = (int)((float)this.health - pAmount);
                if (this.health <= 0) {
                    this.m_146870_();
                }

                return true;
            }
        } else {
            return false;
        }
    }

    public void m_7380_(CompoundTag pCompound) {
        // Health, age and value are stored as shorts and count as an int; on load count is raised
        // to at least 1, so a missing or zero key still gives one pickup.
        pCompound.m_128376_("Health", (short)this.health);
        pCompound.m_128376_("Age", (short)this.age);
        pCompound.m_128376_("Value", (short)this.getOrbValue());
        pCompound.m_128405_("Count", this.count);
        pCompound.m_128359_("ShadowEnergyType", this.getShadowEnergyType().getCompoundKey());
    }

    public void m_7378_(CompoundTag pCompound) {
        this.health = pCompound.m_128448_("Health");
        this.age = pCompound.m_128448_("Age");
        this.setOrbValue(pCompound.m_128448_("Value"));
        this.count = Math.max(pCompound.m_128451_("Count"), 1);
        // The type is looked up from its saved key, and setting it also resets
        // doNotFollowCapability.
        this.setShadowEnergyType(ShadowEnergyType.getByCompoundKey(pCompound.m_128461_("ShadowEnergyType")));
    }

    /**
     * Called by a player entity when they collide with an entity
     */
    public void m_6123_(Player pEntity) {
        // Runs on the server only while the player's f_36101_ is 0, and sets it to 2 so this
        // method skips that player until it is back at 0.
        if (!this.m_9236_().f_46443_ && pEntity.f_36101_ == 0) {

            pEntity.f_36101_ = 2;
            // Each pickup offers the orb's full value once; count says how many times this can
            // repeat.
            boolean used = CollectShadowEnergy.chargeHeldItems(pEntity, new ShadowEnergyDrop(this.getOrbValue(), this.getShadowEnergyType()));

            if(used){
                --this.count;
                // The sound plays with no excluded player, at a pitch between 0.55 and 1.25.
                this.m_9236_().m_6269_((Player)null, this, SoundEvents.f_11871_, SoundSource.PLAYERS, 0.1F, (this.f_19796_.m_188501_() - this.f_19796_.m_188501_()) * 0.35F + 0.9F);
                if (this.count == 0) {
                    this.m_146870_();
                }
            }
            else{
                // When nothing took the energy, the orb stops pulling toward this player until the
                // next scan chooses a target.
                this.followingPlayer = null;
            }
        }
    }

    public int getIconColor() {
        // Maps value to a small index: 100 and up gives 10, 50 and up gives 5, 20 and up gives 3,
        // 5 to 19 give 2, 3 and 4 give 1, lower values give 0.
        int i = this.getOrbValue();
        if (i >= 100) {
            return 10;
        } else if (i >= 50) {
            return 5;
        } else if (i >= 20) {
            return 3;
        } else if (i >= 10) {
            return 2;
        } else if (i >= 5) {
            return 2;
        } else {
            return i >= 3 ? 1 : 0;
        }
    }

    public static int getExperienceValue(int exp) {
        // Returns the largest tier not above exp from 100, 50, 20, 10, 5, 3 and 1; values below 3,
        // including 0 and negatives, give 1.
        if (exp >= 100) {
            return 100;
        } else if (exp >= 50) {
            return 50;
        } else if (exp >= 20) {
            return 20;
        } else if (exp >= 10) {
            return 10;
        } else if (exp >= 5) {
            return 5;
        } else {
            return exp >= 3 ? 3 : 1;
        }
    }

    public boolean m_6097_() {
        return false;
    }

    public SoundSource m_5720_() {
        return SoundSource.AMBIENT;
    }
}
