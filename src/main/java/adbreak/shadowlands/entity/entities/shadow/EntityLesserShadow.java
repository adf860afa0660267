/*
 * Ground-walking hostile shadow that floats in water, attacks in melee, strolls while avoiding
 * water and looks at players or around. It uses the same target order as the infested shadow: its
 * attacker, then players, then living entities that SHADOW_TARGET_SELECTOR accepts. It drops 5
 * shadow energy of the shadow type and has its own ambient and hurt sounds.
 */
package adbreak.shadowlands.entity.entities.shadow;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;
import adbreak.shadowlands.entity.entities.base.ShadowEntityBase;
import adbreak.shadowlands.entity.shared.ShadowEnergyDrop;
import adbreak.shadowlands.entity.util.MobTypes;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * The weakest shadow: a plain melee mob that real shadows can boost.
 */
public class EntityLesserShadow extends ShadowEntityBase {

    public EntityLesserShadow(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        this.f_21364_ = 5;
    }

    @Override
    protected void m_8099_() {
        // FloatGoal at the top priority keeps it swimming up in water ahead of every other
        // movement goal.
        this.f_21345_.m_25352_(1, new FloatGoal(this));
        // false makes the goal give up on a target it cannot see, unlike the infested shadow.
        this.f_21345_.m_25352_(2, new MeleeAttackGoal(this, 1.0D, false));
        // Wanders at 0.8 of its speed, slower than the 1.0 it uses when attacking.
        this.f_21345_.m_25352_(5, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(6, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
        // Striking back at an attacker outranks hunting players, which outranks other living
        // targets.
        this.f_21346_.m_25352_(1, new HurtByTargetGoal(this));
        this.f_21346_.m_25352_(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        // Checks about once in 10 ticks on average and needs line of sight but no reachable path.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, MobTypes.SHADOW_TARGET_SELECTOR));
    }

    @Override
    public ShadowEnergyDrop getShadowEnergy() {
        return new ShadowEnergyDrop(5, ShadowEnergyType.SHADOW);
    }

    @Override
    protected SoundEvent m_7515_() {
        return ModSounds.LESSER_SHADOW_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return ModSounds.LESSER_SHADOW_HURT.get();
    }
}
