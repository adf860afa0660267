// Stand-in for Minecraft 1.20.1: net.minecraft.data.tags.EntityTypeTagsProvider (only what the mod uses).
package net.minecraft.data.tags;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class EntityTypeTagsProvider extends IntrinsicHolderTagsProvider<EntityType<?>> {
    public EntityTypeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        super(output, ForgeRegistries.ENTITY_TYPES.getRegistryKey(), lookupProvider, type -> ForgeRegistries.ENTITY_TYPES.getResourceKey(type).orElseThrow(), modId, existingFileHelper);
    }
}
