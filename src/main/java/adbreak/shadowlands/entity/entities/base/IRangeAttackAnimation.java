/*
 * Exposes a ranged attack animation tick; event id 5 differs from the 4 MobFeatureBase uses.
 */
package adbreak.shadowlands.entity.entities.base;

public interface IRangeAttackAnimation {
	byte RANGED_ATTACK_EVENT_ID = 5;
	int getRangedAttackAnimationTick();
}
