/*
 * Defines a flying boss mob that fights with meteors, casts ice spells, and turns other mobs
 * against its current target. Goals registered in m_8099_ supply its combat behaviour. m_6504_
 * starts a ranged animation and fires a meteor, and the surrounding-attack callbacks
 * preAttackTargets and attackSurroundingTarget either mind-control mobs or summon ice fangs. Three
 * counters are shared across these paths: rangedAttackAnimationTick and meteorSpellTicks count
 * down in m_8107_, and timeSinceLastSurroundingAttack counts up until preAttackTargets resets it.
 * Damage from the boss's own defenders is refused, and all other damage is reduced and then
 * capped.
 */
package adbreak.shadowlands.entity.entities.unreal;

import adbreak.shadowlands.block.ModBlockPathTypes;
import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.data.ModBlockTags;
import adbreak.shadowlands.data.ModChestLootTables;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.ModEntityTags;
import adbreak.shadowlands.entity.entities.base.IAttackSurrounding;
import adbreak.shadowlands.entity.entities.base.IRangeAttackAnimation;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.entities.base.IStayAtStructure;
import adbreak.shadowlands.entity.entities.base.UnrealBaseFlying;
import adbreak.shadowlands.entity.entities.boss.IBossDefender;
import adbreak.shadowlands.entity.entities.goals.AttackSurroundingGoal;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.entities.goals.spell.IceFangsSpellGoal;
import adbreak.shadowlands.entity.entities.goals.spell.IceStarSpellGoal;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.AttackTargetUtil;
import adbreak.shadowlands.entity.util.BreakBlocksUtil;
import adbreak.shadowlands.entity.util.DamageLimit;
import adbreak.shadowlands.entity.util.DamageLimiterUtil;
import adbreak.shadowlands.entity.util.IceBossUtil;
import adbreak.shadowlands.entity.util.MeteorFallingDistance;
import adbreak.shadowlands.entity.util.MeteorFallingSpeed;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.entity.util.UnrealBossUtil;
import adbreak.shadowlands.item.ModItems;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.IceBossSetTargetParticlePacketS2C;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.RandomUtil;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.structure.util.StructureUtil;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.network.PacketDistributor;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityUnrealIceBoss extends UnrealBaseFlying implements GeoEntity, RangedAttackMob, IRangeAttackAnimation,
        IStayAtStructure, ISpellCaster, IAttackSurrounding {

    /**
     * Instance cache handed back to GeckoLib through getAnimatableInstanceCache, created once per
     * entity.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    //animation attribute
    private int rangedAttackAnimationTick;

    //spell attribute
    private int meteorSpellTicks;

    //mind control attack
    private int timeSinceLastSurroundingAttack;

    //structure pos
    private BlockPos structurePos;

    /**
     * The bar is white with a progress overlay and takes its title from m_5446_() when the entity
     * is constructed. Its progress is refreshed in m_8024_, and players are added in m_6457_ and
     * removed in m_6452_.
     */
    private final ServerBossEvent bossEvent = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.WHITE, BossEvent.BossBarOverlay.PROGRESS);

    /**
     * Regeneration waits 200 before healing 2.0, and both hands hold an ICE_BOSS_AXE.
     */
    public EntityUnrealIceBoss(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        //regen
        this.regenerationDelay = 200;
        this.regenerationAmount = 2.0F;
        //experience reward
        this.f_21364_ = 900;

        //equipment
        this.m_21530_();
        this.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ICE_BOSS_AXE.get()));
        this.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ModItems.ICE_BOSS_AXE.get()));

        //freezing ice pathing
        this.m_21441_(ModBlockPathTypes.PATH_FREEZING_ICE, 0.0F);
    }

    @Override
    protected void m_8099_() {
        // FloatGoal and the dual attack goal share priority 1, and the spell goals and surrounding
        // attack come after them at 5 and 6.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        this.f_21345_.m_25352_(1, DualAttackGoal.builder(this)
                .ranged(40, 100, 20.0F)
                .followTarget(true).build());
        this.f_21345_.m_25352_(5, new IceFangsSpellGoal(this));
        this.f_21345_.m_25352_(6, new IceStarSpellGoal(this));
        // Up to 12 entities matching TARGET_BASE within 38.0 can be hit at once, with a minimum
        // interval of 200 and an attack chance of 40.
        this.f_21345_.m_25352_(6, AttackSurroundingGoal.builder(this)
                .setAttackReach(38.0)
                .setMinInterval(200)
                .setAttackChance(40)
                .setMaxTargetsAtOnce(12)
                .setTargetPredicate(MobTypes.TARGET_BASE).build());
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
        // Non-player targets are found through UNREAL_TARGET_SELECTOR with an interval of 10, at a
        // lower priority than retaliation and player targeting.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, 10, false, false,
                MobTypes.UNREAL_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        // Each drop is 200 UNREAL shadow energy.
        return new ShadowEnergyDrop(200, ShadowEnergyType.UNREAL);
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        //animation tick
        if (this.rangedAttackAnimationTick > 0) this.rangedAttackAnimationTick--;

        //meteor spell ticks
        if (this.meteorSpellTicks > 0) this.meteorSpellTicks--;

        // Counts up without a bound until preAttackTargets sets it back to 0.
        this.timeSinceLastSurroundingAttack++;

        // Two ICE_MIND_CONTROL particles are spawned per call, at a random point around the body
        // with zero velocity, only when m_5776_() is true.
        if (this.m_9236_().m_5776_()) {
            for (int i = 0; i < 2; i++) {
                this.m_9236_().m_7106_(ModParticleTypes.ICE_MIND_CONTROL.get(),
                        this.m_20208_(0.5), this.m_20187_(), this.m_20262_(0.5),
                        0, 0, 0);
            }
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage whose source is a defender bound to this boss is rejected outright, so the boss's
        // own summons can never hurt it.
        if (source.m_7639_() instanceof IBossDefender<?> defender && defender.getBoss() == this)
            return false;
        else {
            // For this damage type the boss first tries to return to its structure position, or to
            // a random spot if that fails, and still takes the damage. A structurePos that was
            // never set is passed through as null.
            if (source.m_276093_(DamageTypes.f_268724_)) {
                boolean teleported = UnrealBossUtil.teleportToStructurePosOrRandom(this, this.getStructureSpawnPos());
                ShdLogger.debug("unreal ice boss falling out of world - teleport back = %s".formatted(teleported));
            }
            boolean hurt = super.m_6469_(source, amount);
            // Retaliation and mind control only happen when super reports that damage was actually
            // taken.
            if (hurt) {
                AttackTargetUtil.changeTargetToAttacker(source, this);
                //mind control - an attacking mob is turned against the current target
                Entity entity = source.m_7639_();
                // A mob attacker is turned on the current target only when a target exists and is
                // not that same mob. Otherwise the mob would be told to attack itself.
                if (entity instanceof Mob mob && this.m_5448_() != null && this.m_5448_() != mob) {
                    this.applyMindControl(mob, this.m_5448_());
                }
            }

            return hurt;
        }
    }

    @Override
    protected float m_6515_(DamageSource source, float damage) {
        //applying default reductions - like resistance and enchantment reductions
        float newDamage = super.m_6515_(source, damage);
        //limit damage
        newDamage = DamageLimiterUtil.limit(this, DamageLimit.THREE_PERCENT, source, newDamage);
        return newDamage;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        //base walk / idle  controller
        controllers.add(AnimationUtil.customAttackAwareWalkIdleController(this));
        //melee attack controller
        controllers.add(new AnimationController<>(this, "attackController", 0,
                (animationState) -> AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SLAM)));
        //ranged attack controller
        controllers.add(new AnimationController<>(this, "rangedAttackController", 0,
                (animationState) -> AnimationUtil.customRangedAttackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SHOOT)));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    /**
     * Attack the given target with a single ranged attack
     *
     * @param pTarget   the target
     * @param pVelocity unused
     */
    @Override
    public void m_6504_(LivingEntity pTarget, float pVelocity) {
        this.startRangedAttackAnimation();
        // Each ranged attack deals 40.0 meteor damage.
        this.shootMeteorAt(pTarget, 40.0F);
    }

    private void startRangedAttackAnimation() {
        // Byte 5 is broadcast so that m_7822_ sets the same tick counter on the receiving side.
        // Both values must stay equal for the shoot animation to match.
        this.rangedAttackAnimationTick = this.getRangedAttackAnimationDuration();
        this.m_9236_().m_7605_(this, (byte) 5);
    }

    private void shootMeteorAt(LivingEntity pTarget, float damage) {
        // If the meteor cannot be created, no shot is fired, even though the animation has already
        // started. A falling meteor is used when the target can be hit from above at REGULAR
        // distance, and a direct projectile is used otherwise.
        ModEntities.createOpt(ModEntities.METEOR_UNREAL_ICE, this.m_9236_()).ifPresent(meteor -> {
            if (ProjectileUtil.canAttackFromAbove(this, pTarget, MeteorFallingDistance.REGULAR)) {
                ProjectileUtil.attackWithFallingMeteor(this, pTarget, meteor, MeteorFallingSpeed.FAST, MeteorFallingDistance.REGULAR, damage);
            } else {
                ProjectileUtil.attackWithFireballProjectile(this, pTarget, meteor, damage);
            }
        });
    }

    @Override
    public void m_7822_(byte pId) {
        // Id 5 pairs with startRangedAttackAnimation, and every other id is passed on to super.
        if (pId == 5)
            this.rangedAttackAnimationTick = this.getRangedAttackAnimationDuration();
        else {
            super.m_7822_(pId);
        }
    }

    private int getRangedAttackAnimationDuration() {
        // With a duration of 10, the shoot animation lasts ten countdown steps in m_8107_.
        return 10;
    }

    @Override
    protected int getAttackAnimationDuration() {
        return 7;
    }

    @Override
    public int getRangedAttackAnimationTick() {
        return this.rangedAttackAnimationTick;
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        this.saveStructurePos(compound);
        // These keys must match the ones read in m_7378_, or the counters come back as whatever
        // m_128451_ yields for an absent key.
        compound.m_128405_("SpellTicks", this.meteorSpellTicks);
        compound.m_128405_("TimeSinceLastSurroundingAttack", this.timeSinceLastSurroundingAttack);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.loadStructurePos(compound);
        this.meteorSpellTicks = compound.m_128451_("SpellTicks");
        this.timeSinceLastSurroundingAttack = compound.m_128451_("TimeSinceLastSurroundingAttack");
    }

    @Override
    protected void m_8024_() {
        super.m_8024_();
        // Progress is the ratio of the two values, so 150 out of 300 shows a half-full bar.
        this.bossEvent.m_142711_(this.m_21223_() / this.m_21233_());
        // This runs when f_19797_ is a multiple of 40, e.g. 0, 40, 80. Blocks in the boss's
        // bounding box are cleared except those tagged BOSS_DESTROY_IMMUNE, and nearby fluids are
        // frozen.
        if (this.f_19797_ % 40 == 0) {
            BreakBlocksUtil.clearAABB(this, this.m_9236_(), this.m_20191_(), ModBlockTags.BOSS_DESTROY_IMMUNE);
            IceBossUtil.freezeFluids(this, this.m_9236_(), this.m_20183_());
        }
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
    public void initStructureSpawnPos(BlockPos pos) {
        // structurePos stays null until this is called, and is stored through saveStructurePos.
        this.structurePos = pos;
    }

    @Override
    public BlockPos getStructureSpawnPos() {
        return this.structurePos;
    }

    @Override
    public void setSpellTicks(int spellTicks) {
        // Written by the spell goals and counted down by one per m_8107_ call.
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
        // This is the same mind-control rule used in m_6469_. A mob that is already the target, or
        // any mob when there is no target, falls to the fang branch instead.
        if (target instanceof Mob mob && this.m_5448_() != null && this.m_5448_() != mob) {
            this.applyMindControl(mob, this.m_5448_());
        } else if (!(target.m_6095_().m_204039_(ModEntityTags.IS_UNREAL_ENTITY)
                || target.m_6095_().m_204039_(ModEntityTags.IS_SHADOW_ENTITY))) {
            ModEntities.createOpt(ModEntities.ICE_FANGS, this.m_9236_()).ifPresent(fangs -> {
                // Fangs are placed at the target's X and Z, with Y shifted by RandomUtil.offsetI
                // using a bound of 1, and face the boss's m_146908_() direction.
                fangs.init(target.m_20185_(), target.m_20186_() + RandomUtil.offsetI(this.m_217043_(), 1), target.m_20189_(),
                        this.m_146908_(), 1, this);
                this.m_9236_().m_7967_(fangs);
            });
        }
    }

    private void applyMindControl(Mob mobApply, LivingEntity targetToBeAttacked) {
        // The mob is retargeted and the victim receives FREEZING_DAMAGE for 40, credited to this
        // boss. Particles are sent to clients within 64.0 of the mob in its own dimension.
        mobApply.m_6710_(targetToBeAttacked);
        targetToBeAttacked.m_147207_(new MobEffectInstance(ModEffects.FREEZING_DAMAGE.get(), 40), this);
        ModMessages.sendToNearbyClients(new IceBossSetTargetParticlePacketS2C(mobApply.m_20185_(), mobApply.m_20186_(), mobApply.m_20189_()),
                new PacketDistributor.TargetPoint(mobApply.m_20185_(), mobApply.m_20186_(), mobApply.m_20189_(), 64.0D, mobApply.m_9236_().m_46472_()));
    }

    @Override
    public int getTimeSinceLastAttack() {
        return this.timeSinceLastSurroundingAttack;
    }

    @Override
    public void preAttackTargets(int targetCount) {
        // Resets the timer on every attempt, even one with zero targets, but plays the shoot
        // animation only when at least one target was picked.
        this.timeSinceLastSurroundingAttack = 0;
        if (targetCount > 0) {
            this.startRangedAttackAnimation();
        }
    }

    @Override
    public void m_142687_(RemovalReason reason) {
        super.m_142687_(reason);
        // The chest is placed only for KILLED and only when m_5776_() is false, which the
        // ServerLevelAccessor cast relies on.
        if (reason == RemovalReason.KILLED && !this.m_9236_().m_5776_()) {
            StructureUtil.placeBossChest((ServerLevelAccessor) this.m_9236_(), this.f_19796_, this.m_20183_(), ModChestLootTables.LOOT_UNREAL_ICE_BOSS);
        }
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.UNREAL_ICE_BOSS_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return ModSounds.UNREAL_ICE_BOSS_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.UNREAL_ICE_BOSS_DEATH.get();
    }

    @Override
    public boolean m_7301_(MobEffectInstance pEffectInstance) {
        boolean result = super.m_7301_(pEffectInstance);
        //immune to the freezing damage effect
        if (result && pEffectInstance.m_19544_() == ModEffects.FREEZING_DAMAGE.get()) {
            return false;
        }
        return result;
    }

    @Override
    public boolean m_147207_(MobEffectInstance effectIn, @Nullable Entity pEntity) {
        // Every effect is passed through weakenNegativeEffect before super sees it.
        return super.m_147207_(UnrealBossUtil.weakenNegativeEffect(effectIn), pEntity);
    }
}
