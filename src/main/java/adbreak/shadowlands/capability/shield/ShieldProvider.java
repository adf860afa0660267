/*
 * Forge capability provider that attaches one lazily created ShieldHandler. getCapability,
 * serializeNBT and deserializeNBT all reach that same instance through getShieldHandler. It is
 * created on first use, so loading NBT before any lookup fills the handler that later lookups
 * return.
 */
package adbreak.shadowlands.capability.shield;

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

public class ShieldProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {
    public static final ResourceLocation CAPABILITY_ID = ShadowlandsMod.id("shield");
    public static Capability<IShieldHandler> SHIELD = CapabilityManager.get(new CapabilityToken<>() { });
    private IShieldHandler shieldHandler = null;
    /**
     * The LazyOptional resolves through getShieldHandler, so it shares the instance used by NBT
     * loading and saving.
     */
    private final LazyOptional<IShieldHandler> optional = LazyOptional.of(this::getShieldHandler);

    private IShieldHandler getShieldHandler() {
        if (shieldHandler == null) {
            shieldHandler = new ShieldHandler();
        }
        return shieldHandler;
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // The side argument is ignored. Any capability other than SHIELD gets an empty optional.
        if (cap == SHIELD) {
            return optional.cast();
        }
        return LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag compound = new CompoundTag();
        getShieldHandler().saveNBTData(compound);
        return compound;
    }

    @Override
    public void deserializeNBT(CompoundTag compound) {
        getShieldHandler().loadNBTData(compound);
    }
}
