/*
 * Reports whether a projectile shield is active and the push speed it uses.
 */
package adbreak.shadowlands.entity.entities.base;

public interface IProjectileShielded {
	boolean hasProjectileShield();
	double getProjectilePushSpeed();
}
