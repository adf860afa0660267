/*
 * Renders the unreal titan through the shared titan renderer with a ModelUnrealTitan. It adds one
 * extra GeckoLib layer, LayerUnrealTitanShield, which is built from the same context.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelUnrealTitan;
import adbreak.shadowlands.client.render.layer.LayerUnrealTitanShield;
import adbreak.shadowlands.entity.entities.unreal.EntityUnrealTitan;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RenderUnrealTitan extends RenderGenericTitan<EntityUnrealTitan> {
    public RenderUnrealTitan(EntityRendererProvider.Context renderManager) {
        super(renderManager, new ModelUnrealTitan());
        this.addRenderLayer(new LayerUnrealTitanShield(this, renderManager));
    }
}
