// Stand-in for Forge 47: net.minecraftforge.fml.ModList (only what the mod uses).
package net.minecraftforge.fml;

import java.util.Map;
import java.util.Set;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    private static final Set<String> LOADED = Set.of("minecraft", "forge");
    // Another mod is loaded when its stand-in is on the class path, told by a class it ships; loading that class
    // starts the stand-in, as Forge constructs a mod.
    private static final Map<String, String> STAND_INS = Map.of("curios", "top.theillusivec4.curios.api.CuriosApi");

    private ModList() {
    }

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        if (LOADED.contains(modId)) return true;
        try {
            return STAND_INS.containsKey(modId) && Class.forName(STAND_INS.get(modId)) != null;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
