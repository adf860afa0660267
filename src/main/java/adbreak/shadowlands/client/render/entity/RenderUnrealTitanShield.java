/*
 * GeckoLib renderer for the unreal titan's shield model. It draws the ModelUnrealTitanShield
 * geometry at a fixed scale set once in the constructor.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelUnrealTitanShield;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealTitan;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderUnrealTitanShield extends GeoEntityRenderer<EntityUnrealTitan> {
    /**
     * At 1.01 the model draws 1% larger on each axis than at unit scale.
     */
    public static final float SHIELD_SCALE = 1.01f;

    public RenderUnrealTitanShield(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelUnrealTitanShield());
        this.withScale(SHIELD_SCALE);
    }
}
