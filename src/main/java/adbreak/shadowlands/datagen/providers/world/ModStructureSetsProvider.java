/*
 * Declares the structure sets that decide where the mod's structures may generate. Each set groups
 * one or more structures with weights and places them on a shared random-spread grid measured in
 * chunks. bootstrap first looks up structure holders by key from the structure registry. It then
 * registers every set under its key from ModStructureSets, with a separate salt per set.
 */
package adbreak.shadowlands.datagen.providers.world;

import adbreak.shadowlands.world.structure.ModStructureSets;
import adbreak.shadowlands.world.structure.ModStructures;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadType;

public class ModStructureSetsProvider {

    public static void bootstrap(BootstapContext<StructureSet> context) {
        // Sets refer to holders of the structures registered under ModStructures keys rather than
        // constructing structures themselves.
        HolderGetter<Structure> holderGetter = context.m_255420_(Registries.f_256944_);
        // Each salt seeds its set's per-cell placement random, and every set here has a distinct
        // value. Reusing one salt between sets with the same spacing would make them choose
        // matching positions. Changing a salt moves where that set generates for a given world
        // seed.
        int saltTowers = 48812433;
        int saltProgression = 58402564;
        int saltUnrealVillage = 92049314;
        int saltEternalDungeon = 40834013;
        int saltUnrealTower = 29034291;
        int saltUnrealMageTower = 80584823;
        int saltIceHouses = 72095842;
        int saltUnrealExtras = 51092301;
        int saltRuins = 68095842;
        int saltRuinsFrozen = 67045842;
        int saltDepthsPortal = 51043818;

        // One structure is picked per placement by weight: here 10 + 5 + 8 + 7 = 30, so a small
        // tower is chosen 10/30 of the time and a circle tower 5/30. Spacing 22 with separation 8
        // gives one attempt per 22-by-22 chunk cell, offset within the first 22 - 8 = 14 chunks on
        // each axis, so attempts stay at least 8 chunks apart. Separation must stay below spacing.
        // LINEAR spreads the offset evenly across that window.
        context.m_255272_(ModStructureSets.SET_TOWERS, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.TOWER_SMALL), 10),
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.TOWER_CIRCLE), 5),
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.TOWER_TALL), 8),
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.TOWER_PRISON), 7)
                ),
                new RandomSpreadStructurePlacement(22, 8,
                        RandomSpreadType.LINEAR, saltTowers)
        ));

        // Progression structures use a 40-chunk cell with separation 25, leaving a 15-chunk window
        // per axis. The mage tower weighs 6 against 10 and 10, so it is picked about 6/26 of the
        // time.
        context.m_255272_(ModStructureSets.SET_PROGRESSION_STRUCTURES, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.FADED_CASTLE), 10),
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.REAL_SHADOW_CASTLE), 10),
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.MAGE_TOWER), 6)
                ),
                new RandomSpreadStructurePlacement(40, 25,
                        RandomSpreadType.LINEAR, saltProgression)
        ));

        // With a single entry, the weight 10 does not change which structure is chosen, so spacing
        // 44 and separation 21 alone set how often villages appear.
        context.m_255272_(ModStructureSets.SET_UNREAL_VILLAGES, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.UNREAL_VILLAGE), 10)
                ),
                new RandomSpreadStructurePlacement(44, 21,
                        RandomSpreadType.LINEAR, saltUnrealVillage)
        ));

        // Eternal dungeons use the widest grid here, a 55-chunk cell with separation 23, which
        // gives a 32-chunk window per axis.
        context.m_255272_(ModStructureSets.SET_ETERNAL_DUNGEONS, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.ETERNAL_DUNGEON), 10)
                ),
                new RandomSpreadStructurePlacement(55, 23,
                        RandomSpreadType.LINEAR, saltEternalDungeon)
        ));

        // Unreal towers use the densest grid in this file: an 18-chunk cell with a 9-chunk window.
        context.m_255272_(ModStructureSets.SET_UNREAL_TOWERS, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.UNREAL_TOWER), 10)
                ),
                new RandomSpreadStructurePlacement(18, 9,
                        RandomSpreadType.LINEAR, saltUnrealTower)
        ));

        // Separation 30 against spacing 40 leaves a narrow 10-chunk window, so mage tower attempts
        // sit nearly a fixed distance apart.
        context.m_255272_(ModStructureSets.SET_UNREAL_MAGE_TOWER, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.UNREAL_MAGE_TOWER), 10)
                ),
                new RandomSpreadStructurePlacement(40, 30,
                        RandomSpreadType.LINEAR, saltUnrealMageTower)
        ));

        // The boss hall weighs 2 against the ice house's 10, so about 2/12, one in six, of this
        // set's placements are boss halls.
        context.m_255272_(ModStructureSets.SET_ICE_HOUSES, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.ICE_BOSS_HALL), 2),
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.ICE_HOUSE), 10)
                ),
                new RandomSpreadStructurePlacement(28, 10,
                        RandomSpreadType.LINEAR, saltIceHouses)
        ));

        context.m_255272_(ModStructureSets.SET_UNREAL_EXTRA_STRUCTURES, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.INFESTED_CASTLE), 10)
                ),
                new RandomSpreadStructurePlacement(38, 28,
                        RandomSpreadType.LINEAR, saltUnrealExtras)
        ));

        // The two ruin sets use close grids (26/6 here, 25/7 below) but distinct salts, so their
        // cells do not line up.
        context.m_255272_(ModStructureSets.SET_RUINS, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.RUIN), 10)
                ),
                new RandomSpreadStructurePlacement(26, 6,
                        RandomSpreadType.LINEAR, saltRuins)
        ));

        context.m_255272_(ModStructureSets.SET_RUINS_FROZEN, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.RUIN_FROZEN), 10)
                ),
                new RandomSpreadStructurePlacement(25, 7,
                        RandomSpreadType.LINEAR, saltRuinsFrozen)
        ));

        // Depths portals use a 28-chunk cell with separation 12, giving a 16-chunk window per
        // axis.
        context.m_255272_(ModStructureSets.SET_DEPTHS_PORTAL, new StructureSet(
                List.of(
                        StructureSet.m_210017_(holderGetter.m_255043_(ModStructures.DEPTHS_PORTAL), 10)
                ),
                new RandomSpreadStructurePlacement(28, 12,
                        RandomSpreadType.LINEAR, saltDepthsPortal)
        ));
    }
}
