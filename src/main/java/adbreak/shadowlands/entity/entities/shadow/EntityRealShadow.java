/*
 * Defines a boss-grade shadow mob that fights in melee, casts spell goals, periodically boosts
 * nearby shadows and answers hits by summoning defenders or pulling the attacker. m_6518_ seeds
 * the boost countdown, m_8024_ runs it and refreshes the boss bar, and m_8107_ counts down the
 * defense and spell timers. m_6469_, m_6515_ and m_142687_ handle incoming damage and death. The
 * cooldowns and wasSpawnedByMageBoss go through NBT. That flag hides the boss bar and blocks the
 * death chest. setSpellTicks and m_7822_ share entity event id 6.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.entities.base.ShadowEntityBase;
import adbreak.shadowlands.entity.entities.boss.ILesserShadowBoss;
import adbreak.shadowlands.entity.entities.goals.MeleeAttackTimedGoal;
import adbreak.shadowlands.entity.entities.goals.StayCloseToStructureGoal;
import adbreak.shadowlands.entity.entities.goals.spell.GravityTowardsBossSpellGoal;
import adbreak.shadowlands.entity.entities.goals.spell.ShadowSummoningSpellGoal;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.AttackTargetUtil;
import adbreak.shadowlands.entity.util.BreakBlocksUtil;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.entity.util.GravityUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.RealShadowUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityRealShadow extends ShadowEntityBase implements GeoEntity, ILesserShadowBoss, ISpellCaster {

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Boss bar named from m_5446_() at construction; its progress is refreshed in m_8024_ and its
     * visibility follows wasSpawnedByMageBoss.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);
    /**
     * Blocks defensive summons in m_6469_ while above 0; decremented in m_8107_ and saved under
     * DefenseSummonCooldown.
     */
    private int defenseSummonCooldown;
    /**
     * Counted down in m_8024_; only the step to exactly 0 fires a boost, so a value left at 0
     * (never seeded by m_6518_) stays idle.
     */
    private int boostShadowsCooldown;
    /**
     * Set only by initSpawnedByMageBoss or from NBT; when true the boss bar is hidden and no chest
     * is placed on death.
     */
    private boolean wasSpawnedByMageBoss;
    /**
     * Spell timer: set by setSpellTicks, forced to 20 on receiving entity event 6, counted down to
     * 0 in m_8107_.
     */
    private int summonSpellTicks;

    public EntityRealShadow(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.wasSpawnedByMageBoss = false;
        this.regenerationDelay = 340;
        this.regenerationAmount = 2;
        this.f_21364_ = 400;
        // Holds CROSS_SHD in the main hand, with 0.0025f passed to m_21409_ for that slot.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.CROSS_SHD.get()));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.0025f);
        this.m_21530_();
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(2, new MeleeAttackTimedGoal(this, 1, false, 50));
        // The wandering goal depends on wasSpawnedAtStructure, so it is added through the
        // overridable helper instead of inline.
        addStructureDependentGoals();
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Both spell goals are registered on f_21346_ beside the targeting goals, not on f_21345_.
        this.f_21346_.m_25352_(1, new ShadowSummoningSpellGoal(this));
        this.f_21346_.m_25352_(3, new GravityTowardsBossSpellGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    protected void addStructureDependentGoals() {
        // Removing both kinds first means a repeat call swaps the movement goal instead of
        // stacking a second one.
        this.f_21345_.m_262460_(g -> g instanceof StayCloseToStructureGoal || g instanceof WaterAvoidingRandomStrollGoal);
        // At a structure StayCloseToStructureGoal gets priority 2, equal to the melee goal;
        // otherwise a stroll at priority 5.
        if (wasSpawnedAtStructure()) {
            this.f_21345_.m_25352_(2, new StayCloseToStructureGoal<>(this, 0.8));
        } else {
            this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
        }
    }

    // EntityBase

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(200, ShadowEnergyType.BOSS_REAL_SHADOW);
    }

    // Attack

    @Override
    public boolean m_7327_(Entity entity) {
        boolean flag = super.m_7327_(entity);
        if (flag && entity instanceof LivingEntity livingEntity) {
            // Only after super reports a hit on a living target; the effect applies when a roll
            // bounded by DifficultyUtil.valueFor(this, 4, 3) comes up 0.
            if (this.f_19796_.m_188503_(DifficultyUtil.valueFor(this, 4, 3)) == 0) {
                // Duration is (5 + roll bounded by 10) * 20, e.g. a roll of 3 gives 160; the
                // amplifier is a roll bounded by 2.
                livingEntity.m_147207_(new MobEffectInstance(ModEffects.SHADOW_VIRUS_SPREAD.get(), (5 + f_19796_.m_188503_(10)) * 20, this.f_19796_.m_188503_(2)), this);
            }
        }
        return flag;
    }

    // Render

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(DefaultAnimations.genericWalkIdleController(this));
        // Attack and spell controllers play ATTACK_SLAM and ATTACK_CAST through AnimationUtil
        // predicates, beside the generic walk/idle controller.
        controllers.add(new AnimationController<>(this, "attackController", 0, state -> AnimationUtil.attackAnimationPredicate(state, DefaultAnimations.ATTACK_SLAM)));
        controllers.add(new AnimationController<>(this, "spellController", 0, state -> AnimationUtil.spellAnimationPredicate(state, DefaultAnimations.ATTACK_CAST)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    // Sound

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.REAL_SHADOW_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.REAL_SHADOW_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.REAL_SHADOW_DEATH.get();
    }

    // Tick

    @Override
    protected void m_8024_() {
        super.m_8024_();
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        // Whenever f_19797_ is a multiple of 40, blocks in the bounding box are cleared except
        // those tagged BOSS_DESTROY_IMMUNE.
        if (this.f_19797_ % 40 == 0) {
            BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
        }
        if (this.boostShadowsCooldown > 0) {
            boostShadowsCooldown--;
            // Fires only on the step from 1 to 0; boostSurroundingShadows re-arms the counter,
            // making the boost repeat.
            if (this.boostShadowsCooldown == 0)
                this.boostSurroundingShadows();
        }
    }

    private void boostSurroundingShadows() {
        // Re-arms at 100 plus a multiple of 20: a roll of 4 gives 180.
        this.boostShadowsCooldown = 100 + f_19796_.m_188503_(10) * 20;
        RealShadowUtil.boostSurroundingShadows(this);
    }

    @Override
    public void m_6457_(ServerPlayer pServerPlayer) {
        super.m_6457_(pServerPlayer);
        // Paired with m_6452_, which hands the same player to bossEvent.m_6539_.
        this.bossEvent.m_6543_(pServerPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer pServerPlayer) {
        super.m_6452_(pServerPlayer);
        this.bossEvent.m_6539_(pServerPlayer);
    }

    // NBT

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // Keys must match the reads in m_7378_.
        compound.m_128405_("DefenseSummonCooldown", defenseSummonCooldown);
        compound.m_128405_("BoostShadowsCooldown", boostShadowsCooldown);
        compound.m_128379_("WasSpawnedByMageBoss", wasSpawnedByMageBoss);
        compound.m_128405_("SpellTicks", summonSpellTicks);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        defenseSummonCooldown = compound.m_128451_("DefenseSummonCooldown");
        boostShadowsCooldown = compound.m_128451_("BoostShadowsCooldown");
        wasSpawnedByMageBoss = compound.m_128471_("WasSpawnedByMageBoss");
        // Restores bar visibility from the loaded flag, since bossEvent is built fresh with each
        // instance.
        bossEvent.m_8321_(!wasSpawnedByMageBoss);
        summonSpellTicks = compound.m_128451_("SpellTicks");
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.defenseSummonCooldown > 0) {
            this.defenseSummonCooldown--;
        }
        if (this.summonSpellTicks > 0) {
            this.summonSpellTicks--;
        }
    }

    // Damage

    @Override
    protected float m_6515_(DamageSource damageSource, float damageAmount) {
        damageAmount = super.m_6515_(damageSource, damageAmount);
        // The cap runs after the base reduction and before quartering: if the limiter returns 12,
        // a source tagged IS_BLOCKED_BY_MAGIC_PROTECTION ends at 3.
        damageAmount = DamageLimiterUtil.limit(this, DamageLimit.THREE_PERCENT, damageSource, damageAmount);
        if (damageSource.m_269533_(ModDamageTags.IS_BLOCKED_BY_MAGIC_PROTECTION))
            damageAmount *= 0.25f;
        return damageAmount;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean flag = super.m_6469_(source, amount);
        if (flag) {
            AttackTargetUtil.changeTargetToAttacker(source, this);
            if (source.m_7639_() instanceof LivingEntity livingEntity) {
                // Defense needs an expired cooldown and m_188501_() below getDefenseChance();
                // failing either falls through to the pull roll.
                if (defenseSummonCooldown <= 0 && this.f_19796_.m_188501_() < getDefenseChance()) {
                    RealShadowUtil.summonDefense(this, livingEntity);
                    // Cooldown becomes (4 + roll bounded by 8) * 20, e.g. a roll of 2 gives 120.
                    defenseSummonCooldown = (4 + f_19796_.m_188503_(8)) * 20;
                } else if (this.f_19796_.m_188503_(3) == 0 && livingEntity.m_142066_()) {
                    // Pull factor 0.04; the lambda keeps only living targets for which this
                    // entity's m_217066_ is false.
                    boolean pullFlag = GravityUtil.pullEntity(this, livingEntity, GravityUtil.DEFAULT_PARTICLE, 0.04, (puller, target, distance) -> target instanceof LivingEntity livingTarget && !puller.m_217066_(livingTarget));
                    // MobEffects.f_19613_ for 60 needs both a successful pull and a source tagged
                    // DamageTypeTags.f_268524_.
                    if (pullFlag && source.m_269533_(DamageTypeTags.f_268524_)) {
                        livingEntity.m_147207_(new MobEffectInstance(MobEffects.f_19613_, 60), this);
                    }
                }
            }
        }
        return flag;
    }

    private float getDefenseChance() {
        // Grows with m_21233_()/m_21223_(): ratio 1 gives 17 → 0.17, ratio 4 gives 23 → 0.23, and
        // from ratio 10 up it stays at 0.35.
        return Math.min(35, 15 + 2 * (this.m_21233_() / this.m_21223_())) / 100;
    }

    // Death

    @Override
    public boolean m_213824_() {
        return true;
    }

    @Override
    public void m_142687_(RemovalReason pReason) {
        super.m_142687_(pReason);
        // Chest only for a KILLED removal, when m_5776_() is false and not for mage-boss spawns;
        // the ServerLevelAccessor cast sits behind that check.
        if (pReason == RemovalReason.KILLED && !this.m_9236_().m_5776_() && !wasSpawnedByMageBoss) {
            StructureUtil.placeBossChest(((ServerLevelAccessor) this.m_9236_()), this.f_19796_, this.m_20183_(), ModChestLootTables.LOOT_REAL_SHADOW_BOSS);
        }
    }

    // ILesserShadowBoss

    @Override
    public void initSpawnedByMageBoss() {
        // Also hides the boss bar; the flag is saved, so both effects survive a reload.
        this.wasSpawnedByMageBoss = true;
        bossEvent.m_8321_(false);
    }

    // SpawnGroup

    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficultyInstance, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // Seeds the first boost 100 m_8024_ calls out; without this the countdown never starts.
        boostShadowsCooldown = 100;
        return super.m_6518_(level, difficultyInstance, reason, spawnData, dataTag);
    }

    @Override
    public boolean isBoosted() {
        return true;
    }

    // ISpellCaster

    @Override
    public void setSpellTicks(int spellTicks) {
        this.summonSpellTicks = spellTicks;
        // Broadcasts entity event 6, which m_7822_ turns into a 20-tick spell timer.
        this.m_9236_().m_7605_(this, (byte) 6);
    }

    @Override
    public int getSpellTicks() {
        return summonSpellTicks;
    }

    @Override
    public SoundEvent getSpellSound() {
        return SoundEvents.f_11868_;
    }

    @Override
    public void m_7822_(byte pId) {
        if (pId == 6) {
            // The receiving side starts at 20 regardless of the value passed to setSpellTicks.
            this.summonSpellTicks = 20;
        } else {
            super.m_7822_(pId);
        }
    }
}
