// Stand-in for GeckoLib 4: software.bernie.geckolib.model.DefaultedGeoModel (only what the mod uses).
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

// Resources at GeckoLib's default paths: geo/<subtype>/<path>.geo.json and so on.
public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation modelPath;
    private final ResourceLocation texturePath;
    private final ResourceLocation animationsPath;

    public DefaultedGeoModel(ResourceLocation assetSubpath) {
        this.modelPath = buildFormattedModelPath(assetSubpath);
        this.texturePath = buildFormattedTexturePath(assetSubpath);
        this.animationsPath = buildFormattedAnimationPath(assetSubpath);
    }

    protected abstract String subtype();

    public ResourceLocation buildFormattedModelPath(ResourceLocation basePath) {
        return withPath(basePath, "geo/", ".geo.json");
    }

    public ResourceLocation buildFormattedTexturePath(ResourceLocation basePath) {
        return withPath(basePath, "textures/", ".png");
    }

    public ResourceLocation buildFormattedAnimationPath(ResourceLocation basePath) {
        return withPath(basePath, "animations/", ".animation.json");
    }

    private ResourceLocation withPath(ResourceLocation basePath, String folder, String extension) {
        return new ResourceLocation(basePath.m_135827_(), folder + subtype() + "/" + basePath.m_135815_() + extension);
    }

    @Override
    public ResourceLocation getModelResource(T animatable) {
        return modelPath;
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return texturePath;
    }

    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return animationsPath;
    }
}
