/*
 * GeckoLib item model that takes its geometry and textures from the given asset subpath. Its
 * animation resource is always GeckolibConstants.NON_ANIMATED_ARMOR.
 */
package adbreak.shadowlands.client.model.armor;

import adbreak.shadowlands.integration.curios.model.GeckolibConstants;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class NonAnimatedItemGeoModel<T extends GeoAnimatable> extends DefaultedItemGeoModel<T> {

    public NonAnimatedItemGeoModel(ResourceLocation assetSubpath) {
        super(assetSubpath);
    }

    /**
     * The animatable is ignored, so every item built on this model shares one animation file.
     */
    @Override
    public ResourceLocation getAnimationResource(T animatable) {
        return GeckolibConstants.NON_ANIMATED_ARMOR;
    }

}
