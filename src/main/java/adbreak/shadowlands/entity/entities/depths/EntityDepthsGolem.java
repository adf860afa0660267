/*
 * A melee Depths golem that comes in one of three variants. The variant is a synced integer,
 * defined with default 0, drawn at random when the mob spawns through m_6518_, and saved and
 * restored under the GolemVariant tag. Its attack deals the attribute damage, pushes hit targets
 * upward by an amount reduced by their knockback resistance, and plays a sound. It targets players
 * and whatever hurts it, and drops 5 Depths shadow energy.
 */
package adbreak.shadowlands.entity.entities.depths;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.DepthsEntityBase;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class EntityDepthsGolem extends DepthsEntityBase {

    /**
     * m_6518_ draws the variant with this bound, so variants range from 0 to 2.
     */
    public static final int VARIANT_COUNT = 3;

    /**
     * Synced so that both sides see the same variant; it holds the default 0 from m_8097_ until
     * m_6518_ or m_7378_ sets it.
     */
    private static final EntityDataAccessor<Integer> GOLEM_VARIANT = SynchedEntityData.m_135353_(EntityDepthsGolem.class, EntityDataSerializers.f_135028_);


    public EntityDepthsGolem(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Vanilla melee at priority 2 with speed 1D; the false flag means it does not keep chasing
        // a target it cannot see.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(5, ShadowEnergyType.DEPTHS);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.DEPTHS_GOLEM_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.DEPTHS_GOLEM_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.DEPTHS_GOLEM_DEATH.get();
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        this.startAttackAnimation();

        float damage = (float)this.m_21133_(Attributes.f_22281_);
        // Uses the damage source built by m_269291_().m_269333_ for this golem, unlike the crush
        // damage used by the boss arm.
        boolean hit = pEntity.m_6469_(this.m_269291_().m_269333_(this), damage);

        if (hit) {
            double knockbackResistance;
            if (pEntity instanceof LivingEntity livingEntity) {
                knockbackResistance = livingEntity.m_21133_(Attributes.f_22278_);
            } else {
                knockbackResistance = 0D;
            }
            // The same scaling as the boss arm, but with a base lift of 0.4: resistance 0.5 gives
            // 0.2, and resistance 1 or more gives none.
            double knockbackScale = Math.max(0D, 1D - knockbackResistance);

            pEntity.m_20256_(pEntity.m_20184_().m_82520_(0D, 0.4F * knockbackScale, 0D));
            this.m_19970_(this, pEntity);
        }

        // Played after every attack attempt, whether or not it hit.
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);

        return hit;
    }

    @Override
    protected int m_7302_(int pAir) {
        // Returning the incoming air value unchanged keeps this method from lowering the air
        // supply.
        return pAir;
    }

    @Override
    protected void onAttackAnimationTickSet() {
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
    }

    public int getGolemVariant() {
        return this.f_19804_.m_135370_(GOLEM_VARIANT);
    }

    public void setGolemVariant(int variant) {
        this.f_19804_.m_135381_(GOLEM_VARIANT, variant);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defines the synced variant with default 0 after the parent's data, so it exists before
        // any getGolemVariant read.
        this.f_19804_.m_135372_(GOLEM_VARIANT, 0);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128405_("GolemVariant", this.getGolemVariant());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // A tag without GolemVariant reads as 0, which matches the default variant.
        this.setGolemVariant(pCompound.m_128451_("GolemVariant"));
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // The variant is picked after super so the parent's spawn setup runs first; nextInt(3)
        // gives 0, 1 or 2 with equal odds.
        this.setGolemVariant(f_19796_.m_188503_(VARIANT_COUNT));
        return spawnGroupData;
    }

}
