/*
 * Feeds GeckoLib the resource locations for drawing ItemAltarEnergy. It reuses the geometry and
 * animation constants of ModelAltarEnergy but picks the texture from the item's energy level.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelAltarEnergy;
import adbreak.shadowlands.item.items.blockitem.ItemAltarEnergy;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelAltarEnergyItem extends GeoModel<ItemAltarEnergy> {
    @Override
    public ResourceLocation getModelResource(ItemAltarEnergy animatable) {
        return ModelAltarEnergy.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemAltarEnergy animatable) {
        // The texture is looked up on every request and not cached, so a change in getEnergyLevel
        // shows on the next lookup. The mapping from level to texture lives in
        // ModelAltarEnergy.getTexture.
        return ModelAltarEnergy.getTexture(animatable.getEnergyLevel());
    }

    @Override
    public ResourceLocation getAnimationResource(ItemAltarEnergy animatable) {
        return ModelAltarEnergy.ANIMATION;
    }
}
