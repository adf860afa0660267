// Stand-in for Curios 5 API: top.theillusivec4.curios.api.client.CuriosRendererRegistry (only what the mod uses).
package top.theillusivec4.curios.api.client;

import java.util.function.Supplier;
import net.minecraft.world.item.Item;

public final class CuriosRendererRegistry {
    private CuriosRendererRegistry() {
    }

    public static void register(Item item, Supplier<ICurioRenderer> renderer) {
    }
}
