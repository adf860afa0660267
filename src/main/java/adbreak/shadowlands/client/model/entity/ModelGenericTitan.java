/*
 * Abstract base for titan models, so that every subclass loads the same generic_titan assets.
 * Textures are left to subclasses such as ModelDepthsTitan.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public abstract class ModelGenericTitan<T extends GeoAnimatable> extends DefaultedEntityGeoModel<T> {

    protected ModelGenericTitan() {
        super(ShadowlandsMod.id("generic_titan"), false);
    }

}
