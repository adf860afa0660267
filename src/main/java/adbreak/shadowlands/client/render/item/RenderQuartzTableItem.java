/*
 * Renders the quartz table item with GeckoLib. It uses its own item model and a render type built
 * from the texture that model reports for the item.
 */
package adbreak.shadowlands.client.render.item;

import adbreak.shadowlands.client.model.item.ModelQuartzTableItem;
import adbreak.shadowlands.item.items.blockitem.ItemQuartzTable;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class RenderQuartzTableItem extends GeoItemRenderer<ItemQuartzTable> {

	public RenderQuartzTableItem() {
		super(new ModelQuartzTableItem());
	}

	@Override
	public RenderType getRenderType(ItemQuartzTable animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
		// This ignores the passed texture and asks getTextureLocation again, so the model's
		// texture for this item is what decides the render type.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
