// Stand-in for the Curios 5 API: top.theillusivec4.curios.api.type.capability.ICurio (only what the mod uses).
package top.theillusivec4.curios.api.type.capability;

public interface ICurio {
}
