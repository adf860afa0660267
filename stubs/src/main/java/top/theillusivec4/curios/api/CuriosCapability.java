// Stand-in for Curios 5 API: top.theillusivec4.curios.api.CuriosCapability (only what the mod uses).
package top.theillusivec4.curios.api;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import top.theillusivec4.curios.api.type.capability.ICurio;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public final class CuriosCapability {
    public static final ResourceLocation ID_ITEM = new ResourceLocation("curios", "item");
    public static final ResourceLocation ID_INVENTORY = new ResourceLocation("curios", "inventory");
    public static final Capability<ICurio> ITEM = CapabilityManager.get(new CapabilityToken<>() { });
    public static final Capability<ICuriosItemHandler> INVENTORY = CapabilityManager.get(new CapabilityToken<>() { });

    private CuriosCapability() {
    }
}
