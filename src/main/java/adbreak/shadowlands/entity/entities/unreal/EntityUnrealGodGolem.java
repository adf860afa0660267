/*
 * Defines a flying boss that fights with melee hits, element meteors or fireballs, cursed-soul
 * summons around its targets, spells and weighted boss events, all shaped by an elemental shield.
 * Boss state lives in UnrealBossData: structure position, timers, event flags and death counter.
 * Shield state lives in ElementaryShieldData. Both are stepped in m_8107_ and written to and read
 * from the same compound in m_7380_ and m_7378_. The shield lowers incoming amounts in m_6469_ and
 * decides which ranged attack fires and whether the surrounding attack may run. Shield elements
 * reach clients through ClientElementaryShieldData, which drives one GeckoLib controller per
 * element.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.client.model.entity.ModelUnrealGodGolem;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;
import adbreak.shadowlands.entity.entities.base.IRangeAttackAnimation;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.entities.base.IStayAtStructure;
import adbreak.shadowlands.entity.entities.base.UnrealBaseFlying;
import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;
import adbreak.shadowlands.entity.entities.boss.event.WeightedEntryEvent;
import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;
import adbreak.shadowlands.entity.entities.data.ClientElementaryShieldData;
import adbreak.shadowlands.entity.entities.data.ElementaryShieldData;
import adbreak.shadowlands.entity.entities.data.UnrealBossData;
import adbreak.shadowlands.entity.entities.goals.AttackSurroundingGoal;
import adbreak.shadowlands.entity.entities.goals.BossEventGoal;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.entities.goals.StayCloseToStructureGoal;
import adbreak.shadowlands.entity.entities.goals.spell.ElementaryBasedSpellGoal;
import adbreak.shadowlands.entity.projectile.ProjectileUnrealBoss;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;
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
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.entity.util.UnrealBossUtil;
import adbreak.shadowlands.entity.util.UnrealGodUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityUnrealGodGolem extends UnrealBaseFlying implements RangedAttackMob, IStayAtStructure,
        ISpellCaster, IAttackSurrounding, IEventStarter, GeoEntity, IRangeAttackAnimation {

    /**
     * Limit for bossData.getCustomDeathTime() in m_6153_; when the counter reaches it on the
     * server, the entity is removed as KILLED.
     */
    public static final int TOTAL_DEATH_TICKS = 500;
    /**
     * getNonUnrealDamageMultiplier returns this while the shield is not in its final phase; the
     * final phase uses the 0.25 value below, half of this one.
     */
    public static final float NON_UNREAL_DMG_MULTIPLIER = 0.5f;
    public static final float NON_UNREAL_DMG_MULTIPLIER_FINAL_PHASE = 0.25f;

    /**
     * The GeckoLib cache handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Purple progress bar titled from m_5446_ at construction. m_6457_ and m_6452_ keep its player
     * set in step. Each server step it goes to shieldData.onCustomServerAiStep, and
     * getNearbyPlayers reads its players for the defeat message.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Replaced as a whole by m_7378_ and transferBossData, so a reference kept from getBossData
     * can end up pointing at an object the entity no longer uses.
     */
    private UnrealBossData bossData = new UnrealBossData();
    /**
     * Built with a back-reference to this entity; m_6469_ and m_7378_ can swap in a freshly read
     * instance.
     */
    private ElementaryShieldData shieldData = new ElementaryShieldData(this);
    /**
     * Read only by the element animation controllers; it keeps its default instance until
     * setClientShieldData replaces it.
     */
    private ClientElementaryShieldData clientShieldData = new ClientElementaryShieldData();

    /**
     * Set to 10 by startSpellAnimation or by entity event 5, then lowered by one per m_8107_ down
     * to 0, for example 10, 9, ... 0 over ten steps.
     */
    private int rangedAttackAnimationTick;

    // fields not to be saved
    private boolean requiresInitialShieldPackage;

    /**
     * Sets f_21364_ to 2000 and calls m_21530_ on each construction, before any saved data is
     * read.
     */
    public EntityUnrealGodGolem(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        f_21364_ = 2000;
        m_21530_();
    }

    /**
     * Each call builds a new drop of 1000 energy of type BOSS_UNREAL_GOD.
     */
    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(1000, ShadowEnergyType.BOSS_UNREAL_GOD);
    }

    /**
     * Movement goals go into f_21345_ and target goals into f_21346_, with the priority numbers 1,
     * 5, 6, 7 and 9 given below.
     */
    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, new FloatGoal(this));
        // Ranged settings 40, 100 and 20.0F, with melee reach scaled by 1.4; the ranged branch
        // arrives at m_6504_.
        f_21345_.m_25352_(1, DualAttackGoal.builder(this)
                .ranged(40, 100, 20.0F)
                .followTarget(true)
                .meleeReachMultiplier(1.4)
                .build());
        // Minimum interval 440, chance 40, up to 8 targets within 40.0 matching
        // UNREAL_TARGET_SELECTOR. It works through this class's getTimeSinceLastAttack,
        // preAttackTargets, attackSurroundingTarget and canAttackSurrounding.
        f_21345_.m_25352_(6, AttackSurroundingGoal.builder(this)
                .setAttackReach(40.0)
                .setMinInterval(440)
                .setAttackChance(40)
                .setMaxTargetsAtOnce(8)
                .setTargetPredicate(MobTypes.UNREAL_TARGET_SELECTOR)
                .build());
        // Uses this class's IEventStarter methods, canStartEvent, getTimeSinceLastEvent and
        // pickEvent, with the settings 600, 1200 and 40.
        f_21345_.m_25352_(7, new BossEventGoal<>(this, 600, 1200, 40));
        // Relies on the ISpellCaster methods below, which keep spell ticks in bossData.
        f_21345_.m_25352_(5, new ElementaryBasedSpellGoal(this));
        // initStructureSpawnPos runs this again later, which is why the helper first removes any
        // existing structure goal.
        this.addStructureDependentGoals();
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    protected void addStructureDependentGoals() {
        // Removing first means repeated calls leave at most one StayCloseToStructureGoal.
        f_21345_.m_262460_(goal -> goal instanceof StayCloseToStructureGoal);
        // if spawned at structure, stay close
        if (wasSpawnedAtStructure()) this.f_21345_.m_25352_(9, new StayCloseToStructureGoal<>(this, 1.0));
    }

    /**
     * The base step runs first, then the boss timers, then the shield timers, then the
     * ranged-animation countdown, which stops at 0.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();
        bossData.onAiStep();
        shieldData.onAiStep();
        if (this.rangedAttackAnimationTick > 0) {
            this.rangedAttackAnimationTick--;
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Sources of type f_268724_ send the boss back to its structure position, or to a random
        // one. The result is only logged, and the damage still goes through the rest of the
        // method.
        if (source.m_276093_(DamageTypes.f_268724_)) {
            boolean flag = UnrealBossUtil.teleportToStructurePosOrRandom(this, this.getStructureSpawnPos());
            ShdLogger.debug("unreal god golem boss falling out of world - teleport back = %s".formatted(flag));
        }

        // Debug attacks become a flat 1000 before the shield sees them; m_6515_ also lets them
        // past the damage limit.
        if (UnrealGodUtil.isDebugAttack(source))
            amount = 1000.0F;

        // Sources carrying the f_268738_ tag skip the shield entirely. All other damage is first
        // reduced by shieldData. A hit that the super call rejects leaves a raised shield as it was.
        CompoundTag shieldBefore = new CompoundTag();
        // The snapshot is taken before onHurt changes the shield, so a rejected hit can be rolled
        // back by reading it in again.
        shieldData.save(shieldBefore);
        boolean shielded = shieldData.hasShield();
        if (!source.m_269533_(DamageTypeTags.f_268738_)) {
            amount = shieldData.onHurt(amount, source, this.f_19796_);
        }

        // The super call gets the amount after the shield has reduced it, unless the tag check
        // skipped the reduction.
        boolean flag = super.m_6469_(source, amount);
        if (!flag && shielded) {
            // The rollback builds a new ElementaryShieldData from the snapshot instead of
            // restoring the old object.
            shieldData = ElementaryShieldData.read(shieldBefore, this);
        }

        // Only accepted hits switch the target to the attacker and set the attacked flag, which
        // canStartEvent needs before any boss event can begin. Only they trigger the curse and
        // depths-flame reactions against the attacker.
        if (flag) {
            AttackTargetUtil.changeTargetToAttacker(source, this);

            if (!bossData.isWasAttackedSinceLastEvent())
                bossData.setWasAttackedSinceLastEvent(true);

            UnrealGodUtil.curseLesserUnrealAttacker(source, this.m_9236_(), this);
            UnrealGodUtil.summonDepthsFlameForAttacker(source, this.m_9236_(), this);
        }

        return flag;
    }

    @Override
    protected float m_6515_(DamageSource source, float damage) {
        // The base reduction runs first. Non-debug damage is then passed through
        // DamageLimiterUtil.limit with DamageLimit.ONE_PERCENT.
        damage = super.m_6515_(source, damage);
        if (!UnrealGodUtil.isDebugAttack(source))
            damage = DamageLimiterUtil.limit(this, DamageLimit.ONE_PERCENT, source, damage);
        return damage;
    }

    @Override
    public boolean m_7327_(Entity entity) {
        // The melee effect at level 1 is applied only when the super call reports true and the
        // entity hit is living.
        boolean flag = super.m_7327_(entity);
        if (flag && entity instanceof LivingEntity livingEntity) {
            UnrealGodUtil.applyMeleeEffect(livingEntity, this, 1);
        }
        return flag;
    }

    @Override
    protected float getNonUnrealDamageMultiplier() {
        return shieldData.isFinalPhase() ? NON_UNREAL_DMG_MULTIPLIER_FINAL_PHASE : NON_UNREAL_DMG_MULTIPLIER;
    }

    /**
     * Each call starts the attack animation. With a shield up it fires an element meteor for 50.0;
     * otherwise it fires a ProjectileUnrealBoss for 40.0F.
     */
    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        // ranged attack
        this.startAttackAnimation();

        if (shieldData.hasShield()) {
            this.shootMeteorAt(target, 50.0f);
        } else {
            ProjectileUtil.attackWithFireballProjectile(this, target, new ProjectileUnrealBoss(this, this.m_9236_()), 40.0F);
        }
    }

    /**
     * Sets the countdown locally and passes byte 5 to the level's m_7605_; m_7822_ handles that id
     * by setting the same countdown.
     */
    public void startSpellAnimation() {
        this.rangedAttackAnimationTick = this.getRangedAttackAnimationDuration();
        this.m_9236_().m_7605_(this, (byte)5);
    }

    /**
     * Both the local start and the event-5 handler use this value, so both sides count the same
     * span.
     */
    private int getRangedAttackAnimationDuration() {
        return 10;
    }

    /**
     * Id 5 is handled here and never reaches the super call; other ids, such as the 60 sent at
     * death, go to super.
     */
    public void m_7822_(byte id) {
        if (id == 5) {
            this.rangedAttackAnimationTick = this.getRangedAttackAnimationDuration();
        } else super.m_7822_(id);
    }

    public int getRangedAttackAnimationTick() {
        return rangedAttackAnimationTick;
    }

    private void shootMeteorAt(LivingEntity target, float damage) {
        // With no active elements the pool is GOLD alone. With FIRE and ICE active, for example,
        // the size is 2 and f_19796_.m_188503_(2) supplies the index.
        List<UnrealElement> elements = shieldData.getActiveElements();
        if (elements.isEmpty()) elements = List.of(UnrealElement.GOLD);

        EntityType<? extends MeteorLikeProjectile> meteorType = switch (elements.get(f_19796_.m_188503_(elements.size()))) {
            case FIRE -> ModEntities.METEOR_UNREAL_FIRE.get();
            case ICE -> ModEntities.METEOR_UNREAL_ICE.get();
            case GOLD -> ModEntities.METEOR_UNREAL_GOLD.get();
            case INFESTED -> ModEntities.METEOR_UNREAL_INFESTED.get();
        };

        // If createOpt yields nothing, no projectile is fired, although the attack animation has
        // already started.
        ModEntities.createOpt(meteorType, this.m_9236_()).ifPresent(meteor -> {
            // When ProjectileUtil allows a SHORT fall onto the target, the meteor drops from
            // above, FAST or ULTRA_FAST in the final phase. Otherwise the same meteor is thrown
            // straight with the same damage.
            if (ProjectileUtil.canAttackFromAbove(this, target, MeteorFallingDistance.SHORT)) {
                // The target gets REALITY_BOUND for 60, credited to this entity, only while GOLD
                // is active and m_188503_(6) returns 0.
                if (shieldData.isElementActive(UnrealElement.GOLD) && this.f_19796_.m_188503_(6) == 0)
                    target.m_147207_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 60), this);
                MeteorFallingSpeed fastSpeed = shieldData.isFinalPhase() ? MeteorFallingSpeed.ULTRA_FAST : MeteorFallingSpeed.FAST;
                ProjectileUtil.attackWithFallingMeteor(this, target, meteor, fastSpeed, MeteorFallingDistance.SHORT, damage);
            } else {
                ProjectileUtil.attackWithFireballProjectile(this, target, meteor, damage);
            }
        });
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);

        // The same null guard as in getStructureSpawnPos; the structure position is written only
        // when bossData exists.
        if (bossData != null) {
            bossData.save(compound);
            this.saveStructurePos(compound);
        }

        if (shieldData != null) {
            shieldData.save(compound);
        }
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        // Both data objects are replaced from the compound, and bossData is rebuilt with this
        // entity's m_20148_ value and level. The flag makes the next m_8024_ send the loaded
        // shield elements to clients.
        super.m_7378_(compound);
        bossData = UnrealBossData.read(compound, this.m_20148_(), this.m_9236_());
        this.loadStructurePos(compound);

        shieldData = ElementaryShieldData.read(compound, this);
        requiresInitialShieldPackage = true;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Each server step the shield gets the boss bar plus the values of m_21223_ and m_21233_.
        shieldData.onCustomServerAiStep(bossEvent, this.m_21223_(), this.m_21233_());

        // A one-shot flag: only m_7378_ sets it, and it is cleared after the first send.
        if (requiresInitialShieldPackage) {
            shieldData.sendShieldElementsToClient();
            requiresInitialShieldPackage = false;
        }

        // Whenever f_19797_ is a multiple of 80 (0, 80, 160 ...), blocks in the bounding box are
        // cleared, except those tagged BOSS_DESTROY_IMMUNE.
        if (f_19797_ % 80 == 0)
            BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
    }

    /**
     * Passes the player to bossEvent.m_6543_ after the super call; m_6452_ below removes them
     * again.
     */
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        bossEvent.m_6543_(player);
    }

    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        bossEvent.m_6539_(player);
    }

    /**
     * Stores the position, then rebuilds the structure-dependent goals so they reflect it.
     */
    @Override
    public void initStructureSpawnPos(BlockPos pos) {
        this.bossData.setStructurePos(pos);
        this.addStructureDependentGoals();
    }

    @Override
    public BlockPos getStructureSpawnPos() {
        // bossData might be null, because this method gets called to early in constructor
        return bossData != null ? bossData.getStructurePos() : null;
    }

    /**
     * Spell ticks are kept in bossData as meteor spell ticks, so they are saved and loaded with
     * it.
     */
    @Override
    public void setSpellTicks(int spellTicks) {
        bossData.setMeteorSpellTicks(spellTicks);
    }

    @Override
    public int getSpellTicks() {
        return bossData.getMeteorSpellTicks();
    }

    @Override
    public SoundEvent getSpellSound() {
        return SoundEvents.f_11862_;
    }

    /**
     * Runs only on a ServerLevel. Each target gets one CURSED_SOUL, passed to m_6710_ and placed
     * by summonAtRandomPositionFlying around the target's m_20182_ with 8, 12.0 and 6.0.
     */
    @Override
    public void attackSurroundingTarget(LivingEntity target) {
        if (m_9236_() instanceof ServerLevel serverLevel) {
            ModEntities.createOpt(ModEntities.CURSED_SOUL, serverLevel).ifPresent(cursedSoul -> {
                cursedSoul.m_6710_(target);
                SummonUtil.summonAtRandomPositionFlying(serverLevel, cursedSoul, target.m_20182_(), 8, 12.0, 6.0);
            });
        }
    }

    @Override
    public int getTimeSinceLastAttack() {
        return bossData.getTimeSinceLastSurroundingAttack();
    }

    /**
     * The surrounding-attack timer restarts even when the count is 0; the sound and spell
     * animation play only for a positive count.
     */
    @Override
    public void preAttackTargets(int targetCount) {
        bossData.setTimeSinceLastSurroundingAttack(0);

        if (targetCount > 0) {
            m_5496_(ModSounds.METEOR_SHOOT.get(), 1.2f, 1.0f);
            this.startSpellAnimation();
        }
    }

    /**
     * Surrounding attacks are allowed only with no shield up, the reverse of the ranged path,
     * which fires meteors while shielded.
     */
    @Override
    public boolean canAttackSurrounding() {
        return !shieldData.hasShield();
    }

    /**
     * The chest is placed only for KILLED removals on a ServerLevel, at the structure position or,
     * if there is none, at m_20183_. The power-source reset below runs for every removal reason.
     */
    @Override
    public void m_142687_(RemovalReason reason) {
        super.m_142687_(reason);

        if (reason == RemovalReason.KILLED) {
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                BlockPos chestPos = bossData.getStructurePos() == null ? this.m_20183_() : bossData.getStructurePos();
                StructureUtil.placeBossChest(serverLevel, this.f_19796_, chestPos, ModChestLootTables.LOOT_UNREAL_GOD_BOSS);
            }
        }
        // always
        bossData.getPowerSource(this.m_9236_())
                .ifPresent(powerSourceBlockEntity -> powerSourceBlockEntity.setRespawnAllowed(true));
    }

    protected SoundEvent m_7515_() {
        return ModSounds.UNREAL_GOD_AMBIENT.get();
    }

    @Override
    public int m_8100_() {
        return 400;
    }

    protected SoundEvent m_7975_(DamageSource damageSourceIn) {
        return ModSounds.UNREAL_GOD_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return ModSounds.UNREAL_GOD_DEATH.get();
    }

    /**
     * Effects the shield blocks are refused with false. All others reach super only after
     * UnrealBossUtil.weakenNegativeEffect.
     */
    @Override
    public boolean m_147207_(MobEffectInstance effectIn, @Nullable Entity entity) {
        if (UnrealGodUtil.isEffectBlockedByShield(effectIn, shieldData))
            return false;
        return super.m_147207_(UnrealBossUtil.weakenNegativeEffect(effectIn), entity);
    }

    @Override
    public int getTimeSinceLastEvent() {
        return bossData.getTimeSinceLastEvent();
    }

    /**
     * True only after an accepted hit since the last pickEvent, so a boss left untouched starts no
     * events.
     */
    @Override
    public boolean canStartEvent() {
        return bossData.isWasAttackedSinceLastEvent();
    }

    /**
     * Clears the attacked flag and the event timer before choosing, so each later event needs a
     * new hit. It always draws from the phase 2 list and weights, and orElseThrow throws if that
     * draw yields nothing.
     */
    @Override
    public StartableEvent pickEvent(RandomSource random) {
        bossData.setWasAttackedSinceLastEvent(false);
        bossData.setTimeSinceLastEvent(0);

        Optional<WeightedEntryEvent> optional = WeightedRandom.m_216825_(random,
                UnrealGodUtil.getEventsPhase2(),
                UnrealGodUtil.getEventsPhase2Weight());

        return optional.orElseThrow().getEvent();
    }

    /**
     * Registers one controller per element, reading clientShieldData rather than the server
     * shield, plus the fly, throw (ranged) and shoot (attack) controllers.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(createController(UnrealElement.ICE, ClientElementaryShieldData::isShieldIce));
        controllers.add(createController(UnrealElement.FIRE, ClientElementaryShieldData::isShieldFire));
        controllers.add(createController(UnrealElement.GOLD, ClientElementaryShieldData::isShieldGold));
        controllers.add(createController(UnrealElement.INFESTED, ClientElementaryShieldData::isShieldInfested));
        controllers.add(DefaultAnimations.genericFlyController(this));
        controllers.add(new AnimationController<>(this, "rangedAttackController", 0, animationState ->
                AnimationUtil.customRangedAttackAnimationPredicate(animationState, DefaultAnimations.ATTACK_THROW)));
        controllers.add(new AnimationController<>(this, "attackController", 0, animationState ->
                AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SHOOT)));
    }

    /**
     * Builds looping idle and rest animations for the element once, from the model's maps. On each
     * evaluation the handler picks idle while the predicate holds and rest otherwise, with 10 as
     * the transition time. Names come out like Element_FIRE.
     */
    private AnimationController<EntityUnrealGodGolem> createController(UnrealElement element, Function<ClientElementaryShieldData, Boolean> shieldActive) {
        RawAnimation activeAnimation = RawAnimation.begin().thenLoop(ModelUnrealGodGolem.IDLE_ANIMATION_BY_ELEMENT.get(element));
        RawAnimation restAnimation = RawAnimation.begin().thenLoop(ModelUnrealGodGolem.REST_ANIMATION_BY_ELEMENT.get(element));

        return new AnimationController<>(this, "Element_" + element.name(),
                10,
                animationState -> {
                    // Reads the field on every evaluation, so a later setClientShieldData takes
                    // effect; this local hides the server-side field of the same name.
                    ClientElementaryShieldData shieldData = animationState.getAnimatable().clientShieldData;
                    if (shieldActive.apply(shieldData)) {
                        return animationState.setAndContinue(activeAnimation);
                    } else {
                        return animationState.setAndContinue(restAnimation);
                    }
                });
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    /**
     * Null leaves the current data in place; otherwise the result of copyWithoutTimers becomes
     * this entity's bossData.
     */
    public void transferBossData(UnrealBossData bossData) {
        if (bossData != null)
            this.bossData = bossData.copyWithoutTimers();
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        // shieldData.onSpawn runs after the base setup, and the base result is returned unchanged.
        SpawnGroupData spawnGroupData = super.m_6518_(level, difficulty, reason, spawnData, dataTag);
        shieldData.onSpawn();
        return spawnGroupData;
    }

    public ClientElementaryShieldData getClientShieldData() {
        return clientShieldData;
    }

    public void setClientShieldData(ClientElementaryShieldData clientShieldData) {
        this.clientShieldData = clientShieldData;
    }

    public ElementaryShieldData getShieldData() {
        return shieldData;
    }

    public UnrealBossData getBossData() {
        return bossData;
    }

    /**
     * Each call advances the death counter, messages players once, and moves the entity by 0.01
     * upward through m_6478_.
     */
    @Override
    protected void m_6153_() {
        bossData.onTickDeath();

        // The sent flag keeps later calls from repeating the message; the message is sent only
        // where m_5776_ is false.
        if (!bossData.isSentDeathMessage() && !this.m_9236_().m_5776_()) {
            Collection<ServerPlayer> players = getNearbyPlayers();
            players.forEach(player -> player.m_5661_(Component.m_237115_("gui.unreal_boss.defeated").m_130940_(ChatFormatting.WHITE), false));
            bossData.setSentDeathMessage(true);
        }

        this.m_6478_(MoverType.SELF, new Vec3(0, 0.01, 0));

        // The m_213877_ check keeps this from running again once the entity is gone. With
        // TOTAL_DEATH_TICKS of 500, event 60 and the KILLED removal fire on the first call where
        // the counter is at least 500, and that removal places the chest.
        if (!this.m_9236_().m_5776_() && bossData.getCustomDeathTime() >= TOTAL_DEATH_TICKS && !this.m_213877_()) {
            this.m_9236_().m_7605_(this, (byte)60);
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    /**
     * Players on the boss bar for whom m_5833_ is false; an empty bar gives an empty list and no
     * messages.
     */
    private Collection<ServerPlayer> getNearbyPlayers() {
        return bossEvent.m_8324_().stream().filter(player -> !player.m_5833_()).toList();
    }
}
