/*
 * Renders any MeteorLikeProjectile subtype through GeckoLib, with a ModelMeteor built from a
 * caller-supplied file name and a fixed scale passed to the renderer.
 */
package adbreak.shadowlands.client.render.projectile;

import adbreak.shadowlands.client.model.projectile.ModelMeteor;
import adbreak.shadowlands.entity.projectile.meteor.MeteorLikeProjectile;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderMeteor<T extends MeteorLikeProjectile> extends GeoEntityRenderer<T> {
    public RenderMeteor(EntityRendererProvider.Context renderManager, String fileName, float scale) {
        super(renderManager, new ModelMeteor<>(fileName));
        // withScale is applied once, at construction, so every entity this renderer draws shares
        // the same scale.
        withScale(scale);
    }

    /**
     * Returns the constant 15 whatever entity and block position are passed, so neither argument
     * affects the result.
     */
    @Override
    protected int m_6086_(T pEntity, BlockPos pPos) {
        return 15;
    }
}
