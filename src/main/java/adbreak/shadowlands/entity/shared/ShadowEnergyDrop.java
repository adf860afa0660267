package adbreak.shadowlands.entity.shared;

import adbreak.shadowlands.capability.energy.ShadowEnergyType;

/**
 * An amount of shadow energy of one type. Mutable: drop bonuses rescale the energy in place.
 */
public class ShadowEnergyDrop {
    private int energy;
    private final ShadowEnergyType type;

    public ShadowEnergyDrop(int energy, ShadowEnergyType type) {
        this.energy = energy;
        this.type = type;
    }

    public int getEnergy() {
        return energy;
    }

    public void setEnergy(int energy) {
        this.energy = energy;
    }

    public ShadowEnergyType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "ShadowEnergyDrop{energy=%d, type=%s}".formatted(energy, type);
    }
}
