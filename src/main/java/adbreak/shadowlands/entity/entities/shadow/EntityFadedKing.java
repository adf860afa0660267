/*
 * A boss mob paired with an EntityFadedQueen. It keeps a reference to its queen, finds her after
 * first spawn by searching nearby at a fixed interval, and restores her by UUID after loading from
 * NBT. The queen is notified when the king is removed and is never accepted as his target. She may
 * also swap places with him when a damage-triggered teleport does not happen. A ServerBossEvent
 * follows the king, and both it and the death loot chest are suppressed when the mage boss spawned
 * him. Incoming damage is capped through DamageLimiterUtil, and ranged attacks choose among three
 * projectile types.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.FadingShadowBase;
import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.entities.boss.IConnectedBoss;
import adbreak.shadowlands.entity.entities.boss.ILesserShadowBoss;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.entities.goals.StayCloseToStructureGoal;
import adbreak.shadowlands.entity.entities.goals.TeleportBehindTargetGoal;
import adbreak.shadowlands.entity.entities.goals.TeleportRandomlyGoal;
import adbreak.shadowlands.entity.projectile.ProjectileFadedShadowFireball;
import adbreak.shadowlands.entity.projectile.SummoningProjectile;
import adbreak.shadowlands.entity.projectile.scepter.ShadowScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AttackTargetUtil;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.entity.util.teleport.ModTeleporting;
import adbreak.shadowlands.entity.util.teleport.TeleportContext;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import java.util.Arrays;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.OpenDoorGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class EntityFadedKing extends FadingShadowBase implements ITeleportGoal, RangedAttackMob, IConnectedBoss<EntityFadedQueen>, ILesserShadowBoss {
    /**
     * Used as the bound in teleportFromAttack, where a draw of 0 triggers the swap with the queen.
     */
    public static final int SWAP_CHANCE = 9;

    /**
     * The queen search in m_8107_ runs only when f_19797_ is a multiple of this value, for example
     * at 0, 80 and 160.
     */
    public static final int DEFINITION_INTERVAL = 80;

    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * This is null until the king is paired. m_142687_ and teleportFromAttack check it for null,
     * and m_6779_ compares targets against it.
     */
    private EntityFadedQueen queen;

    /**
     * m_7378_ sets this so that resolving queenIdToLoad is postponed to the next m_8107_ call,
     * which does it once and clears the flag.
     */
    private boolean queenNotLoaded = false;
    private UUID queenIdToLoad;

    /**
     * set on initial spawn, the matching queen is then searched for nearby until one is found
     */
    private boolean queenRequiresDefinition = false;

    /**
     * when summoned by the mage boss, the boss bar is hidden and no loot chest is placed on death
     */
    private boolean wasSpawnedByMageBoss = false;

    public EntityFadedKing(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.regenerationDelay = 160;
        this.f_21364_ = 220;
        this.attackTeleportDelayBase = 240;
        this.teleportDelayBase = 220;
        this.m_21530_();
        ((GroundPathNavigation)this.m_21573_()).m_26477_(true);
    }

    @Override
    protected void m_8099_() {
        f_21345_.m_25352_(1, new FloatGoal(this));
        f_21345_.m_25352_(1, new OpenDoorGoal(this, true));

        f_21345_.m_25352_(2, DualAttackGoal.builder(this)
                .withTeleport(this, 4)
                .ranged(50, 100, 20.0F)
                .meleeReachMultiplier(1.4)
                .setMeleeReachLogicalMultiplier(9.0)
                .build());
        // addStructureDependentGoals removes its own goal types before adding them, so calling it
        // again later does not stack duplicates.
        addStructureDependentGoals();
        f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        f_21346_.m_25352_(7, new TeleportBehindTargetGoal<>(this, 10));
        f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false,
                MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    protected void addStructureDependentGoals() {
        // Removing these goals first makes the method repeatable without leaving both the
        // structure goal and the wandering goals registered at once.
        f_21345_.m_262460_(goal -> goal instanceof StayCloseToStructureGoal
                || goal instanceof WaterAvoidingRandomStrollGoal
                || goal instanceof TeleportRandomlyGoal);
        // Near a structure, the king stays close to it at priority 2. Elsewhere he strolls and
        // teleports randomly instead.
        if (wasSpawnedAtStructure()) {
            f_21345_.m_25352_(2, new StayCloseToStructureGoal<>(
                    this,
                    0.8));
        } else {
            f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
            f_21345_.m_25352_(8, new TeleportRandomlyGoal(this, this, 30));
        }
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(100, ShadowEnergyType.BOSS_FADED);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty,
                                  MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData,
                                  @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SHADOW_SWORD.get()));
        Arrays.fill(f_21347_, 0.0F);
        // The flag is set here rather than in the constructor, so a king loaded from NBT keeps the
        // value that m_7380_ saved instead of searching again.
        queenRequiresDefinition = true;
        return spawnGroupData;
    }

    @Override
    protected double getTpDistance() {
        return 20;
    }

    @Override
    protected boolean chanceToTpFromAttack(DamageSource source) {
        // Both conditions must hold, so even a qualifying source skips the teleport when the
        // 20-bound draw returns 0.
        return teleportsAwayFromSource(source) && f_19796_.m_188503_(20) != 0;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // The bar value is recomputed on every call as m_21223_() divided by m_21233_().
        bossEvent.m_142711_(m_21223_() / m_21233_());
    }

    @Override
    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        bossEvent.m_6543_(pPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        bossEvent.m_6539_(pPlayer);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        // The queen is unlinked for every removal reason, not only on death.
        if (queen != null) {
            queen.removeOtherBoss();
        }

        // The chest is placed only when the reason is KILLED, m_5776_ is false and the king was
        // not spawned by the mage boss.
        if (reason == Entity.RemovalReason.KILLED && !m_9236_().m_5776_() && !wasSpawnedByMageBoss) {
            StructureUtil.placeBossChest((ServerLevelAccessor) m_9236_(), f_19796_, m_20183_(),
                    ModChestLootTables.LOOT_FADED_KING_BOSS);
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        m_6674_(InteractionHand.OFF_HAND);
        // The choice uses successive draws. A nonzero first draw fires the scepter projectile;
        // otherwise a second draw of 0 fires a summoning projectile carrying FADING_SHADOW, and
        // anything else fires a fireball.
        if (f_19796_.m_188503_(3) != 0) {
            ProjectileUtil.attackWithScepterProjectile(
                    this, target,
                    new ShadowScepterProjectile(this, m_9236_()),
                    3.5);
        } else if (f_19796_.m_188503_(4) == 0) {
            ProjectileUtil.attackWithScepterProjectile(
                    this, target,
                    new SummoningProjectile(this, m_9236_()).setEntityToSummon((EntityType) ModEntities.FADING_SHADOW.get()),
                    0);
        } else {
            ProjectileUtil.attackWithFireballProjectile(
                    this, target,
                    new ProjectileFadedShadowFireball(this, m_9236_()),
                    5f);
        }
    }

    @Override
    public EntityFadedQueen getOtherBoss() {
        return queen;
    }

    @Override
    public void setOtherBoss(EntityFadedQueen otherBoss) {
        queen = otherBoss;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        // Saves the queen link through saveOtherBoss along with both flags, and m_7378_ reads them
        // back under the same keys.
        super.m_7380_(pCompound);
        saveOtherBoss(pCompound);
        pCompound.m_128379_("QueenRequiresDefinition", queenRequiresDefinition);
        pCompound.m_128379_("WasSpawnedByMageBoss", wasSpawnedByMageBoss);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The id is prepared only when m_5776_ is false, because m_8107_ casts the level to
        // ServerLevel whenever queenNotLoaded is true.
        if (!m_9236_().m_5776_()) {
            queenIdToLoad = prepareLoadOtherBoss(pCompound);
            queenNotLoaded = true;
        }
        queenRequiresDefinition = pCompound.m_128471_("QueenRequiresDefinition");
        wasSpawnedByMageBoss = pCompound.m_128471_("WasSpawnedByMageBoss");

        // The boss event is not saved, so its visibility is restored from the loaded flag. This
        // keeps a king marked by initSpawnedByMageBoss hidden after reload.
        bossEvent.m_8321_(!wasSpawnedByMageBoss);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (queenNotLoaded) {
            loadOtherBoss(queenIdToLoad, (ServerLevel) m_9236_());
            queenNotLoaded = false;
        }
        // The search is retried every DEFINITION_INTERVAL through findOtherBoss with 30 and
        // m_20191_(). Once a queen is found, both sides are linked and the flag is cleared, which
        // stops further searches.
        if (queenRequiresDefinition && f_19797_ % DEFINITION_INTERVAL == 0 && m_9236_() instanceof ServerLevel serverLevel) {
            Optional<EntityFadedQueen> queenOpt = findOtherBoss(serverLevel, 30, m_20191_(), EntityFadedQueen.class);
            queenOpt.ifPresent(queenVal -> {
                ShdLogger.info("faded king found matching faded queen");
                setOtherBoss(queenVal);
                queenVal.setOtherBoss(this);
                queenRequiresDefinition = false;
            });
        }
    }

    @Override
    protected boolean teleportFromAttack(DamageSource source, float amount) {
        boolean flag = super.teleportFromAttack(source, amount);
        // This applies only when the base teleport did not happen and a queen is linked. A draw of
        // 0 with bound SWAP_CHANCE then returns the result of the swap instead.
        if (!flag && queen!= null && f_19796_.m_188503_(SWAP_CHANCE) == 0) {
            return ModTeleporting.INSTANCE.swapEntities(TeleportContext.DEFAULT_MOB, this, queen);
        }
        return flag;
    }

    @Override
    public void initSpawnedByMageBoss() {
        wasSpawnedByMageBoss = true;
        // The flag is saved as well, so the loot chest stays skipped and the bar stays hidden
        // after a reload.
        bossEvent.m_8321_(false);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean flag = super.m_6469_(source, amount);

        // The king retargets only when the base method reports that the damage was taken.
        if (flag) {
            AttackTargetUtil.changeTargetToAttacker(source, this);
        }
        return flag;
    }

    @Override
    public boolean m_6779_(LivingEntity pTarget) {
        // With no queen linked, this compares against null, so only the base check decides.
        return pTarget != queen && super.m_6779_(pTarget);
    }

    @Override
    protected float m_6515_(DamageSource source, float damage) {
        // The base reduction runs first, and THREE_PERCENT then caps the already-reduced amount.
        damage = super.m_6515_(source, damage);
        damage = DamageLimiterUtil.limit(this, DamageLimit.THREE_PERCENT, source, damage);
        return damage;
    }
}
