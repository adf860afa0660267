/*
 * GeckoLib model for the shadow executor that picks one of two textures for each entity at render
 * time. Geometry and animations come from the shadow_executor asset path.
 */
package adbreak.shadowlands.client.model.entity;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.entity.entities.shadow.EntityShadowExecutor;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class ModelShadowExecutor extends DefaultedEntityGeoModel<EntityShadowExecutor> {

    public static final ResourceLocation REGULAR = ShadowlandsMod.id("textures/entity/shadow_executor/regular.png");
    public static final ResourceLocation ALPHA = ShadowlandsMod.id("textures/entity/shadow_executor/alpha.png");

    public ModelShadowExecutor() {
        super(ShadowlandsMod.id("shadow_executor"), true);
    }

    @Override
    public ResourceLocation getTextureResource(EntityShadowExecutor entity) {
        // Checked on every texture lookup, so an entity whose alpha flag changes switches texture
        // on its next render; entities without the flag get REGULAR.
        if (entity.isAlpha()) {
            return ALPHA;
        }

        return REGULAR;
    }
}
