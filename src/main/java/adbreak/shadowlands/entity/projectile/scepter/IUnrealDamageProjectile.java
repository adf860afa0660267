/*
 * Declares a setter and getter pair for an int effect chance on a projectile.
 */
package adbreak.shadowlands.entity.projectile.scepter;

public interface IUnrealDamageProjectile {
    void setChanceForEffect(int chance);
    int getChanceForEffect();
}
