/*
 * Renders ProjectileIceBoss entities through GeckoLib's GeoEntityRenderer, paired with a new
 * ModelIceBossProjectile built for each renderer instance, with no overridden behaviour.
 */
package adbreak.shadowlands.client.render.projectile;

import adbreak.shadowlands.client.model.projectile.ModelIceBossProjectile;
import adbreak.shadowlands.entity.projectile.ProjectileIceBoss;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderIceProjectile extends GeoEntityRenderer<ProjectileIceBoss> {

    public RenderIceProjectile(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelIceBossProjectile());
    }
}
