package adbreak.shadowlands;

import com.mojang.authlib.GameProfile;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.entity.EntityTypeTest;
import standin.Launcher;

/** The mod started once per test run, and a fresh server, level and players for each test that needs them. */
public final class TestWorld {
    public final MinecraftServer server = new MinecraftServer();
    public final ServerLevel level = new ServerLevel(server, Level.f_46428_);

    public TestWorld() {
        startMod();
        server.addLevel(Level.f_46428_, level);
    }

    public static void startMod() {
        try {
            Launcher.start(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A player standing at the origin of the level, known to the server's player list. */
    public ServerPlayer player(String name) {
        ServerPlayer player = new ServerPlayer(server, level, new GameProfile(UUID.randomUUID(), name));
        server.m_6846_().m_11314_().add(player);
        level.m_7967_(player);
        return player;
    }

    /** Sets the block's default state at the position; returns the block entity it made there, if any. */
    public BlockEntity place(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
        return level.m_7702_(pos);
    }

    /** The entities of the type that are in the level and not removed. */
    public <T extends Entity> List<T> entities(Class<T> type) {
        return List.copyOf(level.m_143280_(EntityTypeTest.m_156916_(type), e -> true));
    }

    /** Runs the level's tick (block-entity tickers, then entities) the given number of times. */
    public void tick(int times) {
        for (int i = 0; i < times; i++) level.m_8793_(() -> true);
    }
}
