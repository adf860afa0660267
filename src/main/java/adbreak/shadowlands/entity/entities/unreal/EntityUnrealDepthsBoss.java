/*
 * Defines a flying boss tied to a structure position. It fights with a ranged meteor attack, a
 * meteor spell, a flame spell and periodic meteor strikes on surrounding targets, and keeps a pool
 * of summoned flame defenders keyed by UUID. Damage handling feeds that pool: when a hit lands,
 * the cooldown has run out and the health-scaled cap allows it, one flame is spawned around the
 * boss. Counters for the animation, summon cooldown, spell and surrounding-attack interval are
 * stepped in the repeating method and stored in NBT under fixed keys. Defender UUIDs read from NBT
 * are resolved on a later server-side call of that method, and a KILLED removal on the server
 * places a loot chest and kills every flame.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;
import adbreak.shadowlands.entity.entities.base.IRangeAttackAnimation;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.entities.base.IStayAtStructure;
import adbreak.shadowlands.entity.entities.base.UnrealBaseFlying;
import adbreak.shadowlands.entity.entities.boss.IBoss;
import adbreak.shadowlands.entity.entities.boss.IBossDefender;
import adbreak.shadowlands.entity.entities.goals.AttackSurroundingGoal;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.entities.goals.spell.DepthsFlameSpellGoal;
import adbreak.shadowlands.entity.entities.goals.spell.FireMeteorSpellGoal;
import adbreak.shadowlands.entity.projectile.EntityUnrealDepthsFlame;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealFire;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealFireSmall;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.AttackTargetUtil;
import adbreak.shadowlands.entity.util.BreakBlocksUtil;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.MeteorFallingDistance;
import adbreak.shadowlands.entity.util.MeteorFallingSpeed;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.entity.util.UnrealBossUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityUnrealDepthsBoss extends UnrealBaseFlying implements GeoEntity, RangedAttackMob, IRangeAttackAnimation, IBoss<EntityUnrealDepthsFlame>, IStayAtStructure, ISpellCaster, IAttackSurrounding {

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Upper and lower bounds of the flame cap used by canSummonMoreFlames; the cap moves from the
     * lower to the upper bound as health drops.
     */
    private static final int FLAME_LIMIT_MAX = 60;
    private static final int FLAME_LIMIT_MIN = 24;
    /**
     * Number of flames spawned once in the spawn-data override, apart from any summoned later on
     * hits.
     */
    private static final int FLAME_COUNT_INITIAL = 12;
    /**
     * Counts down from getRangedAttackAnimationDuration to zero and is exposed through
     * getRangedAttackAnimationTick.
     */
    private int rangedAttackAnimationTick;
    /**
     * Calls left before another flame may be summoned on a hit; set to a value from 40 to 59 after
     * each summon.
     */
    private int flameSummonCooldown;
    private int meteorSpellTicks;
    /**
     * Grows by one per call of the repeating method with no upper bound and is reset to zero only
     * in preAttackTargets.
     */
    private int timeSinceLastSurroundingAttack;
    private BlockPos structurePos;
    /**
     * Live flame defenders keyed by UUID; its size drives the summon cap, and it is the map
     * returned as the defenders for IBoss.
     */
    private final Map<UUID, EntityUnrealDepthsFlame> flames = new ConcurrentHashMap<>();

    /**
     * UUIDs read from NBT wait here until the repeating method sees defendersNotLoaded set,
     * resolves them and clears the flag.
     */
    private List<UUID> defenderIdsToLoad;
    private boolean defendersNotLoaded = false;

    /**
     * Red progress bar whose fill is set to health over max health; players are added and removed
     * in the two ServerPlayer overrides.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS
    );

    public EntityUnrealDepthsBoss(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.regenerationDelay = 300;
        this.regenerationAmount = 2.0F;
        this.f_21364_ = 800;
        this.m_21530_();
    }

    /**
     * Lower priority numbers win conflicts; revenge targeting and player targeting share priority
     * 1, and other living entities matching the unreal selector come in at 3.
     */
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, DualAttackGoal.builder(this).ranged(40, 100, 20F).followTarget(true).build());
        this.f_21345_.m_25352_(5, new FireMeteorSpellGoal(this));
        this.f_21345_.m_25352_(6, new DepthsFlameSpellGoal(this));
        // Can hit up to 10 entities matching the unreal selector within reach 30, with minimum
        // interval 700 and chance value 70; each hit is carried out by attackSurroundingTarget.
        this.f_21345_.m_25352_(6, AttackSurroundingGoal.builder(this)
                .setAttackReach(30.0)
                .setMinInterval(700)
                .setAttackChance(70)
                .setMaxTargetsAtOnce(10)
                .setTargetPredicate(MobTypes.UNREAL_TARGET_SELECTOR)
                .build()
        );
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.UNREAL_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(200, ShadowEnergyType.UNREAL);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.rangedAttackAnimationTick > 0) this.rangedAttackAnimationTick--;
        if (this.flameSummonCooldown > 0) this.flameSummonCooldown--;
        if (this.meteorSpellTicks > 0) this.meteorSpellTicks--;
        this.timeSinceLastSurroundingAttack++;

        // The flag is only set by the NBT read on a non-client level, so the ServerLevel cast runs
        // only there, and clearing it makes the lookup happen once per load.
        if (this.defendersNotLoaded) {
            this.loadDefenders(this.defenderIdsToLoad, (ServerLevel) this.m_9236_(), this);
            this.defendersNotLoaded = false;
        }

        // Client side only: two particles per call with zero velocity, at randomised positions
        // around the body.
        if (m_9236_().m_5776_()) {
            for (int i = 0; i < 2; i++) {
                m_9236_().m_7106_(ParticleTypes.f_123755_, this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5), 0f, 0f, 0f);
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // A defender whose boss is this entity cannot hurt it; returning this early also skips
        // retargeting and flame summoning.
        if (source.m_7639_() instanceof IBossDefender<?> defender && defender.getBoss() == this) return false;

        // For this damage type the boss is moved to its structure position or a random spot and
        // the result is logged; the damage itself still goes on to the inherited handling below.
        if (source.m_276093_(DamageTypes.f_268724_)) {
            boolean teleported = UnrealBossUtil.teleportToStructurePosOrRandom(this, getStructureSpawnPos());
            ShdLogger.debug("unreal depths boss falling out of world - teleport back = %s".formatted(teleported));
        }

        boolean hurt = super.m_6469_(source, amount);
        if (hurt) {
            AttackTargetUtil.changeTargetToAttacker(source, this);
            // Zero-damage hits never summon. Example: at half health with 40 flames alive the cap
            // is 60 - 0.5 * 36 = 42, so one flame is summoned and the next must wait 40 to 59
            // calls.
            if (this.flameSummonCooldown <= 0 && amount > 0 && canSummonMoreFlames()) {
                summonFlameAtRandomPosition();
                this.flameSummonCooldown = 40 + f_19796_.m_188503_(20);
            }
        }
        return hurt;
    }

    @Override
    protected float m_6515_(DamageSource source, float damage) {
        damage = super.m_6515_(source, damage);
        // Inherited reduction runs first, then DamageLimiterUtil caps what remains under the
        // THREE_PERCENT limit.
        damage = DamageLimiterUtil.limit(this, DamageLimit.THREE_PERCENT, source, damage);
        return damage;
    }

    // The flame limit grows from FLAME_LIMIT_MIN at full health to FLAME_LIMIT_MAX at zero health
    private boolean canSummonMoreFlames() {
        // Example: at 25% health the cap is (int)(60 - 0.25 * 36) = 51; the cast truncates, and at
        // full health the cap is exactly 24.
        float healthPercentage = this.m_21223_() / this.m_21233_();
        int maxFlames = (int) (FLAME_LIMIT_MAX - (healthPercentage * (FLAME_LIMIT_MAX - FLAME_LIMIT_MIN)));
        return this.flames.size() < maxFlames;
    }

    /**
     * If the flame entity cannot be created, nothing happens. Otherwise it starts at a random
     * angle from 0 to 2π and a random height within the boss's height around the boss position,
     * and is registered as a defender before it is added to the level.
     */
    private void summonFlameAtRandomPosition() {
        ModEntities.<EntityUnrealDepthsFlame>createOpt(ModEntities.UNREAL_DEPTHS_FLAME, this.m_9236_())
                .ifPresent(flame -> {
                    double angle = f_19796_.m_188500_() * 2.0 * Math.PI;
                    double heightOffset = f_19796_.m_188500_() * m_20206_();
                    flame.init(this, this.m_20182_(), angle, heightOffset);
                    addDefender(flame);
                    this.m_9236_().m_7967_(flame);
                });
    }

    /**
     * Three controllers: walk and idle, a slam attack animation, and the shoot animation driven by
     * the ranged attack tick.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(AnimationUtil.customAttackAwareWalkIdleController(this));
        controllers.add(new AnimationController<>(this, "attackController", 0,
                state -> AnimationUtil.attackAnimationPredicate(state, DefaultAnimations.ATTACK_SLAM)));
        controllers.add(new AnimationController<>(this, "rangedAttackController", 0,
                state -> AnimationUtil.customRangedAttackAnimationPredicate(state, DefaultAnimations.ATTACK_SHOOT)));
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    /**
     * The velocity argument is ignored; each ranged attack plays the shoot animation and fires one
     * meteor dealing 40 damage.
     */
    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        startRangedAttackAnimation();
        shootMeteorAt(target, 40.0F);
    }

    /**
     * Sets the tick locally and sends event byte 5 through the level, so the receiving override in
     * this class sets the same duration on the other side.
     */
    private void startRangedAttackAnimation() {
        this.rangedAttackAnimationTick = getRangedAttackAnimationDuration();
        this.m_9236_().m_7605_(this, (byte) 5);
    }

    /**
     * The meteor falls from above when ProjectileUtil allows it at the regular falling distance,
     * and otherwise flies straight as a fireball; both paths use the same entity and damage.
     */
    private void shootMeteorAt(LivingEntity pTarget, float damage) {
        ModEntities.<MeteorUnrealFire>createOpt(ModEntities.METEOR_UNREAL_FIRE, m_9236_())
                .ifPresent(meteor -> {
                    if (ProjectileUtil.canAttackFromAbove(this, pTarget, MeteorFallingDistance.REGULAR)) {
                        ProjectileUtil.attackWithFallingMeteor(this, pTarget, meteor, MeteorFallingSpeed.FAST, MeteorFallingDistance.REGULAR, damage);
                    } else {
                        ProjectileUtil.attackWithFireballProjectile(this, pTarget, meteor, damage);
                    }
                });
    }

    @Override
    public void m_7822_(byte pId) {
        // Byte 5 must match the one sent by startRangedAttackAnimation; every other id goes to the
        // superclass.
        if (pId == 5) {
            this.rangedAttackAnimationTick = getRangedAttackAnimationDuration();
        } else {
            super.m_7822_(pId);
        }
    }

    /**
     * Shared by both the sending and receiving sides, so the two animation counters start equal.
     */
    private int getRangedAttackAnimationDuration() {
        return 9;
    }

    @Override
    public int getRangedAttackAnimationTick() {
        return this.rangedAttackAnimationTick;
    }

    /**
     * Keys written here must match those read in the loading override below.
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        this.saveDefenders(compound);
        this.saveStructurePos(compound);
        compound.m_128405_("DefenseSummonCooldown", this.flameSummonCooldown);
        compound.m_128405_("SpellTicks", this.meteorSpellTicks);
        compound.m_128405_("TimeSinceLastSurroundingAttack", this.timeSinceLastSurroundingAttack);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // Defender UUIDs are only prepared on a non-client level; the structure position and
        // counters are read on both sides.
        super.m_7378_(compound);
        if (!this.m_9236_().m_5776_()) {
            this.defenderIdsToLoad = this.prepareLoadDefenders(compound);
            this.defendersNotLoaded = true;
        }
        this.loadStructurePos(compound);
        this.flameSummonCooldown = compound.m_128451_("DefenseSummonCooldown");
        this.meteorSpellTicks = compound.m_128451_("SpellTicks");
        this.timeSinceLastSurroundingAttack = compound.m_128451_("TimeSinceLastSurroundingAttack");
    }

    @Override
    public Map<UUID, EntityUnrealDepthsFlame> getDefenders() {
        return this.flames;
    }

    @Override
    protected void m_5806_(BlockPos pPos) {
        // After the inherited position update, every flame's centre is moved to the boss position
        // so the flames keep the boss as their centre.
        super.m_5806_(pPos);
        this.flames.values().forEach(flame -> flame.setCenter(this.m_20182_()));
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Example: at half health the bar shows progress 0.5.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        // Every 60th tick count, blocks in the bounding box are cleared, except those tagged
        // BOSS_DESTROY_IMMUNE.
        if (this.f_19797_ % 60 == 0) {
            BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
        }
    }

    @Override
    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        this.bossEvent.m_6543_(pPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }

    @Override
    public void initStructureSpawnPos(BlockPos pos) {
        this.structurePos = pos;
    }

    @Override
    public BlockPos getStructureSpawnPos() {
        return this.structurePos;
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // After the inherited setup, FLAME_COUNT_INITIAL flames are spawned without checking the
        // cap, so a fresh boss starts with 12 defenders.
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        for (int i = 0; i < FLAME_COUNT_INITIAL; i++) summonFlameAtRandomPosition();
        return spawnGroupData;
    }

    @Override
    public void setSpellTicks(int spellTicks) {
        this.meteorSpellTicks = spellTicks;
    }

    @Override
    public int getSpellTicks() {
        return this.meteorSpellTicks;
    }

    @Override
    public SoundEvent getSpellSound() {
        return SoundEvents.f_11862_;
    }

    @Override
    public void attackSurroundingTarget(LivingEntity target) {
        // Each surrounding target gets one small meteor falling at regular speed for 30 damage.
        ModEntities.<MeteorUnrealFireSmall>createOpt(ModEntities.METEOR_UNREAL_FIRE_SMALL, this.m_9236_())
                .ifPresent(meteor -> ProjectileUtil.attackWithFallingMeteor(this, target, meteor, MeteorFallingSpeed.REGULAR, MeteorFallingDistance.REGULAR, 30.0f));
    }

    @Override
    public int getTimeSinceLastAttack() {
        return this.timeSinceLastSurroundingAttack;
    }

    @Override
    public void preAttackTargets(int targetCount) {
        // The interval counter is reset even when no target was found; the animation only plays
        // when there is at least one target.
        this.timeSinceLastSurroundingAttack = 0;
        if (targetCount > 0) {
            this.startRangedAttackAnimation();
        }
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        // Only a KILLED removal on the server places the loot chest at the boss's block position
        // and removes every flame with the same reason; other reasons leave the flames in place.
        if (reason == RemovalReason.KILLED && !this.m_9236_().m_5776_()) {
            StructureUtil.placeBossChest((ServerLevelAccessor) this.m_9236_(), this.f_19796_, this.m_20183_(), ModChestLootTables.LOOT_UNREAL_DEPTHS_BOSS);
            this.flames.values().forEach(flame -> flame.m_142687_(RemovalReason.KILLED));
        }
    }

    protected SoundEvent m_7515_() {
        return ModSounds.UNREAL_DEPTHS_BOSS_AMBIENT.get();
    }

    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.UNREAL_DEPTHS_BOSS_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.UNREAL_DEPTHS_BOSS_DEATH.get();
    }

    @Override
    public boolean m_147207_(MobEffectInstance effectIn, @Nullable Entity pEntity) {
        // Every incoming effect passes through UnrealBossUtil.weakenNegativeEffect before the
        // inherited handling sees it.
        return super.m_147207_(UnrealBossUtil.weakenNegativeEffect(effectIn), pEntity);
    }
}
