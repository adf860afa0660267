// Stand-in for the Curios 5 API: top.theillusivec4.curios.api.client.CuriosRendererRegistry (only what the mod uses).
package top.theillusivec4.curios.api.client;

public class CuriosRendererRegistry {
}
