/*
 * Block item that also carries a fixed integer, and registers RenderAltarEnergyItem as its client
 * renderer through AnimationUtil.addItemRenderer.
 */
package adbreak.shadowlands.item.items.blockitem;

import adbreak.shadowlands.client.render.item.RenderAltarEnergyItem;
import adbreak.shadowlands.entity.util.AnimationUtil;

import java.util.function.Consumer;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class ItemAltarEnergy extends GeoBlockItem {
    
    /**
     * Set once in the constructor and only exposed through getEnergyLevel; no logic in this class
     * reads it.
     */
    private final int energyLevel;

    public ItemAltarEnergy(Block pBlock, int energyLevel) {
        super(pBlock);
        this.energyLevel = energyLevel;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        AnimationUtil.addItemRenderer(consumer, RenderAltarEnergyItem::new);
    }

    public int getEnergyLevel() {
        return energyLevel;
    }
}
