/*
 * Spell goal for the unreal ice boss whose static cast creates an ice star in the given level. If
 * ProjectileUtil reports room to attack from above at the short falling distance, the star drops
 * slowly onto the target; otherwise it is fired at the target as a fireball-style projectile. The
 * shoot sound plays from the caster in both cases, but nothing happens, not even the sound, when
 * creating the star yields an empty Optional.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealIceBoss;
import adbreak.shadowlands.entity.util.MeteorFallingDistance;
import adbreak.shadowlands.entity.util.MeteorFallingSpeed;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.misc.ModSounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * Drops a frozen star onto the target; it freezes what it hits and leaves an ice sphere.
 */
public class IceStarSpellGoal extends BaseSpellGoal<EntityUnrealIceBoss> {
    public IceStarSpellGoal(EntityUnrealIceBoss owner) {
        super(owner);
    }

    @Override
    protected void castSpell(LivingEntity target, EntityUnrealIceBoss owner, Level level) {
        cast(target, owner, level);
    }

    public static void cast(LivingEntity target, LivingEntity caster, Level level) {
        // The star is created in the level passed in, not read from the caster.
        ModEntities.createOpt(ModEntities.METEOR_ICE_STAR, level).ifPresent(star -> {
            // Falls from straight above when there is room, otherwise it is fired at the target.
            if (ProjectileUtil.canAttackFromAbove(caster, target, MeteorFallingDistance.SHORT)) {
                ProjectileUtil.attackWithFallingMeteor(caster, target, star, MeteorFallingSpeed.SLOW, MeteorFallingDistance.SHORT, 30.0F);
            } else {
                ProjectileUtil.attackWithFireballProjectile(caster, target, star, 30.0F);
            }
            // Played only after a star was created and launched.
            caster.m_5496_(ModSounds.ICE_STAR_SHOOT.get(), 1.0F, 1.0F);
        });
    }

    @Override
    protected int getCastingTime() {
        return 40;
    }

    @Override
    protected int getCastingInterval() {
        // Interval of 400, twice that of the fang spells, with the same casting time of 40.
        return 400;
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.f_11867_;
    }
}
