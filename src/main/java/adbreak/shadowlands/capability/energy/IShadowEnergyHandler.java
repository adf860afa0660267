/*
 * Contract for a per-entity shadow energy store that is saved to NBT and copied from an older
 * store. Its setters take the entity so that changes can be synced to it.
 */
package adbreak.shadowlands.capability.energy;

import adbreak.shadowlands.capability.ICopiedOnDeath;
import adbreak.shadowlands.capability.ISerializedCapability;

import net.minecraft.world.entity.Entity;

public interface IShadowEnergyHandler extends ISerializedCapability, ICopiedOnDeath<IShadowEnergyHandler> {
    /**
     * Upper bound: ShadowEnergyHandler caps stored energy at this value, and ShadowEnergyAccess
     * stops collection once it is reached.
     */
    static final int MAX_ENERGY_DEFAULT = 1000;

    int getEnergy();
    void setEnergy(int value, Entity entity);
    void addEnergy(int value, Entity entity);
    boolean consumeEnergy(int value, Entity entity);
    void sendRequiredPackages(Entity entity);

    boolean hasInfiniteEnergy();
    void setInfiniteEnergy(boolean infinite, Entity entity);
}
