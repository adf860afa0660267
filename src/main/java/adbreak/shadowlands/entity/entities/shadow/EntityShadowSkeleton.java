/*
 * A ranged shadow mob that holds a shadow scepter in its main hand and attacks with
 * ShadowScepterProjectile through a DualAttackGoal ranged setup. When boosted, each attack fires
 * three projectiles with randomized values; otherwise it fires one with a fixed value. It drops a
 * fixed 10 shadow energy, and its regeneration values and f_21364_ are set in the constructor.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.ShadowEntityBase;
import adbreak.shadowlands.entity.entities.goals.DualAttackGoal;
import adbreak.shadowlands.entity.projectile.scepter.ShadowScepterProjectile;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.item.ModItems;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class EntityShadowSkeleton extends ShadowEntityBase implements RangedAttackMob {

    public EntityShadowSkeleton(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        // Fills the regeneration fields from the base class before any ticking uses them.
        this.regenerationDelay = 260;
        this.regenerationAmount = 2;
        this.f_21364_ = 6;
        // Equips the scepter at construction, so every skeleton starts with it.
        this.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(ModItems.SCEPTER_SHADOW.get()));
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // The ranged attack shares priority 1 with FloatGoal; its numbers go straight to the
        // DualAttackGoal builder.
        this.f_21345_.m_25352_(1, DualAttackGoal.builder(this).ranged(25, 60, 15).build());
        this.f_21345_.m_25352_(6, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(7, new RandomLookAroundGoal(this));
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this).m_26044_());
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(10, ShadowEnergyType.SHADOW);
    }

    @Override
    public void m_6504_(LivingEntity target, float velocity) {
        // The main-hand m_6674_ call runs before either firing branch, so the hand animation plays
        // on every shot.
        this.m_6674_(InteractionHand.MAIN_HAND);
        if (this.isBoosted()) {
            // Boosted attacks pass count 3 with suppliers for a new projectile and for a value of
            // 2.5 plus m_188500_; unboosted attacks pass one projectile and a flat 2.5.
            ProjectileUtil.attackWithMultipleScepterProjectiles(this, target,
                    () -> new ShadowScepterProjectile(this, this.m_9236_()),
                    () -> 2.5 + this.f_19796_.m_188500_(), 3);
        } else {
            ProjectileUtil.attackWithScepterProjectile(this, target, new ShadowScepterProjectile(this, this.m_9236_()), 2.5);
        }

    }

    /**
     * The three sound methods return fixed SoundEvents, whatever the state or damage source.
     */
    protected SoundEvent m_7515_() {
        return SoundEvents.f_12423_;
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoundEvents.f_12381_;
    }

    protected SoundEvent m_5592_() {
        return SoundEvents.f_12424_;
    }
}
