/*
 * Contract for attacking a given LivingEntity, reporting time since the last attack and preparing
 * attacks for a duration; canAttackSurrounding returns true unless an implementer overrides it.
 */
package adbreak.shadowlands.entity.entities.base;

import net.minecraft.world.entity.LivingEntity;

public interface IAttackSurrounding {
	void attackSurroundingTarget(LivingEntity entity);
	int getTimeSinceLastAttack();
	void preAttackTargets(int duration);

	default boolean canAttackSurrounding() {
		return true;
	}
}
