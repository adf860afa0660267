/*
 * Extends RangedAttackMob with a getter and setter for a charged-attack flag.
 */
package adbreak.shadowlands.entity.entities.base;

import net.minecraft.world.entity.monster.RangedAttackMob;

public interface IFloatingRangedAttack extends RangedAttackMob {
	void setChargedAttack(boolean attack);
	boolean isChargedAttack();
}
