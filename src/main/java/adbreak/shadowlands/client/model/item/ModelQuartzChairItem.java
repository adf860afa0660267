/*
 * Resolves GeckoLib resources for ItemQuartzChair by returning ModelQuartzChair's static MODEL,
 * TEXTURE and ANIMATION fields. Each of the three getters ignores the item instance it receives.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelQuartzChair;
import adbreak.shadowlands.item.items.blockitem.ItemQuartzChair;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelQuartzChairItem extends GeoModel<ItemQuartzChair> {
    @Override
    public ResourceLocation getModelResource(ItemQuartzChair animatable) {
        // Because the location is shared, a renamed or moved geometry file must be updated only in
        // ModelQuartzChair.
        return ModelQuartzChair.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemQuartzChair animatable) {
        return ModelQuartzChair.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemQuartzChair animatable) {
        return ModelQuartzChair.ANIMATION;
    }
}
