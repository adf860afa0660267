/*
 * Picks and casts one spell per cast for the god golem, chosen from the elements its shield data
 * reports as active. An element is drawn uniformly, then a spell is drawn by weight from that
 * element's list. Running the spell also stores the casting time and casting interval, which the
 * base goal reads back through the getters. The interval shrinks as the previous shield count
 * grows and drops to its floor in the final phase.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.entities.goals.spell.mixed.AbstractExecutableSpell;
import adbreak.shadowlands.entity.entities.goals.spell.mixed.ExecutableSpellBase;
import adbreak.shadowlands.entity.entities.goals.spell.mixed.SpellInstances;
import adbreak.shadowlands.entity.entities.goals.spell.mixed.WeightedSpell;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;
import adbreak.shadowlands.util.ShdLogger;
import adbreak.shadowlands.world.feature.bridge.UnrealElement;

import java.util.List;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedRandom;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ElementaryBasedSpellGoal extends BaseSpellGoal<EntityUnrealGodGolem> {


    private final int maxCastingInterval = 300,
            minCastingInterval = 60;
    /**
     * These start values are used until the first successful cast replaces them. After that, each
     * getter returns whatever the last cast stored.
     */
    private int currentCastingTime = 40, currentCastingInterval = maxCastingInterval;

    /**
     * Each entry is ofGoal(spell, castingTime, weight), and weights are relative within an
     * element. In ICE, for example, the cobweb spell has 2 of 32 and each other spell has 10 of
     * 32.
     */
    private final Map<UnrealElement, List<WeightedSpell>> spellsByElement = Map.of(
            UnrealElement.ICE, List.of(
                    ofGoal((target, caster, level) -> IceFangsSpellGoal.cast(target, caster), 40, 10),
                    ofGoal(IceStarSpellGoal::cast, 40, 10),
                    ofGoal(SpellInstances::summonIceGravityCrystal, 60, 10),
                    ofGoal((target, caster, level) -> SpellInstances.placeCobwebs(target, level), 40, 2)
            ),
            UnrealElement.FIRE, List.of(
                    ofGoal(DepthsFlameSpellGoal::cast, 20, 10),
                    ofGoal((target, caster, level) -> FireMeteorSpellGoal.cast(target, caster), 40, 10)
            ),
            UnrealElement.GOLD, List.of(
                    ofGoal((target, caster, level) -> GoldenFangsSpellGoal.cast(target, caster), 40, 10),
                    ofGoal((target, caster, level) -> RealityBoundSpell.cast(target, caster), 10, 9),
                    ofGoal(SpellInstances::summonGoldGravityCrystal, 60, 10),
                    ofGoal(SpellInstances::shootLightningBolts, 20, 6)
            ),
            UnrealElement.INFESTED, List.of(
                    ofGoal((target, caster, level) -> CurseSummoningSpell.cast(target, level), 40, 10),
                    ofGoal((target, caster, level) -> SpellInstances.summonInfestedShadow(target, level), 40, 8),
                    ofGoal((target, caster, level) -> SpellInstances.shootInfestedMeteors(target, caster), 40, 10)
            )
    );

    /**
     * Wraps a spell function with its casting time so it can sit in a weighted list, and forwards
     * the golem passed to execute unchanged.
     */
    private WeightedSpell ofGoal(ExecutableSpellBase spellFunction, int castingTime, int weight) {
        return new WeightedSpell(new AbstractExecutableSpell(castingTime) {
            @Override
            public void execute(LivingEntity target, EntityUnrealGodGolem owner, Level level) {
                spellFunction.execute(target, owner, level);
            }
        }, weight);
    }

    public ElementaryBasedSpellGoal(EntityUnrealGodGolem owner) {
        super(owner);
    }


    @Override
    public boolean m_8036_() {
        // Adds the shield gate on top of the base conditions, so spells stop whenever the shield
        // data disallows them.
        return super.m_8036_() && owner.getShieldData().canUseSpells();
    }

    @Override
    protected void castSpell(LivingEntity target, EntityUnrealGodGolem owner, Level level) {
        var activeElements = owner.getShieldData().getActiveElements();
        // With no active element there is nothing to index into, so the cast is skipped and the
        // stored timings stay as they were.
        if (activeElements.isEmpty()) {
            ShdLogger.warn("no elements present to pick spell from");
            return;
        }
        RandomSource random = owner.m_217043_();
        final var randomElement = activeElements.get(random.m_188503_(activeElements.size()));

        var randomSpell = WeightedRandom.m_216822_(random, spellsByElement.get(randomElement));
        randomSpell.ifPresent(weightedSpell -> {
            owner.startSpellAnimation();
            // The spell runs on the golem's own m_9236_ level rather than on the level argument.
            weightedSpell.getSpell().execute(target, owner, owner.m_9236_());
            currentCastingTime = weightedSpell.getSpell().getCastingTime();
            int prevShields = owner.getShieldData().getPreviousShieldCount();
            // Trace for 4 previous shields: the shortcut to 60 fires when m_188503_(32) returns 0.
            // Otherwise the interval is 300 - 20 - m_188503_(4) * 20, so a roll of 3 gives 220,
            // and Math.max keeps every result at 60 or above.
            if (owner.getShieldData().isFinalPhase() || (prevShields > 1 && random.m_188503_(Math.max(16, 36 - prevShields)) == 0)) {
                currentCastingInterval = minCastingInterval;
            } else {
                currentCastingInterval = Math.max(minCastingInterval, maxCastingInterval - prevShields * 5 - random.m_188503_(Math.max(prevShields, 2)) * 20);
            }
            ShdLogger.debug("picked spell of element %s cast interval %d prev-shields %s".formatted(randomElement, currentCastingInterval, prevShields));
        });

    }

    @Override
    protected int getCastingTime() {
        return currentCastingTime;
    }

    @Override
    protected int getCastingInterval() {
        return currentCastingInterval;
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.f_11867_;
    }
}
