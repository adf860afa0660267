package adbreak.shadowlands.client.render.entity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

/**
 * Draws the item its entity supplies, full bright, so trackers stay visible in dark places.
 */
public class RenderProjectileWithItem<T extends Entity & ItemSupplier> extends ThrownItemRenderer<T> {
    public RenderProjectileWithItem(EntityRendererProvider.Context pContext) {
        super(pContext, 1.0F, true);
    }
}
