// Stand-in for the Curios 5 API: top.theillusivec4.curios.api.CuriosCapability (only what the mod uses).
package top.theillusivec4.curios.api;

public class CuriosCapability {
}
