/*
 * Spawns a ring of temporary flame entities around the target, each owned by the caster and given
 * a lifetime argument of 160. The static cast is reused by other spell goals, which is why it
 * accepts any LivingEntity as owner and works on any Level. Unlike the summoning spell, it has no
 * ServerLevel check.
 */
package adbreak.shadowlands.entity.entities.goals.spell;

import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.entity.entities.goals.spell.base.BaseSpellGoal;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealDepthsBoss;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class DepthsFlameSpellGoal extends BaseSpellGoal<EntityUnrealDepthsBoss> {
    public DepthsFlameSpellGoal(EntityUnrealDepthsBoss owner) {
        super(owner);
    }

    @Override
    protected void castSpell(LivingEntity target, EntityUnrealDepthsBoss owner, Level level) {
        cast(target, owner, level);
    }

    public static void cast(LivingEntity target, LivingEntity owner, Level level) {
        for(int i = 0; i < 10; ++i) {
            // The angle steps by 0.4 pi (72 degrees), so i = 0..4 covers the full circle and i =
            // 5..9 lands on the same five points again. That gives two flames at each point, at
            // radius 1.5 and at the target's height.
            double angle = i * 3.1415927F * 0.4;
            createSpellEntity(owner, level, target.m_20185_() + Math.cos(angle) * 1.5, target.m_20189_() + Math.sin(angle) * 1.5, target.m_20186_());
        }
    }

    /**
     * Takes x, then z, then y, and rebuilds the Vec3 in x, y, z order. An empty createOpt result
     * spawns nothing.
     */
    private static void createSpellEntity(LivingEntity owner, Level level, double pX, double pZ, double targetY) {
        ModEntities.createOpt(ModEntities.UNREAL_DEPTHS_FLAME, level).ifPresent(flame -> {
            flame.initTemporary(owner, new Vec3(pX, targetY, pZ), 20 * 8);
            level.m_7967_(flame);
        });
    }

    @Override
    protected int getCastingTime() {
        return 20;
    }

    @Override
    protected int getCastingInterval() {
        return 260;
    }

    @Override
    protected SoundEvent getSpellPrepareSound() {
        return SoundEvents.f_11867_;
    }
}
