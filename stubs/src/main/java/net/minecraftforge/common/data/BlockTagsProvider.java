// Stand-in for Forge 47: net.minecraftforge.common.data.BlockTagsProvider (only what the mod uses).
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block> {
    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, ForgeRegistries.BLOCKS.getRegistryKey(), lookupProvider, block -> ForgeRegistries.BLOCKS.getResourceKey(block).orElseThrow(), modId, existingFileHelper);
    }
}
