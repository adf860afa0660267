/*
 * Implemented by types that hand out a ShadowEnergyDrop through getShadowEnergy.
 */
package adbreak.shadowlands.entity.shared;

public interface IDropShadowEnergy {
    ShadowEnergyDrop getShadowEnergy();
}
