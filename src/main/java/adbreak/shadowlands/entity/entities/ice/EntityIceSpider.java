/*
 * Builds a melee ice mob that, like the scorpion, hunts EntityIcePig, animates through GeckoLib
 * and rolls an IceMutations set in m_6518_ unless m_7378_ or setMutations already supplied one. A
 * landed m_7327_ hit can apply a mutation's attack effect to the target and, on a separate roll,
 * place Blocks.f_50033_ at the target's block position. m_7601_ skips its base handling for that
 * same block state, so the spider is spared whatever the base does with the blocks it leaves.
 * Mutation data moves through the entity's CompoundTag on write and read.
 */
package adbreak.shadowlands.entity.entities.ice;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.IceEntityBase;
import adbreak.shadowlands.entity.entities.mutation.IMutateable;
import adbreak.shadowlands.entity.entities.mutation.IceMutations;
import adbreak.shadowlands.entity.entities.mutation.MutationProvider;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityIceSpider extends IceEntityBase implements GeoEntity, IMutateable {

    /**
     * Created once per spider and returned unchanged by getAnimatableInstanceCache, so animation
     * state is not rebuilt per lookup.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Null until m_6518_, m_7378_ or setMutations sets it; m_7380_ skips writing it while null.
     */
    private IceMutations mutations;

    public EntityIceSpider(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Same f_21364_ value as the scorpion.
        this.f_21364_ = 3;
    }

    @Override
    protected void m_8099_() {
        // Floating outranks the melee chase, which outranks wandering and looking around; lower
        // numbers run first.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
        // Attackers are picked at priority 1 before any EntityIcePig at priority 4; only pigs pass
        // the filter, checked with line of sight required.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false, livingEntity -> livingEntity instanceof EntityIcePig));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Fixed drop of 3 ICE energy, below the scorpion's 5.
        return new ShadowEnergyDrop(3, ShadowEnergyType.ICE);
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // Both extras below need a hit the base attack reported as landed and a living target.
        boolean flag = super.m_7327_(pEntity);
        if (flag && (pEntity instanceof LivingEntity livingEntity)) {
            // The one-in-three roll only happens when a mutation defines an attack effect, and a
            // fresh effect is drawn each time.
            if (this.mutations.hasEffectOnAttack() && (this.f_19796_.m_188503_(3) == 0)) {
                livingEntity.m_147207_(this.mutations.getEffectOnAttack(this.f_19796_), this);
            }
            // Occasionally places a cobweb at the target's position
            if (this.f_19796_.m_188503_(10) == 0) {
                // The block check uses its own one-in-ten roll, independent of the mutation roll;
                // flag 3 is the usual neighbour-update plus client-notify combination.
                this.m_9236_().m_7731_(pEntity.m_20183_(), Blocks.f_50033_.m_49966_(), 3);
            }
        }
        return flag;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The bite animation switches in with no transition when the attack predicate fires;
        // walking and idling come from AnimationUtil's helper.
        controllers.add(new AnimationController<>(this, "attackController", 0, animationState -> AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_BITE)));
        controllers.add(AnimationUtil.attackAwareWalkIdleController(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    @Override
    public void m_7601_(BlockState pState, Vec3 pMotionMultiplier) {
        // Only this one block state skips the base handling; every other state passes straight
        // through.
        if (!pState.m_60713_(Blocks.f_50033_)) {
            super.m_7601_(pState, pMotionMultiplier);
        }
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    protected float m_6108_() {
        // Slightly above the scorpion's 0.96.
        return 0.97F;
    }


    public float m_20236_(Pose pPose) {
        return super.m_20236_(pPose);
    }

    protected SoundEvent m_7515_() {
        return SoundEvents.f_12432_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12434_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12433_;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Base data is written first; nothing is added for mutations while the field is null.
        if (this.mutations != null) mutations.save(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Always overwrites the field; if this runs before m_6518_, the null check there keeps the
        // loaded set.
        this.mutations = IceMutations.read(pCompound);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);

        // Rolls spider mutations only when none are present, so loaded or assigned ones survive.
        if (this.mutations == null) {
            this.mutations = MutationProvider.getIceSpiderOnSpawn(this.f_19796_);
        }
        // Any on-spawn effect goes onto the spider itself, after the base spawn setup.
        if (this.mutations.hasEffectOnSpawn()) {
            this.m_7292_(this.mutations.getEffectOnSpawn(this.f_19796_));
        }

        return spawnGroupData;
    }

    @Override
    public IceMutations getMutations() {
        return this.mutations;
    }

    @Override
    public void setMutations(IceMutations mutations) {
        // Swapping the set here does not apply its on-spawn effect.
        this.mutations = mutations;
    }
}
