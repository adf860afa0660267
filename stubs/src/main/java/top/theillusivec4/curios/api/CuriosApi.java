// Stand-in for Curios 5 API: top.theillusivec4.curios.api.CuriosApi (only what the mod uses).
package top.theillusivec4.curios.api;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

// Curios is not loaded: no entity has a curios inventory and a curio provider exposes nothing.
public final class CuriosApi {
    private CuriosApi() {
    }

    public static ICapabilityProvider createCurioProvider(ICurio curio) {
        return new ICapabilityProvider() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
                return LazyOptional.empty();
            }
        };
    }

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return LazyOptional.empty();
    }
}
