// Stand-in for Forge 47: net.minecraftforge.client.model.generators.ModelFile (only what the mod uses).
package net.minecraftforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

/**
 * Has no existence check, unlike Forge's ModelFile, which declares exists and assertExistence and
 * which unchecked files always pass.
 */
public abstract class ModelFile {
    protected final ResourceLocation location;

    protected ModelFile(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    public static class UncheckedModelFile extends ModelFile {
        public UncheckedModelFile(String location) {
            this(new ResourceLocation(location));
        }

        public UncheckedModelFile(ResourceLocation location) {
            super(location);
        }
    }
}
