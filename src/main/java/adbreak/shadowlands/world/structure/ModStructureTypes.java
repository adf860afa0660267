/*
 * Registers the mod's structure types, each supplying the codec that reads one structure class
 * from worldgen structure data. Every field calls registerType, which adds an entry to a single
 * deferred register. The entries reach the game registry only after init attaches that register to
 * the mod event bus. Structure entries in data then choose one of these types by id, and the keys
 * in ModStructures name those entries. Ids are taken as given, with no lowercasing.
 */
package adbreak.shadowlands.world.structure;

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

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructureTypes {
    /**
     * This is declared first because static fields initialize top to bottom, and each registerType
     * call below reads it.
     */
    public static final DeferredRegister<StructureType<?>> STRUCTURE_TYPES = DeferredRegister.create(Registries.f_256938_, "shadowlands");

    //region world/structure/structures/shadow/towers

    // Towers

    public static final RegistryObject<StructureType<TowerSmallStructure>> TOWER_SMALL =
            registerType("tower_small", () -> () ->
                    TowerSmallStructure.CODEC);
    /**
     * The outer lambda is the supplier the register calls at registry time. The inner lambda is
     * the StructureType itself, whose single method returns the structure's codec.
     */
    public static final RegistryObject<StructureType<TowerCircleStructure>> TOWER_CIRCLE =
            registerType("tower_circle", () -> () ->
                    TowerCircleStructure.CODEC);
    public static final RegistryObject<StructureType<TowerTallStructure>> TOWER_TALL =
            registerType("tower_tall", () -> () ->
                    TowerTallStructure.CODEC);
    public static final RegistryObject<StructureType<TowerPrisonStructure>> TOWER_PRISON =
            registerType("tower_prison", () -> () ->
                    TowerPrisonStructure.CODEC);
    //endregion

    //region world/structure/structures/shadow/progression

    // Progression structures

    public static final RegistryObject<StructureType<FadedCastleStructure>> FADED_CASTLE =
            registerType("faded_castle", () -> () ->
                    FadedCastleStructure.CODEC);

    /**
     * The id real_shadow_castle matches both a piece type and a structure key of the same name.
     * The three live in separate registries, so sharing the id causes no clash.
     */
    public static final RegistryObject<StructureType<RealShadowCastleStructure>> REAL_SHADOW_CASTLE =
            registerType("real_shadow_castle", () -> () ->
                    RealShadowCastleStructure.CODEC);

    public static final RegistryObject<StructureType<MageTowerStructure>> MAGE_TOWER =
            registerType("mage_tower", () -> () ->
                    MageTowerStructure.CODEC);
    //endregion

    //region world/structure/structures/unreal

    // Unreal structures
    @SuppressWarnings("unused")
    public static final RegistryObject<StructureType<SurfaceJigsaw>> SURFACE_JIGSAW =
            registerType("surface_jigsaw", () -> () ->
                    SurfaceJigsaw.CODEC);
    //endregion

    //region world/structure/structures/unreal/progression

    public static final RegistryObject<StructureType<UnrealMageTowerStructure>> UNREAL_MAGE_TOWER =
            registerType("unreal_mage_tower", () -> () ->
                    UnrealMageTowerStructure.CODEC);

    public static final RegistryObject<StructureType<UnrealBridgeEndStructure>> UNREAL_BRIDGE_END =
            registerType("unreal_bridge_end", () -> () ->
                    UnrealBridgeEndStructure.CODEC);

    public static final RegistryObject<StructureType<UnrealBridgeBossTowerStructure>> UNREAL_BRIDGE_BOSS_TOWER =
            registerType("unreal_bridge_boss_tower", () -> () ->
                    UnrealBridgeBossTowerStructure.CODEC);

    public static final RegistryObject<StructureType<InfestedCastleStructure>> INFESTED_CASTLE =
            registerType("infested_castle", () -> () ->
                    InfestedCastleStructure.CODEC);

    //endregion

    //region world/structure/structures/shadow/ruins

    /* Ruins and Frozen Ruins */
    public static final RegistryObject<StructureType<RuinStructure>> RUIN =
            registerType("ruin", () -> () ->
                    RuinStructure.CODEC);
    /**
     * The warning suppression does not change registration: the entry is still added when this
     * class loads, whether or not the field is ever read.
     */
    @SuppressWarnings("unused")
    public static final RegistryObject<StructureType<RuinFrozenStructure>> RUIN_FROZEN =
            registerType("ruin_frozen", () -> () ->
                    RuinFrozenStructure.CODEC);
    //endregion

    public static void init(IEventBus modEventBus) {
        // Attaching to the bus is what registers every entry. Until the registry event fires,
        // calling get on any field above fails.
        STRUCTURE_TYPES.register(modEventBus);
    }

    /**
     * Forwards to the register unchanged. A repeated name throws during class initialization,
     * which also stops every other structure type in this class from registering.
     */
    private static <P extends Structure> RegistryObject<StructureType<P>> registerType(String name,
                                                                                        Supplier<StructureType<P>> factory) {
        return STRUCTURE_TYPES.register(name, factory);
    }
}
