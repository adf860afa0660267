/*
 * Builds the full set of structure definitions for world generation and hands each one, paired
 * with its key from ModStructures, to the bootstrap context. bootstrap first fetches two holder
 * getters, one for biomes and one for template pools. It then passes them through every entry:
 * biome tags become the allowed-biome set, and pool keys become jigsaw start pools. The two
 * structure overloads assemble the shared StructureSettings record. simpleSurfaceJigsaw packs the
 * common ice-structure setup into one call. Entries differ only in biome tag, monster spawn
 * overrides, generation step, terrain adjustment and, for jigsaw types, start pool, depth and
 * start height.
 */
package adbreak.shadowlands.datagen.providers.world;

import adbreak.shadowlands.data.ModBiomeTags;
import adbreak.shadowlands.entity.ModEntities;
import adbreak.shadowlands.world.structure.ModStructures;
import adbreak.shadowlands.world.structure.ModTemplatePools;
import adbreak.shadowlands.world.structure.structures.shadow.progression.FadedCastleStructure;
import adbreak.shadowlands.world.structure.structures.shadow.progression.MageTowerStructure;
import adbreak.shadowlands.world.structure.structures.shadow.progression.RealShadowCastleStructure;
import adbreak.shadowlands.world.structure.structures.shadow.ruins.RuinFrozenStructure;
import adbreak.shadowlands.world.structure.structures.shadow.ruins.RuinStructure;
import adbreak.shadowlands.world.structure.structures.shadow.towers.TowerCircleStructure;
import adbreak.shadowlands.world.structure.structures.shadow.towers.TowerPrisonStructure;
import adbreak.shadowlands.world.structure.structures.shadow.towers.TowerSmallStructure;
import adbreak.shadowlands.world.structure.structures.shadow.towers.TowerTallStructure;
import adbreak.shadowlands.world.structure.structures.unreal.SurfaceJigsaw;
import adbreak.shadowlands.world.structure.structures.unreal.progression.InfestedCastleStructure;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeBossTowerStructure;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeEndStructure;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealMageTowerStructure;

import java.util.Collections;
import java.util.Map;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.random.WeightedRandomList;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.ConstantHeight;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSpawnOverride;
import net.minecraft.world.level.levelgen.structure.TerrainAdjustment;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;

/**
 * Holds only static members and keeps no state; every call to bootstrap builds fresh definitions
 * from the getters it is given.
 */
public class ModStructuresProvider {
    /**
     * Each entry goes to context.m_255272_ as a key plus a structure. The keys come from
     * ModStructures, so adding a structure means defining its key there and adding one call here.
     */
    public static void bootstrap(BootstapContext<Structure> context) {
        // The biome getter must be fetched before any entry, because every StructureSettings below
        // resolves a ModBiomeTags tag through it into the set of biomes where the structure may
        // start.
        HolderGetter<Biome> biome = context.m_255420_(Registries.f_256952_);
        // Only the jigsaw-based entries use this getter; it turns a ModTemplatePools key into the
        // start pool holder.
        HolderGetter<StructureTemplatePool> tpools = context.m_255420_(Registries.f_256948_);
        // The four shadow towers share one setup: biomes from HAS_SHADOW_TOWERS, the short
        // overload (no spawn overrides, surface step) and BEARD_THIN. They differ only in the
        // structure class.
        context.m_255272_(
                ModStructures.TOWER_SMALL,
                new TowerSmallStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_SHADOW_TOWERS),
                                TerrainAdjustment.BEARD_THIN
                        )
                )
        );
        context.m_255272_(
                ModStructures.TOWER_CIRCLE,
                new TowerCircleStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_SHADOW_TOWERS),
                                TerrainAdjustment.BEARD_THIN
                        )
                )
        );
        context.m_255272_(
                ModStructures.TOWER_TALL,
                new TowerTallStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_SHADOW_TOWERS),
                                TerrainAdjustment.BEARD_THIN
                        )
                )
        );
        context.m_255272_(
                ModStructures.TOWER_PRISON,
                new TowerPrisonStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_SHADOW_TOWERS),
                                TerrainAdjustment.BEARD_THIN
                        )
                )
        );
        // Castle-type entries replace the MONSTER spawn list with the class's own MOB_SPAWNS
        // constant. PIECE limits that list to the bounding boxes of individual pieces, not the
        // whole structure's box. BEARD_BOX fills terrain around them as a solid box rather than a
        // thin beard.
        context.m_255272_(
                ModStructures.FADED_CASTLE,
                new FadedCastleStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_FADED_CASTLES),
                                Map.of(
                                        MobCategory.MONSTER,
                                        new StructureSpawnOverride(
                                                StructureSpawnOverride.BoundingBoxType.PIECE,
                                                FadedCastleStructure.MOB_SPAWNS
                                        )
                                ),
                                GenerationStep.Decoration.SURFACE_STRUCTURES,
                                TerrainAdjustment.BEARD_BOX
                        )
                )
        );
        // Same pattern as the faded castle, with its own biome tag and spawn list.
        context.m_255272_(
                ModStructures.REAL_SHADOW_CASTLE,
                new RealShadowCastleStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_REAL_SHADOW_CASTLES),
                                Map.of(
                                        MobCategory.MONSTER,
                                        new StructureSpawnOverride(
                                                StructureSpawnOverride.BoundingBoxType.PIECE,
                                                RealShadowCastleStructure.MOB_SPAWNS
                                        )
                                ),
                                GenerationStep.Decoration.SURFACE_STRUCTURES,
                                TerrainAdjustment.BEARD_BOX
                        )
                )
        );
        // Same castle pattern again; the spawn list is defined on MageTowerStructure.
        context.m_255272_(
                ModStructures.MAGE_TOWER,
                new MageTowerStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_MAGE_TOWERS),
                                Map.of(
                                        MobCategory.MONSTER,
                                        new StructureSpawnOverride(
                                                StructureSpawnOverride.BoundingBoxType.PIECE,
                                                MageTowerStructure.MOB_SPAWNS
                                        )
                                ),
                                GenerationStep.Decoration.SURFACE_STRUCTURES,
                                TerrainAdjustment.BEARD_BOX
                        )
                )
        );
        // A plain vanilla JigsawStructure with an inline spawn list of weight, min and max group
        // size. Weights total 14 + 8 + 1 = 23, so about 14 of every 23 picks are unreal shadows in
        // groups of 1 to 3. The priest comes up about once in 23, and always alone. The arguments
        // after the settings are the start pool, a depth limit of 7 and a constant start height of
        // 0. Next comes the expansion-hack flag, set true only here. With WORLD_SURFACE_WG as the
        // projection heightmap, that 0 is an offset from the surface, so the village starts on the
        // ground.
        context.m_255272_(
                ModStructures.UNREAL_VILLAGE,
                new JigsawStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_UNREAL_VILLAGES),
                                Map.of(
                                        MobCategory.MONSTER,
                                        new StructureSpawnOverride(
                                                StructureSpawnOverride.BoundingBoxType.PIECE,
                                                WeightedRandomList.m_146330_(
                                                        new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_SHADOW.get(), 14, 1, 3),
                                                        new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_GOLEM.get(), 8, 1, 1),
                                                        new MobSpawnSettings.SpawnerData(ModEntities.UNREAL_PRIEST.get(), 1, 1, 1)
                                                )
                                        )
                                ),
                                GenerationStep.Decoration.SURFACE_STRUCTURES,
                                TerrainAdjustment.BEARD_THIN
                        ),
                        tpools.m_255043_(ModTemplatePools.UNREAL_VILLAGE_START_KEY),
                        7,
                        ConstantHeight.m_161956_(VerticalAnchor.m_158922_(0)),
                        true,
                        Heightmap.Types.WORLD_SURFACE_WG
                )
        );
        // Underground jigsaw that runs in the UNDERGROUND_STRUCTURES step and uses BURY to embed
        // its pieces in terrain. Because WORLD_SURFACE_WG is still given, the uniform height from
        // -70 to -40 is added to the surface height. A surface at y=70 therefore starts the
        // dungeon between y=0 and y=30. Its spawn list holds a single entry, so every MONSTER
        // spawn pick inside its pieces yields one shadow reflection.
        context.m_255272_(
                ModStructures.ETERNAL_DUNGEON,
                new JigsawStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_ETERNAL_DUNGEONS),
                                Map.of(
                                        MobCategory.MONSTER,
                                        new StructureSpawnOverride(
                                                StructureSpawnOverride.BoundingBoxType.PIECE,
                                                WeightedRandomList.m_146330_(
                                                        new MobSpawnSettings.SpawnerData(ModEntities.SHADOW_REFLECTION.get(), 1, 1, 1)
                                                )
                                        )
                                ),
                                GenerationStep.Decoration.UNDERGROUND_STRUCTURES,
                                TerrainAdjustment.BURY
                        ),
                        tpools.m_255043_(ModTemplatePools.ETERNAL_DUNGEON_START_KEY),
                        7,
                        UniformHeight.m_162034_(VerticalAnchor.m_158922_(-70), VerticalAnchor.m_158922_(-40)),
                        false,
                        Heightmap.Types.WORLD_SURFACE_WG
                )
        );
        // SurfaceJigsaw takes the start pool, 7, false and a heightmap but no start-height
        // provider, unlike the JigsawStructure entries. The short overload gives it no spawn
        // overrides.
        context.m_255272_(
                ModStructures.UNREAL_TOWER,
                new SurfaceJigsaw(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_UNREAL_TOWERS),
                                TerrainAdjustment.BEARD_THIN
                        ),
                        tpools.m_255043_(ModTemplatePools.UNREAL_TOWER_START_KEY),
                        7,
                        false,
                        Heightmap.Types.WORLD_SURFACE_WG
                )
        );
        // Follows the castle pattern, with spawns taken from UnrealMageTowerStructure.MOB_SPAWNS.
        context.m_255272_(
                ModStructures.UNREAL_MAGE_TOWER,
                new UnrealMageTowerStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_UNREAL_MAGE_TOWERS),
                                Map.of(
                                        MobCategory.MONSTER,
                                        new StructureSpawnOverride(
                                                StructureSpawnOverride.BoundingBoxType.PIECE,
                                                UnrealMageTowerStructure.MOB_SPAWNS
                                        )
                                ),
                                GenerationStep.Decoration.SURFACE_STRUCTURES,
                                TerrainAdjustment.BEARD_BOX
                        )
                )
        );
        // Shares the HAS_UNREAL_MAGE_TOWERS biome tag with the mage tower above but has no spawn
        // override, so normal biome spawning applies.
        context.m_255272_(
                ModStructures.UNREAL_BRIDGE_END,
                new UnrealBridgeEndStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_UNREAL_MAGE_TOWERS),
                                TerrainAdjustment.BEARD_BOX
                        )
                )
        );
        // Configured exactly like the bridge end (same tag, BEARD_BOX, no overrides); only the
        // structure class differs.
        context.m_255272_(
                ModStructures.UNREAL_BRIDGE_BOSS_TOWER,
                new UnrealBridgeBossTowerStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_UNREAL_MAGE_TOWERS),
                                TerrainAdjustment.BEARD_BOX
                        )
                )
        );
        // Routed through simpleSurfaceJigsaw, so only the biome tag and start pool change between
        // the two ice entries.
        context.m_255272_(
                ModStructures.ICE_BOSS_HALL,
                simpleSurfaceJigsaw(
                        biome,
                        tpools,
                        ModBiomeTags.HAS_ICE_BOSS_HALL,
                        ModTemplatePools.ICE_BOSS_HALL_START_KEY
                )
        );
        // Same helper as the boss hall, with its own biome tag and start pool.
        context.m_255272_(
                ModStructures.ICE_HOUSE,
                simpleSurfaceJigsaw(
                        biome,
                        tpools,
                        ModBiomeTags.HAS_ICE_HOUSES,
                        ModTemplatePools.ICE_HOUSE_START_KEY
                )
        );
        // Castle pattern once more, using InfestedCastleStructure.MOB_SPAWNS and its own biome
        // tag.
        context.m_255272_(
                ModStructures.INFESTED_CASTLE,
                new InfestedCastleStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_INFESTED_CASTLES),
                                Map.of(
                                        MobCategory.MONSTER,
                                        new StructureSpawnOverride(
                                                StructureSpawnOverride.BoundingBoxType.PIECE,
                                                InfestedCastleStructure.MOB_SPAWNS
                                        )
                                ),
                                GenerationStep.Decoration.SURFACE_STRUCTURES,
                                TerrainAdjustment.BEARD_BOX
                        )
                )
        );
        // The two ruin types differ in terrain adjustment. The plain ruin gets BEARD_BOX and the
        // frozen ruin BEARD_THIN, and neither overrides spawns.
        context.m_255272_(
                ModStructures.RUIN,
                new RuinStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_RUINS),
                                TerrainAdjustment.BEARD_BOX
                        )
                )
        );
        context.m_255272_(
                ModStructures.RUIN_FROZEN,
                new RuinFrozenStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_FROZEN_RUINS),
                                TerrainAdjustment.BEARD_THIN
                        )
                )
        );
        // This is the only entry whose spawn override uses STRUCTURE, so the list applies across
        // the whole structure's bounding box, gaps between pieces included. Weights total 10 + 8 +
        // 3 + 1 = 22, so a golem is picked about once in 22. The depth limit is 4 here, not 7. No
        // heightmap is passed, so the start height is used as an absolute y, uniformly from 33 to
        // 66, and does not follow the surface.
        context.m_255272_(
                ModStructures.DEPTHS_PORTAL,
                new JigsawStructure(
                        structure(
                                biome.m_254956_(ModBiomeTags.HAS_DEPTHS_PORTALS),
                                Map.of(
                                        MobCategory.MONSTER,
                                        new StructureSpawnOverride(
                                                StructureSpawnOverride.BoundingBoxType.STRUCTURE,
                                                WeightedRandomList.m_146330_(
                                                        new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_GHOST.get(), 10, 1, 1),
                                                        new MobSpawnSettings.SpawnerData(ModEntities.LESSER_SHADOW.get(), 8, 1, 2),
                                                        new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_SKELETON.get(), 3, 1, 2),
                                                        new MobSpawnSettings.SpawnerData(ModEntities.DEPTHS_GOLEM.get(), 1, 1, 1)
                                                )
                                        )
                                ),
                                GenerationStep.Decoration.SURFACE_STRUCTURES,
                                TerrainAdjustment.BEARD_BOX
                        ),
                        tpools.m_255043_(ModTemplatePools.DEPTHS_PORTAL_START_KEY),
                        4,
                        UniformHeight.m_162034_(VerticalAnchor.m_158922_(33), VerticalAnchor.m_158922_(66)),
                        false
                )
        );
    }
    /**
     * Builds a SurfaceJigsaw for the given biome tag and start pool, with no spawn overrides, the
     * surface step and BEARD_THIN. Its settings match what the two-argument structure overload
     * would produce for BEARD_THIN.
     */
    private static SurfaceJigsaw simpleSurfaceJigsaw(HolderGetter<Biome> biome, HolderGetter<StructureTemplatePool> tpools, TagKey<Biome> where, ResourceKey<StructureTemplatePool> startPool) {
        // Passes 1 where the unreal tower entry passes 7; the false flag and WORLD_SURFACE_WG
        // match that entry.
        return new SurfaceJigsaw(
                structure(
                        biome.m_254956_(where),
                        Collections.emptyMap(),
                        GenerationStep.Decoration.SURFACE_STRUCTURES,
                        TerrainAdjustment.BEARD_THIN
                ),
                tpools.m_255043_(startPool),
                1,
                false,
                Heightmap.Types.WORLD_SURFACE_WG
        );
    }

    /**
     * Shorthand for entries that keep normal mob spawning: it supplies an empty override map and
     * fixes the step to SURFACE_STRUCTURES. Any entry that needs another step, such as the eternal
     * dungeon, must use the four-argument form.
     */
    private static Structure.StructureSettings structure(HolderSet<Biome> pBiomes, TerrainAdjustment pTerrainAdaptation) {
        // Map.of() gives an immutable empty map, so no MobCategory has its spawns replaced.
        return structure(pBiomes, Map.of(), GenerationStep.Decoration.SURFACE_STRUCTURES, pTerrainAdaptation);
    }

    /**
     * Single point where StructureSettings are created; every entry, directly or through the
     * helpers, ends here.
     */
    private static Structure.StructureSettings structure(
            HolderSet<Biome> pBiomes,
            Map<MobCategory, StructureSpawnOverride> pSpawnOverrides,
            GenerationStep.Decoration pStep,
            TerrainAdjustment pTerrainAdaptation
    ) {
        // The arguments go through unchanged in record order: biomes, spawn overrides, generation
        // step, terrain adjustment.
        return new Structure.StructureSettings(pBiomes, pSpawnOverrides, pStep, pTerrainAdaptation);
    }
}
