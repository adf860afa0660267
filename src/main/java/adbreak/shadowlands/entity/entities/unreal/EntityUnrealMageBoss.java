/*
 * A flying boss mob that attacks with scepter projectiles through a combined ranged and melee goal
 * with teleporting. It also periodically summons infested shadows beside nearby targets, and it
 * keeps a UUID-keyed map of its EntityUnrealMageGuard defenders. Several tick counters are stepped
 * in m_8107_ and saved and read as NBT integers. Defender ids read from NBT are only staged in
 * m_7378_, and the first server m_8107_ afterwards resolves them. When hurt it may take effects
 * from the attacker and spread shadow virus, each on its own random cooldown, and when killed on
 * the server it places a loot chest.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;
import adbreak.shadowlands.entity.entities.base.IProjectileShielded;
import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.entities.base.ShadowBaseFlying;
import adbreak.shadowlands.entity.entities.boss.IBoss;
import adbreak.shadowlands.entity.entities.boss.IBossDefender;
import adbreak.shadowlands.entity.entities.goals.AttackSurroundingGoal;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.projectile.scepter.MageScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AttackTargetUtil;
import adbreak.shadowlands.entity.util.BreakBlocksUtil;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.MageBossUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.entity.util.UnrealBossUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class EntityUnrealMageBoss extends ShadowBaseFlying implements RangedAttackMob, IProjectileShielded, ITeleportGoal, IBoss<EntityUnrealMageGuard>, IAttackSurrounding {

    /**
     * Boss bar titled with m_5446_(). Its progress is refreshed in m_8024_, and players are added
     * in m_6457_ and removed in m_6452_.
     */
    private final ServerBossEvent bossEvent =
            new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Ticks left before the teleport goal may teleport again. It is counted down in m_8107_ and
     * refilled by setTeleportDelay.
     */
    private int teleportDelay;

    /**
     * Tick cooldowns for the two reactions in m_6469_. Each is counted down to zero in m_8107_ and
     * refilled only when its reaction fires.
     */
    private int effectPickCooldown;
    private int spreadShadowVirusCooldown;
    /**
     * Counts up every tick and is reset by preAttackTargets. AttackSurroundingGoal reads it
     * through getTimeSinceLastAttack, and that goal is built with a minimum interval of 24 * 20 =
     * 480 ticks.
     */
    private int timeSinceLastSurroundingAttack;

    /**
     * Live defender map handed out by getDefenders. IBoss helpers such as saveDefenders,
     * loadDefenders and removeDefender work on it, and EntityUnrealMageGuard removes itself from
     * it when it is removed.
     */
    private final Map<UUID, EntityUnrealMageGuard> defenders = new ConcurrentHashMap<>();
    /**
     * Ids staged by prepareLoadDefenders in m_7378_. defendersNotLoaded makes the next m_8107_
     * pass them to loadDefenders exactly once.
     */
    private List<UUID> defenderIdsToLoad;
    private boolean defendersNotLoaded = false;

    public EntityUnrealMageBoss(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 1400;
        // Equips CROSS_SHD in the main hand and passes 0.00125f for that slot to m_21409_.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.CROSS_SHD.get()));
        this.m_21409_(EquipmentSlot.MAINHAND, 0.00125f);
        this.m_21530_();
        this.regenerationDelay = 60;
        this.regenerationAmount = 2;
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Killing the boss yields 200 energy of type BOSS_MAGE.
        return new ShadowEnergyDrop(200, ShadowEnergyType.BOSS_MAGE);
    }

    @Override
    protected void m_8099_() {
        // Goals run by priority, lowest number first, so floating (1) comes before the dual attack
        // (2), the surrounding attack (4) and looking around (8).
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // Passing this boss to withTeleport ties the goal's teleports to canTeleportByGoal and
        // setTeleportDelay below.
        this.f_21345_.m_25352_(2, DualAttackGoal.builder(this)
                .ranged(30, 70, 20)
                .meleeReachMultiplier(1.33)
                .withTeleport(this, 3, true)
                .followTarget(true)
                .setMeleeReachLogicalMultiplier(3.5)
                .build());
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));
        // Every target within reach 24 that matches SHADOW_TARGET_SELECTOR can be hit, up to 8 at
        // once. The per-target action and the timer come from this class's IAttackSurrounding
        // methods.
        this.f_21345_.m_25352_(4, AttackSurroundingGoal.builder(this)
                .setAttackReach(24)
                .setMinInterval(24 * 20)
                .setAttackChance(65)
                .setMaxTargetsAtOnce(8)
                .setTargetPredicate(MobTypes.SHADOW_TARGET_SELECTOR)
                .build());

        // Whoever hurts the boss and the nearest player both share top target priority. Other
        // living entities matching SHADOW_TARGET_SELECTOR only come at priority 4.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
        this.f_21346_.m_25352_(4,
                new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, false, false, MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        // Swings the off hand, then fires a scepter projectile that adds percentual damage, with
        // 22F passed to ProjectileUtil.
        this.m_6674_(InteractionHand.OFF_HAND);

        MageScepterProjectile projectile = new MageScepterProjectile(this, this.m_9236_());
        projectile.setAddPercentualDamage(true);
        ProjectileUtil.attackWithScepterProjectile(this, target, projectile, 22F);
    }

    @Override public boolean hasProjectileShield() { return true; }

    @Override
    public double getProjectilePushSpeed() {
        return 0.3;
    }
    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.MAGE_BOSS_AMBIENT.get();
    }
    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.MAGE_BOSS_HURT.get();
    }
    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.MAGE_BOSS_DEATH.get();
    }

    @Override
    public boolean canTeleportByGoal(LivingEntity teleportDestination) {
        return this.teleportDelay <= 0;
    }
    @Override
    public void setTeleportDelay() {
        // With m_188503_(4) yielding 2, the delay is (2 + 2) * 20 = 80 ticks, and the goal may not
        // teleport until m_8107_ has counted it back to zero.
        this.teleportDelay = (2 + this.f_19796_.m_188503_(4)) * 20;
    }

    /**
     * Key names must match those read in m_7378_; spreadShadowVirusCooldown is stored under
     * "EffectSpreadCooldown".
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128405_("TeleportDelay", this.teleportDelay);

        compound.m_128405_("EffectPickCooldown", this.effectPickCooldown);
        compound.m_128405_("EffectSpreadCooldown", this.spreadShadowVirusCooldown);

        compound.m_128405_("TimeSinceLastSurroundingAttack", this.timeSinceLastSurroundingAttack);

        this.saveDefenders(compound);
    }
    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.teleportDelay = compound.m_128451_("TeleportDelay");

        this.effectPickCooldown = compound.m_128451_("EffectPickCooldown");
        this.spreadShadowVirusCooldown = compound.m_128451_("EffectSpreadCooldown");

        this.timeSinceLastSurroundingAttack = compound.m_128451_("TimeSinceLastSurroundingAttack");

        // Defender ids are only staged when m_5776_() is false. This matters because the flag
        // makes m_8107_ cast the level to ServerLevel.
        if (!this.m_9236_().m_5776_()) {
            this.defenderIdsToLoad = this.prepareLoadDefenders(compound);
            this.defendersNotLoaded = true;
        }
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        // Counters stop at zero here, so a cooldown of 0 means its action is ready.
        if (this.teleportDelay > 0) this.teleportDelay--;

        if (this.effectPickCooldown > 0) this.effectPickCooldown--;
        if (this.spreadShadowVirusCooldown > 0) this.spreadShadowVirusCooldown--;

        // One-time restore of the defenders staged by m_7378_. The flag is cleared right after, so
        // later ticks skip it.
        if (this.defendersNotLoaded) {
            this.loadDefenders(this.defenderIdsToLoad, ((ServerLevel) this.m_9236_()), this);
            this.defendersNotLoaded = false;
        }

        this.timeSinceLastSurroundingAttack++;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // The bar shows m_21223_() / m_21233_(); for example, 350 over 1400 gives 0.25.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

        // Once every 100 ticks it clears the blocks inside its own bounding box, sparing those
        // tagged BOSS_DESTROY_IMMUNE.
        if (this.f_19797_ % 100 == 0) {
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
    public boolean m_6469_(DamageSource source, float amount) {
        // For these two damage types it relocates first, either to the structure spawn position or
        // to a random spot; the damage itself still goes on to super below.
        if (source.m_276093_(DamageTypes.f_268724_)) {
            boolean flag = UnrealBossUtil.teleportToStructurePosOrRandom(this, this.getStructureSpawnPos());
            ShdLogger.debug("unreal mage boss falling out of world - teleport back = %s".formatted(flag));
        }
        if (source.m_276093_(DamageTypes.f_268612_)) {
            boolean flag = UnrealBossUtil.teleportRandomPos(this);
            ShdLogger.debug("unreal mage boss suffocating in wall - teleported randomly = %s".formatted(flag));
        }
        // Damage whose source entity is a defender bound to this boss is refused. That skips the
        // retargeting, effect picking and virus spreading that follow.
        if (source.m_7639_() instanceof IBossDefender<?> defender && defender.getBoss() == this) {
            return false;
        }

        // Reactions run only when super accepted the damage. Effect picking and virus spreading
        // additionally need the server side and an expired cooldown.
        boolean flag = super.m_6469_(source, amount);
        if (flag) {
            AttackTargetUtil.changeTargetToAttacker(source, this);

            if (!this.m_9236_().m_5776_()) {
                if (this.effectPickCooldown <= 0) {
                    MageBossUtil.pickPotionEffectsFromAttacker(this, source.m_7639_());
                    // Refill example: with m_188503_(8) yielding 3, the cooldown is (6 + 3) * 20 =
                    // 180 ticks.
                    this.effectPickCooldown = (6 + this.f_19796_.m_188503_(8)) * 20;
                }
                if (this.spreadShadowVirusCooldown <= 0) {
                    MageBossUtil.spreadShadowVirus(this, source.m_7639_());
                    // Refill example: with m_188503_(26) yielding 10, the cooldown is (20 + 10) *
                    // 20 = 600 ticks.
                    this.spreadShadowVirusCooldown = (20 + this.f_19796_.m_188503_(26)) * 20;
                }
            }
        }
        return flag;
    }
    @Override
    protected float m_6515_(DamageSource source, float damage) {
        // Damage is first reduced by super and then capped by DamageLimiterUtil under TWO_PERCENT.
        // Sources tagged SHADOW_RESISTANT_TO end at 0 whatever that cap gave.
        damage = super.m_6515_(source, damage);

        damage = DamageLimiterUtil.limit(this, DamageLimit.TWO_PERCENT, source, damage);

        if (source.m_269533_(ModDamageTags.SHADOW_RESISTANT_TO)) {
            return 0;
        }

        return damage;
    }

    @Override
    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        // Any shadow virus effect is answered with true before super is asked.
        if (ModEffects.isShadowVirus(pEffectInstance.m_19544_())) {
            return true;
        }
        return super.m_7301_(pEffectInstance);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        // A chest is placed only for the KILLED reason and only when m_5776_() is false; every
        // other removal reason leaves no chest.
        if (reason == Entity.RemovalReason.KILLED) {
            if (!this.m_9236_().m_5776_()) {
                StructureUtil.placeBossChest(
                        (ServerLevelAccessor) this.m_9236_(), this.f_19796_, this.m_20183_(), ModChestLootTables.LOOT_UNR_MAGE_BOSS);
            }
        }
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        // Each call also summons one defender through MageBossUtil after the normal spawn setup.
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        MageBossUtil.summonUnrealDefender(this);
        return spawnGroupData;
    }

    @Override
    public Map<UUID, EntityUnrealMageGuard> getDefenders() { return this.defenders; }

    @Override
    public void attackSurroundingTarget(LivingEntity target) {
        // On a server level it creates an INFESTED_SHADOW aimed at the target and summons it near
        // the target's position. If createOpt is empty, nothing happens.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            ModEntities.createOpt(ModEntities.INFESTED_SHADOW, serverLevel).ifPresent(infestedShadow -> {
                infestedShadow.m_6710_(target);
                SummonUtil.summonAtRandomPositionFlying(serverLevel, infestedShadow, target.m_20182_(), 10, 5, 3);
            });
        }
    }
    @Override
    public int getTimeSinceLastAttack() {
        return this.timeSinceLastSurroundingAttack;
    }
    @Override
    public void preAttackTargets(int targetCount) {
        // The timer resets on every call, even with zero targets; the sound plays only when at
        // least one target was found.
        this.timeSinceLastSurroundingAttack = 0;
        if (targetCount > 0) {
            this.m_5496_(ModSounds.UNREAL_MAGE_PUNCH.get(), 1.2f, 1.0f);
        }
    }
}
