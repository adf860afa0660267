// Stand-in for Minecraft 1.20.1: net.minecraft.tags.ItemTags (only what the mod uses).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> f_13143_ = m_203848_("leaves");
    public static final TagKey<Item> f_13151_ = m_203848_("beacon_payment_items");
    public static final TagKey<Item> f_13160_ = m_203848_("coals");
    public static final TagKey<Item> f_13168_ = m_203848_("planks");
    public static final TagKey<Item> f_13180_ = m_203848_("saplings");
    public static final TagKey<Item> f_13182_ = m_203848_("logs");
    public static final TagKey<Item> f_271138_ = m_203848_("shovels");
    public static final TagKey<Item> f_271207_ = m_203848_("axes");
    public static final TagKey<Item> f_271298_ = m_203848_("hoes");
    public static final TagKey<Item> f_271360_ = m_203848_("pickaxes");
    public static final TagKey<Item> f_271388_ = m_203848_("swords");
    public static final TagKey<Item> f_271540_ = m_203848_("tools");

    private static TagKey<Item> m_203848_(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation(name));
    }

    public static TagKey<Item> create(ResourceLocation id) {
        return TagKey.m_203882_(Registries.f_256913_, id);
    }
}
