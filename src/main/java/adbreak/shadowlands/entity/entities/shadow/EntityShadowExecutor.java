/*
 * Defines a melee shadow mob whose rare alpha variant is kept in the synched ALPHA flag. m_6518_
 * turns about one spawn in forty into an alpha via initAlpha, which sets the flag, rewrites four
 * attributes and refills health. The flag sets the energy drop, the virus odds and amplifier, and
 * extra ABSORBING_SKIN drops. Only the flag is saved, as AlphaExecutor; m_7378_ reapplies the
 * attributes from it. On a landed hit, m_7327_ chooses between a signed knockback and the virus
 * effect.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.ShadowEntityBase;
import adbreak.shadowlands.entity.entities.goals.MeleeAttackTimedGoal;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityShadowExecutor extends ShadowEntityBase implements GeoEntity {

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Defined false in m_8097_ and persisted as AlphaExecutor.
     */
    private static final EntityDataAccessor<Boolean> ALPHA = SynchedEntityData.m_135353_(EntityShadowExecutor.class, EntityDataSerializers.f_135035_);

    public EntityShadowExecutor(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 10;
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Alpha executors yield 75 energy instead of 15.
        return new ShadowEnergyDrop(isAlpha() ? 75 : 15, ShadowEnergyType.SHADOW);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackTimedGoal(this, 1, false, 40));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.SHADOW_TARGET_SELECTOR));
    }

    // Render

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "attackController", 0, state -> AnimationUtil.attackAnimationPredicate(state, DefaultAnimations.ATTACK_SWING)));
        controllers.add(AnimationUtil.attackAwareWalkController(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    // Attack

    @Override
    public boolean m_7327_(Entity entity) {
        // Started before super, so it plays even when the hit fails.
        startAttackAnimation();
        boolean flag = super.m_7327_(entity);
        if (flag && entity instanceof LivingEntity livingEntity) {
            // A roll of 0 with bound 4 picks knockback; otherwise the virus roll runs, so one hit
            // never gets both.
            if (this.f_19796_.m_188503_(4) == 0) {
                // -2.5 when a roll bounded by 3 is 0, else 2.5; positive moves the target along
                // (-sin, cos) of m_146908_ in radians, negative reverses it.
                float strength = 2.5f * (f_19796_.m_188503_(3) == 0 ? -1 : 1);
                knockbackAllowNegative(livingEntity, strength, Mth.m_14031_(this.m_146908_() * ((float) Math.PI / 180F)), -Mth.m_14089_(this.m_146908_() * ((float) Math.PI / 180F)));
            } else if (this.f_19796_.m_188503_(getShadowVirusChance()) == 0) {
                livingEntity.m_147207_(new MobEffectInstance(ModEffects.SHADOW_VIRUS_SPREAD.get(), 140, getShadowVirusAmplifier()), this);
            }
        }
        return flag;
    }

    private int getShadowVirusChance() {
        // Bound for the virus roll: 6 for alpha or boosted executors, else
        // DifficultyUtil.valueFor(this, 10, 8).
        return (isAlpha() || isBoosted()) ? 6 : DifficultyUtil.valueFor(this, 10, 8);
    }

    private int getShadowVirusAmplifier() {
        // Alpha or boosted raises the 140-tick virus to amplifier 1.
        return (isAlpha() || isBoosted()) ? 1 : 0;
    }

    private void knockbackAllowNegative(LivingEntity livingEntity, float strength, double ratioX, double ratioZ) {
        // The Forge knockback event runs first: a cancel skips everything, and listeners may
        // replace the strength and both ratios.
        net.minecraftforge.event.entity.living.LivingKnockBackEvent event =
                net.minecraftforge.common.ForgeHooks.onLivingKnockBack(livingEntity, strength, ratioX, ratioZ);
        if (event.isCanceled()) return;
        strength = event.getStrength();
        ratioX = event.getRatioX();
        ratioZ = event.getRatioZ();
        // Scaled by 1 minus the target's f_22278_ value, with no clamp, so a negative strength
        // keeps its sign.
        strength *= (float) (1.0 - livingEntity.m_21133_(Attributes.f_22278_));
        livingEntity.f_19812_ = true;
        Vec3 vec3 = livingEntity.m_20184_();
        // The direction is normalized, then scaled by the possibly negative strength.
        Vec3 vec31 = (new Vec3(ratioX, 0.0D, ratioZ)).m_82541_().m_82490_(strength);
        // Horizontal speed is halved, then offset by -vec31; vertical changes only when m_20096_()
        // is true: with vy 0, strength 2.5 gives min(0.4, 2.5) = 0.4 and -2.5 gives -2.5.
        livingEntity.m_20334_(vec3.f_82479_ / 2.0D - vec31.f_82479_, livingEntity.m_20096_() ? Math.min(0.4D, vec3.f_82480_ / 2.0D + strength) : vec3.f_82480_, vec3.f_82481_ / 2.0D - vec31.f_82481_);
    }

    // Sound

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.SHADOW_EXECUTOR_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.SHADOW_EXECUTOR_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.SHADOW_EXECUTOR_DEATH.get();
    }

    // Alpha

    public void initAlpha() {
        // Health is set last so m_21233_ is read after the attributes are rewritten.
        this.setAlpha(true);
        this.setAlphaAttributes();
        this.m_21153_(this.m_21233_());
    }

    public boolean isAlpha() {
        return this.f_19804_.m_135370_(ALPHA);
    }

    public void setAlpha(boolean alpha) {
        this.f_19804_.m_135381_(ALPHA, alpha);
    }

    private void setAlphaAttributes() {
        // Fixed base values; m_7378_ reruns this on load, since only the flag is stored.
        this.setAttribute(Attributes.f_22276_, 160);
        this.setAttribute(Attributes.f_22279_, 0.26);
        this.setAttribute(Attributes.f_22281_, 14);
        this.setAttribute(Attributes.f_22284_, 36);
    }

    private void setAttribute(Attribute attr, double val) {
        AttributeInstance instance = this.m_21204_().m_22146_(attr);
        // An attribute missing from this entity's map is skipped without error.
        if (instance != null) {
            instance.m_22100_(val);
        }
    }

    // Data

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defined after super so isAlpha and setAlpha have an entry to read and write.
        this.f_19804_.m_135372_(ALPHA, false);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("AlphaExecutor", isAlpha());
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        setAlpha(tag.m_128471_("AlphaExecutor"));
        if (isAlpha()) {
            this.setAlphaAttributes();
        }
    }

    // SpawnGroup

    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficultyInstance, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(level, difficultyInstance, reason, spawnData, dataTag);
        // Runs after super; a m_188501_() below 0.025 makes this spawn an alpha.
        if (f_19796_.m_188501_() < 0.025f) {
            this.initAlpha();
        }
        return spawnGroupData;
    }

    // Death

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean pRecentlyHitIn) {
        super.m_7472_(source, looting, pRecentlyHitIn);
        if (isAlpha()) {
            // Bound is 2 plus half the looting level rounded down: looting 0 gives 2, looting 3
            // gives 3.
            int skinCount = this.f_19796_.m_188503_(2 + Math.max(0, looting / 2));
            this.m_19983_(new ItemStack(ModItems.ABSORBING_SKIN.get(), skinCount));
        }
    }


}
