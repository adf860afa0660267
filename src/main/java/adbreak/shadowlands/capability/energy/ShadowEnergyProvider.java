/*
 * Attaches one lazily created ShadowEnergyHandler to its holder, exposes it under the
 * SHADOW_ENERGY capability and saves or loads it as a CompoundTag. getShadowEnergy creates the
 * handler on first use. The LazyOptional, serializeNBT and deserializeNBT all reach the handler
 * through that method, so they share one instance.
 */
package adbreak.shadowlands.capability.energy;

import adbreak.shadowlands.ShadowlandsMod;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ShadowEnergyProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    public static final ResourceLocation CAPABILITY_ID = ShadowlandsMod.id("shd_energy");
    /**
     * The anonymous CapabilityToken subclass lets CapabilityManager identify the capability by its
     * generic type IShadowEnergyHandler.
     */
    public static Capability<IShadowEnergyHandler> SHADOW_ENERGY = CapabilityManager.get(new CapabilityToken<>() {});
    private IShadowEnergyHandler energyHandler = null;
    private final LazyOptional<IShadowEnergyHandler> optional = LazyOptional.of(this::getShadowEnergy);


    private IShadowEnergyHandler getShadowEnergy() {
        if(energyHandler == null)
            energyHandler = new ShadowEnergyHandler();
        return energyHandler;
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // An identity comparison: only SHADOW_ENERGY is served, for any side including null. Every
        // other capability gets an empty optional.
        if(cap == SHADOW_ENERGY)
            return optional.cast();
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag nbt = new CompoundTag();
        // Saving also creates the handler if it does not exist yet, so an unused provider writes
        // energy 0 and infinite false.
        getShadowEnergy().saveNBTData(nbt);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag compound) {
        getShadowEnergy().loadNBTData(compound);
    }
}
