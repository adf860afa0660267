// Stand-in for the Curios 5 API: top.theillusivec4.curios.api.type.capability.ICuriosItemHandler (only what the mod uses).
package top.theillusivec4.curios.api.type.capability;

public class ICuriosItemHandler {
}
