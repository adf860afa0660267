/*
 * Runs a boss mob linked to an EntityFadedKing partner. It keeps a yellow progress boss bar in
 * step with its own values, and mixes ranged potion or scepter shots with melee and teleport
 * goals. The partner link is written by saveOtherBoss. On a server-side read the id is held and
 * resolved by the next m_8107_ call, and removal tells the partner through removeOtherBoss. A flag
 * set by initSpawnedByMageBoss hides the bar and suppresses the loot chest. Incoming damage is
 * reduced by the parent, then passed through the FIVE_PERCENT limit, and may make her dodge, swap
 * places with the king or retarget onto her attacker.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.entities.base.FadingShadowBase;
import adbreak.shadowlands.entity.entities.base.ITeleportGoal;
import adbreak.shadowlands.entity.entities.boss.IConnectedBoss;
import adbreak.shadowlands.entity.entities.boss.ILesserShadowBoss;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.entities.goals.StayCloseToStructureGoal;
import adbreak.shadowlands.entity.entities.goals.TeleportBehindTargetGoal;
import adbreak.shadowlands.entity.entities.goals.TeleportRandomlyGoal;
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
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.potion.ModPotions;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import java.util.Arrays;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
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
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class EntityFadedQueen extends FadingShadowBase implements ITeleportGoal, RangedAttackMob, IConnectedBoss<EntityFadedKing>, ILesserShadowBoss {

    /**
     * Players are added to this bar in m_6457_ and dropped in m_6452_. Its progress is refreshed
     * in m_8024_, and its visibility follows wasSpawnedByMageBoss.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.PROGRESS);
    /**
     * Partner boss. It may be null when none is linked or its id hasn't been resolved yet, so each
     * use is null-checked.
     */
    private EntityFadedKing king;
    /**
     * Set only on the server by m_7378_, together with kingIdToLoad. m_8107_ consumes the id once
     * and clears this flag, so the lookup isn't repeated.
     */
    private boolean kingNotLoaded = false;
    private UUID kingIdToLoad;
    /**
     * When true, the boss bar is hidden and no boss chest is placed on death. It is persisted
     * under WasSpawnedByMageBoss.
     */
    private boolean wasSpawnedByMageBoss = false;

    public EntityFadedQueen(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.regenerationDelay = 150;
        this.f_21364_ = 220;
        this.attackTeleportDelayBase = 240;
        this.teleportDelayBase = 200;
        this.m_21530_();
        ((GroundPathNavigation)(Object)this.m_21573_()).m_26477_(true);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new OpenDoorGoal(this, true));
        this.f_21345_.m_25352_(2, DualAttackGoal.builder(this)
                .withTeleport(this, 3)
                .ranged(50, 100, 20.0F)
                .meleeReachMultiplier(1.4)
                .setMeleeReachLogicalMultiplier(9)
                .build());
        // Structure-based movement goals come from the overridable hook, so they can be rebuilt
        // without touching the goals registered around it.
        this.addStructureDependentGoals();
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        // Registered in f_21346_ next to the targeting goals, at priority 7, below
        // HurtByTargetGoal and both NearestAttackableTargetGoal entries.
        this.f_21346_.m_25352_(7, new TeleportBehindTargetGoal<>(this, 14));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal(this, LivingEntity.class, 10, true, false, MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    protected void addStructureDependentGoals() {
        // Removes all three goal types before adding new ones, so calling this again replaces the
        // set instead of stacking duplicates.
        this.f_21345_.m_262460_(goal -> goal instanceof StayCloseToStructureGoal ||
                                        goal instanceof WaterAvoidingRandomStrollGoal ||
                                        goal instanceof TeleportRandomlyGoal);
        // Structure-spawned queens get a leash goal at priority 2. Others roam with a stroll at 5
        // and random teleports at 8.
        if(this.wasSpawnedAtStructure()) {
            this.f_21345_.m_25352_(2, new StayCloseToStructureGoal<>(this, 0.8));
        }
        else {
            this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8));
            this.f_21345_.m_25352_(8, new TeleportRandomlyGoal(this, this, 30));
        }
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(100, ShadowEnergyType.BOSS_FADED);
    }

    @Nullable
    @Override
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(level, difficulty, reason, spawnData, dataTag);
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.ENERGY_SWORD.get()));
        // Zeroes every entry of f_21347_ after the sword is placed in the main hand.
        Arrays.fill(this.f_21347_, 0);
        return spawnGroupData;
    }

    @Override
    protected double getTpDistance() {
        return 22;
    }

    @Override
    protected boolean teleportsAwayFromSource(DamageSource source) {
        // She teleports away from sources with the teleport tag, unless they also carry her
        // vulnerability tag. A source with the vulnerability tag lets the hit land without a dodge.
        return source.m_269533_(ModDamageTags.FADING_SHADOW_TELEPORTS_FROM) && !source.m_269533_(ModDamageTags.FADING_SHADOW_QUEEN_VULNERABLE_TO);
    }

    @Override
    protected boolean chanceToTpFromAttack(DamageSource source) {
        // Builds on teleportsAwayFromSource, so a source that fails that test never triggers a
        // dodge here. A qualifying source still fails when m_188503_(19) returns 0.
        return this.teleportsAwayFromSource(source) && this.f_19796_.m_188503_(19) != 0;
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Progress is the ratio m_21223_ / m_21233_, recomputed on each call; for example 150 of
        // 300 gives 0.5.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
    }

    @Override
    public void m_6457_(ServerPlayer player) {
        super.m_6457_(player);
        this.bossEvent.m_6543_(player);
    }

    @Override
    public void m_6452_(ServerPlayer player) {
        super.m_6452_(player);
        this.bossEvent.m_6539_(player);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        // Tells the partner this queen is gone. This runs for every removal reason, not only
        // death.
        if(this.king != null) {
            this.king.removeOtherBoss();
        }
        // The chest needs a server-side level, hence the m_5776_ check before the
        // ServerLevelAccessor cast. Mage-boss spawns are excluded.
        if(reason == Entity.RemovalReason.KILLED && !this.m_9236_().m_5776_() && !this.wasSpawnedByMageBoss) {
            StructureUtil.placeBossChest((ServerLevelAccessor) this.m_9236_(), this.f_19796_, this.m_20183_(), ModChestLootTables.LOOT_FADED_QUEEN_BOSS);
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        this.m_6674_(InteractionHand.OFF_HAND);
        // The potion branch is taken only when m_188503_(3) returns 0 and m_20280_ to the target
        // is at most 150. Otherwise a ShadowScepterProjectile is fired.
        if(this.f_19796_.m_188503_(3) == 0 && !(target.m_20280_(this) > 150)) {
            ProjectileUtil.attackWithPotion(this, target, (distance, targetEntity, random) -> {
                // Later assignments overwrite earlier ones, so blindness can still be replaced by
                // the shadow virus or by f_43593_.
                Potion potion = Potions.f_43582_;
                if(targetEntity instanceof Player player && (!player.m_21023_(MobEffects.f_19610_) && random.m_188503_(4) == 0)) {
                    potion = ModPotions.BLINDNESS_SHORT.get();
                }
                // The virus check wins over blindness and blocks the close-range branch. For
                // example, a player at distance 2 with 6 health skips it, and can get f_43593_ if
                // f_19613_ is absent and m_188503_(3) returns 0.
                if(targetEntity.m_21223_() >= 8.0F && !targetEntity.m_21023_(ModEffects.SHADOW_VIRUS.get())) {
                    potion = ModPotions.SHADOW_VIRUS_SHORT.get();
                }
                else if(distance <= 3 && !targetEntity.m_21023_(MobEffects.f_19613_) && random.m_188503_(3) == 0) {
                    potion = Potions.f_43593_;
                }
                return potion;
            });
        }
        else {
            ProjectileUtil.attackWithScepterProjectile(this, target, new ShadowScepterProjectile(this, this.m_9236_()), 3.0);
        }
    }

    @Override
    public EntityFadedKing getOtherBoss() {
        return king;
    }

    @Override
    public void setOtherBoss(EntityFadedKing otherBoss) {
        this.king = otherBoss;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        this.saveOtherBoss(compound);
        compound.m_128379_("WasSpawnedByMageBoss", this.wasSpawnedByMageBoss);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        if(!this.m_9236_().m_5776_()) {
            // Only the server resolves the partner. The flag is never set client-side, which is
            // why m_8107_ may cast the level to ServerLevel.
            this.kingIdToLoad = this.prepareLoadOtherBoss(compound);
            this.kingNotLoaded = true;
        }
        this.wasSpawnedByMageBoss = compound.m_128471_("WasSpawnedByMageBoss");
        // Restores bar visibility from the saved flag, matching what initSpawnedByMageBoss set
        // before saving.
        this.bossEvent.m_8321_(!this.wasSpawnedByMageBoss);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        // The id read in m_7378_ is looked up here once. The flag is then cleared whether or not
        // the lookup found the king.
        if(this.kingNotLoaded) {
            this.loadOtherBoss(this.kingIdToLoad, (ServerLevel) this.m_9236_());
            this.kingNotLoaded = false;
        }
    }

    @Override
    protected boolean teleportFromAttack(DamageSource source, float amount) {
        boolean flag = super.teleportFromAttack(source, amount);
        // When the parent logic didn't teleport and a king is linked, an m_188503_(9) result of 0
        // swaps the two bosses' positions. The swap's own result is returned.
        if(!flag && this.king != null && this.f_19796_.m_188503_(9) == 0) {
            return ModTeleporting.INSTANCE.swapEntities(TeleportContext.DEFAULT_MOB, this, king);
        }
        return flag;
    }

    @Override
    public void initSpawnedByMageBoss() {
        this.wasSpawnedByMageBoss = true;
        this.bossEvent.m_8321_(false);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean flag = super.m_6469_(source, amount);
        // Retargeting happens only when the parent accepted the damage.
        if(flag) {
            AttackTargetUtil.changeTargetToAttacker(source, this);
        }

        return flag;
    }

    @Override
    public boolean m_6779_(LivingEntity target) {
        // Never treats her own partner as a valid target, whatever the parent allows.
        return target != this.king && super.m_6779_(target);
    }

    @Override
    protected float m_6515_(DamageSource source, float damage) {
        // The parent's reduction runs first, so the FIVE_PERCENT limiter caps the already-reduced
        // amount.
        damage = super.m_6515_(source, damage);
        damage = DamageLimiterUtil.limit(this, DamageLimit.FIVE_PERCENT, source, damage);
        return damage;
    }

}
