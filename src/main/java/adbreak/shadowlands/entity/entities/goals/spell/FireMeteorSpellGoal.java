/*
 * Spell goal for the unreal depths boss; the goal's cast calls a static cast that takes any living
 * caster. That method picks 3 to 5 points spread around the target's x and z with RandomUtil at
 * the target's height. For each point it creates a small unreal fire meteor in the caster's level
 * and drops it there at regular speed from the regular falling distance.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealDepthsBoss;
import adbreak.shadowlands.entity.util.MeteorFallingDistance;
import adbreak.shadowlands.entity.util.MeteorFallingSpeed;
import adbreak.shadowlands.entity.util.ProjectileUtil;
import adbreak.shadowlands.util.RandomUtil;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Rains small fire meteors down around the target.
 */
public class FireMeteorSpellGoal extends BaseSpellGoal<EntityUnrealDepthsBoss> {
    public FireMeteorSpellGoal(EntityUnrealDepthsBoss owner) {
        super(owner);
    }

    @Override
    protected void castSpell(LivingEntity target, EntityUnrealDepthsBoss owner, Level level) {
        cast(target, owner);
    }

    /**
     * Three to five meteors, each within 6 blocks of the target, falling from the regular height.
     */
    public static void cast(LivingEntity target, LivingEntity caster) {
        // nextInt(3) gives 0 to 2, so 3 to 5 meteors.
        int count = 3 + caster.m_217043_().m_188503_(3);
        for (int i = 0; i < count; i++) {
            // Y stays at the target's height; only x and z are spread, each by RandomUtil with a
            // spread of 6.
            Vec3 pos = new Vec3(RandomUtil.offsetD(caster.m_217043_(), target.m_20185_(), 6.0), target.m_20186_(),
                    RandomUtil.offsetD(caster.m_217043_(), target.m_20189_(), 6.0));
            // Each meteor is created separately; when creation yields an empty Optional, that
            // point gets no meteor and the loop continues.
            ModEntities.createOpt(ModEntities.METEOR_UNREAL_FIRE_SMALL, caster.m_9236_()).ifPresent(meteor ->
                    ProjectileUtil.attackPosWithFallingMeteor(caster, pos, meteor, MeteorFallingSpeed.REGULAR, 30.0F, MeteorFallingDistance.REGULAR.value()));
        }
    }

    @Override
    protected int getCastingTime() {
        // Casting time of 40, half the 20 used by the gravity spell is not true; twice it, and the
        // same as the fang and ice star spells.
        return 40;
    }

    @Override
    protected int getCastingInterval() {
        // Interval of 300, between the 200 of the fang spells and the 400 of the ice star.
        return 300;
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.f_11867_;
    }
}
