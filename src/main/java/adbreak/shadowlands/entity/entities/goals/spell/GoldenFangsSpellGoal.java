/*
 * Spell goal for the golden golem whose static cast passes the golden golem fangs entity type,
 * with the target and caster, to the static castFangRing inherited from BaseSpellGoal. The same
 * attack can be used by any living caster through cast.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.entities.unreal.EntityGoldenGolem;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Golden fangs bite the target: one under it, then a ring of eight around it.
 */
public class GoldenFangsSpellGoal extends BaseSpellGoal<EntityGoldenGolem> {
    public GoldenFangsSpellGoal(EntityGoldenGolem owner) {
        super(owner);
    }

    @Override
    protected void castSpell(LivingEntity target, EntityGoldenGolem owner, Level level) {
        cast(target, owner);
    }

    public static void cast(LivingEntity target, LivingEntity caster) {
        // The registry entry is resolved with get on each cast.
        castFangRing(ModEntities.GOLDEN_GOLEM_FANGS.get(), target, caster);
    }

    @Override
    protected int getCastingTime() {
        // Same casting time and interval as the ice fangs spell: 40 and 200.
        return 40;
    }

    @Override
    protected int getCastingInterval() {
        return 200;
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.f_11867_;
    }
}
