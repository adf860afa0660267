package adbreak.shadowlands.entity.entities.goals.spell.mixed;

import adbreak.shadowlands.entity.entities.unreal.EntityUnrealGodGolem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * One spell of the god golem's mixed spell list.
 */
@FunctionalInterface
public interface ExecutableSpellBase {
    void execute(LivingEntity target, EntityUnrealGodGolem caster, Level level);
}
