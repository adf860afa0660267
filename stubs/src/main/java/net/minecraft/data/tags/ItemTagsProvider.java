// Stand-in for Minecraft 1.20.1: net.minecraft.data.tags.ItemTagsProvider (only what the mod uses).
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemTagsProvider extends IntrinsicHolderTagsProvider<Item> {
    private final CompletableFuture<TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, CompletableFuture<TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(output, ForgeRegistries.ITEMS.getRegistryKey(), lookupProvider, item -> ForgeRegistries.ITEMS.getResourceKey(item).orElseThrow(), modId, existingFileHelper);
        this.blockTags = blockTags;
    }

    /** Copies the entries of the block tag into the item tag; the block tags provider must have run first. */
    protected void m_206421_(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        m_236451_(itemTag).addAll(blockTags.join().apply(blockTag)
                .orElseThrow(() -> new IllegalStateException("Missing block tag " + blockTag.f_203868_())));
    }
}
