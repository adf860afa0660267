/*
 * Defines a hovering monster whose ranged attack, loot, fire immunity and damage handling all
 * depend on a variant value kept in synced entity data. The variant starts as FIRE. It is replaced
 * by a random pick when the mob is set up at spawn, or by the name saved in its tag when it is
 * loaded. Setting it through updateGolemVariant also rebuilds the surrounding-attack goal, which
 * is added only for variants that attack their surroundings. A tick counter feeds that goal: each
 * AI step raises it and preAttackTargets sets it back to zero.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityData;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;
import adbreak.shadowlands.entity.entities.base.IFloatingRangedAttack;
import adbreak.shadowlands.entity.entities.base.UnrealBaseFloating;
import adbreak.shadowlands.entity.entities.base.UnrealGolemVariant;
import adbreak.shadowlands.entity.entities.goals.AttackSurroundingGoal;
import adbreak.shadowlands.entity.entities.goals.flying.UnrealGolemFloatingAttackGoal;
import adbreak.shadowlands.entity.projectile.UnrealFireProjectile;
import adbreak.shadowlands.entity.projectile.UnrealIceProjectile;
import adbreak.shadowlands.entity.projectile.UnrealInfestedProjectile;
import adbreak.shadowlands.entity.projectile.scepter.BaseUnrealDamageProjectile;
import adbreak.shadowlands.entity.projectile.scepter.UnrealScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.MeteorFallingDistance;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.RandomUtil;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.apache.commons.lang3.NotImplementedException;
import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityUnrealGolem extends UnrealBaseFloating implements IAttackSurrounding, GeoEntity, IFloatingRangedAttack {

    /**
     * Tag key for the variant's enum name. Loading looks the name up with byName, so an unknown or
     * missing name falls back to a random variant.
     */
    private static final String GOLEM_VARIANT_KEY = "GolemVariantEnumName";

    /**
     * Animation cache created once per entity and returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Variant shared with clients. Its default of FIRE is registered in m_8097_, so the getter has
     * a value before spawn setup or loading replaces it.
     */
    private static final EntityDataAccessor<UnrealGolemVariant> GOLEM_VARIANT = SynchedEntityData.m_135353_(EntityUnrealGolem.class,
            ModEntityData.UNREAL_GOLEM_VARIANT.get());
    /**
     * Charged-attack flag, synced so both sides see it and saved under "ChargedAttack".
     */
    private static final EntityDataAccessor<Boolean> CHARGED_ATTACK = SynchedEntityData.m_135353_(EntityUnrealGolem.class, EntityDataSerializers.f_135035_);

    /**
     * Counts m_8107_ calls since the last surrounding attack. getTimeSinceLastAttack exposes it,
     * and it is saved so the count survives a reload.
     */
    private int timeSinceLastSurroundingAttack;
    /**
     * Set when the golem itself is struck by lightning and never cleared. It is saved, and at
     * death it allows the lightning rod drop for the LIGHTNING variant.
     */
    private boolean hitByLightning;

    public EntityUnrealGolem(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);

        f_21364_ = 20;
        regenerationDelay = 200;
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(4, new UnrealGolemFloatingAttackGoal<>(this));
        f_21345_.m_25352_(5, new MoveTowardsRestrictionGoal(this, 1.0));
        f_21345_.m_25352_(7, new WaterAvoidingRandomStrollGoal(this, 1.0, 0.0f));
        f_21345_.m_25352_(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        // Builds the surrounding-attack goal from whatever variant is readable now;
        // updateGolemVariant repeats this once spawn setup or loading fixes the real variant.
        if (getGolemVariant() != null) {
            addVariantDependentGoals();
        }
        f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true,
                false, MobTypes.UNREAL_TARGET_SELECTOR));
    }

    private void addVariantDependentGoals() {
        // Removes any surrounding-attack goal first, so repeated calls from goal setup, spawn
        // setup and loading never stack duplicates, and a variant that does not attack
        // surroundings ends up with none.
        f_21345_.m_262460_(goal -> goal instanceof AttackSurroundingGoal);
        if (getGolemVariant().isAttacksSurrounding()) {
            // The goal gets reach 15, minimum interval 400 and attack chance 75, and uses the same
            // target selector as the nearest-target goal.
            f_21345_.m_25352_(5, AttackSurroundingGoal.builder(this)
                    .setAttackReach(15).setMinInterval(400)
                    .setAttackChance(75).setTargetPredicate(MobTypes.UNREAL_TARGET_SELECTOR).build());
        }
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Every golem yields the same fixed amount of 15 unreal-type energy, whatever its variant.
        return new ShadowEnergyDrop(15, ShadowEnergyType.UNREAL);
    }

    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        // The animation starts before the variant branch, so every variant, including the
        // projectile-free LIGHTNING case, plays it.
        startAttackAnimation();

        switch (getGolemVariant()) {
        // Base damage is 4 plus a random fraction times 1.5; for example, a fraction of 0.5 gives
        // 4.75 before the dimension adjustment. One or two projectiles are fired, since the random
        // int is 0 or 1.
        case FIRE -> ProjectileUtil.attackWithMultipleScepterProjectiles(this, target,
                () -> getInitProjectile(new UnrealFireProjectile(this, m_9236_())),
                () -> getDimensionBasedDamage(4 + f_19796_.m_188500_() * 1.5, target), 1 + f_19796_.m_188503_(2));
        // Base damage is 4.5 plus up to 1.6, with 1 to 3 projectiles.
        case ICE -> ProjectileUtil.attackWithMultipleScepterProjectiles(this, target,
                () -> getInitProjectile(new UnrealIceProjectile(this, m_9236_())),
                () -> getDimensionBasedDamage(4.5 + f_19796_.m_188500_() * 1.6, target), 1 + f_19796_.m_188503_(3));
        case LIGHTNING -> {
            // Lightning deals its damage directly to the target with no projectile, using base
            // damage 2 plus up to 1.5.
            target.m_6469_(ModDamageSources.forLevel(m_9236_()).getUnrealLightningDamage(this),
                    (float) getDimensionBasedDamage(2 + f_19796_.m_188500_() * 1.5, target));

            ModEntities.createOpt(EntityType.f_20465_, m_9236_())
                    .ifPresent(lightningBolt -> {
                        // A bolt is created and placed at the target's block position, shifted by
                        // random offsets scaled 3, 1 and 3, then added to the level with a sound.
                        // If the bolt cannot be created, the direct damage has still been dealt.
                        final Vec3 lightningPos = Vec3.m_82539_(target.m_20097_())
                                .m_82520_(RandomUtil.offsetD(f_19796_, 3.0), RandomUtil.offsetD(f_19796_, 1), RandomUtil.offsetD(f_19796_, 3));
                        lightningBolt.m_20219_(lightningPos);
                        m_9236_().m_7967_(lightningBolt);
                        m_5496_(SoundEvents.f_12090_, 1, 1);
                    });
        }
        // Base damage is 3.5 plus up to 2.0, with one or two projectiles.
        case SHADOW -> ProjectileUtil.attackWithMultipleScepterProjectiles(this, target,
                () -> getInitProjectile(new UnrealInfestedProjectile(this, m_9236_())),
                () -> getDimensionBasedDamage(3.5 + f_19796_.m_188500_() * 2.0, target), 1 + f_19796_.m_188503_(2));
        case UNREAL -> ProjectileUtil.attackWithMultipleScepterProjectiles(this, target, () -> {
            UnrealScepterProjectile projectile = new UnrealScepterProjectile(this, m_9236_());
            // The pierce level is set before getInitProjectile, so the projectile keeps it
            // alongside the effect chance.
            projectile.setPierceLevel((byte) 4);
            return getInitProjectile(projectile);
        }, () -> getDimensionBasedDamage(2 + f_19796_.m_188500_() * 1.5, target), 1 + f_19796_.m_188503_(3));
        }
    }

    private BaseUnrealDamageProjectile getInitProjectile(BaseUnrealDamageProjectile projectile) {
        // Golems spawned in unreality pass 4 and 6 to initChanceForEffect; all others pass 5 and
        // 5.
        final boolean strongEffect = isSpawnedInUnreality();
        projectile.initChanceForEffect(strongEffect ? 4 : 5, strongEffect ? 6 : 5);
        return projectile;
    }

    @Override
    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        // The base lightning handling runs first, then the flag is set for the loot check at
        // death.
        super.m_8038_(level, lightning);

        hitByLightning = true;
    }

    @Override
    protected void m_7472_(DamageSource damageSource, int looting, boolean killedByPlayer) {
        super.m_7472_(damageSource, looting, killedByPlayer);

        // The drop count is a random int below 2 plus half the looting level; negative looting is
        // clamped to 0. With looting 0 the count is 0 or 1; with looting 3 it is 0 to 2. A count
        // of 0 drops nothing.
        final int count = f_19796_.m_188503_(2 + Math.max(0, looting / 2));
        if (count > 0) {
            final Item loot;
            switch (getGolemVariant()) {
            case FIRE -> loot = Items.f_42413_;
            case ICE -> loot = ModItems.ICE_METAL_INGOT.get();
            case LIGHTNING -> loot = ModItems.UNREAL_ENERGY.get();
            case SHADOW -> loot = ModItems.SHADOW_FRAGMENT_BURNED.get();
            case UNREAL -> loot = ModItems.UNREAL_SHARD.get();
            // Throws only for a variant outside the five handled above.
            default -> throw new NotImplementedException("No loot implemented for variant %s".formatted(getGolemVariant()));
            }
            m_19983_(new ItemStack(loot, count));
        }
        if (hitByLightning && getGolemVariant() == UnrealGolemVariant.LIGHTNING) {
            // With looting 0 the rod drops 1 time in 5. Each looting level narrows the odds, and
            // from looting 4 on the chance is floored at 1, so the rod always drops.
            final int dropChance = Math.max(5 - looting, 1);
            if (f_19796_.m_188503_(dropChance) == 0) {
                m_19983_(new ItemStack(ModItems.LIGHTNING_ROD.get(), 1));
            }
        }
    }

    protected SoundEvent m_7515_() {
        return ModSounds.UNREAL_GOLEM_AMBIENT.get();
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.UNREAL_GOLEM_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.UNREAL_GOLEM_DEATH.get();
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Three controllers run side by side: a slam attack animation, a walk animation that is
        // aware of attacks, and the floating charged ranged-attack animation.
        controllers.add(new AnimationController<>(this, "attackController", 0,
                animationState -> AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SLAM)));
        controllers.add(AnimationUtil.attackAwareWalkController(this));
        controllers.add(AnimationUtil.floatingRangedChargeAttackAnimation(this));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    public UnrealGolemVariant getGolemVariant() {
        return f_19804_.m_135370_(GOLEM_VARIANT);
    }

    /**
     * Only writes the synced value and leaves the goals untouched; use updateGolemVariant when the
     * surrounding goal must follow the change.
     */
    public void setGolemVariant(UnrealGolemVariant golemVariant) {
        f_19804_.m_135381_(GOLEM_VARIANT, golemVariant);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficultyInstance,
            MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // The random variant is applied before the base setup runs, so the goals match it from the
        // start.
        updateGolemVariant(UnrealGolemVariant.pickRandom(f_19796_));
        return super.m_6518_(world, difficultyInstance, reason, spawnData, dataTag);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();

        f_19804_.m_135372_(GOLEM_VARIANT, UnrealGolemVariant.FIRE);
        f_19804_.m_135372_(CHARGED_ATTACK, false);
    }

    @Override
    public void m_7380_(CompoundTag dataTag) {
        super.m_7380_(dataTag);
        // The variant is stored by enum name rather than by ordinal, so reordering the constants
        // keeps old saves valid.
        dataTag.m_128359_(GOLEM_VARIANT_KEY, getGolemVariant().name());
        dataTag.m_128405_("TimeSinceLastSurroundingAttack", timeSinceLastSurroundingAttack);
        dataTag.m_128379_("HitByLightning", hitByLightning);
        dataTag.m_128379_("ChargedAttack", isChargedAttack());
    }

    @Override
    public void m_7378_(CompoundTag dataTag) {
        super.m_7378_(dataTag);
        // A missing or unknown name logs a warning and picks a random variant instead of failing
        // the load.
        UnrealGolemVariant golemVariant = UnrealGolemVariant.byName(dataTag.m_128461_(GOLEM_VARIANT_KEY));
        if (golemVariant == null) {
            ShdLogger.warn("failed to load unreal golem variant -> picking new one");
            golemVariant = UnrealGolemVariant.pickRandom(f_19796_);
        }
        updateGolemVariant(golemVariant);
        timeSinceLastSurroundingAttack = dataTag.m_128451_("TimeSinceLastSurroundingAttack");
        hitByLightning = dataTag.m_128471_("HitByLightning");
        setChargedAttack(dataTag.m_128471_("ChargedAttack"));
    }

    @Override
    public boolean m_5825_() {
        // Fire immunity comes from the variant, so it changes whenever the variant does.
        return getGolemVariant().isFireImmune();
    }

    @Override
    protected float m_6515_(DamageSource damageSource, float damage) {
        // The base reduction applies first. Then a SHADOW golem halves damage tagged as shadow
        // damage; for example, 8 becomes 4.
        damage = super.m_6515_(damageSource, damage);

        /* resistance */
        if (getGolemVariant() == UnrealGolemVariant.SHADOW && damageSource.m_269533_(ModDamageTags.IS_SHADOW_DAMAGE)) {
            damage *= 0.5f;
        }

        return damage;
    }

    @Override
    protected boolean shouldApplyStandardDamageMultipliers(DamageSource damageSource) {
        // For a SHADOW golem, sources tagged as shadow-vulnerable skip the standard multipliers;
        // every other case follows the base class.
        if (getGolemVariant() == UnrealGolemVariant.SHADOW && damageSource.m_269533_(ModDamageTags.SHADOW_VULNERABLE_TO)) {
            return false;
        }
        return super.shouldApplyStandardDamageMultipliers(damageSource);
    }

    @Override
    public void attackSurroundingTarget(LivingEntity target) {
        // The surrounding goal's hits reuse the full ranged attack, but only when the
        // lightning-bolt falling distance check from above passes for the target.
        if (ProjectileUtil.canAttackFromAbove(this, target, MeteorFallingDistance.LIGHTNING_BOLT)) {
            m_6504_(target, 1.0f);
        }
    }

    @Override
    public int getTimeSinceLastAttack() {
        return timeSinceLastSurroundingAttack;
    }

    @Override
    public void preAttackTargets(int targetCount) {
        // The counter resets whatever the target count, including zero.
        timeSinceLastSurroundingAttack = 0;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The counter rises once per AI step after the base step, and only preAttackTargets resets
        // it.
        ++timeSinceLastSurroundingAttack;
    }

    public void updateGolemVariant(UnrealGolemVariant variant) {
        // This is the path for changing the variant: it writes the synced value, then rebuilds the
        // surrounding goal to match it.
        setGolemVariant(variant);
        addVariantDependentGoals();
    }

    @Override
    protected double damageMultiplierForNonUnreality() {
        // Only the UNREAL variant replaces the base multiplier, using 0.75; every other variant
        // keeps the base class value.
        if (UnrealGolemVariant.UNREAL.equals(getGolemVariant())) {
            return 0.75;
        }
        return super.damageMultiplierForNonUnreality();
    }

    @Override
    public boolean m_7327_(Entity entity) {
        boolean flag = super.m_7327_(entity);
        // After a successful melee hit on a living entity there is a 1 in 6 chance to apply the
        // unreal damage effect for 160 ticks, with the golem as its source.
        if (flag && entity instanceof LivingEntity livingEntity && f_19796_.m_188503_(6) == 0) {
            livingEntity.m_147207_(new MobEffectInstance(ModEffects.UNREAL_DAMAGE.get(), 160), this);
        }
        return flag;
    }

    @Override
    public void setChargedAttack(boolean charged) {
        // Writes the synced flag; the save method stores it under "ChargedAttack" and the load
        // method restores it.
        f_19804_.m_135381_(CHARGED_ATTACK, charged);
    }

    @Override
    public boolean isChargedAttack() {
        return f_19804_.m_135370_(CHARGED_ATTACK);
    }
}
