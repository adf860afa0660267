/*
 * Defines a flying golden golem boss that shoots projectiles chosen by distance, summons fang
 * attacks on nearby targets and heals itself only while a synced no-regeneration counter is zero.
 * Hits from gold-tier or tagged gold weapons double the damage and push that counter up by 30,
 * while other attackers see their damage scaled to 40 percent. Incoming damage is then capped
 * through DamageLimiterUtil at five percent. A server boss bar tracks health, blocks inside the
 * golem's box are cleared every 60 ticks, and a loot chest is placed when it is killed. Broadcast
 * event byte 5 keeps the shoot animation counter in step on both sides.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.data.ModItemTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;
import adbreak.shadowlands.entity.entities.base.IRangeAttackAnimation;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.entities.base.IStayAtStructure;
import adbreak.shadowlands.entity.entities.base.UnrealBaseFlying;
import adbreak.shadowlands.entity.entities.goals.AttackSurroundingGoal;
import adbreak.shadowlands.entity.entities.goals.spell.GoldenFangsSpellGoal;
import adbreak.shadowlands.entity.projectile.fangs.EntityGoldenGolemFangs;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;
import adbreak.shadowlands.entity.projectile.meteor.MeteorUnrealSmall;
import adbreak.shadowlands.entity.projectile.scepter.PushingScepterProjectile;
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
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.util.RandomUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityGoldenGolem extends UnrealBaseFlying implements GeoEntity, RangedAttackMob, IRangeAttackAnimation, IStayAtStructure, ISpellCaster, IAttackSurrounding {
    /**
     * One GeckoLib cache per golem, returned by getAnimatableInstanceCache for the animation
     * controllers registered below.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    /**
     * Counts down from 10 after each shot or fang volley and is read by the ranged attack
     * animation.
     */
    private int rangedAttackAnimationTick;
    private int meteorSpellTicks;
    /**
     * Grows by one on each m_8107_ call and is reset only in preAttackTargets.
     */
    private int timeSinceLastSurroundingAttack;
    /**
     * Null until initStructureSpawnPos is called; the value is also written and read through
     * saveStructurePos and loadStructurePos.
     */
    private BlockPos structurePos;

    /**
     * Kept in synced entity data so that one side can draw gold particles while the other side
     * counts the value down.
     */
    private static final EntityDataAccessor<Integer> NO_REGENERATION_TICK = SynchedEntityData.m_135353_(EntityGoldenGolem.class, EntityDataSerializers.f_135028_);

    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.YELLOW, BossEvent.BossBarOverlay.PROGRESS);

    public EntityGoldenGolem(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        // With delay 20 and amount 2.0, healing is handled by the base class but gated by
        // handleRegeneration below.
        regenerationDelay = 20;
        regenerationAmount = 2.0f;
        f_21364_ = 900;
        this.m_21530_();
    }

    @Override
    protected void m_8099_() {
        // Vanilla goal selectors run lower numbers first, so floating and ranged shooting outrank
        // the fang spell at 5 and the surrounding attack at 6.
        f_21345_.m_25352_(1, new FloatGoal(this));
        // Moves at speed factor 1.1 and fires every 40 to 100 ticks within 30 blocks, calling
        // m_6504_ with the target on each shot.
        f_21345_.m_25352_(1, new RangedAttackGoal(this, 1.1, 40, 100, 30.0F));
        f_21345_.m_25352_(5, new GoldenFangsSpellGoal(this));
        // The goal gets this golem, whose IAttackSurrounding methods below start the animation,
        // reset the timer and spawn one fang per chosen target.
        f_21345_.m_25352_(6, AttackSurroundingGoal.builder(this)
                .setAttackReach(32)
                .setMinInterval(500)
                .setAttackChance(65)
                .setMaxTargetsAtOnce(12)
                .setTargetPredicate(MobTypes.UNREAL_TARGET_SELECTOR)
                .build());

        f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Rechecks about 1 in 10 ticks and requires sight but not a reachable path, limited to
        // entities matching UNREAL_TARGET_SELECTOR.
        f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.UNREAL_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Each call builds a new drop of 300 unreal energy.
        return new ShadowEnergyDrop(300, ShadowEnergyType.UNREAL);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (this.rangedAttackAnimationTick > 0) {
            --this.rangedAttackAnimationTick;
        }
        if (this.meteorSpellTicks > 0) {
            --this.meteorSpellTicks;
        }
        // The particle branch never changes the counter; only the other branch lowers it. So a
        // value of 60 takes 60 calls to reach 0 and resume healing.
        if (getNoRegernationTick() > 0) {
            if (this.m_9236_().m_5776_()) {
                this.m_9236_().m_7106_((ParticleOptions) ModParticleTypes.GOLD_FRAGMENT.get(), this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5), 0, 0, 0);
            } else {
                setNoRegernationTick(getNoRegernationTick() - 1);
            }
        }
        ++timeSinceLastSurroundingAttack;
    }

    @Override
    public int getRangedAttackAnimationTick() {
        return this.rangedAttackAnimationTick;
    }

    @Override
    public void m_6504_(LivingEntity target, float pVelocity) {
        // The animation starts before the projectile is chosen, so every shot plays it whatever
        // projectile follows.
        startRangedAttackAnimation();
        shootMeteorAt(target, 40.0F);
    }

    private void startRangedAttackAnimation() {
        this.rangedAttackAnimationTick = getRangedAttackAnimationDuration();
        // Byte 5 is the same id handled in m_7822_; changing one without the other stops the
        // animation from playing on the receiving side.
        this.m_9236_().m_7605_(this, (byte) 5);
    }

    private int getRangedAttackAnimationDuration() {
        return 10;
    }

    private void shootMeteorAt(LivingEntity target, float damage) {
        // The square root of m_20280_ is used as the distance. With damage 40, a target at 3 gets
        // a pushing scepter shot for 20 and a target at 10 gets a small meteor for 24.
        double distanceToTarget = Math.sqrt(target.m_20280_(this));
        if (distanceToTarget < 5) {
            ProjectileUtil.attackWithScepterProjectile(this, target, new PushingScepterProjectile(this, this.m_9236_()), damage * 0.5);
            return;
        }
        if (distanceToTarget < 18) {
            ModEntities.<MeteorUnrealSmall>createOpt(ModEntities.METEOR_UNREAL_SMALL, this.m_9236_())
                    .ifPresent(smallMeteor -> ProjectileUtil.attackWithFireballProjectile(this, target, smallMeteor, damage * 0.6f));
            return;
        }
        // Between 18 and 20 blocks inclusive no branch matches, so a regular gold meteor for 40
        // follows. Beyond 20 there is a one in five roll for a large meteor that falls from FAR
        // for 48.
        if (distanceToTarget > 20 && f_19796_.m_188503_(5) == 0) {
            attackWithMeteor(ModEntities.METEOR_UNREAL_GOLD_LARGE, MeteorFallingDistance.FAR, target, damage * 1.2f);
            return;
        }
        attackWithMeteor(ModEntities.METEOR_UNREAL_GOLD, MeteorFallingDistance.REGULAR, target, damage);
    }

    private <T extends MeteorLikeProjectile> void attackWithMeteor(RegistryObject<EntityType<T>> type, MeteorFallingDistance distance, LivingEntity target, float damage) {
        // If createOpt yields nothing, no projectile is fired and the attack is silently skipped.
        ModEntities.<T>createOpt(type, this.m_9236_())
                .ifPresent(meteor -> {
                    // A meteor dropped from above at FAST speed is used only when
                    // canAttackFromAbove allows it for this distance; otherwise the same entity is
                    // launched straight as a fireball with unchanged damage.
                    if (ProjectileUtil.canAttackFromAbove(this, target, distance)) {
                        ProjectileUtil.attackWithFallingMeteor(this, target, meteor, MeteorFallingSpeed.FAST, distance,damage);
                    } else {
                        ProjectileUtil.attackWithFireballProjectile(this, target, meteor, damage);
                    }
                });
    }

    @Override
    protected float applyUnrealDamageMultipliers(DamageSource pSource, float pDamage) {
        // Only sources that fail m_269014_ and whose m_7639_ is a living entity are checked for
        // weapons; all other cases fall to the 0.4 scaling at the end.
        if (!pSource.m_269014_() && pSource.m_7639_() instanceof LivingEntity livingEntity) {
            ItemStack mainHandItem = livingEntity.m_21205_();
            float multiplierGoldTools = 2.0f;
            // Tag order matters: an item in both tags takes the doubling branch. A hit of 10
            // becomes 20 and adds 30 to the no-regeneration counter, while a partial-tag item
            // returns 10 unchanged.
            if (mainHandItem.m_204117_(ModItemTags.CAN_DAMAGE_GOLDEN_GOLEM)) {
                incrementNoRegenerationTick();
                return pDamage * multiplierGoldTools;
            } else if (mainHandItem.m_204117_(ModItemTags.CAN_PARTIALLY_DAMAGE_GOLDEN_GOLEM)) {
                return pDamage;
            } else if (mainHandItem.m_41720_() instanceof TieredItem tieredItem && Tiers.GOLD.equals(tieredItem.m_43314_())) {
                incrementNoRegenerationTick();
                return pDamage * multiplierGoldTools;
            }
        }
        // For example, if the base class returns 10 for an ordinary weapon, the golem takes 4.
        return super.applyUnrealDamageMultipliers(pSource, pDamage) * 0.4f;
    }

    @Override
    protected float getBossAttackedFromLesserMultiplier() {
        return 1;
    }

    private void incrementNoRegenerationTick() {
        // Hits stack: two qualifying hits in a row leave 60 on the counter, not 30.
        setNoRegernationTick(getNoRegernationTick() + 30);
    }

    @Override
    protected void handleRegeneration() {
        // While the counter is above zero the base healing is skipped entirely instead of being
        // reduced.
        if (getNoRegernationTick() <= 0) {
            super.handleRegeneration();
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // For damage of type f_268724_, the golem first teleports to its structure position or a
        // random spot and logs whether that worked, then still passes the damage on to super.
        if (source.m_276093_(DamageTypes.f_268724_)) {
            boolean flag = UnrealBossUtil.teleportToStructurePosOrRandom(this, getStructureSpawnPos());
            ShdLogger.debug("golden golem falling out of world - teleport back = %s".formatted(flag));
        }
        boolean flag = super.m_6469_(source, amount);
        // Retargeting happens only when super reports the hit landed, so blocked or ignored damage
        // does not change the target.
        if (flag) {
            AttackTargetUtil.changeTargetToAttacker(source, this);
        }
        return flag;
    }

    @Override
    protected float m_6515_(DamageSource source, float damage) {
        damage = super.m_6515_(source, damage);
        // The cap is applied after the base reduction, so the FIVE_PERCENT limit works on the
        // already reduced amount.
        damage = DamageLimiterUtil.limit(this, DamageLimit.FIVE_PERCENT, source, damage);
        return damage;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        saveStructurePos(compound);
        compound.m_128405_("SpellTicks", meteorSpellTicks);
        compound.m_128405_("TimeSinceLastSurroundingAttack", timeSinceLastSurroundingAttack);
        // The synced counter is saved, so regeneration stays blocked across a reload.
        compound.m_128405_("NoRegenerationTick", getNoRegernationTick());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        loadStructurePos(compound);
        meteorSpellTicks = compound.m_128451_("SpellTicks");
        timeSinceLastSurroundingAttack = compound.m_128451_("TimeSinceLastSurroundingAttack");
        // Written through the setter so the loaded value also reaches synced entity data.
        setNoRegernationTick(compound.m_128451_("NoRegenerationTick"));
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Progress is the ratio of m_21223_ to m_21233_, so a golem at 450 of 900 shows a
        // half-filled bar.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        // When f_19797_ is a multiple of 60, blocks inside the golem's bounding box are broken,
        // except those tagged BOSS_DESTROY_IMMUNE.
        if (f_19797_ % 60 == 0) {
            BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
        }
    }

    @Override
    public void m_6457_(ServerPlayer pPlayer) {
        super.m_6457_(pPlayer);
        // This must stay paired with the call in m_6452_, or a player could keep a boss bar after
        // the golem is gone.
        this.bossEvent.m_6543_(pPlayer);
    }

    @Override
    public void m_6452_(ServerPlayer pPlayer) {
        super.m_6452_(pPlayer);
        this.bossEvent.m_6539_(pPlayer);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(AnimationUtil.customAttackAwareWalkIdleController(this));
        // A second controller with transition 0 plays the shoot animation from DefaultAnimations,
        // separate from the walk and idle controller above.
        controllers.add(new AnimationController<>(this, "rangedAttackController", 0, animationState ->
                AnimationUtil.customRangedAttackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SHOOT)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.animationCache;
    }

    @Override
    public void m_7822_(byte pId) {
        // On receiving byte 5, the local counter is set to the same 10 ticks the sender used;
        // other ids go to the base handling.
        if (pId == 5) {
            this.rangedAttackAnimationTick = getRangedAttackAnimationDuration();
        } else {
            super.m_7822_(pId);
        }
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        // The m_5776_ check keeps the chest from being placed twice and is what the cast to
        // ServerLevelAccessor relies on.
        if (reason == Entity.RemovalReason.KILLED && !this.m_9236_().m_5776_()) {
            StructureUtil.placeBossChest((ServerLevelAccessor) this.m_9236_(), f_19796_, this.m_20183_(), ModChestLootTables.LOOT_GOLDEN_GOLEM);
        }
    }

    @Override
    public void attackSurroundingTarget(LivingEntity target) {
        ModEntities.<EntityGoldenGolemFangs>createOpt(ModEntities.GOLDEN_GOLEM_FANGS, this.m_9236_())
                .ifPresent(fangs -> {
                    // Each fang spawns at the target's x and z, with y shifted by a random offset
                    // of up to 1, facing the golem's m_146908_ value.
                    fangs.init(target.m_20185_(), target.m_20186_() + RandomUtil.offsetI(this.m_217043_(), 1), target.m_20189_(), this.m_146908_(), 1, this);
                    this.m_9236_().m_7967_(fangs);
                });
    }

    @Override
    public int getTimeSinceLastAttack() {
        return timeSinceLastSurroundingAttack;
    }

    @Override
    public void preAttackTargets(int targetCount) {
        // The timer restarts even when no target was found, so the next volley waits a full
        // interval; the animation plays only for a positive count.
        timeSinceLastSurroundingAttack = 0;
        if (targetCount > 0) {
            startRangedAttackAnimation();
        }
    }

    @Override
    public void setSpellTicks(int spellTicks) {
        // Set through the ISpellCaster interface and counted down by one on each m_8107_ call.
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
    public void initStructureSpawnPos(BlockPos pos) {
        this.structurePos = pos;
    }

    @Override
    public BlockPos getStructureSpawnPos() {
        // May return null when initStructureSpawnPos was never called; m_6469_ passes it to the
        // teleport helper as it is.
        return this.structurePos;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.GOLDEN_GOLEM_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.GOLDEN_GOLEM_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.GOLDEN_GOLEM_DEATH.get();
    }

    public int getNoRegernationTick() {
        return f_19804_.m_135370_(NO_REGENERATION_TICK);
    }

    public void setNoRegernationTick(int noRegernationTick) {
        f_19804_.m_135381_(NO_REGENERATION_TICK, noRegernationTick);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Starts at zero so a new golem can heal until its first qualifying gold hit.
        f_19804_.m_135372_(NO_REGENERATION_TICK, 0);
    }

    @Override
    public boolean m_147207_(MobEffectInstance effectIn, @Nullable Entity pEntity) {
        // Each effect is first passed through weakenNegativeEffect, and the base method sees only
        // the altered instance.
        return super.m_147207_(UnrealBossUtil.weakenNegativeEffect(effectIn), pEntity);
    }
}
