/*
 * Supplies GeckoLib with the geometry, texture and animation locations for drawing the
 * ItemAltarCenter item. All three come from static constants on ModelAltarCenter, so this item and
 * that model share one asset set.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelAltarCenter;
import adbreak.shadowlands.item.items.blockitem.ItemAltarCenter;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelAltarCenterItem extends GeoModel<ItemAltarCenter> {
    @Override
    public ResourceLocation getModelResource(ItemAltarCenter animatable) {
        // The animatable argument is ignored, so every stack gets the same geometry, and editing
        // the constant changes what both models return.
        return ModelAltarCenter.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemAltarCenter animatable) {
        return ModelAltarCenter.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemAltarCenter animatable) {
        return ModelAltarCenter.ANIMATION;
    }
}
