/*
 * Runs a two-phase boss mob whose shield is the number of guard defenders it has alive. Incoming
 * damage is first scaled in m_6515_. m_6469_ then tracks how far health has fallen since the last
 * shield went up. Each fall of more than 100 either ends the first phase, with a heal and a
 * teleport to teleportPos, or teleports the boss randomly, and then summons a new wave of
 * defenders. Removing the last defender starts a timed respawn that m_8107_ counts down, and
 * m_8024_ shows defender health on the boss bar while a shield is up. Saved state, including
 * defender IDs, goes to NBT; defenders are looked up again on the first tick after loading.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;
import adbreak.shadowlands.entity.entities.base.IProjectileShielded;
import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.entities.base.ShadowEntityBase;
import adbreak.shadowlands.entity.entities.boss.IBoss;
import adbreak.shadowlands.entity.entities.boss.IBossDefender;
import adbreak.shadowlands.entity.entities.goals.AttackSurroundingGoal;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.entities.goals.StayCloseToStructureGoal;
import adbreak.shadowlands.entity.projectile.SummoningProjectile;
import adbreak.shadowlands.entity.projectile.scepter.MageScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.shared.WeightedEntryEntityType;
import adbreak.shadowlands.entity.util.AttackTargetUtil;
import adbreak.shadowlands.entity.util.BreakBlocksUtil;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.GravityUtil;
import adbreak.shadowlands.entity.util.MageBossUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.entity.util.UnrealBossUtil;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class EntityMageBoss extends ShadowEntityBase implements IAttackSurrounding, RangedAttackMob, IBoss<EntityMageGuard>, ITeleportGoal, PowerableMob, IProjectileShielded {

    /**
     * Mob types the second phase can summon through a summoning projectile, picked by weight. The
     * weights sum to 36, so for example a shadow executor comes up with weight 10 out of 36.
     */
    private static final List<WeightedEntryEntityType<? extends Mob>> DEFENSE_ENTITIES = List.of(
            new WeightedEntryEntityType<>(ModEntities.SHADOW_EXECUTOR, 10),
            new WeightedEntryEntityType<>(ModEntities.SHADOW_REFLECTION, 10),
            new WeightedEntryEntityType<>(ModEntities.FADING_SHADOW, 6),
            new WeightedEntryEntityType<>(ModEntities.UNREAL_SHADOW, 5),
            new WeightedEntryEntityType<>(ModEntities.UNREAL_GOLEM, 5)
    );
    /**
     * Computed once from DEFENSE_ENTITIES and passed to each weighted pick in m_6504_, so it must
     * be kept in step with that list.
     */
    private static final int DEFENSE_TOTAL_WEIGHT = WeightedRandom.m_146312_(DEFENSE_ENTITIES);
    /**
     * Synced count of live defenders. hasShield is derived from it as count > 0, and because it is
     * synced, m_7090_ gives the same answer on the client.
     */
    private static final EntityDataAccessor<Integer> SHIELD_COUNT = SynchedEntityData.m_135353_(EntityMageBoss.class, EntityDataSerializers.f_135028_);
    /**
     * Synced ticks left on the projectile shield. -1 means inactive, and hasProjectileShield only
     * treats values above zero as active.
     */
    private static final EntityDataAccessor<Integer> PROJECTILE_SHIELD_DURATION = SynchedEntityData.m_135353_(EntityMageBoss.class, EntityDataSerializers.f_135028_);
    public static final double SPEED_DEFAULT = 0.35D;
    public static final double SPEED_SHIELD = 0.3D;

    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);
    private BlockPos teleportPos;
    private boolean firstPhase;
    private float hpLastShield;
    private final float maxDamagePerAttackPhase = 100f;
    /**
     * Defenders keyed by UUID and filled through addDefender. Its size is expected to match
     * SHIELD_COUNT, which verifyAndHighlightShield checks.
     */
    private final Map<UUID, EntityMageGuard> defenders = new ConcurrentHashMap<>();
    /**
     * -1 means no respawn is pending. A positive value counts down in m_8107_ and summons a new
     * wave on reaching zero.
     */
    private int spawnDefenderCooldown;
    /**
     * Set only on the server during load. m_8107_ clears it once defenderIdsToLoad has been
     * resolved against the level.
     */
    private boolean defendersNotLoaded = false;
    private List<UUID> defenderIdsToLoad;
    /**
     * Defender health fraction shown on the boss bar while shielded. It is refreshed after each
     * summon, after loading and every 10 ticks while shielded, instead of on every tick.
     */
    private float cachedDefenderPercentage;
    private int defenderHighlightCooldown;
    private int timeSinceLastSurroundingAttack;
    private int teleportDelay;
    private int effectPickCooldown;
    private int projectileShieldCooldown;

    public EntityMageBoss(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 1000;
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SCEPTER_MAGE.get()));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.00125f);
        m_21530_();
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(400, ShadowEnergyType.BOSS_MAGE);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Passing this as the teleport owner means the goal's teleports are governed by
        // canTeleportByGoal and setTeleportDelay below.
        this.f_21345_.m_25352_(2, DualAttackGoal.builder(this)
                .ranged(30, 70, 30f)
                .meleeReachMultiplier(1.3)
                .withTeleport(this, 5)
                .setMeleeReachLogicalMultiplier(4d).build());
        addStructureDependentGoals();
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // The surrounding attack calls back into canAttackSurrounding, preAttackTargets and
        // attackSurroundingTarget, so it only does anything once the first phase is over.
        this.f_21345_.m_25352_(4, AttackSurroundingGoal.<EntityMageBoss>builder(this)
                .setAttackReach(18)
                .setMinInterval(260).setAttackChance(45)
                .setTargetPredicate(MobTypes.SHADOW_TARGET_SELECTOR).build());
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_(new Class[0]));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, false, false, MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    protected void addStructureDependentGoals() {
        // Existing structure and stroll goals are removed first, so calling this again, for
        // example after the structure flag changes, never leaves both goals or duplicates in
        // place.
        this.f_21345_.m_262460_(goal -> goal instanceof StayCloseToStructureGoal || goal instanceof WaterAvoidingRandomStrollGoal);
        if (this.wasSpawnedAtStructure()) {
            this.f_21345_.m_25352_(2, new StayCloseToStructureGoal<>(this, 0.8D));
        } else {
            this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        }
    }

    @Override
    public BlockPos getStructureSpawnPos() {
        // After the first phase the stored teleport target takes the place of the spawn position.
        // Goals that stay close to the structure, and the fall-out-of-world recovery, then aim
        // there.
        if (isSecondPhase() && this.teleportPos != null) {
            return teleportPos;
        }
        return super.getStructureSpawnPos();
    }

    /**
     * A shielded boss moves slower (0.3 instead of 0.35) and waits 320 ticks instead of 80 before
     * regenerating. This must be called again whenever the shield state changes.
     */
    private void setShieldDependentAttributes() {
        AttributeInstance speedAttribute = this.m_21051_(Attributes.f_22279_);
        if (hasShield()) {
            this.regenerationDelay = 320;
            speedAttribute.m_22100_(SPEED_SHIELD);
        } else {
            this.regenerationDelay = 80;
            speedAttribute.m_22100_(SPEED_DEFAULT);
        }
    }

    @Override
    public void attackSurroundingTarget(LivingEntity pTarget) {
        // Without a shield, nearby targets are pushed away with strength 2 and an always-true
        // filter. With a shield, each one gets a normal ranged attack instead.
        if (!hasShield()) {
            GravityUtil.pushEntity(this, pTarget, GravityUtil.DEFAULT_PARTICLE, 2d,
                    (source, target, distance) -> true);
        } else {
            this.m_6504_(pTarget, 1);
        }
    }

    @Override
    public int getTimeSinceLastAttack() {
        return timeSinceLastSurroundingAttack;
    }

    @Override
    public void preAttackTargets(int targetCount) {
        // The timer resets even when no targets were found, but the sound plays only when at least
        // one was.
        this.timeSinceLastSurroundingAttack = 0;
        if (targetCount > 0) {
            this.m_5496_(ModSounds.MAGE_ATTACK_NEARBY.get(), 1.0F, 1 / (this.m_217043_().m_188501_() * 0.4F + 0.8F));
        }
    }

    @Override
    public boolean canAttackSurrounding() {
        return !this.firstPhase;
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        m_6674_(InteractionHand.MAIN_HAND);
        // Only in the second phase, and only when a random draw bounded by 5 comes out zero, does
        // the boss fire a summoning projectile instead of a damaging one.
        if (isSecondPhase() && f_19796_.m_188503_(5) == 0) {
            Optional<WeightedEntryEntityType<? extends Mob>> entry = WeightedRandom.m_216825_(f_19796_,
                    DEFENSE_ENTITIES, DEFENSE_TOTAL_WEIGHT);
            entry.ifPresent(entityType -> {
                EntityType<?> defenseType = entityType.getEntityType();
                SummoningProjectile summoningProjectile = new SummoningProjectile(this, m_9236_())
                        .setEntityToSummon(defenseType).setEventId(4);
                // The summoning shot is passed 0 where the damaging scepter shot below is passed
                // 20.
                ProjectileUtil.attackWithScepterProjectile(this, target, summoningProjectile, 0);
            });
        } else {
            MageScepterProjectile projectile = new MageScepterProjectile(this, m_9236_());
            projectile.setAddPercentualDamage(true);
            ProjectileUtil.attackWithScepterProjectile(this, target, projectile, 20d);
        }
    }

    @Override
    protected float m_6515_(DamageSource pSource, float pDamage) {
        // Scaling happens in order. The superclass result is capped by DamageLimiterUtil at the
        // THREE_PERCENT limit, then cut hard while shielded, then reduced for the two tagged
        // kinds. For example, 60 after the cap becomes 0.3 while shielded, or 12 if unshielded and
        // tagged.
        float damageAfterMagicAbsorb = super.m_6515_(pSource, pDamage);
        damageAfterMagicAbsorb = DamageLimiterUtil.limit(this, DamageLimit.THREE_PERCENT, pSource, damageAfterMagicAbsorb);

        if (hasShield() && !pSource.m_269533_(ModDamageTags.BYPASSES_MAGE_BOSS_SHIELD)) {
            return damageAfterMagicAbsorb * 0.005f;
        }
        if (pSource.m_269533_(ModDamageTags.IS_BLOCKED_BY_MAGIC_PROTECTION) || pSource.m_269533_(ModDamageTags.REFLECTION_IMMUNE_TO)) {
            return damageAfterMagicAbsorb * 0.2f;
        }
        return damageAfterMagicAbsorb;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // For these two vanilla damage types the boss is moved first: back to the structure
        // position (or a random spot) for the first, to a random spot for the second. The damage
        // itself is still processed below.
        if (source.m_276093_(DamageTypes.f_268724_)) {
            boolean flag = UnrealBossUtil.teleportToStructurePosOrRandom(this, getStructureSpawnPos());
            ShdLogger.debug("mage boss falling out of world - teleport back = %s".formatted(flag));
        }
        if (source.m_276093_(DamageTypes.f_268612_)) {
            boolean flag = UnrealBossUtil.teleportRandomPos(this);
            ShdLogger.debug("mage boss suffocating in wall - teleported randomly = %s".formatted(flag));
        }

        // Damage caused by one of this boss's own defenders is ignored entirely.
        if (source.m_7639_() instanceof IBossDefender<?> defender && defender.getBoss() == this) {
            return false;
        }
        // Server side only: any hit on a shielded boss checks the defender bookkeeping and may
        // highlight the defenders.
        if (hasShield() && !m_9236_().m_5776_()) {
            verifyAndHighlightShield();
        }
        boolean flag = super.m_6469_(source, amount);
        if (flag) {
            AttackTargetUtil.changeTargetToAttacker(source, this);
            if (!this.m_9236_().m_5776_()) {

                // Copies potion effects from the attacker at most once per cooldown. The cooldown
                // is 3 plus a random draw bounded by 7, times 20; a draw of 2 gives (3 + 2) * 20 =
                // 100 ticks.
                if (effectPickCooldown <= 0) {
                    MageBossUtil.pickPotionEffectsFromAttacker(this, source.m_7639_());
                    effectPickCooldown = (3 + f_19796_.m_188503_(7)) * 20;
                }
                // A projectile shield needs no active shield of either kind, an elapsed cooldown
                // (the initial -1 counts as elapsed) and the vanilla damage tag. The random bound
                // shrinks as damage grows: 10 damage gives a bound of 20, and 28 or more gives 2.
                if (!hasProjectileShield() && !hasShield() && projectileShieldCooldown <= 0 &&
                        source.m_269533_(DamageTypeTags.f_268524_) && f_19796_.m_188503_(Math.max(2, 30 - (int) amount)) == 0) {
                    addProjectileShield();
                }
            }
            // Triggers once health is more than 100 below the level recorded when the last shield
            // went up. For example, a boss at 1000 that drops to 899 triggers it.
            // spawnShieldDefenders then records the new level, which starts the next 100-point
            // window.
            if (this.m_21223_() < this.hpLastShield - 100f) {
                if (firstPhase) {
                    ShdLogger.info("mage boss: phase 1 done - teleporting to %s".formatted(teleportPos));
                    firstPhase = false;
                    // In the first phase the boss is healed by 100, moved, cleared of its target
                    // and given a teleport delay before the first wave of defenders appears.
                    this.m_5634_(100f);
                    teleportAfterFirstPhase();
                    this.m_6710_(null);
                    setTeleportDelay();
                } else {
                    ShdLogger.info("mage boss: max damage received for phase, last hp %s".formatted(this.hpLastShield));
                    ModTeleporting.INSTANCE.teleportRandomly(TeleportContext.DEFAULT_MOB, this, 20);
                }
                spawnShieldDefenders();
            }
        }
        return flag;
    }

    @Override
    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        return pEffectInstance.m_19544_().m_19486_() && super.m_7301_(pEffectInstance);
    }

    private void verifyAndHighlightShield() {
        // The count check is skipped until defenders have been reloaded after a load, because
        // before that the map is empty while the saved count is not. On a mismatch, everything is
        // cleared and a fresh wave is summoned.
        if (!defendersNotLoaded && getShieldCount() != defenders.size()) {
            ShdLogger.warn("shield count %d does not match actual number of defenders %d - RESET"
                    .formatted(getShieldCount(), defenders.size()));
            defenders.clear();
            setShieldCount(0);
            spawnShieldDefenders();
        }
        // Highlighting runs at most once every 200 ticks; m_8107_ counts the cooldown down.
        if (defenderHighlightCooldown == 0) {
            defenders.forEach((key, defender) -> defender.m_146915_(true));
            defenderHighlightCooldown = 200;
        }
    }

    private void spawnShieldDefenders() {
        // A new wave is refused while any defender is still counted, so the phase logic in m_6469_
        // cannot stack waves.
        if (hasShield()) {
            ShdLogger.info("mage boss: attempted to summon shields but there are still %d shields present"
                    .formatted(getShieldCount()));
        } else {
            // One defender per player returned by getNearbyPlayers, with at least one. Three such
            // players give three defenders.
            int shieldsToSummon = Math.max(1, getNearbyPlayers().size());
            MageBossUtil.summonDefenders(this, shieldsToSummon);

            // At 100 health or less, an extra last-defense group of the same size is summoned as
            // well.
            if (m_21223_() <= 100f) {
                MageBossUtil.summonLastDefense(this, shieldsToSummon, f_19796_);
            }
            ShdLogger.info("mage boss: summoned %d defenders as shield".formatted(shieldsToSummon));
            // Cancels any pending timed respawn, since a wave has just been placed.
            spawnDefenderCooldown = -1;
            hpLastShield = m_21223_();
            cachedDefenderPercentage = MageBossUtil.calculateDefenderHealthPercentage(defenders);
            setShieldDependentAttributes();
            // Putting up the defender shield also drops the projectile shield, which starts its
            // 200-tick cooldown.
            removeProjectileShield();
            m_5496_(ModSounds.MAGE_SHIELD_ACTIVATE.get(), 1.0F, 1f);
        }
    }

    private Collection<ServerPlayer> getNearbyPlayers() {
        // Players come from the boss bar's player set, keeping only those for which m_5833_ is
        // false.
        return bossEvent.m_8324_().stream().filter(player -> !player.m_5833_()).toList();
    }

    private void onLastShieldRemoved() {
        // Respawn delay is 20 plus a random draw bounded by 12, times 20 ticks; a draw of 5 gives
        // 500 ticks.
        spawnDefenderCooldown = (20 + f_19796_.m_188503_(12)) * 20;
        setShieldDependentAttributes();
        m_5496_(ModSounds.MAGE_SHIELD_RELEASE.get(), 1.0F, 1f);
        ShdLogger.info("mage boss: last defender was removed, set cooldown for new defenders to %d ticks"
                .formatted(spawnDefenderCooldown));
    }

    private void teleportAfterFirstPhase() {
        // With no stored target, the boss teleports randomly using 32 as the range argument
        // instead.
        if (teleportPos == null) {
            ModTeleporting.INSTANCE.teleportRandomly(TeleportContext.DEFAULT_MOB, this, 32);
        } else {
            ModTeleporting.INSTANCE.teleportTo(TeleportContext.DEFAULT_MOB, this, teleportPos);
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The value -1 never counts down, so a wave is summoned only from a positive timer
        // reaching zero.
        if (spawnDefenderCooldown > 0) {
            spawnDefenderCooldown--;
            if (spawnDefenderCooldown == 0) {
                spawnShieldDefenders();
            }
        }
        // Load only stores the IDs. The lookup in the level happens here on the first tick after
        // loading, and the cast holds because the flag is only set on the server.
        if (defendersNotLoaded) {
            loadDefenders(defenderIdsToLoad, (ServerLevel) m_9236_(), this);
            defendersNotLoaded = false;
            cachedDefenderPercentage = MageBossUtil.calculateDefenderHealthPercentage(defenders);
        }
        if (f_19797_ % 10 == 0 && hasShield()) {
            cachedDefenderPercentage = MageBossUtil.calculateDefenderHealthPercentage(defenders);
        }
        if (defenderHighlightCooldown > 0) {
            defenderHighlightCooldown--;
        }
        if (teleportDelay > 0) {
            teleportDelay--;
        }
        if (effectPickCooldown > 0) {
            effectPickCooldown--;
        }
        // The 200-tick projectile shield ends when the count reaches zero. removeProjectileShield
        // then sets it to -1 and starts the cooldown.
        if (getProjectileShieldDuration() > 0) {
            setProjectileShieldDuration(getProjectileShieldDuration() - 1);
            if (getProjectileShieldDuration() == 0) {
                removeProjectileShield();
            }
        }
        if (projectileShieldCooldown > 0) {
            projectileShieldCooldown--;
        }
        // Read by the surrounding attack and reset in preAttackTargets.
        timeSinceLastSurroundingAttack++;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // While shielded, the bar turns red and shows defender health. Otherwise it is white and
        // shows the boss's own health ratio, for example 450 of 1000 shows 0.45.
        if (hasShield()) {
            bossEvent.m_6451_(BossEvent.BossBarColor.RED);
            bossEvent.m_142711_(cachedDefenderPercentage);
        } else {
            bossEvent.m_6451_(BossEvent.BossBarColor.WHITE);
            bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        }
        // Every 100 ticks, blocks inside the boss's bounding box are cleared, except those tagged
        // as immune.
        if (f_19797_ % 100 == 0) {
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
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        // The position is written only when set, and loading restores it only if all three keys
        // are present.
        if (teleportPos != null) {
            compound.m_128405_("TeleportPosX", teleportPos.m_123341_());
            compound.m_128405_("TeleportPosY", teleportPos.m_123342_());
            compound.m_128405_("TeleportPosZ", teleportPos.m_123343_());
        }
        // The shield count is restored at once on load, while the defender map is filled later
        // from the IDs written by saveDefenders.
        compound.m_128405_("ShieldCount", getShieldCount());
        compound.m_128405_("ProjectileShieldDuration", getProjectileShieldDuration());
        compound.m_128405_("DefenderHighlightCooldown", this.defenderHighlightCooldown);
        compound.m_128405_("TimeSinceLastSurroundingAttack", this.timeSinceLastSurroundingAttack);
        compound.m_128405_("TeleportDelay", this.teleportDelay);
        compound.m_128405_("ProjectileShieldCooldown", this.projectileShieldCooldown);
        compound.m_128405_("EffectPickCooldown", this.effectPickCooldown);
        compound.m_128379_("FirstPhase", this.firstPhase);
        compound.m_128350_("HpLastShield", this.hpLastShield);
        saveDefenders(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if (compound.m_128441_("TeleportPosX") && compound.m_128441_("TeleportPosY") && compound.m_128441_("TeleportPosZ")) {
            teleportPos = new BlockPos(compound.m_128451_("TeleportPosX"),
                    compound.m_128451_("TeleportPosY"),
                    compound.m_128451_("TeleportPosZ"));
        }
        setShieldCount(compound.m_128451_("ShieldCount"));
        setProjectileShieldDuration(compound.m_128451_("ProjectileShieldDuration"));
        this.defenderHighlightCooldown = compound.m_128451_("DefenderHighlightCooldown");
        this.timeSinceLastSurroundingAttack = compound.m_128451_("TimeSinceLastSurroundingAttack");
        this.teleportDelay = compound.m_128451_("TeleportDelay");
        this.projectileShieldCooldown = compound.m_128451_("ProjectileShieldCooldown");
        this.effectPickCooldown = compound.m_128451_("EffectPickCooldown");
        this.firstPhase = compound.m_128471_("FirstPhase");
        this.hpLastShield = compound.m_128457_("HpLastShield");
        // Only the server defers the defender lookup. On the client the map stays empty.
        if (!this.m_9236_().m_5776_()) {
            this.defenderIdsToLoad = prepareLoadDefenders(compound);
            this.defendersNotLoaded = true;
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults: no defenders, and a projectile shield duration of -1 so no shield is active.
        this.f_19804_.m_135372_(SHIELD_COUNT, 0);
        this.f_19804_.m_135372_(PROJECTILE_SHIELD_DURATION, -1);
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason,
                                  @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // Only a fresh spawn sets these; loaded entities restore them from NBT instead.
        // hpLastShield starts at max health, so the first phase ends after just over 100 damage.
        this.firstPhase = true;
        this.hpLastShield = this.m_21233_();
        this.spawnDefenderCooldown = -1;
        // -1 passes the "cooldown <= 0" test, so a projectile shield can come up from the first
        // hit.
        this.projectileShieldCooldown = -1;
        return spawnGroupData;
    }

    public BlockPos getTeleportPos() {
        return teleportPos;
    }

    public void setTeleportPos(BlockPos teleportPos) {
        this.teleportPos = teleportPos;
    }

    public boolean hasShield() {
        return getShieldCount() > 0;
    }

    public int getShieldCount() {
        return f_19804_.m_135370_(SHIELD_COUNT);
    }

    public void setShieldCount(int count) {
        this.f_19804_.m_135381_(SHIELD_COUNT, count);
    }

    @Override
    public Map<UUID, EntityMageGuard> getDefenders() {
        return defenders;
    }

    @Override
    public void addDefender(EntityMageGuard defender) {
        // The map entry and the synced count change together; removeDefender undoes both.
        IBoss.super.addDefender(defender);
        setShieldCount(getShieldCount() + 1);
    }

    @Override
    public void removeDefender(EntityMageGuard defender) {
        IBoss.super.removeDefender(defender);
        setShieldCount(getShieldCount() - 1);
        // When the count drops to zero, onLastShieldRemoved starts the timed respawn and restores
        // normal speed.
        if (!hasShield()) {
            onLastShieldRemoved();
        }
    }

    @Override
    public boolean m_7090_() {
        return hasShield();
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.MAGE_BOSS_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource p_34327_) {
        return ModSounds.MAGE_BOSS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.MAGE_BOSS_DEATH.get();
    }

    public boolean isFirstPhase() {
        return firstPhase;
    }

    public boolean isSecondPhase() {
        return !firstPhase;
    }

    @Override
    public boolean canTeleportByGoal(LivingEntity teleportDestination) {
        // Goal teleports happen only while shielded, in the second phase and after the delay. A
        // null destination is accepted, and otherwise the boss refuses destinations inside the
        // structure's room.
        if (hasShield() && isSecondPhase() && teleportDelay <= 0) {
            return teleportDestination == null || !isInsideStructurePosRoom(teleportDestination);
        }
        return false;
    }

    private boolean isInsideStructurePosRoom(LivingEntity teleportDestination) {
        BlockPos structurePos = getStructureSpawnPos();
        if (structurePos != null) {
            Vec3 centerPos = structurePos.m_252807_();
            // Counts as inside when within 20 blocks horizontally of the structure centre and more
            // than 3 blocks below the structure position. With structure y = 100, a target at y =
            // 96 is inside (99 < 100), while one at y = 97 is not.
            double dx = teleportDestination.m_20185_() - centerPos.m_7096_() - 0.5;
            double dz = teleportDestination.m_20189_() - centerPos.m_7094_() - 0.5;
            double horizontalDistance = Math.sqrt(dx * dx + dz * dz);
            boolean isInTower = horizontalDistance <= 20
                    && teleportDestination.m_20186_() + 3 < structurePos.m_123342_();
            if (isInTower) {
                ShdLogger.debug("entity at %s is inside tower pos %s, boss will not teleport"
                        .formatted(teleportDestination.m_20182_(), centerPos));
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTeleportDelay() {
        // Delay is 3 plus a random draw bounded by 5, times 20 ticks; a draw of 1 gives 80 ticks.
        this.teleportDelay = (3 + f_19796_.m_188503_(5)) * 20;
    }

    private void addProjectileShield() {
        ShdLogger.info("mage boss: activating projectile shield");
        setProjectileShieldDuration(200);
        // The cooldown is held at -1 while the shield is up, and removeProjectileShield later sets
        // it to 200.
        projectileShieldCooldown = -1;
    }

    private void removeProjectileShield() {
        ShdLogger.info("mage boss: removing projectile shield");
        setProjectileShieldDuration(-1);
        projectileShieldCooldown = 200;
    }

    @Override
    public boolean hasProjectileShield() {
        return getProjectileShieldDuration() > 0;
    }

    @Override
    public double getProjectilePushSpeed() {
        return 0.6d;
    }

    public int getProjectileShieldDuration() {
        return f_19804_.m_135370_(PROJECTILE_SHIELD_DURATION);
    }

    public void setProjectileShieldDuration(int projectileShieldDuration) {
        this.f_19804_.m_135381_(PROJECTILE_SHIELD_DURATION, projectileShieldDuration);
    }

    @Override
    public void m_142687_(RemovalReason reason) {
        super.m_142687_(reason);
        // Only an actual kill on the server places the loot chest at the death position and spawns
        // the true form there.
        if (reason == RemovalReason.KILLED && !this.m_9236_().m_5776_()) {
            StructureUtil.placeBossChest((ServerLevelAccessor) this.m_9236_(), this.f_19796_, this.m_20183_(),
                    ModChestLootTables.LOOT_MAGE_BOSS);
            EntityMageBossTrueForm trueForm = ModEntities.MAGE_BOSS_TRUE_FORM.get()
                    .m_20615_(this.m_9236_());
            SummonUtil.summonEntityAndInit(this.m_9236_(), trueForm, this.m_20183_(), this.m_20185_(), this.m_20186_(), this.m_20189_());
            trueForm.m_6074_();
        }
    }
}
