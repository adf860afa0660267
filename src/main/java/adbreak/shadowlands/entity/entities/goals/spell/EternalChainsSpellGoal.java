/*
 * Runs a two-stage chain spell for the eternal reflection: the cast only locks a target, and later
 * ticks build up a focus duration while the owner keeps that target in sight. The focus state
 * (target, duration, damage taken) lives on the owner, and the goal keeps running while focus is
 * active. Past half the threshold, the target gets mind confusion; at the threshold it takes 40
 * damage and the focus resets.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.damage.ModDamageSources;
import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.entities.shadow.EntityEternalReflection;
import adbreak.shadowlands.entity.util.DifficultyUtil;
import adbreak.shadowlands.particle.ModParticleTypes;
import adbreak.shadowlands.potion.ModEffects;
import adbreak.shadowlands.util.ShdLogger;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class EternalChainsSpellGoal extends BaseSpellGoal<EntityEternalReflection> {

    public static final int PARTICLE_INTERVAL_TICKS = 8,
            PARTICLE_DURATION = 16;

    /**
     * Counts server ticks since the last particle line. A new cast does not reset it, but it draws
     * its own line at once.
     */
    private int ticksSinceParticles = 0;

    public EternalChainsSpellGoal(EntityEternalReflection owner) {
        super(owner);
    }

    @Override
    protected void castSpell(LivingEntity target, EntityEternalReflection owner, Level level) {
        // Resetting the duration and damage counter here makes each cast start its build-up from
        // zero.
        owner.setSpellTarget(target);
        owner.setSpellFocusDuration(0);
        owner.setDamageTakenDuringSpellFocus(0);

        if (owner.m_9236_() instanceof ServerLevel serverLevel) {
            showParticlesForTarget(serverLevel, target);
        }
    }

    @Override
    public void m_8037_() {
        super.m_8037_();
        if (owner.hasSpellFocus()) {
            tickChainsSpell();
        }
    }

    private void tickChainsSpell() {
        LivingEntity spellTarget = owner.getSpellTarget();
        // Losing the target, sight of it, or the m_6779_ check ends the focus before any build-up.
        if (spellTarget == null || !owner.m_142582_(spellTarget) || !owner.m_6779_(spellTarget)) {
            owner.resetSpellFocus();
            return;
        }
        // A target carrying eternal flame fills the duration twice as fast, for example 90 ticks
        // instead of 180 when the threshold is 180.
        int durationModifier = 1;
        if (spellTarget.m_21023_(ModEffects.ETERNAL_FLAME.get())) {
            durationModifier = 2;
        }
        owner.setSpellFocusDuration(owner.getSpellFocusDuration() + durationModifier);

        if (owner.m_9236_() instanceof ServerLevel serverLevel) {
            ticksSinceParticles++;
            if (ticksSinceParticles >= PARTICLE_INTERVAL_TICKS) {
                showParticlesForTarget(serverLevel, spellTarget);
                ticksSinceParticles = 0;
            }

            // valueFor picks 9 or 7 seconds. That gives an attack threshold of 180 or 140 ticks
            // and an effect threshold of 90 or 70.
            int durationUntilAttack = DifficultyUtil.valueFor(owner, 9, 7) * 20, // second-wise
                    durationUntilEffect = durationUntilAttack / 2;

            if (owner.getSpellFocusDuration() >= durationUntilEffect) {
                // Reapplied with a 40-tick duration on every server tick past the half-way point.
                spellTarget.m_7292_(new MobEffectInstance(ModEffects.MIND_CONFUSION.get(), 40, DifficultyUtil.valueFor(owner, 0, 1)));
            }
            if (owner.getSpellFocusDuration() >= durationUntilAttack) {
                ShdLogger.debug("Eternal Reflection spell focus has reached duration for attack");
                spellTarget.m_6469_(
                        ModDamageSources.forLevel(serverLevel).getEternalChainsDamage(owner),
                        40
                );
                owner.resetSpellFocus();
            }
        }
    }

    private void showParticlesForTarget(ServerLevel serverLevel, LivingEntity spellTarget) {
        Vec3 eyePos = owner.m_20182_().m_82520_(0, 1.6F, 0),
                toTarget = spellTarget.m_146892_().m_82546_(eyePos),
        direction = toTarget.m_82541_();
        // Places one particle per whole unit from the owner's position raised by 1.6 toward the
        // target's eye position. A gap of 5.7 floors to 5, so particles sit at 1 to 5 units along
        // the line.
        for (int i = 1; i < Mth.m_14107_(toTarget.m_82553_()) + 1; ++i) {
            Vec3 point = eyePos.m_82549_(direction.m_82490_(i));
            serverLevel.m_8767_(
                    (SimpleParticleType) ModParticleTypes.ETERNAL_CHAINS.get(),
                    point.f_82479_, point.f_82480_, point.f_82481_,
                    1,
                    0,0,0,0
            );
        }

    }

    @Override
    public boolean m_8045_() {
        // Keeps the goal alive during focus, so tickChainsSpell still runs once the base
        // conditions no longer hold.
        return super.m_8045_() || owner.hasSpellFocus();
    }

    @Override
    protected int getCastingTime() {
        return 20;
    }

    @Override
    protected int getCastingInterval() {
        return 1000;
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.f_11867_;
    }
}
