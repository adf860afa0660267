/*
 * Holds one entity's shadow energy amount and infinite flag, and persists both in NBT under
 * SHADOW_ENERGY_KEY and INFINITE_KEY. Changes through setEnergy or setInfiniteEnergy end with
 * sendRequiredPackages. That method sends a ShadowEnergyPacketS2C with the current amount and flag
 * when the entity is a ServerPlayer. addEnergy and consumeEnergy both route through setEnergy, so
 * they share its cap and its no-change rule while infinite.
 */
package adbreak.shadowlands.capability.energy;

import adbreak.shadowlands.network.ModMessages;
import adbreak.shadowlands.network.packet.ShadowEnergyPacketS2C;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShadowEnergyHandler implements IShadowEnergyHandler {
    public static final String SHADOW_ENERGY_KEY = "shd_energy";
    public static final String INFINITE_KEY = "shd_energy_infinite";
    private int energy;
    private boolean infinite;

    @Override
    public void saveNBTData(CompoundTag nbt) {
        nbt.m_128405_(SHADOW_ENERGY_KEY, energy);
        nbt.m_128379_(INFINITE_KEY, infinite);
    }

    @Override
    public void loadNBTData(CompoundTag compound) {
        energy = compound.m_128451_(SHADOW_ENERGY_KEY);
        infinite = compound.m_128471_(INFINITE_KEY);
    }

    @Override
    public void copyFrom(IShadowEnergyHandler old) {
        this.energy = old.getEnergy();
        this.infinite = old.hasInfiniteEnergy();
    }

    @Override
    public int getEnergy() {
        return energy;
    }

    @Override
    public void setEnergy(int value, Entity entity) {
        if(!hasInfiniteEnergy()) {
            // Only the top is capped: 1200 becomes 1000, while a value below zero is stored as
            // given. While infinite, the amount is left untouched and no packet is sent.
            energy = Math.min(value, MAX_ENERGY_DEFAULT);
            sendRequiredPackages(entity);
        }
    }

    @Override
    public void addEnergy(int value, Entity entity) {
        // The sum is formed before setEnergy caps it. For example, 990 + 50 stores 1000.
        setEnergy(this.getEnergy() + value, entity);
    }

    @Override
    public boolean consumeEnergy(int value, Entity entity) {
        // A zero cost, infinite energy or m_7500_ on a Player each succeed without spending
        // anything or sending a packet.
        if(value == 0 || hasInfiniteEnergy()) return true;
        if(entity instanceof Player player && player.m_7500_())
            return true;
        // A shortfall returns false and leaves the amount unchanged. With 30 stored, a cost of 50
        // fails, and a cost of 30 succeeds and leaves 0.
        if(getEnergy() < value) {
            return false;
        }
        setEnergy(this.getEnergy() - value, entity);
        return true;
    }

    /**
     * Will send the packages to the client to sync the energy. (Server side only)
     */
    @Override
    public void sendRequiredPackages(Entity entity) {
        if(entity instanceof ServerPlayer serverPlayer) {
            ModMessages.sendToClientPlayer(new ShadowEnergyPacketS2C(getEnergy(), hasInfiniteEnergy()), serverPlayer);
        }
    }

    @Override
    public boolean hasInfiniteEnergy() {
        return infinite;
    }

    @Override
    public void setInfiniteEnergy(boolean infinite, Entity entity) {
        this.infinite = infinite;
        // Energy is reset to 0 on every call, whichever way the flag is set, so leaving infinite
        // mode starts from empty.
        this.energy = 0;
        sendRequiredPackages(entity);
    }
}
