/*
 * Gives an attack animation tick and the shared ATTACK_EVENT_ID value 4.
 */
package adbreak.shadowlands.entity.shared;

public interface IAttackTimer {

    int ATTACK_EVENT_ID = 4;

    int getAttackAnimationTick();
}
