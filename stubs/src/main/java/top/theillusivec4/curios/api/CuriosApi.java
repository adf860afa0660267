// Stand-in for the Curios 5 API: top.theillusivec4.curios.api.CuriosApi (only what the mod uses).
package top.theillusivec4.curios.api;

public class CuriosApi {
}
