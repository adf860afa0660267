/*
 * Builds the weighted jigsaw template pools for the village, dungeon, tower, ice house and depths
 * portal structures in a single bootstrap pass. bootstrap gets holder getters for template pools
 * and processor lists from the context. It resolves the processor-list holders each group of pools
 * needs, then hands each pool key and a new StructureTemplatePool to context.m_255272_. Every pool
 * entry pairs a weight with an element factory from singlePool or unrealHouse, and the pool
 * constructor applies that factory to the pool's projection. Fallback pools are handed over first
 * and then looked up by key, so later pools can name them as their fallback.
 */
package adbreak.shadowlands.datagen.providers.world;

import adbreak.shadowlands.ShadowlandsMod;
import adbreak.shadowlands.world.structure.ModStructureProcessorLists;
import adbreak.shadowlands.world.structure.ModTemplatePools;
import adbreak.shadowlands.world.structure.pools.ModSinglePoolElement;
import adbreak.shadowlands.world.structure.pools.UnrealHousePoolElement;

import com.google.common.collect.ImmutableList;
import com.mojang.datafixers.util.Either;
import com.mojang.datafixers.util.Pair;

import java.util.function.Function;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.data.worldgen.Pools;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

/**
 * Holds no state: one static bootstrap method and two private factory helpers whose results are
 * only used inside bootstrap.
 */
public class ModTemplatePoolsProvider {
    /**
     * All work happens in this method, which returns nothing. Each processor-list holder is
     * resolved just before the first pool that uses it, and each fallback pool is looked up right
     * after it is handed to the context.
     */
    public static void bootstrap(BootstapContext<StructureTemplatePool> context) {
        // Both getters come from the same context. templatePools turns pool keys into holders that
        // can be passed as a fallback. processorLists turns processor-list keys into the holders
        // that every element is built with.
        HolderGetter<StructureTemplatePool> templatePools = context.m_255420_(Registries.f_256948_);
        HolderGetter<StructureProcessorList> processorLists = context.m_255420_(Registries.f_257011_);

        // emptyPool comes from the vanilla Pools class and is the fallback of most pools below.
        // Only the village paths, the dungeon rooms, room contents, library center and paths, and
        // the tower etage, content and connector pools use fallbacks of their own. In the jigsaw
        // system a fallback pool's pieces are tried after the pool's own pieces, and they are the
        // only ones tried once the maximum depth is reached.
        Holder<StructureTemplatePool> emptyPool = templatePools.m_255043_(Pools.f_127186_);
        // Each processor-list key is defined in ModStructureProcessorLists and resolved here to a
        // holder. Elements keep the holder itself, so the list contents are whatever that key
        // defines.
        Holder<StructureProcessorList> emptyProcessors =
                processorLists.m_255043_(ModStructureProcessorLists.EMPTY_KEY);
        // houseProcessors goes to the ten house templates, the five start houses and the village
        // decor pool. The village start and path pieces use pathProcessors instead.
        Holder<StructureProcessorList> houseProcessors =
                processorLists.m_255043_(ModStructureProcessorLists.UNREAL_VILLAGE_HOUSES_PROCESSORS_KEY);
        Holder<StructureProcessorList> pathProcessors =
                processorLists.m_255043_(ModStructureProcessorLists.UNREAL_VILLAGE_PATHS_PROCESSORS_KEY);

        // A one-entry pool returns that entry on every pick, whatever its weight, so the 50 only
        // matters once other entries are added. This fallback piece uses emptyProcessors, while
        // the path pieces it backs use pathProcessors.
        context.m_255272_(ModTemplatePools._UNREAL_VILLAGE_PATH_FALLBACK,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("unreal_village/path/path_end_short", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));
        // The fallback key just handed to the context is looked up again as a holder, because the
        // StructureTemplatePool constructor takes its fallback as a Holder, not a key.
        Holder<StructureTemplatePool> villagePathFallback = templatePools.m_255043_(ModTemplatePools._UNREAL_VILLAGE_PATH_FALLBACK);

        // Weights are relative within a pool. Here start_1 has 50 of 95 total, about 52.6%, and
        // start_2_house has 45 of 95, about 47.4%. Both start pieces use pathProcessors.
        context.m_255272_(ModTemplatePools.UNREAL_VILLAGE_START_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("unreal_village/start_1", pathProcessors), 50),
                        Pair.of(singlePool("unreal_village/start_2_house", pathProcessors), 45)),
                        StructureTemplatePool.Projection.RIGID));

        // Only the house pools build their entries with unrealHouse, so each of these elements is
        // an UnrealHousePoolElement, not a plain ModSinglePoolElement. The weights total 457, so a
        // weight-50 house such as house_1 is picked about 10.9% of the time, and a weight-40 house
        // about 8.8%.
        context.m_255272_(ModTemplatePools._UNREAL_VILLAGE_HOUSES_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                Pair.of(unrealHouse("unreal_village/house/house_1", houseProcessors), 50),
                Pair.of(unrealHouse("unreal_village/house/house_2_large", houseProcessors), 40),
                Pair.of(unrealHouse("unreal_village/house/house_3_toolsmith", houseProcessors), 44),
                Pair.of(unrealHouse("unreal_village/house/house_4_golems", houseProcessors), 50),
                Pair.of(unrealHouse("unreal_village/house/house_5_hall", houseProcessors), 43),
                Pair.of(unrealHouse("unreal_village/house/house_6_brewing", houseProcessors), 50),
                Pair.of(unrealHouse("unreal_village/house/house_7_toolsmith", houseProcessors), 40),
                Pair.of(unrealHouse("unreal_village/house/house_8_enchanting", houseProcessors), 50),
                Pair.of(unrealHouse("unreal_village/house/house_9_portal", houseProcessors), 40),
                Pair.of(unrealHouse("unreal_village/house/house_10_villagers", houseProcessors), 50)),
                StructureTemplatePool.Projection.RIGID));

        // Reuses five of the ten house templates with their own weights. Each unrealHouse call
        // builds a separate factory, so these are distinct elements from those in the houses pool.
        // The total is 206: house_2_large and house_5_hall each get 50/206, about 24.3%, and
        // house_8_enchanting gets 35/206, about 17.0%.
        context.m_255272_(ModTemplatePools._UNREAL_VILLAGE_START_HOUSES_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(unrealHouse("unreal_village/house/house_2_large", houseProcessors), 50),
                        Pair.of(unrealHouse("unreal_village/house/house_5_hall", houseProcessors), 50),
                        Pair.of(unrealHouse("unreal_village/house/house_7_toolsmith", houseProcessors), 36),
                        Pair.of(unrealHouse("unreal_village/house/house_8_enchanting", houseProcessors), 35),
                        Pair.of(unrealHouse("unreal_village/house/house_9_portal", houseProcessors), 35)),
                        StructureTemplatePool.Projection.RIGID));

        // The only pool here projected with TERRAIN_MATCHING, so path pieces follow the terrain
        // height instead of being placed as a rigid block. When no path piece fits, or the depth
        // limit is hit, path_end_short from villagePathFallback is tried. The weights total 518,
        // so path_end_1 is chosen about 3.9% of the time (20/518).
        context.m_255272_(ModTemplatePools._UNREAL_VILLAGE_PATHS_KEY,
                new StructureTemplatePool(villagePathFallback, ImmutableList.of(
                        Pair.of(singlePool("unreal_village/path/path_1_circle", pathProcessors), 45),
                        Pair.of(singlePool("unreal_village/path/path_2_right", pathProcessors), 45),
                        Pair.of(singlePool("unreal_village/path/path_3_regular", pathProcessors), 30),
                        Pair.of(singlePool("unreal_village/path/path_4_long", pathProcessors), 40),
                        Pair.of(singlePool("unreal_village/path/path_5_offset", pathProcessors), 40),
                        Pair.of(singlePool("unreal_village/path/path_end_1", pathProcessors), 20),
                        Pair.of(singlePool("unreal_village/path/path_house_1_short", pathProcessors), 45),
                        Pair.of(singlePool("unreal_village/path/path_house_2_double", pathProcessors), 42),
                        Pair.of(singlePool("unreal_village/path/path_house_3_long", pathProcessors), 45),
                        Pair.of(singlePool("unreal_village/path/path_house_4_cross", pathProcessors), 50),
                        Pair.of(singlePool("unreal_village/path/path_house_5_cross_3", pathProcessors), 40),
                        Pair.of(singlePool("unreal_village/path/path_house_6_x_right", pathProcessors), 38),
                        Pair.of(singlePool("unreal_village/path/path_house_7_x_left", pathProcessors), 38)),
                        StructureTemplatePool.Projection.TERRAIN_MATCHING));

        // Village decor uses houseProcessors, not pathProcessors. The total weight is 175:
        // decor_3_spawner gets 60/175, about 34.3%, and decor_5_ruin gets 10/175, about 5.7%.
        context.m_255272_(ModTemplatePools._UNREAL_VILLAGE_DECORS_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("unreal_village/decor/decor_1", houseProcessors), 40),
                        Pair.of(singlePool("unreal_village/decor/decor_2", houseProcessors), 35),
                        Pair.of(singlePool("unreal_village/decor/decor_3_spawner", houseProcessors), 60),
                        Pair.of(singlePool("unreal_village/decor/decor_4_tall_lamp", houseProcessors), 30),
                        Pair.of(singlePool("unreal_village/decor/decor_5_ruin", houseProcessors), 10)),
                        StructureTemplatePool.Projection.RIGID));

        // Single-entry pool with emptyPool as its fallback, so any jigsaw that draws from it
        // always gets spawn_villager_1.
        context.m_255272_(ModTemplatePools._UNREAL_VILLAGE_VILLAGER_SPAWNERS_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("unreal_village/spawn/spawn_villager_1", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));
        // Same shape as the villager spawner pool, with spawn_golem_1 as its only entry.
        context.m_255272_(ModTemplatePools._UNREAL_VILLAGE_GOLEM_SPAWNERS_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("unreal_village/spawn/spawn_golem_1", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));
        // Three altar variants totalling 115: altar_1 is picked about 43.5% of the time (50/115),
        // altar_3 about 30.4%, and altar_2 about 26.1%.
        context.m_255272_(ModTemplatePools._UNREAL_VILLAGE_ALTAR_VARIANTS_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("unreal_village/altar/altar_1", emptyProcessors), 50),
                        Pair.of(singlePool("unreal_village/altar/altar_2", emptyProcessors), 30),
                        Pair.of(singlePool("unreal_village/altar/altar_3", emptyProcessors), 35)),
                        StructureTemplatePool.Projection.RIGID));

        // dungeonRoomProcessors is shared by the dungeon start, room, path, large and tall content
        // pieces, and by the path and room fallbacks.
        Holder<StructureProcessorList> dungeonRoomProcessors =
                processorLists.m_255043_(ModStructureProcessorLists.ETERNAL_DUNGEON_ROOM_PROCESSORS_KEY);
        // libraryProcessors is used by every library center entry and, among the dungeon path
        // decors, only by decor_bookshelves.
        Holder<StructureProcessorList> libraryProcessors =
                processorLists.m_255043_(ModStructureProcessorLists.ETERNAL_DUNGEON_LIBRARY_PROCESSORS_KEY);

        // The dungeon's six fallback pools are handed over here before any of them is looked up.
        // The path and room fallbacks use dungeonRoomProcessors; the content fallbacks use
        // emptyProcessors.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_PATH_FALLBACK_KEY,
            new StructureTemplatePool(emptyPool, ImmutableList.of(
                Pair.of(singlePool("eternal_dungeon/path/path_fallback", dungeonRoomProcessors), 50)),
                StructureTemplatePool.Projection.RIGID));

        // Backs both room pools, so room_fallback is what a room jigsaw gets once the depth limit
        // is reached or no room piece fits.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_ROOM_FALLBACK_KEY,
            new StructureTemplatePool(emptyPool, ImmutableList.of(
                    Pair.of(singlePool("eternal_dungeon/room/room_fallback", dungeonRoomProcessors), 50)),
                StructureTemplatePool.Projection.RIGID));

        // Each of the three content fallbacks backs the content pool of the matching size below,
        // and holds a single template.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_SMALL_ROOM_CONTENT_FALLBACK_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/content/small_room/content_small_fallback", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // Backs the large room content pool. Its single piece uses emptyProcessors, while the
        // large content pieces it stands in for use dungeonRoomProcessors.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_LARGE_ROOM_CONTENT_FALLBACK_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_fallback", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // Backs the tall room content pool, with the same processor difference as the large
        // content fallback.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_TALL_ROOM_CONTENT_FALLBACK_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/content/tall_room/content_tall_fallback", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // Uses the same template as the weight-40 library_center_bookshelves_large_2 entry of the
        // library center pool. Here it is built with emptyProcessors, while the center pool builds
        // its entries with libraryProcessors.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_LIBRARY_CENTER_FALLBACK_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/content/library/library_center_bookshelves_large_2", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // These six lookups turn the fallback keys handed over just above into holders, which the
        // room, content, library and path pools below take as fallbacks.
        Holder<StructureTemplatePool> pathFallback =
                templatePools.m_255043_(ModTemplatePools._ETERNAL_DUNGEON_PATH_FALLBACK_KEY);
        Holder<StructureTemplatePool> roomFallback =
                templatePools.m_255043_(ModTemplatePools._ETERNAL_DUNGEON_ROOM_FALLBACK_KEY);
        Holder<StructureTemplatePool> smallRoomContentFallback =
                templatePools.m_255043_(ModTemplatePools._ETERNAL_DUNGEON_SMALL_ROOM_CONTENT_FALLBACK_KEY);
        Holder<StructureTemplatePool> largeRoomContentFallback =
                templatePools.m_255043_(ModTemplatePools._ETERNAL_DUNGEON_LARGE_ROOM_CONTENT_FALLBACK_KEY);
        Holder<StructureTemplatePool> tallRoomContentFallback =
                templatePools.m_255043_(ModTemplatePools._ETERNAL_DUNGEON_TALL_ROOM_CONTENT_FALLBACK_KEY);
        Holder<StructureTemplatePool> libraryCenterFallback =
                templatePools.m_255043_(ModTemplatePools._ETERNAL_DUNGEON_LIBRARY_CENTER_FALLBACK_KEY);

        // The dungeon start pool has one piece, so every dungeon begins with room_boss_large.
        context.m_255272_(ModTemplatePools.ETERNAL_DUNGEON_START_KEY,
            new StructureTemplatePool(emptyPool, ImmutableList.of(
                    Pair.of(singlePool("eternal_dungeon/room/room_boss_large", dungeonRoomProcessors), 50)),
                StructureTemplatePool.Projection.RIGID));

        // Offers five of the eight room templates and none of the *_end rooms, so pieces attached
        // from here keep branching unless roomFallback is used. The total is 194: the two cross
        // rooms get 50/194 each, about 25.8%, and room_tall_long gets 20/194, about 10.3%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_ROOMS_FROM_BOSS_ROOM_KEY,
            new StructureTemplatePool(roomFallback, ImmutableList.of(
                    Pair.of(singlePool("eternal_dungeon/room/room_large_cross", dungeonRoomProcessors), 50),
                    Pair.of(singlePool("eternal_dungeon/room/room_small_cross", dungeonRoomProcessors), 50),
                    Pair.of(singlePool("eternal_dungeon/room/room_large_corridor", dungeonRoomProcessors), 38),
                    Pair.of(singlePool("eternal_dungeon/room/room_small_corridor", dungeonRoomProcessors), 36),
                    Pair.of(singlePool("eternal_dungeon/room/room_tall_long", dungeonRoomProcessors), 20)),
                StructureTemplatePool.Projection.RIGID));

        // The general room pool lists all eight room templates. The total is 380, so each
        // weight-50 room is picked about 13.2% of the time and each weight-40 cross room about
        // 10.5%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_ROOMS_KEY,
            new StructureTemplatePool(roomFallback, ImmutableList.of(
                    Pair.of(singlePool("eternal_dungeon/room/room_large_corridor", dungeonRoomProcessors), 50),
                    Pair.of(singlePool("eternal_dungeon/room/room_large_cross", dungeonRoomProcessors), 40),
                    Pair.of(singlePool("eternal_dungeon/room/room_large_end", dungeonRoomProcessors), 50),
                    Pair.of(singlePool("eternal_dungeon/room/room_small_corridor", dungeonRoomProcessors), 50),
                    Pair.of(singlePool("eternal_dungeon/room/room_small_cross", dungeonRoomProcessors), 40),
                    Pair.of(singlePool("eternal_dungeon/room/room_small_end", dungeonRoomProcessors), 50),
                    Pair.of(singlePool("eternal_dungeon/room/room_tall_end", dungeonRoomProcessors), 50),
                    Pair.of(singlePool("eternal_dungeon/room/room_tall_long", dungeonRoomProcessors), 50)),
                StructureTemplatePool.Projection.RIGID));

        // Small room contents use emptyProcessors, unlike the large and tall contents. The weights
        // total 260, so content_small_skeleton_spawner is chosen about 19.2% of the time (50/260),
        // and each altar variant about 15.4%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_SMALL_ROOM_CONTENT_KEY,
                new StructureTemplatePool(smallRoomContentFallback, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/content/small_room/content_small_altar", emptyProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/content/small_room/content_small_altar_broken", emptyProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/content/small_room/content_small_altar_mixed", emptyProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/content/small_room/content_small_roofed_table", emptyProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/small_room/content_small_skeleton_spawner", emptyProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/small_room/content_small_structure_portal", emptyProcessors), 45)),
                        StructureTemplatePool.Projection.RIGID));

        // Nine large room contents totalling 425. content_large_transformation has the highest
        // weight and is picked about 14.1% of the time (60/425); each prison_center variant gets
        // 40/425, about 9.4%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_LARGE_ROOM_CONTENT_KEY,
                new StructureTemplatePool(largeRoomContentFallback, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_library_full", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_library_half", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_library_sides", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_prison_center", dungeonRoomProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_prison_center_square", dungeonRoomProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_prison_full", dungeonRoomProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_prison_half", dungeonRoomProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_prison_half_doors", dungeonRoomProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/large_room/content_large_transformation", dungeonRoomProcessors), 60)),
                        StructureTemplatePool.Projection.RIGID));

        // Eight tall room contents totalling 335: content_tall_transformation gets 60/335, about
        // 17.9%, and content_tall_fountain_infested gets 10/335, about 3.0%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_TALL_ROOM_CONTENT_KEY,
                new StructureTemplatePool(tallRoomContentFallback, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/content/tall_room/content_tall_farm", dungeonRoomProcessors), 30),
                        Pair.of(singlePool("eternal_dungeon/content/tall_room/content_tall_fountain", dungeonRoomProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/content/tall_room/content_tall_fountain_infested", dungeonRoomProcessors), 10),
                        Pair.of(singlePool("eternal_dungeon/content/tall_room/content_tall_prison_1", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/tall_room/content_tall_prison_2", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/tall_room/content_tall_prison_3", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/tall_room/content_tall_transformation", dungeonRoomProcessors), 60),
                        Pair.of(singlePool("eternal_dungeon/content/tall_room/content_tall_tree", dungeonRoomProcessors), 45)),
                        StructureTemplatePool.Projection.RIGID));

        // Fourteen prisoner pieces, all with emptyProcessors and emptyPool as fallback. The total
        // is 480, so prisoner_turtle appears about 1.0% of the time (5/480), while each weight-50
        // prisoner such as prisoner_zombie appears about 10.4%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_PRISONER_SPAWNER_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_blaze", emptyProcessors), 20),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_cave_spider", emptyProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_creeper", emptyProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_depths_ghost", emptyProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_depths_golem", emptyProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_depths_skeleton", emptyProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_guardian", emptyProcessors), 10),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_ice_scorpion", emptyProcessors), 30),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_ice_spider", emptyProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_iron_golem", emptyProcessors), 35),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_slime", emptyProcessors), 25),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_turtle", emptyProcessors), 5),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_wither_skeleton", emptyProcessors), 30),
                        Pair.of(singlePool("eternal_dungeon/content/prisoner/prisoner_zombie", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // All eight entries use libraryProcessors. The total is 365, so library_center_enchanter
        // and library_center_tables each get 50/365, about 13.7%, and bookshelves_large_2 gets
        // 40/365, about 11.0%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_LIBRARY_CENTER_KEY,
                new StructureTemplatePool(libraryCenterFallback, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/content/library/library_center_bookshelves_1", libraryProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/library/library_center_bookshelves_2", libraryProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/library/library_center_bookshelves_3", libraryProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/library/library_center_bookshelves_large_1", libraryProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/library/library_center_bookshelves_large_2", libraryProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/content/library/library_center_bookshelves_large_3", libraryProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/content/library/library_center_enchanter", libraryProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/content/library/library_center_tables", libraryProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // Seventeen path pieces totalling 881. The five path_room_* pieces together carry 316, so
        // about 35.9% of picks lead toward a room. path_room_long alone is the most likely piece
        // at 78/881, about 8.9%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_PATHS_KEY,
                new StructureTemplatePool(pathFallback, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/path/path_cross", dungeonRoomProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/path/path_end", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/path/path_extra_long", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/path/path_left", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/path/path_long", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/path/path_right", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_double", dungeonRoomProcessors), 54),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_left", dungeonRoomProcessors), 56),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_long", dungeonRoomProcessors), 78),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_right", dungeonRoomProcessors), 56),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_short", dungeonRoomProcessors), 72),
                        Pair.of(singlePool("eternal_dungeon/path/path_short", dungeonRoomProcessors), 35),
                        Pair.of(singlePool("eternal_dungeon/path/path_stairs_1", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/path/path_stairs_double", dungeonRoomProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/path/path_stairs_left", dungeonRoomProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/path/path_stairs_right", dungeonRoomProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/path/path_stairs_tall", dungeonRoomProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // The upper path pool keeps ten of the main path pieces with lower weights and drops
        // path_end, path_short and every path_stairs_* piece, so it never ends a path or changes
        // level by itself. Its room pieces carry 274 of 429, about 63.9% of picks, and it shares
        // pathFallback with the main path pool.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_PATHS_UPPER_KEY,
                new StructureTemplatePool(pathFallback, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/path/path_cross", dungeonRoomProcessors), 25),
                        Pair.of(singlePool("eternal_dungeon/path/path_extra_long", dungeonRoomProcessors), 30),
                        Pair.of(singlePool("eternal_dungeon/path/path_left", dungeonRoomProcessors), 35),
                        Pair.of(singlePool("eternal_dungeon/path/path_long", dungeonRoomProcessors), 30),
                        Pair.of(singlePool("eternal_dungeon/path/path_right", dungeonRoomProcessors), 35),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_double", dungeonRoomProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_left", dungeonRoomProcessors), 52),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_long", dungeonRoomProcessors), 60),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_right", dungeonRoomProcessors), 52),
                        Pair.of(singlePool("eternal_dungeon/path/path_room_short", dungeonRoomProcessors), 60)),
                        StructureTemplatePool.Projection.RIGID));

        // Twelve path decor pieces totalling 503. decor_bookshelves is the only one built with
        // libraryProcessors; the rest use emptyProcessors. decor_empty counts like any other
        // entry, at 50/503, about 9.9%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_PATH_DECORS_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/decor/decor_altar_energy_1", emptyProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_altar_energy_2", emptyProcessors), 35),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_bookshelves", libraryProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_chest_both", emptyProcessors), 35),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_chest_left", emptyProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_chest_right", emptyProcessors), 40),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_dungeon_chest_left", emptyProcessors), 38),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_empty", emptyProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_statue", emptyProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_statue_double", emptyProcessors), 45),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_statue_large", emptyProcessors), 50),
                        Pair.of(singlePool("eternal_dungeon/decor/decor_table", emptyProcessors), 40)),
                StructureTemplatePool.Projection.RIGID));

        // Two door pieces totalling 85: door_guard is picked about 58.8% of the time (50/85), and
        // door_full about 41.2%.
        context.m_255272_(ModTemplatePools._ETERNAL_DUNGEON_PATH_DOORS_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("eternal_dungeon/path/door/door_full", emptyProcessors), 35),
                        Pair.of(singlePool("eternal_dungeon/path/door/door_guard", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // unrTowerProcessors goes to the tower start, every etage piece and the four
        // connector_etage_* pieces. Tower content, corner content and connector_end use
        // emptyProcessors.
        Holder<StructureProcessorList> unrTowerProcessors =
                processorLists.m_255043_(ModStructureProcessorLists.UNREAL_TOWER_PROCESSORS_KEY);

        // Single-entry start pool, so every tower begins with tower_start.
        context.m_255272_(ModTemplatePools.UNREAL_TOWER_START_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("unreal_tower/tower_start", unrTowerProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // The etage fallback holds etage_end_empty, which the etage pool also lists at weight 5.
        // It stays rare while the depth allows normal pieces, and becomes the only choice once the
        // depth limit is reached.
        context.m_255272_(ModTemplatePools._UNREAL_TOWER_ETAGE_FALLBACK_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                    Pair.of(singlePool("unreal_tower/etage/etage_end_empty", unrTowerProcessors), 50)),
                StructureTemplatePool.Projection.RIGID));

        // connector_end is also the weight-22 entry of the connector pool. In both places it uses
        // emptyProcessors, unlike the other connector pieces.
        context.m_255272_(ModTemplatePools._UNREAL_TOWER_CONNECTOR_FALLBACK_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("unreal_tower/connector/connector_end", emptyProcessors), 50)),
                StructureTemplatePool.Projection.RIGID));

        // content_1_chest is also the weight-12 entry of the base content list, so it is the
        // fallback content and a rare normal pick.
        context.m_255272_(ModTemplatePools._UNREAL_TOWER_CONTENT_FALLBACK_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                    Pair.of(singlePool("unreal_tower/content/content_1_chest", emptyProcessors), 50)),
                StructureTemplatePool.Projection.RIGID));

        // These lookups turn the three tower fallback keys into holders for the etage, content and
        // connector pools below.
        Holder<StructureTemplatePool> etageFallback =
                templatePools.m_255043_(ModTemplatePools._UNREAL_TOWER_ETAGE_FALLBACK_KEY);
        Holder<StructureTemplatePool> connectorFallback =
                templatePools.m_255043_(ModTemplatePools._UNREAL_TOWER_CONNECTOR_FALLBACK_KEY);
        Holder<StructureTemplatePool> contentFallback =
                templatePools.m_255043_(ModTemplatePools._UNREAL_TOWER_CONTENT_FALLBACK_KEY);

        // Five etage pieces totalling 180: etage_end_empty gets 5/180, about 2.8%, while each
        // regular deco or lamp floor gets 50/180, about 27.8%.
        context.m_255272_(ModTemplatePools._UNREAL_TOWER_ETAGE_KEY,
                new StructureTemplatePool(etageFallback, ImmutableList.of(
                        Pair.of(singlePool("unreal_tower/etage/etage_end_empty", unrTowerProcessors), 5),
                        Pair.of(singlePool("unreal_tower/etage/etage_end_large", unrTowerProcessors), 35),
                        Pair.of(singlePool("unreal_tower/etage/etage_regular_deco", unrTowerProcessors), 50),
                        Pair.of(singlePool("unreal_tower/etage/etage_regular_lamp", unrTowerProcessors), 50),
                        Pair.of(singlePool("unreal_tower/etage/etage_regular_window", unrTowerProcessors), 40)),
                        StructureTemplatePool.Projection.RIGID));

        // The content entries are built as a separate list with the element type spelled out, so
        // it matches the list parameter of the StructureTemplatePool constructor and can be passed
        // unchanged. The 18 weights total 787: content_2_chests is the likeliest at 60/787, about
        // 7.6%, and content_1_chest the rarest at 12/787, about 1.5%.
        ImmutableList<Pair<Function<StructureTemplatePool.Projection, ? extends StructurePoolElement>, Integer>> unrealTowerBaseContents =
                ImmutableList.of(
                    Pair.of(singlePool("unreal_tower/content/content_1_chest", emptyProcessors), 12),
                    Pair.of(singlePool("unreal_tower/content/content_2_chests", emptyProcessors), 60),
                    Pair.of(singlePool("unreal_tower/content/content_4_chests", emptyProcessors), 30),
                    Pair.of(singlePool("unreal_tower/content/content_altar_energies_1", emptyProcessors), 50),
                    Pair.of(singlePool("unreal_tower/content/content_altar_energies_2", emptyProcessors), 45),
                    Pair.of(singlePool("unreal_tower/content/content_altar_energies_3", emptyProcessors), 15),
                    Pair.of(singlePool("unreal_tower/content/content_altar_with_one_source", emptyProcessors), 50),
                    Pair.of(singlePool("unreal_tower/content/content_bedrock", emptyProcessors), 45),
                    Pair.of(singlePool("unreal_tower/content/content_bookshelves", emptyProcessors), 50),
                    Pair.of(singlePool("unreal_tower/content/content_crafting", emptyProcessors), 50),
                    Pair.of(singlePool("unreal_tower/content/content_enchanting", emptyProcessors), 50),
                    Pair.of(singlePool("unreal_tower/content/content_end_portal", emptyProcessors), 50),
                    Pair.of(singlePool("unreal_tower/content/content_mushrooms", emptyProcessors), 40),
                    Pair.of(singlePool("unreal_tower/content/content_quartz_table", emptyProcessors), 50),
                    Pair.of(singlePool("unreal_tower/content/content_robust_ice", emptyProcessors), 50),
                    Pair.of(singlePool("unreal_tower/content/content_secret_barrel", emptyProcessors), 40),
                    Pair.of(singlePool("unreal_tower/content/content_structure_portal", emptyProcessors), 50),
                    Pair.of(singlePool("unreal_tower/content/content_unreal_portal", emptyProcessors), 50));

        // Uses the prebuilt content list, with contentFallback as fallback.
        context.m_255272_(ModTemplatePools._UNREAL_TOWER_CONTENT_KEY,
                new StructureTemplatePool(contentFallback, unrealTowerBaseContents,
                StructureTemplatePool.Projection.RIGID));

        // Corner contents have no fallback of their own and use emptyPool. The seven weights total
        // 340, so each weight-50 piece, including the two spawn pieces, is picked about 14.7% of
        // the time.
        context.m_255272_(ModTemplatePools._UNREAL_TOWER_CORNER_CONTENT_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("unreal_tower/content/corner/corner_content_chest", emptyProcessors), 50),
                        Pair.of(singlePool("unreal_tower/content/corner/corner_content_pillar", emptyProcessors), 50),
                        Pair.of(singlePool("unreal_tower/content/corner/corner_content_pillar_curve", emptyProcessors), 50),
                        Pair.of(singlePool("unreal_tower/content/corner/corner_content_quartz_table", emptyProcessors), 45),
                        Pair.of(singlePool("unreal_tower/content/corner/corner_content_quartz_table_and_chair", emptyProcessors), 45),
                        Pair.of(singlePool("unreal_tower/content/corner/corner_content_spawn_priest", emptyProcessors), 50),
                        Pair.of(singlePool("unreal_tower/content/corner/corner_content_spawn_unreal_shadow", emptyProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // Five connector pieces totalling 212: connector_end ends a run about 10.4% of the time
        // (22/212), and connector_etage_window_large gets 40/212, about 18.9%.
        context.m_255272_(ModTemplatePools._UNREAL_TOWER_CONNECTORS_KEY,
                new StructureTemplatePool(connectorFallback, ImmutableList.of(
                        Pair.of(singlePool("unreal_tower/connector/connector_end", emptyProcessors), 22),
                        Pair.of(singlePool("unreal_tower/connector/connector_etage_doors", unrTowerProcessors), 50),
                        Pair.of(singlePool("unreal_tower/connector/connector_etage_mixed", unrTowerProcessors), 50),
                        Pair.of(singlePool("unreal_tower/connector/connector_etage_window_large", unrTowerProcessors), 40),
                        Pair.of(singlePool("unreal_tower/connector/connector_etage_window_small", unrTowerProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // iceHouseProcessors is used by both ice pools and by nothing else in this method.
        Holder<StructureProcessorList> iceHouseProcessors =
                processorLists.m_255043_(ModStructureProcessorLists.ICE_HOUSE_PROCESSORS_KEY);

        // Single-entry pool, so every ice boss hall start is ice_boss_hall.
        context.m_255272_(ModTemplatePools.ICE_BOSS_HALL_START_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("ice_house/ice_boss_hall", iceHouseProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // Seven ice house variants totalling 330. The four weight-50 variants each get about
        // 15.2%, and ice_house_campfire gets 40/330, about 12.1%.
        context.m_255272_(ModTemplatePools.ICE_HOUSE_START_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("ice_house/ice_house_barn", iceHouseProcessors), 45),
                        Pair.of(singlePool("ice_house/ice_house_campfire", iceHouseProcessors), 40),
                        Pair.of(singlePool("ice_house/ice_house_church", iceHouseProcessors), 50),
                        Pair.of(singlePool("ice_house/ice_house_furnace", iceHouseProcessors), 50),
                        Pair.of(singlePool("ice_house/ice_house_medium", iceHouseProcessors), 45),
                        Pair.of(singlePool("ice_house/ice_house_small", iceHouseProcessors), 50),
                        Pair.of(singlePool("ice_house/ice_house_storage", iceHouseProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // depthsProcessors is applied to every entry of the five depths portal pools.
        Holder<StructureProcessorList> depthsProcessors =
                processorLists.m_255043_(ModStructureProcessorLists.DEPTHS_PORTAL_PROCESSORS_KEY);

        // Single-entry start pool, so every depths portal starts from main_portal.
        context.m_255272_(ModTemplatePools.DEPTHS_PORTAL_START_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("depths_portal/main_portal", depthsProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // Single-entry pool whose only piece is center_island.
        context.m_255272_(ModTemplatePools._DEPTHS_PORTAL_CENTER_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("depths_portal/island/center_island", depthsProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // Three altar pieces totalling 130: altar_elevated gets 50/130, about 38.5%, and the other
        // two about 30.8% each.
        context.m_255272_(ModTemplatePools._DEPTHS_PORTAL_ALTARS_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("depths_portal/altar/altar_broken", depthsProcessors), 40),
                        Pair.of(singlePool("depths_portal/altar/altar_cross", depthsProcessors), 40),
                        Pair.of(singlePool("depths_portal/altar/altar_elevated", depthsProcessors), 50)),
                        StructureTemplatePool.Projection.RIGID));

        // Seven decorative island pieces totalling 325. The four weight-50 pieces each get about
        // 15.4%, and island_deco_portal and island_deco_statue about 12.3% each.
        context.m_255272_(ModTemplatePools._DEPTHS_PORTAL_LEFT_ISLAND_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("depths_portal/island/island_deco_altar_energy", depthsProcessors), 50),
                        Pair.of(singlePool("depths_portal/island/island_deco_arch", depthsProcessors), 50),
                        Pair.of(singlePool("depths_portal/island/island_deco_bones", depthsProcessors), 50),
                        Pair.of(singlePool("depths_portal/island/island_deco_crops", depthsProcessors), 45),
                        Pair.of(singlePool("depths_portal/island/island_deco_organic_metal", depthsProcessors), 50),
                        Pair.of(singlePool("depths_portal/island/island_deco_portal", depthsProcessors), 40),
                        Pair.of(singlePool("depths_portal/island/island_deco_statue", depthsProcessors), 40)),
                        StructureTemplatePool.Projection.RIGID));

        // Five spawner island pieces totalling 210: island_spawner_double is the rare one at
        // 15/210, about 7.1%, and each weight-50 piece gets about 23.8%.
        context.m_255272_(ModTemplatePools._DEPTHS_PORTAL_RIGHT_ISLAND_KEY,
                new StructureTemplatePool(emptyPool, ImmutableList.of(
                        Pair.of(singlePool("depths_portal/island/island_spawner_bones", depthsProcessors), 50),
                        Pair.of(singlePool("depths_portal/island/island_spawner_double", depthsProcessors), 15),
                        Pair.of(singlePool("depths_portal/island/island_spawner_elevated", depthsProcessors), 50),
                        Pair.of(singlePool("depths_portal/island/island_spawner_gates", depthsProcessors), 50),
                        Pair.of(singlePool("depths_portal/island/island_spawner_tower", depthsProcessors), 45)),
                        StructureTemplatePool.Projection.RIGID));
    }

    /**
     * Returns a factory rather than an element, because the StructureTemplatePool constructor
     * supplies the projection itself. The projection named at the end of each pool is therefore
     * the one every element in it receives. Each call builds a new lambda that captures str and
     * processorList, so repeated paths give separate elements.
     */
    private static Function<StructureTemplatePool.Projection, ModSinglePoolElement> singlePool(final String str,
                                                                                              final Holder<StructureProcessorList> processorList) {
        // Either.left wraps the id that ShadowlandsMod.id builds from the path string, so the
        // string as written in each entry is the only thing that selects its template.
        return (projection) -> new ModSinglePoolElement(Either.left(ShadowlandsMod.id(str)), processorList, projection);
    }

    /**
     * Same shape as singlePool but builds UnrealHousePoolElement. Since the declared result type
     * is ModSinglePoolElement, that class must be a subtype of it. Only the two house pools call
     * this helper.
     */
    private static Function<StructureTemplatePool.Projection, ModSinglePoolElement> unrealHouse(final String str,
                                                                                              final Holder<StructureProcessorList> processorList) {
        // The element gets the same id, processor list and projection arguments that singlePool
        // passes, so the two helpers differ only in the element class they construct.
        return (projection) -> new UnrealHousePoolElement(Either.left(ShadowlandsMod.id(str)), processorList, projection);
    }
}
