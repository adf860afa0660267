/*
 * Hands GeckoLib the resource locations for ItemQuartzTable, reusing the three static constants of
 * ModelQuartzTable. No getter looks at the animatable, so all stacks use one geometry, texture and
 * animation.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelQuartzTable;
import adbreak.shadowlands.item.items.blockitem.ItemQuartzTable;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelQuartzTableItem extends GeoModel<ItemQuartzTable> {
    @Override
    public ResourceLocation getModelResource(ItemQuartzTable animatable) {
        // Changing ModelQuartzTable.MODEL changes this result too, since the value is only
        // forwarded.
        return ModelQuartzTable.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemQuartzTable animatable) {
        return ModelQuartzTable.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemQuartzTable animatable) {
        return ModelQuartzTable.ANIMATION;
    }
}
