/*
 * Plain armor item with default properties and no behaviour beyond ArmorItem's own.
 */
package adbreak.shadowlands.item.items.armor;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

public class ItemArmorOrganicMetal extends ArmorItem{
    public ItemArmorOrganicMetal(ArmorMaterial materialIn, Type slot) {
        super(materialIn, slot, new Properties());
    }
}
