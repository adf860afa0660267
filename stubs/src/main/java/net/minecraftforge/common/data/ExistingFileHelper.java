// Stand-in for Forge 47: net.minecraftforge.common.data.ExistingFileHelper (only what the mod uses).
package net.minecraftforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation location, ResourceType type) {
        return true;
    }

    public record ResourceType(String prefix, String suffix) {
    }
}
