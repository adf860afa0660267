/*
 * Stores the state of a bridge portal frame that waits for a player with the right knowledge:
 * whether it is still active, the meteor centre and bridge direction to build toward, and a
 * countdown between player checks. initTick arms it, PortalFrameBridgeTicker reads it every tick
 * and calls stopTicking after one generation attempt, and the save and load overrides keep all
 * four values across reloads.
 */
package adbreak.shadowlands.entity.blockentity.portal;

import adbreak.shadowlands.entity.blockentity.ModBlockEntities;
import adbreak.shadowlands.util.EnumUtil;
import adbreak.shadowlands.world.feature.bridge.BridgeDirection;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class PortalFrameBridgeBlockEntity extends BlockEntity {

    private boolean ticking;
    /**
     * Ticks left until the next player check; the frame ticker decrements it and resets it to 20
     * after a check finds no qualifying player.
     */
    private int playerCheckCooldown;
    private BlockPos meteorPosition;
    private BridgeDirection bridgeDirection;

    public PortalFrameBridgeBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super((BlockEntityType) ModBlockEntities.PORTAL_FRAME_BRIDGE.get(), pPos, pBlockState);
    }

    /**
     * Must be called before the ticker will act, since ticking starts false and the meteor
     * position and direction are null until set here.
     */
    public void initTick(BlockPos meteorPosition, BridgeDirection bridgeDirection) {
        this.meteorPosition = meteorPosition;
        this.bridgeDirection = bridgeDirection;
        ticking = true;
    }

    public void stopTicking() {
        ticking = false;
    }

    /**
     * The meteor position goes under the TeleportPos keys and the cooldown under ChangeCooldown,
     * so these names must match the load method below; ticking and the cooldown are always
     * written.
     */
    @Override
    protected void m_183515_(CompoundTag compound) {
        super.m_183515_(compound);
        compound.m_128379_("TickingEnabled", ticking);

        if(meteorPosition != null) {
            compound.m_128405_("TeleportPosX", meteorPosition.m_123341_());
            compound.m_128405_("TeleportPosY", meteorPosition.m_123342_());
            compound.m_128405_("TeleportPosZ", meteorPosition.m_123343_());
        }

        if(bridgeDirection != null) {
            compound.m_128359_("BridgeDirection", bridgeDirection.name());
        }

        compound.m_128405_("ChangeCooldown", playerCheckCooldown);
    }

    @Override
    public void m_142466_(CompoundTag compound) {
        super.m_142466_(compound);
        ticking = compound.m_128471_("TickingEnabled");

        if(compound.m_128441_("TeleportPosX") && compound.m_128441_("TeleportPosY") && compound.m_128441_("TeleportPosZ")) {
            this.meteorPosition = new BlockPos(compound.m_128451_("TeleportPosX"), compound.m_128451_("TeleportPosY"), compound.m_128451_("TeleportPosZ"));
        }

        if(compound.m_128441_("BridgeDirection")) {
            this.bridgeDirection = EnumUtil.byNameOrNull(BridgeDirection.class, compound.m_128461_("BridgeDirection"));
        }
        playerCheckCooldown = compound.m_128451_("ChangeCooldown");
    }

    public boolean isTicking() {
        return ticking;
    }

    public BlockPos getMeteorPosition() {
        return meteorPosition;
    }

    public BridgeDirection getBridgeDirection() {
        return bridgeDirection;
    }

    public int getPlayerCheckCooldown() {
        return playerCheckCooldown;
    }

    public void setPlayerCheckCooldown(int playerCheckCooldown) {
        this.playerCheckCooldown = playerCheckCooldown;
    }
}
