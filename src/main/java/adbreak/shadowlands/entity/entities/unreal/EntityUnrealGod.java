/*
 * Flying boss for the first phase of the unreal fight: it fires elemental meteors at its target,
 * hits groups of nearby targets with small meteors or cursed souls, casts spells and starts
 * weighted boss events. Nearly all lasting state sits in bossData (structure position, power
 * source link, timers, the death tick counter), while the two power-source flags are separate
 * fields saved beside it in the entity's tag. Incoming damage passes through m_6469_, where it may
 * retarget the boss and mark it attacked, and m_6515_, where each hit is capped. While a linked
 * power source is intact, tryCancelDeathEvent can cancel death; otherwise m_6153_ runs a 300-tick
 * death sequence whose KILLED removal summons the golem second phase and hands it bossData.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.advancement.ModAdvancementTriggers;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.blockentity.structure.UnrealPowerSourceBlockEntity;
import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.entities.base.IStayAtStructure;
import adbreak.shadowlands.entity.entities.base.UnrealBaseFlying;
import adbreak.shadowlands.entity.entities.boss.IHandleDeathEvent;
import adbreak.shadowlands.entity.entities.boss.event.IEventStarter;
import adbreak.shadowlands.entity.entities.boss.event.WeightedEntryEvent;
import adbreak.shadowlands.entity.entities.boss.event.base.StartableEvent;
import adbreak.shadowlands.entity.entities.data.UnrealBossData;
import adbreak.shadowlands.entity.entities.goals.AttackSurroundingGoal;
import adbreak.shadowlands.entity.entities.goals.BossEventGoal;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.entities.goals.StayCloseToStructureGoal;
import adbreak.shadowlands.entity.entities.goals.spell.CurseSummoningSpell;
import adbreak.shadowlands.entity.entities.goals.spell.RealityBoundSpell;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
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
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.UnrealElementData;

import java.util.Collection;
import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class EntityUnrealGod extends UnrealBaseFlying implements RangedAttackMob, IStayAtStructure, ISpellCaster,
        IAttackSurrounding, IHandleDeathEvent, IEventStarter {

    /**
     * m_6153_ compares bossData's custom death time with this: particles appear from tick 21 up to
     * 300, and at 300 the boss removes itself as KILLED.
     */
    public static final int TOTAL_DEATH_TICKS = 300;

    /**
     * The players added to this bar in m_6457_ and removed in m_6452_ also form the recipient list
     * used by getNearbyPlayers for chat messages, advancements and effects.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE,
            BossEvent.BossBarOverlay.PROGRESS);


    /**
     * m_7378_ replaces this instance on load; the null checks in m_7380_ and getStructureSpawnPos
     * cover calls made while the field is still unset.
     */
    private UnrealBossData bossData = new UnrealBossData();
    /**
     * Set only by initPowerSourceDestroyed and never cleared here; once true, tryCancelDeathEvent
     * stops cancelling deaths. Saved as "PowerSourceDestroyed".
     */
    private boolean powerSourceDestroyed;
    /**
     * Saved as "RespawnedVariant"; when true, setPowerSourcePos skips the chat message sent to
     * nearby players.
     */
    private boolean wasRespawned;

    public EntityUnrealGod(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        regenerationDelay = 100;
        regenerationAmount = 1;
        this.f_21364_ = 1;
        m_21530_();
        // The boss always starts holding the elements scepter in its main hand, and the following
        // call stores 0.0001f for that slot.
        m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SCEPTER_ELEMENTS.get()));
        m_21409_(EquipmentSlot.MAINHAND, 0.0001f);
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Builds a new drop on each call: a fixed 10 units of UNREAL energy.
        return new ShadowEnergyDrop(10, ShadowEnergyType.UNREAL);
    }

    @Override
    protected void m_8099_() {
        // Movement and attack goals go to f_21345_ and targeting goals to f_21346_. FloatGoal and
        // the attack goal share priority 1, the surrounding attack and curse spell 6, events and
        // the reality spell 7, and the structure goal 8.
        this.f_21345_.m_25352_(1, new FloatGoal(this));

        this.f_21345_.m_25352_(1, DualAttackGoal.builder(this)
                .ranged(40, 100, 20f)
                .followTarget(true)
                .meleeReachMultiplier(1.33)
                .build());

        this.f_21345_.m_25352_(6, AttackSurroundingGoal.<EntityUnrealGod>builder(this)
                .setAttackReach(40)
                .setMinInterval(440)
                .setAttackChance(40)
                .setMaxTargetsAtOnce(8)
                .setTargetPredicate(MobTypes.UNREAL_TARGET_SELECTOR)
                .build());

        // canStartEvent, getTimeSinceLastEvent and pickEvent near the end of this class implement
        // IEventStarter for the entity passed in here.
        this.f_21345_.m_25352_(7, new BossEventGoal<>(this, 600, 1200, 40));

        this.f_21345_.m_25352_(7, new RealityBoundSpell<>(this));
        this.f_21345_.m_25352_(6, new CurseSummoningSpell<>(this));

        addStructureDependentGoals();

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
                MobTypes.UNREAL_TARGET_SELECTOR));
    }

    /**
     * This runs during goal setup and again from initStructureSpawnPos, so the predicate on
     * StayCloseToStructureGoal comes first to keep at most one such goal. One is added only while
     * wasSpawnedAtStructure holds.
     */
    protected void addStructureDependentGoals() {
        this.f_21345_.m_262460_(g -> g instanceof StayCloseToStructureGoal);
        if (wasSpawnedAtStructure()) {
            this.f_21345_.m_25352_(8, new StayCloseToStructureGoal<>(this, 1));
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // bossData gets its per-step update only after the inherited step has run.
        bossData.onAiStep();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {

        // The boss is moved before the damage is applied, and the damage still goes through;
        // whether the move worked is only logged.
        if (source.m_276093_(DamageTypes.f_268724_)) {
            //teleport back if falling out of world
            boolean flag = UnrealBossUtil.teleportToStructurePosOrRandom(this, getStructureSpawnPos());
            ShdLogger.debug("unreal god boss falling out of world - teleport back = %s".formatted(flag));
        }
        // A debug hit becomes 1000 damage, and m_6515_ also skips the cap for it, so the full
        // amount reaches the inherited handling.
        if (UnrealGodUtil.isDebugAttack(source)) {
            amount = 1000f;
        }

        boolean flag = super.m_6469_(source, amount);
        // Only a hit that landed retargets the boss and sets the attacked flag. canStartEvent
        // reads that flag, so a new boss event needs at least one landed hit since the last
        // pickEvent.
        if (flag) {
            AttackTargetUtil.changeTargetToAttacker(source, this);
            if (!bossData.isWasAttackedSinceLastEvent()) {
                bossData.setWasAttackedSinceLastEvent(true);
            }
        }
        return flag;
    }

    @Override
    protected float m_6515_(DamageSource source, float damage) {
        // The cap is applied after the inherited reductions, so it limits the final amount. Debug
        // attacks skip it to match the 1000 set in m_6469_.
        damage = super.m_6515_(source, damage);
        if (!UnrealGodUtil.isDebugAttack(source)) {
            damage = DamageLimiterUtil.limit(this, DamageLimit.ONE_PERCENT, source, damage);
        }
        return damage;
    }

    @Override
    public boolean m_7327_(Entity target) {
        boolean flag = super.m_7327_(target);
        if (flag) {
            // The melee effect is added only after a hit that landed, and only on living targets.
            if (target instanceof LivingEntity livingEntity) {
                UnrealGodUtil.applyMeleeEffect(livingEntity, this, 0);
            }
        }
        return flag;
    }

    @Override
    protected float getNonUnrealDamageMultiplier() {
        return 0.5f;
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        this.m_6674_(InteractionHand.MAIN_HAND);
        float attackDamage = 36;
        shootMeteorAt(target, attackDamage);
    }

    private void shootMeteorAt(LivingEntity target, float damage) {
        // The switch has a case for each of the four elements, so each random element maps to its
        // own meteor type. If createOpt returns empty, no projectile is fired.
        EntityType<? extends MeteorLikeProjectile> meteorType = switch (UnrealElementData.randomElement(f_19796_)) {
            case INFESTED -> ModEntities.METEOR_UNREAL_INFESTED.get();
            case FIRE -> ModEntities.METEOR_UNREAL_FIRE.get();
            case ICE -> ModEntities.METEOR_UNREAL_ICE.get();
            case GOLD -> ModEntities.METEOR_UNREAL_GOLD.get();
        };
        ModEntities.createOpt(meteorType, this.m_9236_()).ifPresent(meteor ->
                ProjectileUtil.attackWithFireballProjectile(this, target, meteor, damage));
    }


    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The structure position is written only together with bossData, while both power-source
        // flags are always written.
        if (bossData != null) {
            bossData.save(compound);
            saveStructurePos(compound);
        }
        compound.m_128379_("PowerSourceDestroyed", powerSourceDestroyed);
        compound.m_128379_("RespawnedVariant", wasRespawned);

    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // bossData is rebuilt from the tag using this entity's UUID and level; the keys read here
        // must match those written in m_7380_.
        bossData = UnrealBossData.read(compound, this.m_20148_(), this.m_9236_());
        loadStructurePos(compound);
        powerSourceDestroyed = compound.m_128471_("PowerSourceDestroyed");
        wasRespawned = compound.m_128471_("RespawnedVariant");
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Bar progress is health divided by max health, for example 150 / 600 = 0.25.
        bossEvent.m_142711_((float) this.m_21223_() / this.m_21233_());
        // With f_19797_ % 40, the clearing runs on ticks 0, 40, 80 and so on, not on every tick.
        if (f_19797_ % 40 == 0) {
            //clear blocks inside the boss hitbox, except immune ones
            BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
        }
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        // Joins the boss bar, which makes the player reachable through getNearbyPlayers.
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        // Leaves the bar, so later messages and effects from getNearbyPlayers skip this player.
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void initStructureSpawnPos(BlockPos pos) {
        // The goals are rebuilt once the position is stored, so a boss placed after setup still
        // gets its stay-close goal.
        bossData.setStructurePos(pos);
        addStructureDependentGoals();
    }

    @Override
    public BlockPos getStructureSpawnPos() {
        return bossData != null ? bossData.getStructurePos() : null;
    }

    @Override
    public void setSpellTicks(int spellTicks) {
        // Spell ticks are kept in bossData's meteor spell counter, not in a field of this class.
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

    @Override
    public void attackSurroundingTarget(LivingEntity target) {

        // A curse spawns when no meteor can come from above, or otherwise when the roll over 4
        // values gives 0. With a clear path that means about 1 in 4 curses and 3 in 4 meteors.
        boolean spawnCurse = !ProjectileUtil.canAttackFromAbove(this, target, MeteorFallingDistance.REGULAR) || f_19796_.m_188503_(4) == 0;
        if (spawnCurse) {
            if (this.m_9236_() instanceof ServerLevel serverLevel) {
                // The soul gets its target before it is summoned, and only on a ServerLevel; in
                // any other level this branch does nothing.
                ModEntities.createOpt(ModEntities.CURSED_SOUL, serverLevel).ifPresent(cursedSoul -> {
                    cursedSoul.m_6710_(target);
                    SummonUtil.summonAtRandomPositionFlying(serverLevel, cursedSoul, target.m_20182_(), 8, 12, 6);
                });
            }
        } else {
            ModEntities.createOpt(ModEntities.METEOR_UNREAL_SMALL, this.m_9236_()).ifPresent(meteor -> {
                // The small meteor falls fast from the regular distance and deals 36, the same as
                // the direct ranged attack.
                ProjectileUtil.attackWithFallingMeteor(this, target, meteor, MeteorFallingSpeed.FAST, MeteorFallingDistance.REGULAR, 36.0f);
            });
        }

    }

    @Override
    public int getTimeSinceLastAttack() {
        return bossData.getTimeSinceLastSurroundingAttack();
    }

    @Override
    public void preAttackTargets(int targetCount) {
        // The timer resets even when no targets were found, so an empty sweep still waits out the
        // interval. The sound plays only when there is at least one target.
        bossData.setTimeSinceLastSurroundingAttack(0);
        if (targetCount > 0) {
            this.m_5496_(ModSounds.METEOR_SHOOT.get(), 1.2f, 1f);
        }
    }

    @Override
    public void m_142687_(RemovalReason reason) {
        super.m_142687_(reason);
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // On KILLED the golem appears at the structure position if there is one, otherwise at
            // the boss's own position, and takes over bossData so phase 2 keeps the power source
            // and timers. On any other removal reason the power source may respawn the boss.
            if (reason == RemovalReason.KILLED) {
                //phase 2
                ModEntities.createOpt(ModEntities.UNREAL_GOD_GOLEM, serverLevel).ifPresent(phase2 -> {
                    BlockPos structurePos = this.bossData.getStructurePos();
                    if (structurePos != null) {
                        SummonUtil.summonEntityAndInit(serverLevel, phase2, this.m_20183_(), structurePos.m_123341_(), structurePos.m_123342_(), structurePos.m_123343_());
                    } else {
                        SummonUtil.summonEntityAndInit(serverLevel, phase2, this.m_20183_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
                    }
                    phase2.transferBossData(bossData);
                });
            } else {
                bossData.getPowerSource(this.m_9236_()).ifPresent(powerSourceBlockEntity ->
                        powerSourceBlockEntity.setRespawnAllowed(true));
            }
        }
    }

    @Override
    protected void m_6153_() {
        bossData.onTickDeath();
        bossEvent.m_142711_(0);
        // The flag in bossData makes the phase message go out once, and only on the server, even
        // though this method runs every death tick.
        if (!bossData.isSentDeathMessage() && !this.m_9236_().m_5776_()) {
            Collection<ServerPlayer> players = getNearbyPlayers();
            players.forEach(player ->
                    player.m_5661_(Component.m_237115_("gui.unreal_boss.start_next_phase").m_130940_(ChatFormatting.DARK_RED), false));
            bossData.setSentDeathMessage(true);
        }
        // From tick 21 to 300, each tick spawns 4 to 6 fragments (4 plus a roll of 0 to 2). They
        // are offset up to ±1.5 horizontally and ±1 vertically around a point 2 blocks above the
        // boss.
        if (bossData.getCustomDeathTime() > 20 && bossData.getCustomDeathTime() <= TOTAL_DEATH_TICKS) {
            for (int i = 0; i < 4 + f_19796_.m_188503_(3); ++i) {
                float offsetX = (f_19796_.m_188501_() - 0.5F) * 3.0F;
                float offsetY = (f_19796_.m_188501_() - 0.5F) * 2.0F;
                float offsetZ = (f_19796_.m_188501_() - 0.5F) * 3.0F;
                this.m_9236_().m_7106_(
                        ModParticleTypes.GOLD_FRAGMENT.get(),
                        this.m_20185_() + (double) offsetX,
                        this.m_20186_() + 2.0D + offsetY,
                        this.m_20189_() + offsetZ,
                        0.0, 0.0, 0.0
                );
            }
        }
        // The body rises 0.04 per tick, roughly 12 blocks over the 300 death ticks.
        this.m_6478_(MoverType.SELF, new Vec3(0, 0.04, 0));
        // At the final tick the level gets event byte 60 and the boss is removed as KILLED, which
        // starts phase 2 in m_142687_. The m_213877_ check keeps this from repeating.
        if (bossData.getCustomDeathTime() >= TOTAL_DEATH_TICKS && !this.m_9236_().m_5776_() && !this.m_213877_()) {
            this.m_9236_().m_7605_(this, (byte) 60);
            this.m_142687_(RemovalReason.KILLED);
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.UNREAL_GOD_AMBIENT.get();
    }

    @Override
    public int m_8100_() {
        return 400;
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.UNREAL_GOD_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.UNREAL_GOD_DEATH.get();
    }

    @Override
    public boolean m_147207_(MobEffectInstance effectIn, @Nullable Entity entity) {
        // Each effect passes through weakenNegativeEffect before the inherited handling sees it.
        return super.m_147207_(UnrealBossUtil.weakenNegativeEffect(effectIn), entity);
    }


    public void setPowerSourcePos(BlockPos powerSourcePos) {
        // The boss is linked to the power source block first. Call setWasRespawned before this
        // method, because the check below reads that flag.
        bossData.initPowerSource(powerSourcePos, m_20148_(), m_9236_());
        if (!wasRespawned) {
            MutableComponent msg = Component.m_237115_("gui.unreal_boss.player_enters_dimension").m_130940_(ChatFormatting.RED);
            for (ServerPlayer player : getNearbyPlayers()) {
                player.m_5661_(msg, false);
            }
        }
    }

    public void initPowerSourceDestroyed() {
        ShdLogger.info("power source for unreal boss was destroyed");
        powerSourceDestroyed = true;
        // The lightning, sound and advancement happen only if bossData has a linked power source,
        // but the flag is set in either case.
        if (bossData.hasPowerSource()) {
            ModEntities.createOpt(EntityType.f_20465_, this.m_9236_()).ifPresent(lightningBolt -> {
                // The bolt is placed at the center of the power source block, not at the boss.
                lightningBolt.m_20219_(bossData.getPowerSourcePos().m_252807_());
                lightningBolt.m_20874_(true);
                this.m_9236_().m_7967_(lightningBolt);
                this.m_5496_(SoundEvents.f_12090_, 1.0f, 1.0f);
            });
            for (ServerPlayer player : getNearbyPlayers()) {
                // Every boss-bar player who passes the getNearbyPlayers filter gets the
                // advancement.
                ModAdvancementTriggers.POWER_SOURCE_COMPLETED_TRIGGER.trigger(player);
            }
        }
    }

    private Collection<ServerPlayer> getNearbyPlayers() {
        // Builds a new list of the players tracked by the boss bar, leaving out those for which
        // m_5833_ is true.
        return bossEvent.m_8324_().stream().filter(player -> !player.m_5833_()).toList();
    }


    @Override
    public boolean tryCancelDeathEvent(DamageSource source) {

        // Returning true cancels the death. Damage with this tag never does, and a boss without a
        // linked power source dies normally.
        if (source.m_269533_(DamageTypeTags.f_268738_)) {
            return false;
        }

        if (!bossData.hasPowerSource()) {
            //no power source
            return false;
        }


        // A block entity whose notification is still scheduled has its flags settled here and
        // counts as destroyed. A missing block entity also counts as destroyed. Both cases run
        // initPowerSourceDestroyed before the flag check below.
        Optional<UnrealPowerSourceBlockEntity> powerSource = bossData.getPowerSource(this.m_9236_());
        if (powerSource.isPresent()) {
            UnrealPowerSourceBlockEntity sourceBlockEntity = powerSource.get();
            if (sourceBlockEntity.isNotificationScheduled()) {
                //if its scheduled, ensure its notified
                ShdLogger.warn("unreal boss power source had notification flag set");
                sourceBlockEntity.setNotifiedBoss(true);
                sourceBlockEntity.setNotificationScheduled(false);
                //update flag
                initPowerSourceDestroyed();
            }
        } else {
            //power source gone
            initPowerSourceDestroyed();
        }


        if (!powerSourceDestroyed) {
            ShdLogger.info("unreal boss cancelled death event by using power source");
            // Cancelling restores full health, then moves the boss to its structure position or,
            // without one, to a random spot within 30.
            this.m_21153_(this.m_21233_());
            BlockPos spawnPos = getStructureSpawnPos();
            if (spawnPos != null) {
                ModTeleporting.INSTANCE.teleportTo(TeleportContext.DEFAULT_MOB, this, spawnPos);
            } else {
                ModTeleporting.INSTANCE.teleportRandomly(TeleportContext.DEFAULT_MOB, this, 30);
            }
            MutableComponent msg = Component.m_237115_("gui.unreal_boss.death_cancelled").m_130940_(ChatFormatting.RED);
            for (ServerPlayer player : getNearbyPlayers()) {
                player.m_5661_(msg, false);
                // Reality Bound lasts 100 ticks and is given only to players for whom
                // f_8941_.m_9294_() is true.
                if (player.f_8941_.m_9294_()) {
                    player.m_147207_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 100), this);
                }
            }
            return true;
        }

        return false;
    }


    @Override
    public int getTimeSinceLastEvent() {
        return bossData.getTimeSinceLastEvent();
    }

    @Override
    public boolean canStartEvent() {
        // Events are allowed only after a landed hit since the last pick, as set in m_6469_.
        return bossData.isWasAttackedSinceLastEvent();
    }

    @Override
    public StartableEvent pickEvent(RandomSource random) {
        // Both gates are reset before the draw, so the next event again needs a new hit and a
        // fresh timer. If the weighted pick is empty, orElseThrow throws instead of returning
        // null.
        bossData.setWasAttackedSinceLastEvent(false);
        bossData.setTimeSinceLastEvent(0);
        Optional<WeightedEntryEvent> optional = WeightedRandom.m_216825_(random, UnrealGodUtil.getEventsPhase1(), UnrealGodUtil.getEventsPhase1Weight());
        return optional.orElseThrow().getEvent();
    }

    /**
     * setPowerSourcePos reads this flag, so it has to be set before that call to suppress the
     * message.
     */
    public void setWasRespawned(boolean wasRespawned) {
        this.wasRespawned = wasRespawned;
    }
}
