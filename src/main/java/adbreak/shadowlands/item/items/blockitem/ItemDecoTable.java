/*
 * Wraps the given block as a GeoBlockItem whose only added behaviour is the client hook that
 * passes RenderDecoTableItem's constructor to AnimationUtil.addItemRenderer.
 */
package adbreak.shadowlands.item.items.blockitem;

import adbreak.shadowlands.client.render.item.RenderDecoTableItem;
import adbreak.shadowlands.entity.util.AnimationUtil;

import java.util.function.Consumer;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemDecoTable extends GeoBlockItem {
    public ItemDecoTable(Block pBlock) {
        super(pBlock);
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        AnimationUtil.addItemRenderer(consumer, RenderDecoTableItem::new);
    }
}
