/*
 * Generic GeckoLib model for MeteorLikeProjectile subtypes. Every instance loads the "meteor"
 * geometry and animation, and instances differ only in a texture file chosen by name when
 * constructed.
 */
package adbreak.shadowlands.client.model.projectile;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelMeteor<T extends MeteorLikeProjectile> extends DefaultedEntityGeoModel<T> {
    private final ResourceLocation resourceLocation;

    public ModelMeteor(String fileName) {
        super(ShadowlandsMod.id("meteor"), false);
        // The texture location is built once here. For example, fileName "x" gives
        // textures/entity/projectile/meteor/x.png in the mod's namespace, and a null name would
        // format as "null.png".
        this.resourceLocation = ShadowlandsMod.id("textures/entity/projectile/meteor/%s.png".formatted(fileName));
    }

    @Override
    public ResourceLocation getTextureResource(T animatable) {
        return resourceLocation;
    }
}
