/*
 * Shared timing for spell goals of mobs that implement ISpellCaster. A goal starts only when the
 * owner has a living target, is not already casting and its tick count has reached nextCastTick.
 * Starting sets the warmup, tells the owner how long it will cast, schedules the next allowed
 * start and plays the prepare sound. Each tick lowers the warmup; at zero the subclass's castSpell
 * runs and the owner's spell sound plays, and the goal then ends because continuing needs a warmup
 * above zero.
 */
package adbreak.shadowlands.entity.entities.goals.spell.base;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.base.ISpellCaster;
import adbreak.shadowlands.entity.projectile.fangs.BaseFangsEntity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

/**
 * Spell of a spellcasting mob, like an evoker's: once the casting interval has passed it prepares
 * for getCastingTime ticks (the caster's spell ticks), then casts on its target.
 */
public abstract class BaseSpellGoal<T extends Mob & ISpellCaster> extends Goal {
    protected final T owner;
    private int castWarmup;
    private int nextCastTick;

    protected BaseSpellGoal(T owner) {
        this.owner = owner;
    }

    @Override
    public boolean m_8036_() {
        LivingEntity target = this.owner.m_5448_();
        // nextCastTick starts at 0, so the first cast can start as soon as a living target is set;
        // the isSpellcasting check keeps a second spell goal from starting mid-cast.
        return target != null && target.m_6084_() && !this.owner.isSpellcasting() && this.owner.f_19797_ >= this.nextCastTick;
    }

    @Override
    public boolean m_8045_() {
        LivingEntity target = this.owner.m_5448_();
        // If the target dies or is lost during the warmup, the goal stops and the spell is never
        // cast.
        return target != null && target.m_6084_() && this.castWarmup > 0;
    }

    @Override
    public void m_8056_() {
        // The warmup is the casting time as adjusted by Goal for how often it ticks, while the
        // owner's spell ticks get the plain value.
        this.castWarmup = this.m_183277_(this.getCastingTime());
        this.owner.setSpellTicks(this.getCastingTime());
        // The interval counts from the start of the cast: with interval 400 started at tick 1000,
        // the next start is allowed from tick 1400.
        this.nextCastTick = this.owner.f_19797_ + this.getCastingInterval();
        this.owner.m_5496_(this.getSpellPrepareSound(), 1.0F, 1.0F);
    }

    @Override
    public void m_8037_() {
        --this.castWarmup;
        LivingEntity target = this.owner.m_5448_();
        // The warmup reaches zero once per run, so castSpell runs at most once per start.
        if (this.castWarmup == 0 && target != null) {
            this.castSpell(target, this.owner, this.owner.m_9236_());
            this.owner.m_5496_(this.owner.getSpellSound(), 1.0F, 1.0F);
        }
    }

    protected abstract void castSpell(LivingEntity target, T owner, Level level);

    protected abstract int getCastingTime();

    protected abstract int getCastingInterval();

    protected abstract SoundEvent getSpellPrepareSound();

    /**
     * Fangs bite the target: one under it, then a ring of eight 2 blocks out, 45 degrees apart.
     */
    protected static void castFangRing(EntityType<? extends BaseFangsEntity> type, LivingEntity target, LivingEntity caster) {
        // Index 0 gives the centre fang at radius 0 with no warmup; indexes 1 to 8 give angles of
        // 45 to 360 degrees at radius 2 with a warmup of 3.
        for (int i = 0; i < 9; i++) {
            float angle = i * (float) Math.PI / 4.0F;
            double radius = i == 0 ? 0.0 : 2.0;
            double x = target.m_20185_() + Math.cos(angle) * radius;
            double z = target.m_20189_() + Math.sin(angle) * radius;
            int warmup = i == 0 ? 0 : 3;
            // If the fang type cannot be created, that fang is skipped and the others still spawn.
            ModEntities.createOpt(type, caster.m_9236_()).ifPresent(fangs -> {
                fangs.init(x, target.m_20186_(), z, angle, warmup, caster);
                caster.m_9236_().m_7967_(fangs);
            });
        }
    }
}
