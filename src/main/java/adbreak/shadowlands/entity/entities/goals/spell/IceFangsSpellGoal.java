/*
 * Spell goal for the unreal ice boss whose static cast passes the ice fangs entity type, with the
 * target and caster, to the static castFangRing inherited from BaseSpellGoal. Any living caster
 * can use the same attack through cast.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealIceBoss;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Ice fangs bite the target: one under it, then a ring of eight around it.
 */
public class IceFangsSpellGoal extends BaseSpellGoal<EntityUnrealIceBoss> {
    public IceFangsSpellGoal(EntityUnrealIceBoss owner) {
        super(owner);
    }

    @Override
    protected void castSpell(LivingEntity target, EntityUnrealIceBoss owner, Level level) {
        cast(target, owner);
    }

    public static void cast(LivingEntity target, LivingEntity caster) {
        // The registry entry is resolved with get on each cast.
        castFangRing(ModEntities.ICE_FANGS.get(), target, caster);
    }

    @Override
    protected int getCastingTime() {
        // Same casting time and interval as the golden fangs spell: 40 and 200.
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
