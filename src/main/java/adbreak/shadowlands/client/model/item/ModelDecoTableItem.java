/*
 * Gives GeckoLib the geometry, texture and animation for ItemDecoTable by forwarding to the static
 * constants of ModelDecoTable. Editing those constants updates both models at once.
 */
package adbreak.shadowlands.client.model.item;

import adbreak.shadowlands.block.model.ModelDecoTable;
import adbreak.shadowlands.item.items.blockitem.ItemDecoTable;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ModelDecoTableItem extends GeoModel<ItemDecoTable> {
    @Override
    public ResourceLocation getModelResource(ItemDecoTable animatable) {
        // The location is fixed and is independent of the passed animatable, so all stacks render
        // alike.
        return ModelDecoTable.MODEL;
    }

    @Override
    public ResourceLocation getTextureResource(ItemDecoTable animatable) {
        return ModelDecoTable.TEXTURE;
    }

    @Override
    public ResourceLocation getAnimationResource(ItemDecoTable animatable) {
        return ModelDecoTable.ANIMATION;
    }
}
