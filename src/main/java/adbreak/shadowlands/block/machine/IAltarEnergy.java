/*
 * Contract for anything that reports an integer energy level.
 */
package adbreak.shadowlands.block.machine;

public interface IAltarEnergy {
    int getEnergyLevel();
}
