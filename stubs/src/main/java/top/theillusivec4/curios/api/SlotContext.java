// Stand-in for the Curios 5 API: top.theillusivec4.curios.api.SlotContext (only what the mod uses).
package top.theillusivec4.curios.api;

public class SlotContext {
}
