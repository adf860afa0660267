/*
 * Ice boss mob that fights at range through DualAttackGoal, shows a white boss bar and places a
 * loot chest where it stands when removed as KILLED on the server. Its mutation cycle runs across
 * three methods: spawn init rolls a mutation, the first accepted hit under that mutation arms
 * mutationChangeCooldown, and the per-tick method rolls a new mutation when that count reaches
 * zero, after which the next hit arms it again. Incoming damage is capped through
 * DamageLimiterUtil, and accepted hits from living sources may summon defenders on a separate
 * cooldown. Both cooldowns, the attacked flag and the mutations persist in NBT.
 */
package adbreak.shadowlands.entity.entities.ice;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.entities.base.IRangeAttackAnimation;
import adbreak.shadowlands.entity.entities.base.IceEntityBase;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.entities.mutation.IMutateable;
import adbreak.shadowlands.entity.entities.mutation.IceMutations;
import adbreak.shadowlands.entity.entities.mutation.MutationProvider;
import adbreak.shadowlands.entity.projectile.ProjectileIceBoss;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.AttackTargetUtil;
import adbreak.shadowlands.entity.util.BreakBlocksUtil;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.IceBossUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityIceBoss extends IceEntityBase implements RangedAttackMob, GeoEntity, IRangeAttackAnimation, IMutateable {

    /**
     * Duration handed to MutationProvider for the effect a new mutation applies to the boss
     * itself.
     */
    public static final int SPAWN_EFFECT_DURATION = 400;

    // rendering stuff
    private int rangedAttackAnimationTick;
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Bar title comes from m_5446_() at construction time; the fill fraction is refreshed every
     * tick in m_8024_.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Null until spawn init or NBT load assigns one, so every reader checks for null first.
     */
    private IceMutations mutations;
    /**
     * Cleared each time a mutation is rolled; the first accepted hit afterwards sets it and arms
     * the change countdown, so later hits don't restart it.
     */
    private boolean wasAttackedWithCurrentMutation;

    /**
     * Above zero it counts down; -1 (after a change) and 0 mean idle until the next arming hit.
     */
    private int mutationChangeCooldown;
    private int defenseSummonCooldown;

    public EntityIceBoss(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.regenerationDelay = 290;
        this.regenerationAmount = 2f;

        this.f_21364_ = 260;

        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.ICE_BOSS_AXE.get()));
        // Equips the boss axe and gives that slot the value 0.015f.
        this.m_21409_(EquipmentSlot.MAINHAND, 0.015f);
        this.m_21530_();

        // Assigns 0 to the WATER path type.
        this.m_21441_(BlockPathTypes.WATER, 0f);
    }

    @Override
    protected void m_8099_() {
        // The first selector gets movement and attack goals; the second, from the HurtByTargetGoal
        // line on, gets goals that pick targets.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, DualAttackGoal.builder(this).ranged(30, 70, 20f).build());

        this.f_21345_.m_25352_(9, new WaterAvoidingRandomStrollGoal(this, 0.8d));
        this.f_21345_.m_25352_(8, new RandomLookAroundGoal(this));

        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        // Players and attackers share top target priority; other living entities matching
        // ICE_TARGET_SELECTOR come at 4.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.ICE_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(200, ShadowEnergyType.BOSS_ICE);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(AnimationUtil.customRangedWalkIdleController(this));

        controllers.add(new AnimationController<>(this, "attackController", 0,
                animationState -> AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SLAM)));

        controllers.add(new AnimationController<>(this, "rangedAttackController", 0,
                animationState -> AnimationUtil.customRangedAttackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SHOOT)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.ICE_BOSS_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.ICE_BOSS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.ICE_BOSS_DEATH.get();
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Feeds the bar the quotient m_21223_() / m_21233_().
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());

        // Both periodic jobs test the same modulo, so they run on the same tick: at count 80 both
        // fire, at 81 neither does.
        if (this.f_19797_ % 40 == 0) {
            IceBossUtil.freezeFluids(this, m_9236_(), m_20183_());
        }

        if (this.f_19797_ % 40 == 0) {
            // Blocks tagged BOSS_DESTROY_IMMUNE are passed as the exclusion set.
            BreakBlocksUtil.clearAABB(this, m_9236_(), m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
        }
    }

    @Override
    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        // Hands the player to bossEvent; the override below makes the opposite call so the bar's
        // viewer set tracks these two events.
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
        // Key names here must match the ones read back in m_7378_.
        compound.m_128405_("DefenseSummonCooldown", this.defenseSummonCooldown);
        compound.m_128405_("MutationChangeCooldown", this.mutationChangeCooldown);
        compound.m_128379_("MutationWasAttacked", this.wasAttackedWithCurrentMutation);
        // With no mutation yet, nothing mutation-related is written and IceMutations.read gets a
        // tag without that data on load.
        if (mutations != null) {
            mutations.save(compound);
        }
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.defenseSummonCooldown = compound.m_128451_("DefenseSummonCooldown");
        this.mutationChangeCooldown = compound.m_128451_("MutationChangeCooldown");
        this.wasAttackedWithCurrentMutation = compound.m_128471_("MutationWasAttacked");
        this.mutations = IceMutations.read(compound);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (this.defenseSummonCooldown > 0) this.defenseSummonCooldown--;
        if (this.mutationChangeCooldown > 0) {
            this.mutationChangeCooldown--;
            if (this.mutationChangeCooldown == 0) {
                // The new mutation clears wasAttackedWithCurrentMutation, so the next accepted hit
                // arms another countdown.
                this.applyRandomMutation();
                // Parked at -1 rather than left at 0 so this branch can't fire again; the guard
                // above skips any non-positive value.
                this.mutationChangeCooldown = -1;
            }
        }

        if (this.rangedAttackAnimationTick > 0) this.rangedAttackAnimationTick--;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean flag = super.m_6469_(source, amount);

        if (flag) {
            // Only runs when super accepted the damage, so blocked hits neither retarget nor arm
            // cooldowns.
            AttackTargetUtil.changeTargetToAttacker(source, this);

            if (!wasAttackedWithCurrentMutation) {
                this.wasAttackedWithCurrentMutation = true;
                // Draw 0..17 gives 8..25 seconds, i.e. 160..500 ticks; a draw of 4 yields (8+4)*20
                // = 240.
                this.mutationChangeCooldown = (8 + f_19796_.m_188503_(18)) * 20;
                ShdLogger.debug("ice boss will chance mutation in %d ticks".formatted(mutationChangeCooldown));
            }

            if (source.m_7639_() instanceof LivingEntity livingEntity) {
                // Needs a living source, an expired cooldown and a 1-in-7 roll; on success the
                // cooldown becomes (4 + 0..7) * 20 = 80..220 ticks.
                if (this.defenseSummonCooldown <= 0 && this.f_19796_.m_188503_(7) == 0) {
                    IceBossUtil.summonDefense(this, livingEntity);
                    this.defenseSummonCooldown = (4 + f_19796_.m_188503_(8)) * 20;
                }
            }
        }

        return flag;
    }

    @Override
    protected float m_6515_(DamageSource source, float damage) {
        damage = super.m_6515_(source, damage);
        // Applied after super's reduction, so the cap sees the already reduced amount.
        damage = DamageLimiterUtil.limit(this, DamageLimit.FIVE_PERCENT, source, damage);

        return damage;
    }

    public boolean m_213824_() {
        return true;
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);

        if (reason == Entity.RemovalReason.KILLED) {
            // The cast to ServerLevelAccessor is only reached when m_5776_() is false for the
            // level.
            if (!m_9236_().m_5776_()) {
                StructureUtil.placeBossChest((ServerLevelAccessor) m_9236_(), this.f_19796_, this.m_20183_(), ModChestLootTables.LOOT_ICE_BOSS);
            }
        }
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        this.rangedAttackAnimationTick = getRangedAttackAnimationDuration();
        // Event byte 5 makes m_7822_ on the receiving side set the same animation counter; any
        // other byte goes to super there.
        this.m_9236_().m_7605_(this, (byte) 5);

        ProjectileIceBoss projectile = new ProjectileIceBoss(this, m_9236_());
        // Projectile is built with this boss as owner and fired with the value 15f.
        ProjectileUtil.attackWithFireballProjectile(this, target, projectile, 15f);
    }

    @Override
    public void m_7822_(byte pId) {
        if (pId == 5) {
            this.rangedAttackAnimationTick = getRangedAttackAnimationDuration();
        }
        else {
            super.m_7822_(pId);
        }
    }

    private int getRangedAttackAnimationDuration() {
        return 10;
    }

    @Override
    public int getRangedAttackAnimationTick() {
        return rangedAttackAnimationTick;
    }

    @Override
    public void m_7601_(BlockState pState, Vec3 pMotionMultiplier) {
        // For the single block Blocks.f_50033_ super is skipped, so its multiplier never changes
        // this entity's motion.
        if (!pState.m_60713_(Blocks.f_50033_)) super.m_7601_(pState, pMotionMultiplier);
    }

    @Override
    protected void m_5806_(BlockPos pPos) {
        // Fluids around the given position are frozen only when m_20096_() is true, before super
        // handles the position.
        if (this.m_20096_()) {
            IceBossUtil.freezeFluids(this, m_9236_(), pPos);
        }
        super.m_5806_(pPos);
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        boolean flag = super.m_7327_(pEntity);

        if (flag && pEntity instanceof LivingEntity livingEntity) {
            // Needs a landed hit on a living target, a mutation with an on-attack effect and a
            // 1-in-2 roll; the boss is passed as the effect's source.
            if (mutations != null && mutations.hasEffectOnAttack() && f_19796_.m_188503_(2) == 0) {
                livingEntity.m_147207_(mutations.getEffectOnAttack(f_19796_), this);
            }
        }

        return flag;
    }

    @Override
    public IceMutations getMutations() {
        return mutations;
    }

    @Override
    public void setMutations(IceMutations mutations) {
        this.mutations = mutations;
    }

    @Override
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // Runs after super so spawn init always ends with a mutation and its self effect applied.
        applyRandomMutation();
        return spawnGroupData;
    }

    private void applyRandomMutation() {
        // The outgoing mutation's self effect is removed first; otherwise it would stay on the
        // boss alongside the new one.
        if (this.mutations != null) {
            MobEffect previousEffectOnSpawn = mutations.getMobEffectOnSpawn();
            if (previousEffectOnSpawn != null) {
                ShdLogger.debug("ice boss removing previous spawn mutation %s".formatted(previousEffectOnSpawn));
                this.m_21195_(previousEffectOnSpawn);
            }
        }

        this.mutations = MutationProvider.getIceBossPeriodicalMutation(this.f_19796_, SPAWN_EFFECT_DURATION);
        // Not every mutation carries a self effect; when it does, a fresh instance is built with
        // the boss's random source.
        if (mutations.hasEffectOnSpawn()) {
            MobEffectInstance effectOnSpawn = mutations.getEffectOnSpawn(f_19796_);
            ShdLogger.debug("ice boss switching spawn mutation to %s".formatted(effectOnSpawn));
            this.m_7292_(effectOnSpawn);
        }

        this.wasAttackedWithCurrentMutation = false;
    }
}
