/*
 * Goal that runs whenever the owner reports it is spellcasting, stops its path once at the start
 * and, each tick, turns its head toward its current target. Claiming MOVE and LOOK makes goals
 * that use the same flags conflict with it in the goal selector.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.entities.base.ISpellCaster;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * While the caster is casting, it stands still and keeps looking at its target.
 */
public class SpellStopAndLookAtTargetGoal<T extends Mob & ISpellCaster> extends Goal {
    private final T owner;

    public SpellStopAndLookAtTargetGoal(T owner) {
        this.owner = owner;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        return this.owner.isSpellcasting();
    }

    @Override
    public void m_8056_() {
        this.owner.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
        // With no target the owner still stands still but does not turn.
        if (this.owner.m_5448_() != null) {
            this.owner.m_21563_().m_24960_(this.owner.m_5448_(), 30.0F, 30.0F);
        }
    }
}
