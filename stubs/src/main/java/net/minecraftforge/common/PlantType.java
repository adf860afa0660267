// Stand-in for Forge 47: net.minecraftforge.common.PlantType (only what the mod uses).
package net.minecraftforge.common;

public final class PlantType {
    public static final PlantType PLAINS = new PlantType("plains");
    public static final PlantType DESERT = new PlantType("desert");

    private final String name;

    private PlantType(String name) {
        this.name = name;
    }
}
