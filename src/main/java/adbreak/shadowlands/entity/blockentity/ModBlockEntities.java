/*
 * Declares the mod's block entity types in one deferred register under the shadowlands namespace.
 * Each type pairs a block entity constructor reference with the block or blocks from ModBlocks it
 * belongs to. Loading the class creates only the register and one RegistryObject handle per field.
 * The builder lambdas run later, when Forge fires registration on the event bus passed to init.
 * Code elsewhere reads the handles with get(), which works only after that event has run, so setup
 * depends on init being called and on blocks being registered before block entity types.
 */
package adbreak.shadowlands.entity.blockentity;

import adbreak.shadowlands.block.ModBlocks;
import adbreak.shadowlands.entity.blockentity.altar.AltarCenterBlockEntity;
import adbreak.shadowlands.entity.blockentity.altar.AltarEnergyBlockEntity;
import adbreak.shadowlands.entity.blockentity.altar.AltarPillarBlockEntity;
import adbreak.shadowlands.entity.blockentity.altar.AltarSoulSourceBlockEntity;
import adbreak.shadowlands.entity.blockentity.deco.CactusFruitBlockEntity;
import adbreak.shadowlands.entity.blockentity.deco.DecoChairBlockEntity;
import adbreak.shadowlands.entity.blockentity.deco.DecoTableBlockEntity;
import adbreak.shadowlands.entity.blockentity.deco.QuartzChairBlockEntity;
import adbreak.shadowlands.entity.blockentity.deco.QuartzPlateBlockEntity;
import adbreak.shadowlands.entity.blockentity.deco.QuartzTableBlockEntity;
import adbreak.shadowlands.entity.blockentity.deco.StatueBatBlockEntity;
import adbreak.shadowlands.entity.blockentity.deco.StatueDepthsBossBlockEntity;
import adbreak.shadowlands.entity.blockentity.deco.StatueReflectionBlockEntity;
import adbreak.shadowlands.entity.blockentity.extractor.EssenceExtractorBlockEntity;
import adbreak.shadowlands.entity.blockentity.freezingmachine.FreezingMachineBlockEntity;
import adbreak.shadowlands.entity.blockentity.freezingmachine.FreezingMachineUnrealBlockEntity;
import adbreak.shadowlands.entity.blockentity.portal.PortalBridgeBlockEntity;
import adbreak.shadowlands.entity.blockentity.portal.PortalFrameBridgeBlockEntity;
import adbreak.shadowlands.entity.blockentity.powdermachine.PowderMachineBlockEntity;
import adbreak.shadowlands.entity.blockentity.powdermachine.PowderMachineUnrealBlockEntity;
import adbreak.shadowlands.entity.blockentity.reversalmachine.ReversalMachineBlockEntity;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerMageBossBlockEntity;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerReachBlockEntity;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerRedstoneBlockEntity;
import adbreak.shadowlands.entity.blockentity.spawner.SpawnerUnrealBossBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.FreezingIceBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.RobustBarrelBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.StructureAuraBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.TowerDoorBlockEntityClose;
import adbreak.shadowlands.entity.blockentity.structure.TowerDoorBlockEntityOpen;
import adbreak.shadowlands.entity.blockentity.structure.TowerDoorBlockEntityTemporaryClose;
import adbreak.shadowlands.entity.blockentity.structure.TowerDoorBlockEntityTemporaryOpen;
import adbreak.shadowlands.entity.blockentity.structure.UBEPlaceholderBlockEntity;
import adbreak.shadowlands.entity.blockentity.structure.UnrealPowerSourceBlockEntity;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds no instance state; every member is static, and loading the class builds only the register
 * and the handles.
 */
public class ModBlockEntities {
    /**
     * The namespace given here prefixes each name passed to register, so "powder_machine" below
     * becomes the id shadowlands:powder_machine. Block entities are saved under that id, so
     * renaming an entry stops already saved ones from loading as this type.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "shadowlands");

    /**
     * Each entry has this shape. The lambda is only a supplier, so ModBlocks.POWDER_MACHINE.get()
     * runs at registration time and not at class load, when the block's handle would still be
     * empty. m_58966_ is given null, and its result is the type that gets registered.
     */
    public static final RegistryObject<BlockEntityType<PowderMachineBlockEntity>> POWDER_MACHINE =
            BLOCK_ENTITIES.register("powder_machine",
                    () -> (BlockEntityType.Builder.m_155273_(PowderMachineBlockEntity::new,
                            ModBlocks.POWDER_MACHINE.get())).m_58966_(null));

    /**
     * This is a separate type, not a second block listed in POWDER_MACHINE, so the unreal machine
     * has its own id and its own block entity class.
     */
    public static final RegistryObject<BlockEntityType<PowderMachineUnrealBlockEntity>> POWDER_MACHINE_UNREAL =
            BLOCK_ENTITIES.register("powder_machine_unreal",
                    () -> (BlockEntityType.Builder.m_155273_(PowderMachineUnrealBlockEntity::new,
                            ModBlocks.POWDER_MACHINE_UNREAL.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<FreezingMachineBlockEntity>> FREEZING_MACHINE =
            BLOCK_ENTITIES.register("freezing_machine",
                    () -> (BlockEntityType.Builder.m_155273_(FreezingMachineBlockEntity::new,
                            ModBlocks.FREEZING_MACHINE.get())).m_58966_(null));

    /**
     * This is the same split as the powder machine: the unreal freezing block gets its own type
     * and class.
     */
    public static final RegistryObject<BlockEntityType<FreezingMachineUnrealBlockEntity>> FREEZING_MACHINE_UNREAL =
            BLOCK_ENTITIES.register("freezing_machine_unreal",
                    () -> (BlockEntityType.Builder.m_155273_(FreezingMachineUnrealBlockEntity::new,
                            ModBlocks.FREEZING_MACHINE_UNREAL.get())).m_58966_(null));

    /**
     * Only the base reversal machine has a type here; no unreal counterpart is registered in this
     * file.
     */
    public static final RegistryObject<BlockEntityType<ReversalMachineBlockEntity>> REVERSAL_MACHINE =
            BLOCK_ENTITIES.register("reversal_machine",
                    () -> (BlockEntityType.Builder.m_155273_(ReversalMachineBlockEntity::new,
                            ModBlocks.REVERSAL_MACHINE.get())).m_58966_(null));

    /**
     * The altar is spread over the center, energy, pillar and soul source types, and the center
     * and soul source also have menu types in ModMenuTypes.
     */
    public static final RegistryObject<BlockEntityType<AltarCenterBlockEntity>> ALTAR_CENTER =
            BLOCK_ENTITIES.register("altar_center",
                    () -> (BlockEntityType.Builder.m_155273_(AltarCenterBlockEntity::new,
                            ModBlocks.ALTAR_CENTER.get())).m_58966_(null));

    /**
     * This is the one entry built for more than one block. The three energy blocks share the id
     * shadowlands:altar_energy and one AltarEnergyBlockEntity class, so telling them apart means
     * looking at the block, because the type is the same for all three.
     */
    public static final RegistryObject<BlockEntityType<AltarEnergyBlockEntity>> ALTAR_ENERGY =
            BLOCK_ENTITIES.register("altar_energy",
                    () -> (BlockEntityType.Builder.m_155273_(AltarEnergyBlockEntity::new,
                            ModBlocks.ALTAR_ENERGY_1.get(), ModBlocks.ALTAR_ENERGY_2.get(), ModBlocks.ALTAR_ENERGY_3.get())).m_58966_(null));

    /**
     * Each spawner block gets its own type and class, so adding a spawner means adding a block in
     * ModBlocks and an entry here.
     */
    public static final RegistryObject<BlockEntityType<SpawnerReachBlockEntity>> SPAWNER_REACH =
            BLOCK_ENTITIES.register("spawner_reach",
                    () -> (BlockEntityType.Builder.m_155273_(SpawnerReachBlockEntity::new,
                            ModBlocks.SPAWNER_REACH.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SpawnerMageBossBlockEntity>> SPAWNER_MAGE_BOSS =
            BLOCK_ENTITIES.register("spawner_mage_boss",
                    () -> (BlockEntityType.Builder.m_155273_(SpawnerMageBossBlockEntity::new,
                            ModBlocks.SPAWNER_MAGE_BOSS.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SpawnerUnrealBossBlockEntity>> SPAWNER_UNREAL_BOSS =
            BLOCK_ENTITIES.register("spawner_unreal_boss",
                    () -> (BlockEntityType.Builder.m_155273_(SpawnerUnrealBossBlockEntity::new,
                            ModBlocks.SPAWNER_UNREAL_BOSS.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<SpawnerRedstoneBlockEntity>> SPAWNER_REDSTONE =
            BLOCK_ENTITIES.register("spawner_redstone",
                    () -> (BlockEntityType.Builder.m_155273_(SpawnerRedstoneBlockEntity::new,
                            ModBlocks.SPAWNER_REDSTONE.get())).m_58966_(null));

    /**
     * The three statues each get their own type and class, even though they share the deco
     * package, and a new statue needs its own entry here as well as its own block.
     */
    public static final RegistryObject<BlockEntityType<StatueDepthsBossBlockEntity>> STATUE_DEPTHS_BOSS =
            BLOCK_ENTITIES.register("statue_depths_boss",
                    () -> (BlockEntityType.Builder.m_155273_(StatueDepthsBossBlockEntity::new,
                            ModBlocks.STATUE_DEPTHS_BOSS.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<StatueReflectionBlockEntity>> STATUE_REFLECTION =
            BLOCK_ENTITIES.register("statue_reflection",
                    () -> (BlockEntityType.Builder.m_155273_(StatueReflectionBlockEntity::new,
                            ModBlocks.STATUE_REFLECTION.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<StatueBatBlockEntity>> STATUE_BAT =
            BLOCK_ENTITIES.register("statue_bat",
                    () -> (BlockEntityType.Builder.m_155273_(StatueBatBlockEntity::new,
                            ModBlocks.STATUE_BAT.get())).m_58966_(null));

    /**
     * Chairs and tables exist in a deco form and a quartz form, and each form is registered below
     * as a separate type.
     */
    public static final RegistryObject<BlockEntityType<DecoChairBlockEntity>> DECO_CHAIR =
            BLOCK_ENTITIES.register("deco_chair",
                    () -> (BlockEntityType.Builder.m_155273_(DecoChairBlockEntity::new,
                            ModBlocks.DECO_CHAIR.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<DecoTableBlockEntity>> DECO_TABLE =
            BLOCK_ENTITIES.register("deco_table",
                    () -> (BlockEntityType.Builder.m_155273_(DecoTableBlockEntity::new,
                            ModBlocks.DECO_TABLE.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<AltarPillarBlockEntity>> ALTAR_PILLAR =
            BLOCK_ENTITIES.register("altar_pillar",
                    () -> (BlockEntityType.Builder.m_155273_(AltarPillarBlockEntity::new,
                            ModBlocks.ALTAR_PILLAR.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<AltarSoulSourceBlockEntity>> ALTAR_SOUL_SOURCE =
            BLOCK_ENTITIES.register("altar_soul_source",
                    () -> (BlockEntityType.Builder.m_155273_(AltarSoulSourceBlockEntity::new,
                            ModBlocks.ALTAR_SOUL_SOURCE.get())).m_58966_(null));

    /**
     * The names do not match here: the id tower_door and the field TOWER_DOOR hold
     * TowerDoorBlockEntityClose, tied to ModBlocks.TOWER_DOOR. The open door is a different block
     * with its own id, type and class, so a door in the other state also carries a different block
     * entity.
     */
    public static final RegistryObject<BlockEntityType<TowerDoorBlockEntityClose>> TOWER_DOOR =
            BLOCK_ENTITIES.register("tower_door",
                    () -> (BlockEntityType.Builder.m_155273_(TowerDoorBlockEntityClose::new,
                            ModBlocks.TOWER_DOOR.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TowerDoorBlockEntityOpen>> TOWER_DOOR_OPEN =
            BLOCK_ENTITIES.register("tower_door_open",
                    () -> (BlockEntityType.Builder.m_155273_(TowerDoorBlockEntityOpen::new,
                            ModBlocks.TOWER_DOOR_OPEN.get())).m_58966_(null));

    /**
     * Likewise, TOWER_DOOR_TEMPORARY holds the TemporaryClose class, so the four door entries form
     * two closed/open pairs.
     */
    public static final RegistryObject<BlockEntityType<TowerDoorBlockEntityTemporaryClose>> TOWER_DOOR_TEMPORARY =
            BLOCK_ENTITIES.register("tower_door_temporary",
                    () -> (BlockEntityType.Builder.m_155273_(TowerDoorBlockEntityTemporaryClose::new,
                            ModBlocks.TOWER_DOOR_TEMPORARY.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<TowerDoorBlockEntityTemporaryOpen>> TOWER_DOOR_TEMPORARY_OPEN =
            BLOCK_ENTITIES.register("tower_door_temporary_open",
                    () -> (BlockEntityType.Builder.m_155273_(TowerDoorBlockEntityTemporaryOpen::new,
                            ModBlocks.TOWER_DOOR_TEMPORARY_OPEN.get())).m_58966_(null));

    /**
     * The field and id drop the _BLOCK suffix of ModBlocks.STRUCTURE_AURA_BLOCK, so look the block
     * up under that longer name.
     */
    public static final RegistryObject<BlockEntityType<StructureAuraBlockEntity>> STRUCTURE_AURA =
            BLOCK_ENTITIES.register("structure_aura",
                    () -> (BlockEntityType.Builder.m_155273_(StructureAuraBlockEntity::new,
                            ModBlocks.STRUCTURE_AURA_BLOCK.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<QuartzChairBlockEntity>> QUARTZ_CHAIR =
            BLOCK_ENTITIES.register("quartz_chair",
                    () -> (BlockEntityType.Builder.m_155273_(QuartzChairBlockEntity::new,
                            ModBlocks.QUARTZ_CHAIR.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<QuartzTableBlockEntity>> QUARTZ_TABLE =
            BLOCK_ENTITIES.register("quartz_table",
                    () -> (BlockEntityType.Builder.m_155273_(QuartzTableBlockEntity::new,
                            ModBlocks.QUARTZ_TABLE.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<QuartzPlateBlockEntity>> QUARTZ_PLATE =
            BLOCK_ENTITIES.register("quartz_plate",
                    () -> (BlockEntityType.Builder.m_155273_(QuartzPlateBlockEntity::new,
                            ModBlocks.QUARTZ_PLATE.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<RobustBarrelBlockEntity>> ROBUST_BARREL =
            BLOCK_ENTITIES.register("robust_barrel",
                    () -> (BlockEntityType.Builder.m_155273_(RobustBarrelBlockEntity::new,
                            ModBlocks.ROBUST_BARREL.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<UBEPlaceholderBlockEntity>> UBE_PLACEHOLDER =
            BLOCK_ENTITIES.register("ube_placeholder",
                    () -> (BlockEntityType.Builder.m_155273_(UBEPlaceholderBlockEntity::new,
                            ModBlocks.UBE_PLACEHOLDER.get())).m_58966_(null));

    /**
     * The portal frame and the portal each get their own type, and each is tied only to its own
     * block.
     */
    public static final RegistryObject<BlockEntityType<PortalFrameBridgeBlockEntity>> PORTAL_FRAME_BRIDGE =
            BLOCK_ENTITIES.register("portal_frame_bridge",
                    () -> (BlockEntityType.Builder.m_155273_(PortalFrameBridgeBlockEntity::new,
                            ModBlocks.PORTAL_FRAME_BRIDGE.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<PortalBridgeBlockEntity>> PORTAL_BRIDGE =
            BLOCK_ENTITIES.register("portal_bridge",
                    () -> (BlockEntityType.Builder.m_155273_(PortalBridgeBlockEntity::new,
                            ModBlocks.PORTAL_BRIDGE.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<FreezingIceBlockEntity>> FREEZING_ICE =
            BLOCK_ENTITIES.register("freezing_ice",
                    () -> (BlockEntityType.Builder.m_155273_(FreezingIceBlockEntity::new,
                            ModBlocks.FREEZING_ICE.get())).m_58966_(null));

    public static final RegistryObject<BlockEntityType<UnrealPowerSourceBlockEntity>> UNREAL_POWER_SOURCE =
            BLOCK_ENTITIES.register("unreal_power_source",
                    () -> (BlockEntityType.Builder.m_155273_(UnrealPowerSourceBlockEntity::new,
                            ModBlocks.UNREAL_POWER_SOURCE.get())).m_58966_(null));

    /**
     * A menu type of the same name, ESSENCE_EXTRACTOR_MENU, is registered in ModMenuTypes.
     */
    public static final RegistryObject<BlockEntityType<EssenceExtractorBlockEntity>> ESSENCE_EXTRACTOR =
            BLOCK_ENTITIES.register("essence_extractor",
                    () -> (BlockEntityType.Builder.m_155273_(EssenceExtractorBlockEntity::new,
                            ModBlocks.ESSENCE_EXTRACTOR.get())).m_58966_(null));

    /**
     * The id cactus_fruit differs from the block constant SHADOW_CACTUS_FRUIT it is tied to.
     */
    public static final RegistryObject<BlockEntityType<CactusFruitBlockEntity>> CACTUS_FRUIT =
            BLOCK_ENTITIES.register("cactus_fruit",
                    () -> (BlockEntityType.Builder.m_155273_(CactusFruitBlockEntity::new,
                            ModBlocks.SHADOW_CACTUS_FRUIT.get())).m_58966_(null));

    /**
     * Call this once with the mod event bus during mod construction. It subscribes the register so
     * the suppliers above run at registration. Without it, every get() on these fields fails,
     * because the handles stay empty.
     */
    public static void init(IEventBus eventBus) {
        BLOCK_ENTITIES.register(eventBus);
    }
}
