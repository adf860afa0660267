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
        for (int i = 0; i < 9; i++) {
            // i = 0 is under the target; the others sit 2 blocks out, 45 degrees apart.
            float angle = i * (float) Math.PI / 4.0F;
            double radius = i == 0 ? 0.0 : 2.0;
            double x = target.m_20185_() + Math.cos(angle) * radius;
            double z = target.m_20189_() + Math.sin(angle) * radius;
            int warmup = i == 0 ? 0 : 3;
            ModEntities.createOpt(ModEntities.ICE_FANGS, caster.m_9236_()).ifPresent(fangs -> {
                fangs.init(x, target.m_20186_(), z, angle, warmup, caster);
                caster.m_9236_().m_7967_(fangs);
            });
        }
    }

    @Override
    protected int getCastingTime() {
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
