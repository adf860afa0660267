/*
 * Spell goal that, after a 10-tick wind-up run by BaseSpellGoal, gives the caster's target the
 * REALITY_BOUND effect and plays its apply sound at the target, then waits 400 ticks before it can
 * start again. The static cast takes any LivingEntity as caster and reads no state of this goal.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.misc.ModSounds;
import adbreak.shadowlands.potion.ModEffects;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

/**
 * Binds the target to reality: REALITY_BOUND holds it in place for a few seconds.
 */
public class RealityBoundSpell<T extends Mob & ISpellCaster> extends BaseSpellGoal<T> {

    public RealityBoundSpell(T owner) {
        super(owner);
    }

    @Override
    protected void castSpell(LivingEntity target, T owner, Level level) {
        cast(target, owner);
    }

    public static void cast(LivingEntity target, LivingEntity caster) {
        // 100 ticks (5 s), credited to the caster.
        target.m_147207_(new MobEffectInstance(ModEffects.REALITY_BOUND.get(), 5 * 20), caster);
        // The sound plays at the target's position in the caster's level, with no player left out
        // of hearing it.
        caster.m_9236_().m_6263_(null, target.m_20185_(), target.m_20186_(), target.m_20189_(),
                ModSounds.REALITY_BOUND_SPELL_APPLY.get(), SoundSource.HOSTILE, 1.0F, 1.0F);
    }

    @Override
    protected int getCastingTime() {
        // Ten ticks from the start of the goal to the cast, also given to the caster as its spell
        // ticks.
        return 10;
    }

    @Override
    protected int getCastingInterval() {
        // Counted from the start of one cast to the earliest next start: 400 ticks, or 20 seconds.
        return 400;
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.f_11867_;
    }
}
