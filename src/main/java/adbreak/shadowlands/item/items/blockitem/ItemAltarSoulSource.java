/*
 * Wraps the given block as a GeoBlockItem and adds no behaviour beyond its client hook, which
 * passes RenderAltarSoulSourceItem's constructor to AnimationUtil.addItemRenderer.
 */
package adbreak.shadowlands.item.items.blockitem;

import adbreak.shadowlands.client.render.item.RenderAltarSoulSourceItem;
import adbreak.shadowlands.entity.util.AnimationUtil;

import java.util.function.Consumer;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemAltarSoulSource extends GeoBlockItem {

    public ItemAltarSoulSource(Block pBlock) {
        super(pBlock);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        AnimationUtil.addItemRenderer(consumer, RenderAltarSoulSourceItem::new);
    }
}
