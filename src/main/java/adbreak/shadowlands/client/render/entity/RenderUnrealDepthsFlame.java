/*
 * Renders the unreal depths flame projectile with its GeckoLib model. It overrides m_6086_ to
 * return 15 for every entity and position, so its block light never depends on where it is.
 */
package adbreak.shadowlands.client.render.entity;

import adbreak.shadowlands.client.model.entity.ModelUnrealDepthsFlame;
import adbreak.shadowlands.entity.projectile.EntityUnrealDepthsFlame;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class RenderUnrealDepthsFlame extends GeoEntityRenderer<EntityUnrealDepthsFlame> {
	public RenderUnrealDepthsFlame(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ModelUnrealDepthsFlame());
	}

	@Override
	protected int m_6086_(EntityUnrealDepthsFlame pEntity, BlockPos pPos) {
		// Same constant that the projectile renderer returns when its bright flag is set.
		return 15;
	}
}
