/*
 * Defines the structure processor lists the mod's structures use, pairing each key from
 * ModStructureProcessorLists with the block-variant processors that list applies. bootstrap hands
 * every entry to register, which wraps the processors in a StructureProcessorList and gives it to
 * the context. ShadowBrickVariants.PROCESSOR and BookshelfDungeonVariants.PROCESSOR each appear in
 * two lists, so changing one of them affects every structure that uses either list.
 */
package adbreak.shadowlands.datagen.providers.world;

import adbreak.shadowlands.world.structure.ModStructureProcessorLists;
import adbreak.shadowlands.world.structure.processors.BookshelfDungeonVariants;
import adbreak.shadowlands.world.structure.processors.BookshelfVariants;
import adbreak.shadowlands.world.structure.processors.IceBrickVariants;
import adbreak.shadowlands.world.structure.processors.ShadowBrickDungeonVariants;
import adbreak.shadowlands.world.structure.processors.ShadowBrickNetherVariants;
import adbreak.shadowlands.world.structure.processors.ShadowBrickVariants;
import adbreak.shadowlands.world.structure.processors.UnrealBrickVariants;
import adbreak.shadowlands.world.structure.processors.UnrealPathVariants;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public class ModStructureProcessorListsProvider {

    public static void bootstrap(BootstapContext<StructureProcessorList> pContext) {
        // The empty list lets a structure name a processor list that leaves its template blocks
        // unchanged.
        register(pContext, ModStructureProcessorLists.EMPTY_KEY, ImmutableList.of());

        // Processors in a list run in list order on each template block, so here brick variation
        // happens before bookshelf variation. Reordering can change the result when one
        // processor's output is the other's input.
        register(pContext, ModStructureProcessorLists.UNREAL_VILLAGE_HOUSES_PROCESSORS_KEY,
                ImmutableList.of(ShadowBrickVariants.PROCESSOR, BookshelfVariants.PROCESSOR));

        register(pContext, ModStructureProcessorLists.UNREAL_VILLAGE_PATHS_PROCESSORS_KEY,
                ImmutableList.of(ShadowBrickVariants.PROCESSOR, UnrealPathVariants.PROCESSOR));

        register(pContext, ModStructureProcessorLists.ETERNAL_DUNGEON_ROOM_PROCESSORS_KEY,
                ImmutableList.of(ShadowBrickDungeonVariants.PROCESSOR, BookshelfDungeonVariants.PROCESSOR));

        register(pContext, ModStructureProcessorLists.ETERNAL_DUNGEON_LIBRARY_PROCESSORS_KEY,
                ImmutableList.of(BookshelfDungeonVariants.PROCESSOR));

        register(pContext, ModStructureProcessorLists.UNREAL_TOWER_PROCESSORS_KEY,
                ImmutableList.of(UnrealBrickVariants.PROCESSOR));

        register(pContext, ModStructureProcessorLists.ICE_HOUSE_PROCESSORS_KEY,
                ImmutableList.of(IceBrickVariants.PROCESSOR));

        register(pContext, ModStructureProcessorLists.DEPTHS_PORTAL_PROCESSORS_KEY,
                ImmutableList.of(ShadowBrickNetherVariants.PROCESSOR));
    }

    /**
     * Shared by every entry above; each caller passes an ImmutableList built from processor
     * constants, so the registered list is never modified afterwards.
     */
    private static void register(BootstapContext<StructureProcessorList> pContext,
                                  ResourceKey<StructureProcessorList> pKey,
                                  List<StructureProcessor> pProcessors) {
        pContext.m_255272_(pKey, new StructureProcessorList(pProcessors));
    }
}
