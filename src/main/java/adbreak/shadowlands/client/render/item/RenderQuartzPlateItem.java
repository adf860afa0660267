/*
 * Renders the quartz plate item with GeckoLib. It pairs the item with its own item model and picks
 * a render type built from that model's texture.
 */
package adbreak.shadowlands.client.render.item;

import adbreak.shadowlands.client.model.item.ModelQuartzPlateItem;
import adbreak.shadowlands.item.items.blockitem.ItemQuartzPlate;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class RenderQuartzPlateItem extends GeoItemRenderer<ItemQuartzPlate> {

	public RenderQuartzPlateItem() {
		super(new ModelQuartzPlateItem());
	}

	@Override
	public RenderType getRenderType(ItemQuartzPlate animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not used. The texture is looked up again through
		// getTextureLocation for the animatable, and the RenderType factory builds the type from
		// it.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
