/*
 * Renders the bat statue item with GeckoLib. It gives the renderer the matching item model and a
 * render type derived from that model's texture.
 */
package adbreak.shadowlands.client.render.item;

import adbreak.shadowlands.client.model.item.ModelStatueBatItem;
import adbreak.shadowlands.item.items.blockitem.ItemStatueBat;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class RenderStatueBatItem extends GeoItemRenderer<ItemStatueBat> {

	public RenderStatueBatItem() {
		super(new ModelStatueBatItem());
	}

	@Override
	public RenderType getRenderType(ItemStatueBat animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter goes unused here. The texture comes from
		// getTextureLocation(animatable), which the RenderType factory wraps.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
