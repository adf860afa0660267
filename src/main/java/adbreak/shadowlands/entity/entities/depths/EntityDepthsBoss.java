/*
 * Implements a boss mob shielded by summoned arm defenders. While the defender map holds at least
 * one entry, the synced protection flag is set: damage is cut to one percent unless its source
 * carries the bypass tag, the boss bar turns red, and movement speed is the higher value. Removing
 * the last defender clears protection, slows the boss, times an open animation and starts a random
 * cooldown; when that cooldown reaches zero, one to three new defenders are summoned and
 * protection returns. Saved defender UUIDs are read with the entity's data and resolved on a later
 * update pass. The GeckoLib controllers read the protection flag and the open and close timers to
 * choose rib-cage and heart animations.
 */
package adbreak.shadowlands.entity.entities.depths;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.data.ModDamageTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.DepthsEntityBase;
import adbreak.shadowlands.entity.entities.boss.IBoss;
import adbreak.shadowlands.entity.entities.goals.DepthsBossAttackGoal;
import adbreak.shadowlands.entity.projectile.ProjectileDepthsBoss;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.AttackTargetUtil;
import adbreak.shadowlands.entity.util.BreakBlocksUtil;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.entity.util.SummonUtil;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.RandomUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.BossEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityDepthsBoss extends DepthsEntityBase implements GeoEntity, IBoss<EntityDepthsBossArm>, RangedAttackMob {
    /**
     * Chosen by setSpeedAttribute: the protected boss moves at 0.18, the exposed boss at 0.04, so
     * it is far slower while its heart is vulnerable.
     */
    public static final double SPEED_REGULAR = 0.18D;
    public static final double SPEED_NON_PROTECTED = 0.04D;

    /**
     * Kept equal to "defender map is non-empty" by initDefenderProtection; it drives damage
     * reduction, bar colour, blood particles and both animation predicates, and is synced so the
     * client-side animation code can read it.
     */
    private static final EntityDataAccessor<Boolean> DEFENDER_PROTECTION =
            SynchedEntityData.m_135353_(EntityDepthsBoss.class, EntityDataSerializers.f_135035_);
    /**
     * Countdown for the rib-cage open animation: set to 40 when protection is lost, lowered by one
     * per update until it reaches 0; the initial -1 is never decremented.
     */
    private static final EntityDataAccessor<Integer> OPEN_ANIMATION_TICK =
            SynchedEntityData.m_135353_(EntityDepthsBoss.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Integer> CLOSE_ANIMATION_TICK =
            SynchedEntityData.m_135353_(EntityDepthsBoss.class, EntityDataSerializers.f_135028_);
    /**
     * Cooldown after losing protection is this base plus a random value below it, giving 300 to
     * 599 ticks.
     */
    private static final int SPAWN_DEFENDER_INTERVAL_BASE = 300; // ticks

    public static final RawAnimation ATTACK_ANIMATION = RawAnimation.begin().thenPlay("animation.depths_boss.attack_animation");

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Defenders keyed by UUID; IBoss default methods add, remove and save entries through
     * getDefenders.
     */
    private final Map<UUID, EntityDepthsBossArm> defenders = new HashMap<>();

    /**
     * Above 0 it counts down, and reaching exactly 0 summons defenders; -1 after spawning and the
     * default 0 both leave the countdown idle.
     */
    private int spawnDefenderCooldown;

    /**
     * Set by the data-reading method so the next update pass resolves defenderIdsToLoad into
     * entities and recomputes protection.
     */
    private boolean defendersNotLoaded = false;
    private List<UUID> defenderIdsToLoad;

    /**
     * Progress and colour are refreshed in m_8024_; players are added and removed in m_6457_ and
     * m_6452_.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(
            this.m_5446_(),
            BossEvent.BossBarColor.GREEN,
            BossEvent.BossBarOverlay.PROGRESS
    );

    public EntityDepthsBoss(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // Regeneration settings inherited from DepthsEntityBase: a 200 delay and 2 per heal.
        this.regenerationDelay = 200;
        this.regenerationAmount = 2f;
        this.f_21364_ = 50; // xp

        this.m_21530_();
        this.m_21441_(BlockPathTypes.LAVA, 0); // walks on lava
        // Zero path penalty for fire danger too, so paths over lava are not rejected because of
        // the nearby fire.
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0);
    }

    @Override
    protected void m_8099_() {
        // Lower priority numbers take precedence, so the attack goal beats strolling and looking;
        // the numeric arguments are passed to DepthsBossAttackGoal unchanged.
        this.f_21345_.m_25352_(2, new DepthsBossAttackGoal(this, 1.0D, true, 100, 80, 110, 30f));
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8f));


        // Retaliation comes first, then players, then any living entity accepted by
        // MobTypes.DEPTHS_TARGET_SELECTOR.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.DEPTHS_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Each call returns a fresh drop of 100 DEPTHS energy.
        return new ShadowEnergyDrop(100, ShadowEnergyType.DEPTHS);
    }

    /* SOUNDS */
    @Override protected SoundEvent m_7515_()                             { return ModSounds.DEPTHS_TITAN_AMBIENT.get(); }
    @Override protected SoundEvent m_7975_(DamageSource pDamageSource) { return ModSounds.DEPTHS_TITAN_HURT.get(); }
    @Override protected SoundEvent m_5592_()                               { return ModSounds.DEPTHS_TITAN_DEATH.get(); }

    /**
     * Order matters: the cooldown may summon defenders (which recomputes protection) before saved
     * defenders are resolved, and the animation timers run last.
     */
    @Override
    public void m_8107_() {
        super.m_8107_();

        // spawn defenders
        if (this.spawnDefenderCooldown > 0) {
            this.spawnDefenderCooldown--;
            if (this.spawnDefenderCooldown == 0) {
                this.spawnNewDefenders();
            }
        }

        // (re)load defenders
        if (this.defendersNotLoaded) {
            ShdLogger.debug("dp boss defenders will be loaded now");
            // defenderIdsToLoad is only filled when the level's m_5776_ check was false, which is
            // what the ServerLevel cast relies on.
            this.loadDefenders(this.defenderIdsToLoad, (ServerLevel) this.m_9236_(), this);
            // If none of the saved defenders resolve while the saved flag was true, this sees a
            // transition to unprotected and replaces the saved cooldown with a fresh 300 to 599
            // tick value.
            this.initDefenderProtection();
            this.defendersNotLoaded = false;
        }

        // Both timers stop at 0, so a value of 40 gives 40 passes of the matching animation.
        if (this.getOpenAnimationTick() > 0) this.setOpenAnimationTick(this.getOpenAnimationTick() - 1);
        if (this.getCloseAnimationTick() > 0) this.setCloseAnimationTick(this.getCloseAnimationTick() - 1);
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();

        // update boss bar
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        this.bossEvent.m_6451_(this.getDefenderProtection() ? BossEvent.BossBarColor.RED : BossEvent.BossBarColor.GREEN);

        // Every 40th value of f_19797_, blocks inside the box from m_20191_ are cleared unless
        // tagged BOSS_DESTROY_IMMUNE.
        if (this.f_19797_ % 40 == 0) BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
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
    public boolean m_7327_(Entity pEntity) {
        // The animation starts before the hit is resolved, so it plays even when the damage is
        // refused.
        this.startAttackAnimation();
        float f = (float) this.m_21133_(Attributes.f_22281_);
        boolean flag = pEntity.m_6469_(this.m_269291_().m_269333_(this), f);

        if (flag) {
            // One chance in five (nextInt(5) is 0) applies MIND_CONFUSION for 180 ticks at
            // amplifier 1 to a living target; otherwise, and always for non-living targets, an
            // upward push follows.
            if (pEntity instanceof LivingEntity && this.f_19796_.m_188503_(5) == 0) {
                ((LivingEntity) pEntity).m_147207_(new MobEffectInstance(ModEffects.MIND_CONFUSION.get(), 20*9, 1), this);
            } else {
                double d2;
                if (pEntity instanceof LivingEntity livingentity) {
                    d2 = livingentity.m_21133_(Attributes.f_22278_);
                } else {
                    d2 = 0.0D;
                }

                // The push shrinks with the target's f_22278_ value: 0.25 gives 0.6 * 0.75 = 0.45
                // added upward velocity, and 1 or more gives none.
                double d1 = Math.max(0.0D, 1.0D - d2);
                pEntity.m_20256_(pEntity.m_20184_().m_82520_(0.0D, 0.6D * d1, 0.0D));
                this.m_19970_(this, pEntity);
            }
        }

        // The sound plays whether or not the hit landed.
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
        return flag;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        boolean flag = super.m_6469_(source, amount);
        if (flag) {
            // Only a hit that super accepted retargets the boss onto the attacker.
            AttackTargetUtil.changeTargetToAttacker(source, this);
        }
        // Blood shows only while the heart is exposed and only when the level's m_5776_ check is
        // true.
        if (!this.getDefenderProtection() && this.m_9236_().m_5776_()) {
            this.addBloodParticles();
        }
        return flag;
    }

    @Override
    protected float m_6515_(DamageSource source, float damage) {
        // Reductions apply in sequence: the base reduction, then the five-percent cap from
        // DamageLimiterUtil, then the protection factor; a capped 20 becomes 0.2 while protected.
        damage = super.m_6515_(source, damage);
        damage = DamageLimiterUtil.limit(this, DamageLimit.FIVE_PERCENT, source, damage);

        // reduce damage while defender protection
        if (this.getDefenderProtection() && !source.m_269533_(ModDamageTags.BYPASSES_DEPTHS_BOSS_PROTECTION)) {
            damage = damage * 0.01F;
        }

        return damage;
    }

    private void addBloodParticles() {
        Vec3 initialPos = this.m_20182_();
        double x = initialPos.m_7096_();
        // Drops start 7 blocks above the entity's position, each jittered by up to 0.5 on every
        // axis and given a -0.3 vertical velocity.
        double y = initialPos.m_7098_() + 7;
        double z = initialPos.m_7094_();
        // The bound is redrawn on every check, yet any draw is at least 10 and at most 19, so 10
        // to 19 drops are spawned.
        for (int i = 0; i < (10 + this.f_19796_.m_188503_(10)); i++) {
            this.m_9236_().m_7106_(
                    ModParticleTypes.BLOOD_DROP.get(),
                    RandomUtil.offsetD(this.f_19796_, x, 0.5D),
                    RandomUtil.offsetD(this.f_19796_, y, 0.5D),
                    RandomUtil.offsetD(this.f_19796_, z, 0.5D),
                    0, -0.3D, 0);
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The attack controller switches with no transition; the Body controller blends over 20
        // ticks so rib-cage changes are smoothed.
        controllers.add(new AnimationController(this, "attackController", 0,
                (animationState) -> AnimationUtil.attackAnimationPredicate(animationState, EntityDepthsBoss.ATTACK_ANIMATION))
        );
        controllers.add(DefaultAnimations.genericWalkController(this));
        controllers.add(new AnimationController(this, "Body", 20, EntityDepthsBoss::ribCageAnimationPredicate));
        controllers.add(new AnimationController(this, "Heart", 0, EntityDepthsBoss::heartAnimationPredicate));
    }

    /**
     * An open timer wins over a close timer; the idle animation is chosen only while protected
     * with neither timer running, and otherwise the last set animation continues.
     */
    private static PlayState ribCageAnimationPredicate(AnimationState<EntityDepthsBoss> state) {
        boolean flagProtection = state.getAnimatable().getDefenderProtection();
        boolean flagOpen = state.getAnimatable().getOpenAnimationTick() > 0;
        boolean flagClose = state.getAnimatable().getCloseAnimationTick() > 0;

        if (flagOpen) {
            state.setAndContinue(RawAnimation.begin().thenPlay("animation.depths_boss.rib_cage_open"));
        }
        else if (flagClose) {
            state.setAndContinue(RawAnimation.begin().thenPlay("animation.depths_boss.rib_cage_close"));
        }
        if (!flagOpen && !flagClose && flagProtection) {
            return state.setAndContinue(DefaultAnimations.IDLE);
        }

        return PlayState.CONTINUE;
    }

    // idle vs vulnerable
    private static PlayState heartAnimationPredicate(AnimationState<EntityDepthsBoss> state) {
        if (state.getAnimatable().getDefenderProtection()) {
            state.setAndContinue(RawAnimation.begin().thenLoop("heart.idle"));
        } else {
            state.setAndContinue(RawAnimation.begin().thenLoop("heart.vulnerable"));
        }
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    public boolean m_203441_(FluidState fluid) {
        // True only for fluids in tag f_13132_, the tag floatOnLava also checks one block up.
        return fluid.m_205070_(FluidTags.f_13132_);
    }

    /* IBoss */

    @Override
    public Map<UUID, EntityDepthsBossArm> getDefenders() {
        return this.defenders;
    }

    @Override
    public void addDefender(EntityDepthsBossArm defender) {
        IBoss.super.addDefender(defender);
        ShdLogger.debug("dp boss defender was added");
    }

    @Override
    public void removeDefender(EntityDepthsBossArm defender) {
        // Recomputing after removal is what drops protection and starts the respawn cooldown when
        // the last defender goes.
        IBoss.super.removeDefender(defender);
        ShdLogger.debug("dp boss defender was removed");
        this.initDefenderProtection();
    }

    /* synced data */

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DEFENDER_PROTECTION, false);
        // -1 marks both timers as idle until a transition sets them to 40.
        this.f_19804_.m_135372_(OPEN_ANIMATION_TICK, -1);
        this.f_19804_.m_135372_(CLOSE_ANIMATION_TICK, -1);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("DefenderProtected", this.getDefenderProtection());
        // These keys hold remaining tick counts, not flags.
        pCompound.m_128405_("ShouldPlayOpenAnimation", this.getOpenAnimationTick());
        pCompound.m_128405_("ShouldPlayCloseAnimation", this.getCloseAnimationTick());
        // Defender UUIDs are written through the IBoss default method so they can be restored by
        // prepareLoadDefenders.
        this.saveDefenders(pCompound);
        pCompound.m_128405_("DefenderCooldown", this.spawnDefenderCooldown);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // The saved flag is restored at once, before defenders are resolved, so
        // initDefenderProtection later compares against it.
        this.setDefenderProtection(pCompound.m_128471_("DefenderProtected"));
        this.setOpenAnimationTick(pCompound.m_128451_("ShouldPlayOpenAnimation"));
        this.setCloseAnimationTick(pCompound.m_128451_("ShouldPlayCloseAnimation"));
        if (!this.m_9236_().m_5776_()) {
            this.defenderIdsToLoad = this.prepareLoadDefenders(pCompound);
            this.defendersNotLoaded = true;
        }
        // Read after the defenders are queued; a later loss of protection during resolution
        // overwrites it.
        this.spawnDefenderCooldown = pCompound.m_128451_("DefenderCooldown");
    }

    /**
     * Sets the flag from the map, then acts only on a change: gaining protection speeds up and
     * closes, losing it slows down, opens and schedules the next summon.
     */
    private void initDefenderProtection() {
        boolean previous = this.getDefenderProtection();
        boolean updated = !this.defenders.isEmpty();
        this.setDefenderProtection(updated);
        if (!previous && updated) {
            ShdLogger.debug("dp boss is now protected -> close");
            this.setSpeedAttribute(true);
            this.setCloseAnimationTick(40);
        } else if (previous && !updated) {
            // nextInt(300) gives 0 to 299, e.g. 120 yields a 420 tick cooldown.
            this.spawnDefenderCooldown = SPAWN_DEFENDER_INTERVAL_BASE + this.f_19796_.m_188503_(SPAWN_DEFENDER_INTERVAL_BASE);
            ShdLogger.debug("dp boss is no longer protected -> open, cooldown for new ones set to %d".formatted(this.spawnDefenderCooldown));
            this.setSpeedAttribute(false);
            this.setOpenAnimationTick(40);
        } else {
            // Reached when protection did not change, such as adding a second defender; only a log
            // line results.
            ShdLogger.debug("useless call of initDefenderProtection, previous=%b updated=%b".formatted(previous, updated));
        }
    }

    private void setSpeedAttribute(boolean isProtected) {
        AttributeInstance attribute = this.m_21051_(Attributes.f_22279_); // movement speed
        // Without the attribute the speed change is skipped and the flag still changes.
        if (attribute != null) {
            attribute.m_22100_(isProtected ? SPEED_REGULAR : SPEED_NON_PROTECTED);
        }
    }

    public boolean getDefenderProtection() {
        return this.f_19804_.m_135370_(DEFENDER_PROTECTION);
    }

    public void setDefenderProtection(boolean defenderProtection) {
        this.f_19804_.m_135381_(DEFENDER_PROTECTION, defenderProtection);
    }

    public int getOpenAnimationTick() {
        return this.f_19804_.m_135370_(OPEN_ANIMATION_TICK);
    }

    public void setOpenAnimationTick(int value) {
        this.f_19804_.m_135381_(OPEN_ANIMATION_TICK, value);
    }

    public int getCloseAnimationTick() {
        return this.f_19804_.m_135370_(CLOSE_ANIMATION_TICK);
    }

    public void setCloseAnimationTick(int value) {
        this.f_19804_.m_135381_(CLOSE_ANIMATION_TICK, value);
    }

    /* Summon defenders */

    private void spawnNewDefenders() {
        // nextInt(3) gives 0 to 2, so 1 to 3 defenders are summoned within 8 of the boss's block
        // position.
        int count = 1 + this.f_19796_.m_188503_(3);
        ShdLogger.debug("spawning %d new defenders for dp boss".formatted(count));
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            for (int i = 0; i < count; i++) {
                EntityDepthsBossArm defender = SummonUtil.summonMobAtRandomPosition(serverLevel, ModEntities.ARM_DEPTHS_BOSS.get(), this.m_20183_(), 8, 8);
                this.addDefender(defender);
            }
        }
        // Recomputed even outside a ServerLevel, where nothing was added, so protection stays off
        // in that case.
        this.initDefenderProtection();
        // -1 keeps the countdown idle until initDefenderProtection schedules the next summon.
        this.spawnDefenderCooldown = -1;
    }

    @Override
    public @Nullable SpawnGroupData m_6518_(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData, @Nullable CompoundTag pDataTag) {
        SpawnGroupData spawnGroupData = super.m_6518_(pLevel, pDifficulty, pReason, pSpawnData, pDataTag);
        // Initial defenders arrive 60 ticks after spawn setup, through the countdown in m_8107_.
        this.spawnDefenderCooldown = 3*20;
        ShdLogger.debug("dp boss was summoned and will summon defenders after %d ticks".formatted(this.spawnDefenderCooldown));
        return spawnGroupData;
    }

    @Override
    public void m_142687_(RemovalReason reason) {
        super.m_142687_(reason);
        // A loot chest is placed only for the KILLED removal reason and only when the m_5776_
        // check is false.
        if (reason == RemovalReason.KILLED && !this.m_9236_().m_5776_()) {
            StructureUtil.placeBossChest((ServerLevelAccessor) this.m_9236_(), this.f_19796_, this.m_20183_(), ModChestLootTables.LOOT_DP_BOSS);
        }
    }

    /* attack projectiles */

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        // Each ranged attack fires a new ProjectileDepthsBoss through ProjectileUtil, passing 10
        // along unchanged.
        ProjectileUtil.attackWithFireballProjectile(this, target, new ProjectileDepthsBoss(this, this.m_9236_()), 10);
    }

    /* walk on lava */

    @Override
    public void m_8119_() {
        super.m_8119_();
        floatOnLava(this);
    }

    /**
     * Static so other entities can reuse it. When m_20077_ is true and the collision check against
     * LiquidBlock.f_54690_ passes with no f_13132_ fluid directly above, m_6853_ is set; otherwise
     * velocity is halved and 0.05 added upward, e.g. vertical -0.4 becomes -0.15.
     */
    public static void floatOnLava(LivingEntity entity) {
        if (entity.m_20077_()) {
            CollisionContext collisioncontext = CollisionContext.m_82750_(entity);
            if (collisioncontext.m_6513_(LiquidBlock.f_54690_, entity.m_20183_(), true)
                    && !entity.m_9236_().m_6425_(entity.m_20183_().m_7494_()).m_205070_(FluidTags.f_13132_)) {
                entity.m_6853_(true);
            } else {
                entity.m_20256_(entity.m_20184_().m_82490_(0.5D).m_82520_(0.0D, 0.05D, 0.0D));
            }

        }
    }
}
