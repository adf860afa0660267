/*
 * Placeholder block entity that, once given a bridge direction and a boss flag through init or its
 * saved tag, places either the boss tower or the bridge end at its own position from serverTick.
 * Both fields are written to and read back from the tag under the same keys, so the choice
 * survives saving, and serverTick does nothing while the direction is still null.
 */
package adbreak.shadowlands.entity.blockentity.structure;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.world.feature.bridge.BridgeDirection;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeBossTowerStructure;
import adbreak.shadowlands.world.structure.structures.unreal.progression.UnrealBridgeEndStructure;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class UBEPlaceholderBlockEntity extends BlockEntity {
    /**
     * Null until init or a tag holding a BridgeDirection key sets it; serverTick treats null as
     * nothing to place, even when finalBoss is true.
     */
    private BridgeDirection bridgeDirection;
    private boolean finalBoss;

    public UBEPlaceholderBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(ModBlockEntities.UBE_PLACEHOLDER.get(), pPos, pBlockState);
    }

    @Override
    protected void m_183515_(CompoundTag pTag) {
        super.m_183515_(pTag);
        if (bridgeDirection != null) {
            pTag.m_128359_("BridgeDirection", bridgeDirection.name());
        }
        pTag.m_128379_("GenerateFinalBoss", finalBoss);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        // A tag without this key leaves the current direction untouched, while finalBoss below is
        // read whether or not its key exists.
        if (compound.m_128441_("BridgeDirection")) {
            bridgeDirection = EnumUtil.byNameOrNull(BridgeDirection.class, compound.m_128461_("BridgeDirection"));
        }
        finalBoss = compound.m_128471_("GenerateFinalBoss");
    }


    public static void serverTick(UBEPlaceholderBlockEntity blockEntity) {
        if (blockEntity.bridgeDirection != null && (blockEntity.f_58857_ instanceof ServerLevel serverLevel)) {
            // The tower branch does not use the direction, yet the check above still requires one
            // before either structure is placed.
            if (blockEntity.finalBoss) {
                UnrealBridgeBossTowerStructure.placeTower(serverLevel, blockEntity.m_58899_());
            } else {
                UnrealBridgeEndStructure.placeEnd(serverLevel, blockEntity.m_58899_(), blockEntity.bridgeDirection);
            }
            blockEntity.f_58857_.m_7731_(blockEntity.m_58899_(), Blocks.f_50016_.m_49966_(), 3);
        }
    }

    public void init(BridgeDirection bridgeDirection, boolean finalBoss) {
        this.bridgeDirection = bridgeDirection;
        this.finalBoss = finalBoss;
    }
}
