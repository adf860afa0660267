// Stand-in for Curios 5 API: top.theillusivec4.curios.api.CuriosCapability (only what the mod uses).
package top.theillusivec4.curios.api;

import net.minecraft.resources.ResourceLocation;

public final class CuriosCapability {
    public static final ResourceLocation ID_ITEM = new ResourceLocation("curios", "item");

    private CuriosCapability() {
    }
}
