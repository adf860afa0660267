/*
 * Renders the reflection statue item with GeckoLib using its own item model. It adds an automatic
 * glow layer on top and builds the render type from the model's texture.
 */
package adbreak.shadowlands.client.render.item;

import adbreak.shadowlands.client.model.item.ModelStatueReflectionItem;
import adbreak.shadowlands.item.items.blockitem.ItemStatueReflection;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.renderer.GeoItemRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class RenderStatueReflectionItem extends GeoItemRenderer<ItemStatueReflection> {

	public RenderStatueReflectionItem() {
		super(new ModelStatueReflectionItem());
		// The layer is registered once at construction, so every render of this item also runs the
		// glow layer after the base model.
		this.addRenderLayer(new AutoGlowingGeoLayer<>(this));
	}

	@Override
	public RenderType getRenderType(ItemStatueReflection animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is unused. The texture is taken from
		// getTextureLocation(animatable) instead.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
