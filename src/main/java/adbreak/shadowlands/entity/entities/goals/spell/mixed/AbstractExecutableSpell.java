/*
 * Base for mixed spells: it stores a fixed casting time given at construction and leaves execute,
 * the spell's effect on the target, to subclasses; WeightedSpell pairs these with weights.
 */
package adbreak.shadowlands.entity.entities.goals.spell.mixed;

import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A spell together with the casting time it needs.
 */
public abstract class AbstractExecutableSpell implements ExecutableSpellBase {
    private final int castingTime;

    protected AbstractExecutableSpell(int castingTime) {
        this.castingTime = castingTime;
    }

    @Override
    public abstract void execute(LivingEntity target, EntityUnrealGodGolem caster, Level level);

    public int getCastingTime() {
        return castingTime;
    }
}
