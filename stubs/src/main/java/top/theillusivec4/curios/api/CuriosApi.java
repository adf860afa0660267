// Stand-in for Curios 5 API: top.theillusivec4.curios.api.CuriosApi (only what the mod uses).
package top.theillusivec4.curios.api;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

// Loading this class starts Curios's part (see ModList): the curios inventories of entities and their ticks.
public final class CuriosApi {
    static {
        MinecraftForge.EVENT_BUS.register(CuriosInventory.class);
    }

    private CuriosApi() {
    }

    public static ICapabilityProvider createCurioProvider(ICurio curio) {
        return CuriosInventory.provider(CuriosCapability.ITEM, curio);
    }

    public static LazyOptional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
        return entity.getCapability(CuriosCapability.INVENTORY);
    }
}
