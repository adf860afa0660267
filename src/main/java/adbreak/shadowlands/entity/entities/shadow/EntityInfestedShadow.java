/*
 * Flying hostile shadow that attacks in melee and looks at players or around. It picks targets
 * first by striking back at an attacker, then the nearest player, then the nearest living entity
 * that SHADOW_TARGET_SELECTOR accepts. Each melee hit that succeeds on a living target also gives
 * it the shadow virus effect. It drops 15 shadow energy of the shadow type and uses its own hurt
 * sound.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.ShadowBaseFlying;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Flying, armored shadow of the unreal structures. Its hits spread the shadow virus.
 */
public class EntityInfestedShadow extends ShadowBaseFlying {

    public EntityInfestedShadow(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 12;
    }

    @Override
    protected void m_8099_() {
        // The true argument keeps the melee goal chasing a target it cannot see, unlike the lesser
        // shadow's false.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, true));
        // Lower numbers take precedence; both look goals share priority 6, below the attack.
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Retaliation comes first, then players, then other living entities.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Checks about once in 10 ticks on average, needs line of sight (true) but not a reachable
        // path (false).
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    public boolean m_7327_(Entity pEntity) {
        // The virus is applied only when the parent attack reports success, and only to living
        // targets.
        boolean flag = super.m_7327_(pEntity);
        if (flag && pEntity instanceof LivingEntity target) {
            // 80 ticks (4 s) at amplifier 1, credited to this shadow.
            target.m_147207_(new MobEffectInstance(ModEffects.SHADOW_VIRUS.get(), 80, 1), this);
        }
        return flag;
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(15, ShadowEnergyType.SHADOW);
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.INFESTED_SHADOW_HURT.get();
    }
}
