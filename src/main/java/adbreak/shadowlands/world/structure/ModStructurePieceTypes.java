/*
 * Registers the mod's structure piece types with Forge so that saved structure pieces can be
 * rebuilt from their stored data. Each public field adds one entry to a single deferred register
 * through registerPieceType, which wraps a component constructor reference as the piece type and
 * lowercases the id. Nothing reaches the game registry until init hands the deferred register to
 * the mod event bus. The RegistryObject fields resolve only after that registry event has fired.
 */
package adbreak.shadowlands.world.structure;

import adbreak.shadowlands.world.structure.structures.shadow.progression.FadedCastleComponent;
import adbreak.shadowlands.world.structure.structures.shadow.progression.MageTowerComponent;
import adbreak.shadowlands.world.structure.structures.shadow.progression.RealShadowCastleComponent;
import adbreak.shadowlands.world.structure.structures.shadow.ruins.RuinComponent;
import adbreak.shadowlands.world.structure.structures.shadow.ruins.RuinFrozenComponent;
import adbreak.shadowlands.world.structure.structures.shadow.towers.TowerCircleComponent;
import adbreak.shadowlands.world.structure.structures.shadow.towers.TowerPrisonComponent;
import adbreak.shadowlands.world.structure.structures.shadow.towers.TowerSmallComponent;
import adbreak.shadowlands.world.structure.structures.shadow.towers.TowerTallComponent;
import adbreak.shadowlands.world.structure.structures.unreal.progression.InfestedCastleComponent;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeBossTowerComponent;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeEndComponent;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealMageTowerComponent;

import java.util.Locale;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModStructurePieceTypes {
    /**
     * This field is declared before all the entry fields because static fields initialize top to
     * bottom. Each registerPieceType call below reads it, so moving it lower would leave it null
     * when those calls run.
     */
    public static final DeferredRegister<StructurePieceType> STRUCTURE_PIECE_TYPES = DeferredRegister.create(Registries.f_256786_, "shadowlands");

    //region world/structure/structures/shadow/towers

    /* Towers */
    public static final RegistryObject<StructurePieceType> TOWER_SMALL = registerPieceType("tower_small",
            TowerSmallComponent::new);
    /**
     * A constructor reference works as a StructurePieceType because that type's single method
     * takes the serialization context and the saved tag, so the component needs a constructor with
     * matching parameters. The id tower_circle is also used in ModStructureTypes without clashing,
     * because the two registries are separate.
     */
    public static final RegistryObject<StructurePieceType> TOWER_CIRCLE = registerPieceType("tower_circle",
            TowerCircleComponent::new);
    public static final RegistryObject<StructurePieceType> TOWER_TALL = registerPieceType("tower_tall",
            TowerTallComponent::new);
    public static final RegistryObject<StructurePieceType> TOWER_PRISON = registerPieceType("tower_prison",
            TowerPrisonComponent::new);
    //endregion

    //region world/structure/structures/shadow/progression

    /* Progression structures */
    public static final RegistryObject<StructurePieceType> FADED_CASTLE = registerPieceType("faded_castle",
            FadedCastleComponent::new);

    public static final RegistryObject<StructurePieceType> REAL_SHADOW_CASTLE = registerPieceType("real_shadow_castle",
            RealShadowCastleComponent::new);

    public static final RegistryObject<StructurePieceType> MAGE_TOWER = registerPieceType("mage_tower",
            MageTowerComponent::new);
    //endregion

    //region world/structure/structures/unreal/progression

    /* Unreal Structures */
    public static final RegistryObject<StructurePieceType> UNREAL_MAGE_TOWER = registerPieceType("unreal_mage_tower",
            UnrealMageTowerComponent::new);
    public static final RegistryObject<StructurePieceType> UNREAL_BRIDGE_END = registerPieceType("unreal_bridge_end",
            UnrealBridgeEndComponent::new);
    public static final RegistryObject<StructurePieceType> UNREAL_BRIDGE_BOSS_TOWER = registerPieceType("unreal_bridge_boss_tower",
            UnrealBridgeBossTowerComponent::new);
    public static final RegistryObject<StructurePieceType> INFESTED_CASTLE = registerPieceType("infested_castle",
            InfestedCastleComponent::new);
    //endregion

    //region world/structure/structures/shadow/ruins

    public static final RegistryObject<StructurePieceType> RUIN = registerPieceType("ruin",
            RuinComponent::new);
    public static final RegistryObject<StructurePieceType> RUIN_FROZEN = registerPieceType("ruin_frozen",
            RuinFrozenComponent::new);
    //endregion

    public static void init(IEventBus modEventBus) {
        // Calling init is what first loads this class, so every field registration above has
        // already run by this point. The call must happen while the mod event bus still accepts
        // registry listeners, before the registry event fires.
        STRUCTURE_PIECE_TYPES.register(modEventBus);
    }

    /**
     * The given piece type is wrapped in a supplier that returns the same instance every time, so
     * the game registry and every reader of the RegistryObject share one object.
     */
    private static RegistryObject<StructurePieceType> registerPieceType(String name, StructurePieceType structurePieceType) {
        // Lowercasing with Locale.ROOT keeps the id independent of the system locale, since
        // registry paths must be lowercase. For the names used above, such as tower_prison, it
        // changes nothing.
        return STRUCTURE_PIECE_TYPES.register(name.toLowerCase(Locale.ROOT), () -> structurePieceType);
    }
}
