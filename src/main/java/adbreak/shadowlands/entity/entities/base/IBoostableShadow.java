/*
 * Boost contract; in ShadowEntityBase, applyBoost sets the synced flag that isBoosted reads.
 */
package adbreak.shadowlands.entity.entities.base;

public interface IBoostableShadow {
	boolean isBoosted();
	void applyBoost();
}
