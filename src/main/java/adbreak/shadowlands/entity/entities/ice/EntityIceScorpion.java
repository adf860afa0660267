/*
 * Builds a melee ice mob that hunts only EntityIcePig, besides whatever hurt it, animates through
 * GeckoLib, and carries an IceMutations set that drives two extra behaviours. The set is rolled in
 * m_6518_ at spawn unless m_7378_ or setMutations already supplied one, and that spawn step also
 * applies any on-spawn effect to the mob itself. After a landed m_7327_ hit, a mutation with an
 * attack effect may pass that effect to the struck entity. Mutation data is written into and read
 * from the entity's CompoundTag, so a reloaded mob keeps its rolls.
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

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityIceScorpion extends IceEntityBase implements GeoEntity, IMutateable {

    /**
     * One GeckoLib cache per entity, created with the object; getAnimatableInstanceCache hands
     * back this same instance so every lookup sees the same animation state.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Stays null until m_6518_, m_7378_ or setMutations assigns it, and m_7380_ writes nothing
     * while it is null.
     */
    private IceMutations mutations;

    public EntityIceScorpion(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Sets the inherited f_21364_ to 3; EntityIceSoul sets the same field to 1 or 6 depending
        // on its variant.
        this.f_21364_ = 3;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers run first, so floating at 1 outranks the melee chase at 2, which outranks
        // wandering at 5 and looking around at 8.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        // Retaliating against an attacker at priority 1 wins over the pig hunt at priority 4.
        this.f_21346_.m_25352_(1, (new HurtByTargetGoal(this)).m_26044_());
        // Only EntityIcePig passes the filter; 10 is the vanilla random check interval and true
        // requires line of sight.
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false, livingEntity -> livingEntity instanceof EntityIcePig));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Fixed drop of 5 ICE energy, more than the spider's 3.
        return new ShadowEnergyDrop(5, ShadowEnergyType.ICE);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // Extra effects only follow a hit the base attack reported as landed, and only on living
        // targets.
        boolean flag = super.m_7327_(pEntity);
        if (flag && (pEntity instanceof LivingEntity livingEntity)) {
            // The random roll is skipped unless a mutation defines an attack effect; when it runs,
            // only a result of 0 out of 3 applies the effect, so about one landed hit in three.
            if (this.mutations.hasEffectOnAttack() && (this.f_19796_.m_188503_(3) == 0)) {
                // A fresh effect is drawn from the mob's random source for each application and
                // credited to this mob as its source.
                livingEntity.m_147207_(mutations.getEffectOnAttack(this.f_19796_), this);
            }
        }
        return flag;
    }


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Transition length 0 lets the bite animation switch in at once when the attack predicate
        // fires; walking and idling come from AnimationUtil's attack-aware helper.
        controllers.add(new AnimationController<>(this, "attackController", 0, animationState -> AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_BITE)));
        controllers.add(AnimationUtil.attackAwareWalkIdleController(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    public MobType m_6336_() {
        return MobType.f_21642_;
    }

    protected float m_6108_() {
        return 0.96F;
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
        // Base data is written first, then mutation data into the same tag.
        super.m_7380_(pCompound);
        if (this.mutations != null) mutations.save(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Always overwrites the field; if this runs before m_6518_, the null check there keeps the
        // loaded mutations.
        this.mutations = IceMutations.read(pCompound);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Base spawn setup runs first and its result is returned unchanged.
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);

        // Rolls scorpion mutations only when none are set, so mutations assigned earlier survive.
        if (this.mutations == null) {
            this.mutations = MutationProvider.getIceScorpionOnSpawn(this.f_19796_);
        }
        // The on-spawn effect goes onto the scorpion itself.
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
        // Replacing the set here does not reapply any on-spawn effect.
        this.mutations = mutations;
    }
}
