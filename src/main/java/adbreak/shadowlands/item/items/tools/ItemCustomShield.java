/*
 * Shield item with a given durability, a tag-based repair rule, a client renderer hook and no
 * tooltip lines of its own.
 */
package adbreak.shadowlands.item.items.tools;

import adbreak.shadowlands.client.render.item.CustomItemRenderer;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.Nullable;

public class ItemCustomShield extends ShieldItem {

    private final TagKey<Item> repairMaterial;

    public ItemCustomShield(int durability, TagKey<Item> repairMaterial) {
        // The durability argument is applied to the item properties through m_41503_ before they
        // reach ShieldItem.
        super(new Item.Properties().m_41503_(durability));

        this.repairMaterial = repairMaterial;
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // Supplies the shared CustomItemRenderer extension, so the client draws this shield
        // through that renderer.
        consumer.accept(CustomItemRenderer.CLIENT_ITEM_EXTENSION);
    }

    @Override
    public void m_7373_(ItemStack pStack, @Nullable Level pLevel, List<Component> pTooltip, TooltipFlag pFlag) {
    }

    @Override
    public boolean m_6832_(ItemStack pToRepair, ItemStack pRepair) {
        // Any repair stack whose item carries the repairMaterial tag is accepted; the damaged
        // stack itself is not inspected.
        return pRepair.m_204117_(this.repairMaterial);
    }

    @Override
    public boolean m_8120_(ItemStack pStack) {
        return true;
    }

    @Override
    public int getEnchantmentValue(ItemStack stack) {
        return 1;
    }
}
