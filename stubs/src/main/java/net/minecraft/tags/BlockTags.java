// Stand-in for Minecraft 1.20.1: net.minecraft.tags.BlockTags (only what the mod uses).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13030_ = m_203848_("stairs");
    public static final TagKey<Block> f_13031_ = m_203848_("slabs");
    public static final TagKey<Block> f_13032_ = m_203848_("walls");
    public static final TagKey<Block> f_13035_ = m_203848_("leaves");
    public static final TagKey<Block> f_13041_ = m_203848_("flowers");
    public static final TagKey<Block> f_13045_ = m_203848_("flower_pots");
    public static final TagKey<Block> f_13047_ = m_203848_("ice");
    public static final TagKey<Block> f_13055_ = m_203848_("fence_gates");
    public static final TagKey<Block> f_13057_ = m_203848_("mushroom_grow_block");
    public static final TagKey<Block> f_13058_ = m_203848_("infiniburn_overworld");
    public static final TagKey<Block> f_13060_ = m_203848_("infiniburn_end");
    public static final TagKey<Block> f_13061_ = m_203848_("base_stone_overworld");
    public static final TagKey<Block> f_13062_ = m_203848_("base_stone_nether");
    public static final TagKey<Block> f_13069_ = m_203848_("dragon_immune");
    public static final TagKey<Block> f_13070_ = m_203848_("wither_immune");
    public static final TagKey<Block> f_13073_ = m_203848_("crops");
    public static final TagKey<Block> f_13076_ = m_203848_("fire");
    public static final TagKey<Block> f_13077_ = m_203848_("nylium");
    public static final TagKey<Block> f_13079_ = m_203848_("beacon_base_blocks");
    public static final TagKey<Block> f_13090_ = m_203848_("planks");
    public static final TagKey<Block> f_13092_ = m_203848_("wooden_buttons");
    public static final TagKey<Block> f_13096_ = m_203848_("wooden_stairs");
    public static final TagKey<Block> f_13097_ = m_203848_("wooden_slabs");
    public static final TagKey<Block> f_13098_ = m_203848_("wooden_fences");
    public static final TagKey<Block> f_13099_ = m_203848_("pressure_plates");
    public static final TagKey<Block> f_13100_ = m_203848_("wooden_pressure_plates");
    public static final TagKey<Block> f_13104_ = m_203848_("saplings");
    public static final TagKey<Block> f_13105_ = m_203848_("logs_that_burn");
    public static final TagKey<Block> f_13106_ = m_203848_("logs");
    public static final TagKey<Block> f_144266_ = m_203848_("stone_ore_replaceables");
    public static final TagKey<Block> f_144267_ = m_203848_("deepslate_ore_replaceables");
    public static final TagKey<Block> f_144274_ = m_203848_("dirt");
    public static final TagKey<Block> f_144276_ = m_203848_("moss_replaceable");
    public static final TagKey<Block> f_144279_ = m_203848_("snow");
    public static final TagKey<Block> f_144280_ = m_203848_("mineable/axe");
    public static final TagKey<Block> f_144281_ = m_203848_("mineable/hoe");
    public static final TagKey<Block> f_144282_ = m_203848_("mineable/pickaxe");
    public static final TagKey<Block> f_144283_ = m_203848_("mineable/shovel");
    public static final TagKey<Block> f_144284_ = m_203848_("needs_diamond_tool");
    public static final TagKey<Block> f_144285_ = m_203848_("needs_iron_tool");
    public static final TagKey<Block> f_144286_ = m_203848_("needs_stone_tool");
    public static final TagKey<Block> f_184228_ = m_203848_("inside_step_sound_blocks");
    public static final TagKey<Block> f_278384_ = m_203848_("enchantment_power_provider");
    public static final TagKey<Block> f_278398_ = m_203848_("sword_efficient");

    private static TagKey<Block> m_203848_(String name) {
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name));
    }

    public static TagKey<Block> create(ResourceLocation id) {
        return TagKey.m_203882_(Registries.f_256747_, id);
    }
}
