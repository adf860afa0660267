/*
 * A minion bound to an EntityDepthsBoss. It follows and defends that boss through FollowBossGoal
 * and the boss target goals, slams targets with crush damage that throws them upward, floats on
 * lava and plays GeckoLib idle and slam animations. The boss link lives in the boss field. Saving
 * writes the link with saveBoss. Loading only records the UUID and sets bossNotLoaded, and the
 * next m_8107_ call then resolves it through loadBoss. On removal the arm unregisters itself from
 * the boss, and m_8023_ reports true while a boss is linked or still pending.
 */
package adbreak.shadowlands.entity.entities.depths;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.base.DepthsEntityBase;
import adbreak.shadowlands.entity.entities.boss.IBossDefender;
import adbreak.shadowlands.entity.entities.goals.BossHurtByTargetGoal;
import adbreak.shadowlands.entity.entities.goals.BossHurtTargetGoal;
import adbreak.shadowlands.entity.entities.goals.DpBossArmAttackGoal;
import adbreak.shadowlands.entity.entities.goals.FollowBossGoal;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.AnimationUtil;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.util.ShdLogger;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.constant.DefaultAnimations;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class EntityDepthsBossArm extends DepthsEntityBase implements GeoEntity, IBossDefender<EntityDepthsBoss> {

    /**
     * The boss this arm defends, set through setBoss and read through getBoss by the boss goals;
     * it is null until a link is made or while a loaded link still waits for its lookup.
     */
    private EntityDepthsBoss boss;
    /**
     * True from a server-side m_7378_ until the next m_8107_, while bossIdToLoad waits to be
     * resolved; m_8023_ treats this pending state like having a boss.
     */
    private boolean bossNotLoaded = false;
    private UUID bossIdToLoad;

    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);


    public EntityDepthsBossArm(EntityType<? extends Monster> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);

        // A cost of 0 for lava and fire-danger path types lets pathfinding route across lava,
        // which fits the lava floating applied in m_8119_.
        this.m_21441_(BlockPathTypes.LAVA, 0F);
        this.m_21441_(BlockPathTypes.DANGER_FIRE, 0F);
    }

    @Override
    protected void m_8099_() {
        // The attack goal at priority 2 wins over following the boss at 5 and looking at players
        // at 6, since lower numbers take precedence in the selector.
        this.f_21345_.m_25352_(2, new DpBossArmAttackGoal(this));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8F));
        this.f_21345_.m_25352_(5, new FollowBossGoal<>(this, this, 1D, 10F, 2F, false));

        // The boss-aware target goals share priorities 1 and 2 with the plain hurt-by and
        // nearest-player goals. The last goal, at 3, picks other living entities that match
        // MobTypes.DEPTHS_TARGET_SELECTOR, checked with interval 10 and requiring sight.
        this.f_21346_.m_25352_(1, new BossHurtByTargetGoal<>(this, this));
        this.f_21346_.m_25352_(2, new BossHurtTargetGoal<>(this, this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.DEPTHS_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(1, ShadowEnergyType.DEPTHS);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Two controllers split the work: this one plays the ATTACK_SLAM clip through the shared
        // attack predicate, while the idle controller below stops whenever an attack is running.
        controllers.add(new AnimationController<>(this, "attackController", 0, animationState -> AnimationUtil.attackAnimationPredicate(animationState, DefaultAnimations.ATTACK_SLAM)));
        controllers.add(getIdleWhenNoAttackController(this));
    }

    private static AnimationController<EntityDepthsBossArm> getIdleWhenNoAttackController(EntityDepthsBossArm animatable) {
        return new AnimationController<>(animatable, "idleOrAttackController", 0, state -> {
            // Any positive attack tick counts as attacking, and stopping here keeps IDLE from
            // playing over the slam until the counter is back to zero.
            boolean isAttacking = state.getAnimatable().getAttackAnimationTick() > 0;
            if (isAttacking) return PlayState.STOP;
            return state.setAndContinue(DefaultAnimations.IDLE);
        });
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.DEPTHS_TITAN_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource source) {
        return ModSounds.DEPTHS_TITAN_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return ModSounds.DEPTHS_TITAN_DEATH.get();
    }

    @Override
    public void m_8107_() {
        super.m_8107_();

        if (this.bossNotLoaded) {
            ShdLogger.debug("dp defenders boss will be loaded now");
            // The cast holds because bossNotLoaded is only set when m_7378_ ran with m_5776_
            // false; clearing the flag afterwards means the lookup runs once per load.
            loadBoss(this.bossIdToLoad, (ServerLevel) this.m_9236_());
            this.bossNotLoaded = false;
        }
    }

    @Override
    protected void onAttackAnimationTickSet() {
        this.m_5496_(SoundEvents.f_12057_, 1.0F, 1.0F);
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        startAttackAnimation();

        // Damage is the f_22281_ attribute value, dealt as crush damage from ModDamageSources with
        // this arm as the cause.
        float damage = (float) this.m_21133_(Attributes.f_22281_);
        boolean hit = pEntity.m_6469_(ModDamageSources.forLevel(this.m_9236_()).getCrushDamage(this), damage);

        if (hit) {
            double knockbackResistance;
            if (pEntity instanceof LivingEntity livingEntity) {
                knockbackResistance = livingEntity.m_21133_(Attributes.f_22278_);
            } else {
                knockbackResistance = 0D;
            }
            // Knockback resistance scales the upward push and is clamped at zero. For example,
            // resistance 0.25 gives scale 0.75 and a lift of 0.45, resistance 1 or more gives no
            // lift, and non-living targets get the full 0.6.
            double knockbackScale = Math.max(0D, 1D - knockbackResistance);

            pEntity.m_20256_(pEntity.m_20184_().m_82520_(0D, 0.6D * knockbackScale, 0D));
            this.m_19970_(this, pEntity);
        }

        return hit;
    }

    @Override
    public boolean m_6469_(DamageSource pSource, float pAmount) {
        // A hit whose m_7639_ entity is the linked boss returns true without reaching super, so
        // the boss never damages its own arm; with no boss linked, every source goes through.
        if (getBoss() != null && pSource.m_7639_() == getBoss()) return true;
        return super.m_6469_(pSource, pAmount);
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_203441_(FluidState fluid) {
        return fluid.m_205070_(FluidTags.f_13132_);
    }

    @Override
    public EntityDepthsBoss getBoss() {
        return this.boss;
    }

    @Override
    public void setBoss(EntityDepthsBoss boss) {
        this.boss = boss;
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);

        // saveBoss writes the boss link, and m_7378_ reads it back through prepareLoadBoss.
        saveBoss(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);

        if (!this.m_9236_().m_5776_()) {
            // the boss is looked up on the next m_8107_ call
            this.bossIdToLoad = prepareLoadBoss(pCompound);
            this.bossNotLoaded = true;
        }
    }

    @Override
    public void m_142687_(RemovalReason reason) {
        super.m_142687_(reason);

        // Removal for any reason takes the arm off the boss's defender list, so the boss does not
        // keep a removed arm.
        if (this.boss != null) {
            this.boss.removeDefender(this);
        }
    }

    @Override
    public boolean m_8023_() {
        // Returns false only when no boss is linked and no saved link is pending.
        return this.boss != null || this.bossNotLoaded;
    }

    @Override
    protected int getAttackAnimationDuration() {
        // The slam animation length, handed to DepthsEntityBase through this override.
        return 45;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // After the base tick runs, this applies the same lava-floating step that EntityDepthsBoss
        // uses.
        EntityDepthsBoss.floatOnLava(this);
    }
}
