// Stand-in for Minecraft 1.20.1: net.minecraft.server.level.ServerPlayer (only what the mod uses).
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.Set;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.GameType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    private final PlayerAdvancements advancements = new PlayerAdvancements();
    public ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl(this);
    public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode(this);
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile gameProfile) {
        // Starts at the origin with yaw 0, where vanilla uses the level's shared spawn position
        // and angle.
        super(level, BlockPos.f_121853_, 0.0F, gameProfile);
        this.server = server;
    }

    public MinecraftServer m_20194_() {
        return this.server;
    }

    public ServerLevel m_284548_() {
        return (ServerLevel) this.m_9236_();
    }

    public PlayerAdvancements m_8960_() {
        return this.advancements;
    }

    // As Forge: the PlayerChangeGameModeEvent comes first, and a cancelled one changes nothing.
    public boolean m_143403_(GameType gameType) {
        if (gameType != this.f_8941_.m_9290_() && MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangeGameModeEvent(this, gameType))) return false;
        return this.f_8941_.m_143473_(gameType);
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.m_264318_(level, x, y, z, Set.of(), yRot, xRot);
    }

    // The provider's menu becomes the open one, under the next container id.
    @Override
    public OptionalInt m_5893_(MenuProvider provider) {
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider == null ? null : provider.m_7208_(containerCounter, m_150109_(), this);
        if (menu == null) return OptionalInt.empty();
        // Vanilla also closes the previous menu, sends the open-screen packet and posts Forge's
        // container-open event; none of that happens here.
        this.f_36096_ = menu;
        return OptionalInt.of(containerCounter);
    }

    @Override
    public boolean m_5833_() {
        // Always false, even in spectator mode, unlike vanilla.
        return false;
    }

    @Override
    public boolean m_7500_() {
        return this.f_8941_.m_9290_() == GameType.CREATIVE;
    }
}
